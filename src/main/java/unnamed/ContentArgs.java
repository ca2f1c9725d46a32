package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The body of a page (kind 1), each slot a composable of composer and changed flags (null for
 * none): topBar and subBar under it, then content filling the rest (padded by config, its
 * children spaced by config's spacing), with messages at the bottom centre and floatingButton
 * over it, and bottomBar. fabPosition places the floating button: 0 at the bottom start, 1 at the
 * bottom centre, otherwise at the bottom end. background (may be null) is drawn behind it all.
 */
public final class ContentArgs implements Function2 {
   public final int kind;
   public Function2 topBar;
   public Function2 subBar;
   public Function2 messages;
   public Function2 floatingButton;
   public Function2 bottomBar;
   public Function2 content;
   public ComposeConfig config;
   public ContentBlock background;
   public int fabPosition;
   public int flags;

   public ContentArgs(int kind) {
      this.kind = kind;
   }

   private static void slot(Function2 content, UiComposer composer) {
      if (content != null) {
         content.invoke(composer, 0);
      }
   }

   @Override
   public Object invoke(Object composerArg, Object changed) {
      if (kind != 1) {
         throw new IllegalArgumentException("unknown ContentArgs kind " + kind);
      }
      UiComposer composer = (UiComposer) composerArg;
      ComponentNodes.begin(composer, MeasurePolicies.box(Alignments.topStart, false), SizeModifiers.fillMaxSize);
      slot(background, composer);
      ComponentNodes.begin(composer, MeasurePolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0), SizeModifiers.fillMaxSize);
      slot(topBar, composer);
      slot(subBar, composer);
      UiModifier body = ColumnScope.instance.weight(SizeModifiers.fillMaxWidth, 1.0F, true);
      ComponentNodes.begin(composer, MeasurePolicies.box(Alignments.topStart, false), body);
      UiModifier padded = config == null ? SizeModifiers.fillMaxSize : config.padding.pad(SizeModifiers.fillMaxSize);
      float spacing = config == null ? 0.0F : config.spacing;
      ComponentNodes.begin(composer, MeasurePolicies.columnMeasurePolicy(Arrangements.spacedBy(spacing), Alignments.start, composer, 0), padded);
      slot(content, composer);
      ComponentNodes.end(composer);
      ComponentNodes.begin(composer, MeasurePolicies.box(Alignments.bottomCenter, false), SizeModifiers.fillMaxSize);
      slot(messages, composer);
      ComponentNodes.end(composer);
      Alignment fabAlignment = fabPosition == 0 ? Alignments.bottomStart : fabPosition == 1 ? Alignments.bottomCenter : Alignments.bottomEnd;
      ComponentNodes.begin(composer, MeasurePolicies.box(fabAlignment, false), SizeModifiers.fillMaxSize);
      slot(floatingButton, composer);
      ComponentNodes.end(composer);
      ComponentNodes.end(composer);
      slot(bottomBar, composer);
      ComponentNodes.end(composer);
      ComponentNodes.end(composer);
      return Unit.INSTANCE;
   }
}
