/*
 * Stores the arguments of one ContentParamsKt.render call in public mutable fields and replays
 * that call whenever it is invoked with a composer. The constructor sets only kind. Every other
 * field keeps its Java default (false, null, 0, 0f) until a caller assigns it, so the fields must
 * be filled before invoke is reached.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Captured arguments for re-invoking ContentParamsKt.render.
public final class ContentParams implements Function2 {
  /**
   * kind selects a switch branch, but case 0, case 1 and the default make the same render call, so
   * its value does not change the result.
   */
  public final int kind;

  public boolean enabled;
  public Function3 modifier;
  public UiModifier textStyle;
  public OutlineShape shape;
  public LayoutSpec layout;
  public boolean wrapContent;
  public Function0 startSpacing;
  public Function0 endSpacing;
  public float weight;
  public Function3 background;
  /**
   * flags is the changed-flag word of the captured call; invoke ORs in bit 0 before passing it on.
   */
  public int flags;

  public ContentParams(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke(Object arg0, Object arg1) {
    switch (kind) {
      case 0: {
        // The fields are copied into locals before the call, so render receives the values held
        // when invoke starts.
        boolean enabled = this.enabled;
        Function3 modifier = this.modifier;
        UiModifier textStyle = this.textStyle;
        OutlineShape shape = this.shape;
        LayoutSpec layout = this.layout;
        boolean wrapContent = this.wrapContent;
        Function0 startSpacing = this.startSpacing;
        Function0 endSpacing = this.endSpacing;
        float weight = this.weight;
        Function3 background = this.background;
        int flags = this.flags;
        // arg0 must be the composer and arg1 a boxed Integer. The Integer's value is unboxed on
        // the next line and discarded, so a Long or other Number fails there with
        // ClassCastException.
        UiComposer composer = (UiComposer) arg0;
        ((Integer) arg1).intValue();
        // flags | 1 sets bit 0 before updateChangedFlags: flags 6 becomes 7, and an odd flags
        // value passes through unchanged.
        ContentParamsKt.render(enabled, modifier, textStyle, shape, layout, wrapContent, startSpacing, endSpacing, weight, background, composer, RuntimeKit.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
      }
      case 1: {
        boolean enabled = this.enabled;
        Function3 modifier = this.modifier;
        UiModifier textStyle = this.textStyle;
        OutlineShape shape = this.shape;
        LayoutSpec layout = this.layout;
        boolean wrapContent = this.wrapContent;
        Function0 startSpacing = this.startSpacing;
        Function0 endSpacing = this.endSpacing;
        float weight = this.weight;
        Function3 background = this.background;
        int flags = this.flags;
        UiComposer composer = (UiComposer) arg0;
        ((Integer) arg1).intValue();
        ContentParamsKt.render(enabled, modifier, textStyle, shape, layout, wrapContent, startSpacing, endSpacing, weight, background, composer, RuntimeKit.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
      }
      default: {
        boolean enabled = this.enabled;
        Function3 modifier = this.modifier;
        UiModifier textStyle = this.textStyle;
        OutlineShape shape = this.shape;
        LayoutSpec layout = this.layout;
        boolean wrapContent = this.wrapContent;
        Function0 startSpacing = this.startSpacing;
        Function0 endSpacing = this.endSpacing;
        float weight = this.weight;
        Function3 background = this.background;
        int flags = this.flags;
        UiComposer composer = (UiComposer) arg0;
        ((Integer) arg1).intValue();
        ContentParamsKt.render(enabled, modifier, textStyle, shape, layout, wrapContent, startSpacing, endSpacing, weight, background, composer, RuntimeKit.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
      }
    }
  }
}
