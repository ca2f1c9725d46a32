// STAND-IN for androidx.compose.ui.input.pointer.PointerInputEventHandler of Jetpack Compose (not
// served by any registry here). Compose declares it as
// `fun interface PointerInputEventHandler { suspend operator fun PointerInputScope.invoke() }`.
package androidx.compose.ui.input.pointer;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Handler of the pointer events that reach a pointerInput modifier: a suspend function with the
 * pointer-input scope as receiver, seen from Java as invoke(scope, continuation). The scope is
 * typed Object because the toolkit's pointer-input scope type lives in package unnamed.
 */
@FunctionalInterface
public interface PointerInputEventHandler {
   /** Handles pointer input in the given scope; returns a result or the coroutine suspended marker. */
   Object invoke(Object scope, Continuation<? super Unit> continuation);
}
