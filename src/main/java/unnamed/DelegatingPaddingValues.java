/*
 * Padding values that forward every side query to the InsetValues currently held in the delegate
 * State. The value is read again on each call, so swapping the state's content changes the result
 * without replacing this object.
 */
package unnamed;

public final class DelegatingPaddingValues implements InsetValues {
  public State delegate;

  @Override
  public final float calculateLeftPadding(LayoutDirection layoutDirection) {
    // A null direction fails here with a NullPointerException before the delegate is read.
    layoutDirection.getClass();
    return ((InsetValues) delegate.getValue()).calculateLeftPadding(layoutDirection);
  }

  @Override
  public final float calculateRightPadding(LayoutDirection layoutDirection) {
    layoutDirection.getClass();
    return ((InsetValues) delegate.getValue()).calculateRightPadding(layoutDirection);
  }

  @Override
  public final float calculateTopPadding() {
    return ((InsetValues) delegate.getValue()).calculateTopPadding();
  }

  @Override
  public final float calculateBottomPadding() {
    return ((InsetValues) delegate.getValue()).calculateBottomPadding();
  }
}
