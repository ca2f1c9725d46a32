package unnamed;

/**
 * Every call reads the delegate's current value, so a changed delegate takes effect at once. That
 * value must be an InsetValues.
 */
public final class DelegatingPaddingValues implements InsetValues {
  public SettingsStateHolder delegate;

  @Override
  public final float calculateLeftPadding(LayoutDirection layoutDirection) {
    // A null direction throws here, before the delegate is read.
    layoutDirection.getClass();
    Object value = delegate.getValue();
    return ((InsetValues) value).calculateLeftPadding(layoutDirection);
  }

  @Override
  public final float calculateRightPadding(LayoutDirection layoutDirection) {
    layoutDirection.getClass();
    Object value = delegate.getValue();
    return ((InsetValues) value).calculateRightPadding(layoutDirection);
  }

  @Override
  public final float calculateTopPadding() {
    Object value = delegate.getValue();
    return ((InsetValues) value).calculateTopPadding();
  }

  @Override
  public final float calculateBottomPadding() {
    Object value = delegate.getValue();
    return ((InsetValues) value).calculateBottomPadding();
  }
}
