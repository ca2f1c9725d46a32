package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Calls Sizing.layout with the captured arguments and composer cast to UiComposer.
 */
public final class ContentLambda extends Lambda implements Function2 {

  public final Scope scope;
  public final UiModifier state;
  public final Function1 onFirst;
  public final Function1 onSecond;
  public final ContentBlock modifier;
  public final int flags;

  /**
   * changed must be a Number, but its value is ignored. The low bit of flags is always set before
   * the changed flags are computed.
   */
  @Override
  public final Object invoke(Object composer, Object changed) {
    ((Number) changed).intValue();
    Sizing.layout(scope, state, onFirst, onSecond, modifier, (UiComposer) composer, RuntimeKit.updateChangedFlags(flags | 1));
    return Unit.INSTANCE;
  }

  public ContentLambda(Scope scope, UiModifier state, Function1 onFirst, Function1 onSecond, ContentBlock modifier, int flags) {
    super(2);
    this.scope = scope;
    this.state = state;
    this.onFirst = onFirst;
    this.onSecond = onSecond;
    this.modifier = modifier;
    this.flags = flags;
  }
}
