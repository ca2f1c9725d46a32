/*
 * Wraps two rendering paths in one two-argument function that takes a composer and boxed changed
 * flags. The three-argument constructor sets kind 0 and the four-argument one sets kind 1, and
 * both store the same slot, owner and content. invoke always returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

// Kind 0 renders the content inside a replaceable group; kind 1 calls the owner's render again.
public final class ContentLambda3 extends Lambda implements Function2 {
  public final int kind;

  public final Slot slot;
  public final ContentOwner owner;
  public final Function2 content;

  public ContentLambda3(Slot slot, ContentOwner owner, Function2 content) {
    super(2);
    kind = 0;
    this.slot = slot;
    this.owner = owner;
    this.content = content;
  }

  public ContentLambda3(ContentOwner owner, Slot slot, Function2 content, int selector) {
    super(2);
    kind = 1;
    this.owner = owner;
    this.slot = slot;
    this.content = content;
  }

  @Override
  public final Object invoke(Object arg0, Object arg1) {
    switch (kind) {
      case 0: {
        UiComposer composer = (UiComposer) arg0;
        int changed = ((Number) arg1).intValue();
        // (changed & 3) != 2 is false only when bit 1 is set and bit 0 is clear: changed 2 gives
        // false, while 0 or 3 give true.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
          composer.startReplaceGroup(866651995);
          // owner.state is read on each run rather than captured at construction.
          ContentRenderer.render(slot, owner.state, content, composer, 0);
          composer.end(false);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      default: {
        UiComposer composer = (UiComposer) arg0;
        ((Number) arg1).intValue();
        owner.render(slot, content, composer, RuntimeKit.updateChangedFlags(1));
        return Unit.INSTANCE;
      }
    }
  }
}
