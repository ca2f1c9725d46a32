package unnamed;

/**
 * Remembers a ComposableLambda at the current place of the composition, so the same wrapper (and
 * its restart group) is kept across recompositions while its body is updated.
 */
public final class ComposableLambdas {
   /** Content of the MCP server editor's save button: the word 保存 (save). */
   public static final ComposableLambda confirmContent = new ComposableLambda(0x5361766, false,
         (kotlin.jvm.functions.Function3) (scope, composer, changed) -> {
            TextUi.text("\u4fdd\u5b58", null, ColorTokens.unspecified, TextUnit.unspecifiedValue, FontWeights.medium, null, 0L, null, 0L, 0,
                  false, 1, 1, null, (UiComposer) composer, 0, 0, 0x400);
            return kotlin.Unit.INSTANCE;
         });

   /** Content of the update dialog's update button: the words 立即更新 (update now). */
   public static final ComposableLambda updateButtonContent = new ComposableLambda(0x55706474, false,
         (kotlin.jvm.functions.Function3) (scope, composer, changed) -> {
            TextUi.text("\u7acb\u5373\u66f4\u65b0", null, ColorTokens.unspecified, TextUnit.unspecifiedValue, FontWeights.medium, null, 0L, null,
                  0L, 0, false, 1, 1, null, (UiComposer) composer, 0, 0, 0x400);
            return kotlin.Unit.INSTANCE;
         });

   private ComposableLambdas() {}

   public static ComposableLambda remember(int key, Object block, UiComposer composer) {
      Object remembered = composer.rememberedValue();
      if (remembered == ComposerMarkers.empty) {
         ComposableLambda lambda = new ComposableLambda(key, true, block);
         composer.updateRememberedValue(lambda);
         return lambda;
      }
      ComposableLambda lambda = (ComposableLambda) remembered;
      lambda.update(block);
      return lambda;
   }
}
