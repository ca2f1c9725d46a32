package unnamed;

// Captured arguments for re-invoking ContentParamsKt.render.
public final class ContentParams implements Function2 {
  /**
   * All three kinds run the same body, so kind does not change behaviour.
   */
  public final int kind;

  public boolean enabled;
  public Composable modifier;
  public Modifier textStyle;
  public ShapeSpec shape;
  public LayoutSpec layout;
  public boolean wrapContent;
  public StringSettingCallback startSpacing;
  public StringSettingCallback endSpacing;
  public float weight;
  public Composable background;
  public int flags;

  public ContentParams(int kind) {
    this.kind = kind;
  }

  /**
   * Fields are copied into locals and passed to render in declaration order, with the composer and
   * adjusted flags last. Several neighbours share a type: two booleans, two Composables and two
   * StringSettingCallbacks. A swap among them still compiles, so field and argument order must be
   * kept in step.
   */
  @Override
  public final Object invoke(Object arg0, Object arg1) {
    switch (kind) {
      case 0: {
        boolean enabled = this.enabled;
        Composable modifier = this.modifier;
        Modifier textStyle = this.textStyle;
        ShapeSpec shape = this.shape;
        LayoutSpec layout = this.layout;
        boolean wrapContent = this.wrapContent;
        StringSettingCallback startSpacing = this.startSpacing;
        StringSettingCallback endSpacing = this.endSpacing;
        float weight = this.weight;
        Composable background = this.background;
        int flags = this.flags;
        Composer composer = (Composer) arg0;
        ((Integer) arg1).intValue();
        // flags | 1 sets the low bit on the stored flags before they are adjusted; for example,
        // stored flags of 6 are passed as 7.
        ContentParamsKt.render(enabled, modifier, textStyle, shape, layout, wrapContent, startSpacing, endSpacing, weight, background, composer, TextFieldInputKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
      }
      case 1: {
        boolean enabled = this.enabled;
        Composable modifier = this.modifier;
        Modifier textStyle = this.textStyle;
        ShapeSpec shape = this.shape;
        LayoutSpec layout = this.layout;
        boolean wrapContent = this.wrapContent;
        StringSettingCallback startSpacing = this.startSpacing;
        StringSettingCallback endSpacing = this.endSpacing;
        float weight = this.weight;
        Composable background = this.background;
        int flags = this.flags;
        Composer composer = (Composer) arg0;
        ((Integer) arg1).intValue();
        ContentParamsKt.render(enabled, modifier, textStyle, shape, layout, wrapContent, startSpacing, endSpacing, weight, background, composer, TextFieldInputKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
      }
      default: {
        boolean enabled = this.enabled;
        Composable modifier = this.modifier;
        Modifier textStyle = this.textStyle;
        ShapeSpec shape = this.shape;
        LayoutSpec layout = this.layout;
        boolean wrapContent = this.wrapContent;
        StringSettingCallback startSpacing = this.startSpacing;
        StringSettingCallback endSpacing = this.endSpacing;
        float weight = this.weight;
        Composable background = this.background;
        int flags = this.flags;
        Composer composer = (Composer) arg0;
        ((Integer) arg1).intValue();
        ContentParamsKt.render(enabled, modifier, textStyle, shape, layout, wrapContent, startSpacing, endSpacing, weight, background, composer, TextFieldInputKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
      }
    }
  }
}
