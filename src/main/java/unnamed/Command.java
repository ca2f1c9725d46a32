package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Lambda group by kind. Kinds 4 and 5 draw a filled path in the colour second (a FillColor) on the
 * DrawingApi they get: kind 4 the OutlinePath in first, kind 5 the path of the PathOutline in
 * first. Kind 25 finishes shutting down the Recomposer in first once its runner job completed: the
 * close cause is second (the effect job's cause, with a runner failure suppressed in it) and the
 * state becomes ShutDown.
 */
public final class Command implements Function1 {
    public final int kind;
    public Object first;
    public Object second;

    public Command(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 4:
                DrawingApi.drawPath((DrawingApi) arg, (OutlinePath) first, (FillColor) second, 1.0F, null, 0);
                return Unit.INSTANCE;
            case 5:
                DrawingApi.drawPath((DrawingApi) arg, ((PathOutline) first).path, (FillColor) second, 1.0F, null, 0);
                return Unit.INSTANCE;
            case 25: {
                Recomposer recomposer = (Recomposer) first;
                Throwable runnerCause = (Throwable) arg;
                Throwable closeCause = (Throwable) second;
                // A runner that failed (not just cancelled) is kept with the close cause.
                if (closeCause != null && runnerCause != null && !(runnerCause instanceof CancellationException)) {
                    closeCause.addSuppressed(runnerCause);
                }
                synchronized (recomposer.stateLock) {
                    recomposer.closeCause = closeCause;
                    recomposer.state.updateState(null, RecomposerState.ShutDown);
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("Command kind " + kind);
        }
    }
}
