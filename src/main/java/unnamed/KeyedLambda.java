/*
 * Packs 29 numbered composable bodies and a default into one three-argument function, so each
 * instance is a single body chosen once by kind. Each branch casts its receiver, composer and
 * changed flags, turns the flags into a yes/no argument for composer.shouldExecute, and then
 * either emits UI or calls skipToGroupEnd. Branches 0 and 3 first fill in the receiver's change
 * bits through composer.changed and test mask 19; the rest test mask 17. The bodies emit labels,
 * text, dividers, a coloured box, or, in branch 3, a column layout node followed by a button slot,
 * while branch 10 and the default emit nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

// Composable lambda bodies; kind selects which one runs. The low bits of the
// changed flags decide whether the body is executed or the group is skipped.
public final class KeyedLambda implements Function3 {

  /**
   * Fixed at construction and not checked: values 0 to 28 pick a branch, and any other value runs
   * the default body.
   */
  public final int kind;

  public KeyedLambda(int kind) {
    this.kind = kind;
  }

  /**
   * receiver is the branch's scope or item, composerArg the Composer and changedArg a boxed
   * Integer of changed flags. A wrong type in any slot fails with ClassCastException. Every branch
   * returns Unit.INSTANCE, whether it ran or skipped.
   */
  @Override
  public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
    // Shared empty base from which branches 0, 17, 21, 22 and 28 build their modifier chains.
    EmptyModifier spacing = EmptyModifier.INSTANCE;
    Unit unit = Unit.INSTANCE;
    // The receiver type each branch casts to differs: ItemData, UiModifier, DialogScope or
    // ColumnScope, depending on kind.
    switch (kind) {
      case 0: {
        ItemData item = (ItemData) receiver;
        UiComposer composer = (UiComposer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // When bits 1 and 2 (mask 6) are both clear, the caller has not said whether item changed.
        // The composer then compares it and ORs in 4 for changed or 2 for unchanged; for example,
        // changed 0 with an unchanged item becomes 2.
        if ((changed & 6) == 0) {
          changed |= composer.changed(item) ? 4 : 2;
        }
        // Mask 19 keeps bits 0, 1 and 4, and the argument is false only when exactly bits 1 and 4
        // remain. Trace: 16 with an unchanged item becomes 18, and 18 & 19 is 18, so false; with a
        // changed item it becomes 20, and 20 & 19 is 16, so true.
        if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
          // The box modifier is built outward from the empty base: height limited to
          // 0..Palette.maxHeight, then an alpha of Palette.alpha, then a background in item.color
          // with ComposeUtil.defaultShape. This makes item.color the only per-item input.
          Boxes.box(
            ComposeUtil.backgroundColor(
              LayoutModifiers.alpha(
                SizeModifiers.heightIn(
                  spacing, 0.0f, Palette.maxHeight, 1
                ).then(
                  EmptyModifier.INSTANCE
                ),
                Palette.alpha
              ),
              item.color,
              ComposeUtil.defaultShape
            ),
            composer,
            0
          );
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 1: {
        UiModifier modifier = (UiModifier) receiver;
        UiComposer composer = (UiComposer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // getClass is called only for its effect: a null receiver throws NullPointerException here
        // even though the body never uses the modifier.
        modifier.getClass();
        // Mask 17 keeps bits 0 and 4, and the argument is false only for bit 4 set with bit 0
        // clear. For example, changed 16 gives 16, so false, while 17 or 0 give true.
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
          // A divider on the unpadded empty modifier; branch 2 makes the same call but adds
          // padding.
          Dividers.divider(EmptyModifier.INSTANCE, null, ColorTokens.unspecified, composer, 24582, 14);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 2: {
        UiModifier modifier = (UiModifier) receiver;
        UiComposer composer = (UiComposer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        modifier.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
          // Same divider call as branch 1, with 8 in the second padding slot of
          // PaddingModifiers.padding.
          Dividers.divider(
            PaddingModifiers.padding(EmptyModifier.INSTANCE, 0.0f, 8.0f, 0.0f, 0.0f, 13),
            null,
            ColorTokens.unspecified,
            composer,
            24582,
            14
          );
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 3: {
        // Read from the static DialogLambdas.content each time this branch runs, so the branch
        // uses whatever that field holds at that moment. It is invoked later as the column's
        // children.
        Function3 content = DialogLambdas.content;
        DialogScope scope = (DialogScope) receiver;
        UiComposer composer = (UiComposer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        scope.getClass();
        // Same fill-in as branch 0, but asking whether the scope changed; bits 1 to 3 of the
        // result are later forwarded to buttonSlot.
        if ((changed & 6) == 0) {
          changed |= composer.changed(scope) ? 4 : 2;
        }
        if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {

          // The column's modifier is padding on the empty base, passed through scope.padded and
          // then scope.weight with false. The scope supplies both wrappers, so a different
          // DialogScope changes the resulting modifier.
          UiModifier modifier = scope.weight(
            scope.padded(
              PaddingModifiers.padding(EmptyModifier.INSTANCE, 0.0f, 0.0f, 8.0f, 0.0f, 11)
            ),
            false
          );
          // Measure policy for a column arranged with Arrangements.top and aligned to
          // Alignments.start, obtained through the composer before the node is opened.
          MeasurePolicy rememberedPolicy = MeasurePolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
          // The compound key hash is a long; Long.hashCode folds it to the int that the node
          // stores through setKeyHash.
          int positionHash = Long.hashCode(composer.compoundKeyHash);
          // The current locals and the materialized modifier are both taken before startNode and
          // are written to the node later through setLocals and setModifier.
          LocalMap root = composer.currentLocals();
          UiModifier composedModifier = ComposedModifiers.materialize(composer, modifier);
          Defaults.instance.getClass();
          // This factory is handed to createNode only on the inserting path; when the node is
          // reused it is not passed anywhere.
          Function0 factory = LayoutNodeKeys.constructor;
          // These node steps must stay in this order: startNode, then create a node when
          // the composer is inserting or reuse the existing one otherwise, then set its
          // properties, then emit children, then close with end(true).
          composer.startNode();
          if (composer.inserting) {
            composer.createNode(factory);
          } else {
            composer.useNode();
          }
          // Each NodeUpdater.set hands one value to the current node through its setter key. The
          // reuse hook is applied between the key hash and the modifier.
          NodeUpdater.set(LayoutNodeKeys.setMeasurePolicy, composer, rememberedPolicy);
          NodeUpdater.set(LayoutNodeKeys.setLocals, composer, root);
          NodeUpdater.set(LayoutNodeKeys.setKeyHash, composer, Integer.valueOf(positionHash));
          NodeUpdater.apply(LayoutNodeKeys.reuseHook, composer);
          NodeUpdater.set(LayoutNodeKeys.setModifier, composer, composedModifier);
          // The children come from DialogLambdas.content with DialogScope.INSTANCE as receiver and
          // 6 as the third argument, not from this branch's scope. They are emitted while the node
          // is still open.
          content.invoke(DialogScope.INSTANCE, composer, 6);
          // The node opened by startNode is closed here, before buttonSlot, so the button is
          // emitted after the column rather than inside it.
          composer.end(true);
          // changed & 14 keeps bits 1 to 3, the scope's change state computed above: changed 4
          // passes 4, and changed 19 passes 2.
          ButtonKt.buttonSlot(scope, composer, changed & 14);

        } else {

          composer.skipToGroupEnd();

        }
        return unit;
      }
      case 4: {
        UiModifier modifier = (UiModifier) receiver;
        UiComposer composer = (UiComposer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        modifier.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
          // Branches 4 to 9, 11, 12, 14 to 16, 18 to 20, 26 and 27 differ only in the literal
          // handed to UiHelpers.label, and each passes flags 6.
          UiHelpers.label("\u670d\u52a1\u5546", composer, 6);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 5: {
        UiModifier modifier = (UiModifier) receiver;
        UiComposer composer = (UiComposer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        modifier.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
          UiHelpers.label("\u7aef\u70b9", composer, 6);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 6: {
        UiModifier modifier = (UiModifier) receiver;
        UiComposer composer = (UiComposer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        modifier.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
          UiHelpers.label("\u7cfb\u7edf\u63d0\u793a\u8bcd", composer, 6);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 7: {
        UiModifier modifier = (UiModifier) receiver;
        UiComposer composer = (UiComposer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        modifier.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
          UiHelpers.label("\u56de\u590d\u663e\u793a", composer, 6);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 8: {
        UiModifier modifier = (UiModifier) receiver;
        UiComposer composer = (UiComposer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        modifier.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
          UiHelpers.label("\u5bf9\u8bdd\u4e0a\u4e0b\u6587", composer, 6);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 9: {
        UiModifier modifier = (UiModifier) receiver;
        UiComposer composer = (UiComposer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        modifier.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
          UiHelpers.label("\u8fde\u901a\u6027", composer, 6);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 10: {
        DialogScope scope = (DialogScope) receiver;
        UiComposer composer = (UiComposer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        scope.getClass();
        // Branch 10 emits nothing: when the test passes it returns straight away, and otherwise it
        // only skips to the group end.
        if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 11: {
        UiModifier modifier = (UiModifier) receiver;
        UiComposer composer = (UiComposer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        modifier.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
          UiHelpers.label("\u63a5\u7ba1", composer, 6);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 12: {
        UiModifier modifier = (UiModifier) receiver;
        UiComposer composer = (UiComposer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        modifier.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
          UiHelpers.label("\u80fd\u529b", composer, 6);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 13: {
        DialogScope scope = (DialogScope) receiver;
        UiComposer composer = (UiComposer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        scope.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
          // Text with only the literal set, while the nulls and zeros fill the remaining
          // parameters. Branch 25 passes the same literal with the same arguments.
          TextUi.text(
            "\u5173\u95ed",
            null,
            0L,
            0L,
            null,
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            composer,
            6,
            0,
            262142);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 14: {
        UiModifier modifier = (UiModifier) receiver;
        UiComposer composer = (UiComposer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        modifier.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
          UiHelpers.label("\u8fd0\u884c\u72b6\u51b5", composer, 6);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 15: {
        UiModifier modifier = (UiModifier) receiver;
        UiComposer composer = (UiComposer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        modifier.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
          UiHelpers.label("\u4eca\u65e5", composer, 6);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 16: {
        UiModifier modifier = (UiModifier) receiver;
        UiComposer composer = (UiComposer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        modifier.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
          UiHelpers.label("\u5feb\u6377\u5f00\u5173", composer, 6);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 17: {
        UiModifier modifier = (UiModifier) receiver;
        UiComposer composer = (UiComposer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        modifier.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
          // The font size comes from footnote() here; branch 22 reads caption() instead.
          long fontSize = ((TypeScale) composer.consume(ConfigKeys.configKey)).footnote().spanStyle.fontSize;
          // Both values are read from composition locals before text is called. The color and the
          // footnote font size go into the third and fourth arguments.
          long contentColor = ((LocalColors) composer.consume(LocalColorsKey.KEY)).getColor();
          // The padding here is paddingSymmetric with 12 and 16, whereas branch 28 uses
          // Dimens.screenPadding with 16 and branch 21 uses paddingAll of 16.
          TextUi.text(
            "\u4fee\u6539\u540e\u7ed3\u675f\u8fd0\u884c\u8d85\u7ea7\u5c0f\u7231\u751f\u6548\u3002",
            PaddingModifiers.paddingSymmetric(spacing, 12.0f, 16.0f, 0),
            contentColor,
            fontSize,
            null,
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            composer,
            54,
            0,
            262120);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 18: {
        UiModifier modifier = (UiModifier) receiver;
        UiComposer composer = (UiComposer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        modifier.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
          UiHelpers.label("\u67e5\u770b\u7c7b\u8df3\u8f6c", composer, 6);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 19: {
        UiModifier modifier = (UiModifier) receiver;
        UiComposer composer = (UiComposer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        modifier.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
          UiHelpers.label("\u515c\u5e95\u641c\u7d22", composer, 6);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 20: {
        UiModifier modifier = (UiModifier) receiver;
        UiComposer composer = (UiComposer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        modifier.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
          UiHelpers.label("\u767d\u540d\u5355\u76f4\u901a", composer, 6);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 21: {
        UiModifier modifier = (UiModifier) receiver;
        UiComposer composer = (UiComposer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        modifier.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
          // Same two reads as branch 17, taken in the opposite order; both finish before
          // text is called.
          long contentColor = ((LocalColors) composer.consume(LocalColorsKey.KEY)).getColor();
          long fontSize = ((TypeScale) composer.consume(ConfigKeys.configKey)).footnote().spanStyle.fontSize;
          // Uses paddingAll of 16 on the empty base, where branches 17 and 28 use symmetric
          // padding.
          TextUi.text(
            "\u6682\u65f6\u6ca1\u6709\u8bb0\u5f55",
            PaddingModifiers.paddingAll(spacing, 16.0f),
            contentColor,
            fontSize,
            null,
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            composer,
            54,
            0,
            262120);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 22: {
        // The receiver is a ColumnScope, unlike the neighbouring branches, and only its null check
        // uses it.
        ColumnScope columnScope = (ColumnScope) receiver;
        UiComposer composer = (UiComposer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        columnScope.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
          // caption() is used here, where branches 17, 21 and 28 use footnote().
          long fontSize = ((TypeScale) composer.consume(ConfigKeys.configKey)).caption().spanStyle.fontSize;
          long contentColor = ((LocalColors) composer.consume(LocalColorsKey.KEY)).getColor();
          // The modifier sets a height of 12 on the empty base rather than padding; the literal is
          // passed as given.
          TextUi.text(
            "Model Context Protocol (MCP) \u5141\u8bb8\u5c0f\u7231\u540c\u5b66\u63a5\u5165\u5916\u90e8 HTTP/SSE \u5de5\u5177\u670d\u52a1\u3002\u6dfb\u52a0\u670d\u52a1\u540e\uff0cAI \u5c06\u80fd\u52a8\u6001\u611f\u77e5\u5e76\u8c03\u7528\u5176\u63d0\u4f9b\u7684\u5de5\u5177\u80fd\u529b\u3002",
            SizeModifiers.height(spacing, 12.0f),
            contentColor,
            fontSize,
            null,
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            composer,
            54,
            0,
            262120);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 23: {
        DialogScope scope = (DialogScope) receiver;
        UiComposer composer = (UiComposer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        scope.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
          // Branches 23, 24 and 25 share this call shape and differ only in the literal.
          TextUi.text(
            "\u6dfb\u52a0\u7b2c\u4e00\u4e2a MCP \u670d\u52a1",
            null,
            0L,
            0L,
            null,
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            composer,
            6,
            0,
            262142);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 24: {
        DialogScope scope = (DialogScope) receiver;
        UiComposer composer = (UiComposer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        scope.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
          TextUi.text(
            "\u4fdd\u5b58",
            null,
            0L,
            0L,
            null,
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            composer,
            6,
            0,
            262142);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 25: {
        DialogScope scope = (DialogScope) receiver;
        UiComposer composer = (UiComposer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        scope.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
          TextUi.text(
            "\u5173\u95ed",
            null,
            0L,
            0L,
            null,
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            composer,
            6,
            0,
            262142);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 26: {
        UiModifier modifier = (UiModifier) receiver;
        UiComposer composer = (UiComposer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        modifier.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
          UiHelpers.label("\u5f55\u5165", composer, 6);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 27: {
        UiModifier modifier = (UiModifier) receiver;
        UiComposer composer = (UiComposer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        modifier.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
          UiHelpers.label("\u6dfb\u52a0", composer, 6);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 28: {
        UiModifier modifier = (UiModifier) receiver;
        UiComposer composer = (UiComposer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        modifier.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
          // Footnote size and content color are read as in branch 17, each from its composition
          // local.
          long fontSize = ((TypeScale) composer.consume(ConfigKeys.configKey)).footnote().spanStyle.fontSize;
          long contentColor = ((LocalColors) composer.consume(LocalColorsKey.KEY)).getColor();
          // Horizontal padding comes from Dimens.screenPadding rather than a literal, and the
          // flags argument is 6 where branches 17, 21 and 22 pass 54.
          TextUi.text(
            "\u8fd8\u6ca1\u6709\u4efb\u4f55\u8bb0\u5fc6\u3002\u5f00\u7740\u4e0a\u9762\u7684\u5f00\u5173\u804a\u51e0\u53e5\uff0c\u6216\u8005\u81ea\u5df1\u52a0\u4e00\u6761\u3002",
            PaddingModifiers.paddingSymmetric(spacing, Dimens.screenPadding, 16.0f, 0),
            contentColor,
            fontSize,
            null,
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            composer,
            6,
            0,
            262120);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      default: {
        DialogScope scope = (DialogScope) receiver;
        UiComposer composer = (UiComposer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        scope.getClass();
        // Any kind other than 0 to 28 lands here and, like branch 10, emits nothing; the receiver
        // is still cast to DialogScope and null-checked.
        if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
          composer.skipToGroupEnd();
        }
        return unit;
      }
    }
  }
}
