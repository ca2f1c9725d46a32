package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A layout that can be measured at a width between two bounds once it is ready.
 */
public interface MeasureLayout {
   /**
    * The size of the layout measured at a width from minWidth to maxWidth, as a Long packed like
    * PackedSize. When the layout is not ready yet it returns COROUTINE_SUSPENDED and later resumes
    * continuation with the size.
    */
   Object measure(float minWidth, float maxWidth, Continuation<Object> continuation);
}
