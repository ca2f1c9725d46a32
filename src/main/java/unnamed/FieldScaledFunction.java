package unnamed;

import java.util.function.DoubleUnaryOperator;

/**
 * Maps a value through {@code mapping}: form 0 applies the inverse transform
 * and clamps the result to {@code [lower, upper]}; any other form clamps the
 * input first and then applies the forward transform.
 */
public final class FieldScaledFunction implements DoubleUnaryOperator {
	public final int form;
	public Mapping mapping;

	public FieldScaledFunction(int form) {
		this.form = form;
	}

	@Override
	public final double applyAsDouble(double value) {
		// Form 0 clamps the output, so the inverse can receive out-of-range input. Other forms
		// clamp the input, so forward only sees values within [lower, upper].
		switch (this.form) {
		case 0: {
			Mapping m = this.mapping;
			double transformed = m.inverse.applyAsDouble(value);
			return Alignment.clamp(transformed, m.lower, m.upper);
		}
		default: {
			Mapping m = this.mapping;
			double clamped = Alignment.clamp(value, m.lower, m.upper);
			return m.forward.applyAsDouble(clamped);
		}
		}
	}
}
