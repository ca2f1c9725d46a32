package unnamed;

/**
 * Calls Sizing.layout with the captured arguments and p1 cast to j60.
 */
public final class ContentLambda extends LambdaBase implements q50 {

  public final Scope scope;
  public final ts0 state;
  public final BooleanSettingCallback onFirst;
  public final BooleanSettingCallback onSecond;
  public final ql modifier;
  public final int flags;

  /**
   * p2 must be a Number, but its value is ignored. The low bit of flags is always set before the
   * changed flags are computed.
   */
  @Override
  public final Object invoke(Object p1, Object p2) {
    ((Number) p2).intValue();
    Sizing.layout(scope, state, onFirst, onSecond, modifier, (j60) p1, TextFieldInputKt.computeChangedFlags(flags | 1));
    return mu1.a;
  }

  public ContentLambda(Scope scope, ts0 state, BooleanSettingCallback onFirst, BooleanSettingCallback onSecond, ql modifier, int flags) {
    super(2);
    this.scope = scope;
    this.state = state;
    this.onFirst = onFirst;
    this.onSecond = onSecond;
    this.modifier = modifier;
    this.flags = flags;
  }
}
