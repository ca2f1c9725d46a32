/*
 * Adapts FunctionPair to Kotlin functions: apply forwards to oneArg and append to twoArg, so each
 * field must be set before its call.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LambdaAdapter implements FunctionPair {
	public Function1 oneArg;
	public Function2 twoArg;

	@Override
	public final Object apply(Object arg) {
		return this.oneArg.invoke(arg);
	}

	@Override
	public final Object append(Scope provider, Object factory) {
		return twoArg.invoke(provider, factory);
	}

}
