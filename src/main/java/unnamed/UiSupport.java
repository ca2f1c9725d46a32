package unnamed;

import kotlin.collections.CollectionsKt;

/**
 * Icons of the memory screen: deleteIcon() is a dustbin, 24 dp on a 24-unit viewport, built once.
 */
public final class UiSupport {
   private static VectorIcon deleteIcon;

   private UiSupport() {
   }

   public static VectorIcon deleteIcon() {
      if (deleteIcon == null) {
         VectorIconBuilder builder = new VectorIconBuilder("Filled.Delete", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 5, false, 96);
         VectorIconBuilder.addPath(builder, CollectionsKt.listOf(new PathSegment[] {
               // The bin: a body from (6, 7) to (18, 21) under a lid from (5, 4) to (19, 6).
               new PathMove(6.0F, 19.0F), new PathLine(6.0F, 7.0F), new PathHorizontal(18.0F), new PathVertical(19.0F),
               new PathLine(16.0F, 21.0F), new PathHorizontal(8.0F), PathClose.instance,
               new PathMove(19.0F, 4.0F), new PathHorizontal(15.5F), new PathLine(14.5F, 3.0F), new PathHorizontal(9.5F),
               new PathLine(8.5F, 4.0F), new PathHorizontal(5.0F), new PathVertical(6.0F), new PathHorizontal(19.0F), PathClose.instance}),
               0, new SolidBrush(ColorTokens.black), 16356);
         deleteIcon = builder.build();
      }
      return deleteIcon;
   }
}
