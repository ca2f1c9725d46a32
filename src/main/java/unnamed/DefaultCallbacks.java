package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The handlers a text input service has while no field takes input: edits and editor actions that
 * arrive after input stopped are dropped, and no transform to the root is known (the matrix is left
 * as identity).
 */
public interface DefaultCallbacks {
   Function1 EMPTY_EDIT_HANDLER = commands -> Unit.INSTANCE;
   Function1 EMPTY_ACTION_HANDLER = action -> Unit.INSTANCE;
   Function1 NO_TRANSFORM = matrix -> {
      ((android.graphics.Matrix) matrix).reset();
      return Unit.INSTANCE;
   };
}
