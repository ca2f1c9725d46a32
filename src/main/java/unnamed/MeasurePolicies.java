package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The measure policies of the layouts: row and column (main-axis arrangement, cross-axis
 * alignment, weights), box (children stacked and aligned), layout by id ("center" beside "end")
 * and the default box of a simple layout. The composable forms remember the policy they return
 * while their arguments stay the same.
 */
public final class MeasurePolicies {
   private MeasurePolicies() {
   }

   /** The policy of a node that was never given one: measuring it is an error. */
   public static final MeasurePolicy errorPolicy = (scope, measurables, constraints) -> {
      throw new IllegalStateException("Undefined measure policy: the node was never given one");
   };

   /** The box of a simple layout: children at the top start, the size of the largest. */
   public static final MeasurePolicy defaultPolicy = box(Alignments.topStart, false);

   /**
    * Two children by layout id: "end" at its own width against the end edge and "center" in the
    * width left before it, both centred vertically.
    */
   public static final MeasurePolicy layoutIdPolicy = (scope, measurables, constraints) -> {
      Measurable centerChild = null;
      Measurable endChild = null;
      for (Measurable m : measurables) {
         Object id = LayoutIdNode.layoutIdOf(m);
         if ("end".equals(id)) {
            endChild = m;
         } else if ("center".equals(id)) {
            centerChild = m;
         }
      }
      long loose = PackedConstraints.loosen(constraints);
      MeasuredItem end = endChild != null ? endChild.measure(loose) : null;
      int endWidth = end != null ? end.width : 0;
      int maxWidth = PackedConstraints.maxWidth(constraints);
      int centerMax = maxWidth == PackedConstraints.INFINITY ? maxWidth : Math.max(0, maxWidth - endWidth);
      MeasuredItem center = centerChild != null
            ? centerChild.measure(PackedConstraints.of(0, centerMax, 0, PackedConstraints.maxHeight(constraints))) : null;
      int contentWidth = (center != null ? center.width : 0) + endWidth;
      int width = PackedConstraints.hasBoundedWidth(constraints) ? maxWidth : PackedConstraints.constrainWidth(constraints, contentWidth);
      int height = PackedConstraints.constrainHeight(constraints, Math.max(center != null ? center.height : 0, end != null ? end.height : 0));
      return scope.layout(width, height, new PlacementBlock(placement -> {
         if (center != null) {
            placement.placeRelative(center, 0, Alignments.centerVertically.alignVertically(center.height, height));
         }
         if (end != null) {
            placement.placeRelative(end, width - end.width, Alignments.centerVertically.alignVertically(end.height, height));
         }
      }));
   };

   /** Children side by side, spread by arrangement along the width and aligned by alignment across. */
   public static MeasurePolicy row(Arrangement arrangement, Alignment alignment) {
      return new RowColumnPolicy(true, arrangement, alignment);
   }

   /** Children one under another, spread by arrangement along the height and aligned by alignment across. */
   public static MeasurePolicy column(Arrangement arrangement, Alignment alignment) {
      return new RowColumnPolicy(false, arrangement, alignment);
   }

   /** Children stacked, each placed by its own or the box's alignment; the box takes the largest size. */
   public static MeasurePolicy box(Alignment alignment, boolean propagateMinConstraints) {
      return new BoxPolicy(alignment, propagateMinConstraints);
   }

   private static Object remember(UiComposer composer, Object a, Object b, Object c, java.util.function.Supplier<MeasurePolicy> factory) {
      boolean changed = composer.changed(a) | composer.changed(b) | composer.changed(c);
      Object remembered = composer.rememberedValue();
      if (changed || remembered == ComposerMarkers.empty) {
         remembered = factory.get();
         composer.updateRememberedValue(remembered);
      }
      return remembered;
   }

   /** The row policy for a composition, remembered while arrangement and alignment stay the same. */
   public static MeasurePolicy rowMeasurePolicy(Arrangement arrangement, Alignment alignment, UiComposer composer, int changed) {
      return (MeasurePolicy) remember(composer, arrangement, alignment, Boolean.TRUE, () -> row(arrangement, alignment));
   }

   /** The column policy for a composition, remembered while arrangement and alignment stay the same. */
   public static MeasurePolicy columnMeasurePolicy(Arrangement arrangement, Alignment alignment, UiComposer composer, int changed) {
      return (MeasurePolicy) remember(composer, arrangement, alignment, Boolean.FALSE, () -> column(arrangement, alignment));
   }

   /** Row and column: one class, the axis chosen by horizontal. */
   static final class RowColumnPolicy implements MeasurePolicy {
      final boolean horizontal;
      final Arrangement arrangement;
      final Alignment alignment;

      RowColumnPolicy(boolean horizontal, Arrangement arrangement, Alignment alignment) {
         this.horizontal = horizontal;
         this.arrangement = arrangement;
         this.alignment = alignment;
      }

      private long constraints(int mainMin, int mainMax, int crossMin, int crossMax) {
         return horizontal ? PackedConstraints.of(mainMin, mainMax, crossMin, crossMax) : PackedConstraints.of(crossMin, crossMax, mainMin, mainMax);
      }

      private int main(MeasuredItem item) {
         return horizontal ? item.width : item.height;
      }

      private int cross(MeasuredItem item) {
         return horizontal ? item.height : item.width;
      }

      @Override
      public MeasureResult measure(MeasureScope scope, List<Measurable> measurables, long c) {
         int mainMin = horizontal ? PackedConstraints.minWidth(c) : PackedConstraints.minHeight(c);
         int mainMax = horizontal ? PackedConstraints.maxWidth(c) : PackedConstraints.maxHeight(c);
         int crossMin = horizontal ? PackedConstraints.minHeight(c) : PackedConstraints.minWidth(c);
         int crossMax = horizontal ? PackedConstraints.maxHeight(c) : PackedConstraints.maxWidth(c);
         int n = measurables.size();
         int gap = scope.roundToPx(arrangement.spacing);
         MeasuredItem[] items = new MeasuredItem[n];
         RowColumnParentData[] data = new RowColumnParentData[n];
         float totalWeight = 0.0F;
         int weighted = 0;
         int fixedSpace = 0;
         int crossSize = 0;
         boolean bounded = mainMax != PackedConstraints.INFINITY;
         // Children without weight first, each given what the ones before left.
         for (int i = 0; i < n; i++) {
            data[i] = RowColumnParentData.of(measurables.get(i).getParentData());
            if (data[i].weight > 0.0F) {
               totalWeight += data[i].weight;
               weighted++;
               continue;
            }
            int remaining = bounded ? Math.max(0, mainMax - fixedSpace) : PackedConstraints.INFINITY;
            items[i] = measurables.get(i).measure(constraints(0, remaining, 0, crossMax));
            fixedSpace += main(items[i]);
            crossSize = Math.max(crossSize, cross(items[i]));
         }
         int gaps = n > 1 ? gap * (n - 1) : 0;
         fixedSpace += gaps;
         int weightedSpace = 0;
         if (weighted > 0) {
            // The space left is shared by weight; an unbounded parent gives weighted children no space.
            int target = bounded ? Math.max(0, Math.max(mainMax, mainMin) - fixedSpace) : 0;
            int handed = 0;
            float weightSeen = 0.0F;
            for (int i = 0; i < n; i++) {
               if (data[i].weight <= 0.0F) {
                  continue;
               }
               weightSeen += data[i].weight;
               int share = Math.round(target * weightSeen / totalWeight) - handed;
               handed += share;
               items[i] = measurables.get(i).measure(constraints(data[i].fill ? share : 0, share, 0, crossMax));
               weightedSpace += main(items[i]);
               crossSize = Math.max(crossSize, cross(items[i]));
            }
         }
         // As long as the children measured: a weighted child that fills takes its whole share, one that does not only what it needs.
         int mainSize = Math.max(fixedSpace + weightedSpace, mainMin);
         if (bounded) {
            mainSize = Math.min(mainSize, mainMax);
         }
         int layoutCross = Math.max(crossSize, crossMin);
         if (crossMax != PackedConstraints.INFINITY) {
            layoutCross = Math.min(layoutCross, crossMax);
         }
         int[] sizes = new int[n];
         for (int i = 0; i < n; i++) {
            sizes[i] = main(items[i]);
         }
         int[] positions = new int[n];
         boolean reverse = horizontal && scope.getLayoutDirection() == LayoutDirection.Rtl;
         arrangement.arrange(scope.getDensity(), mainSize, sizes, reverse, positions);
         int finalMain = mainSize;
         int finalCross = layoutCross;
         LayoutDirection direction = scope.getLayoutDirection();
         return scope.layout(horizontal ? finalMain : finalCross, horizontal ? finalCross : finalMain, new PlacementBlock(placement -> {
            for (int i = 0; i < n; i++) {
               MeasuredItem item = items[i];
               Alignment align = data[i].crossAlignment != null ? data[i].crossAlignment : alignment;
               if (horizontal) {
                  placement.place(item, positions[i], align.alignVertically(item.height, finalCross));
               } else {
                  placement.place(item, align.alignHorizontally(item.width, finalCross, direction), positions[i]);
               }
            }
         }));
      }
   }

   /** The box policy. */
   static final class BoxPolicy implements MeasurePolicy {
      final Alignment alignment;
      final boolean propagateMinConstraints;

      BoxPolicy(Alignment alignment, boolean propagateMinConstraints) {
         this.alignment = alignment;
         this.propagateMinConstraints = propagateMinConstraints;
      }

      @Override
      public MeasureResult measure(MeasureScope scope, List<Measurable> measurables, long c) {
         long childConstraints = propagateMinConstraints ? c : PackedConstraints.loosen(c);
         int n = measurables.size();
         MeasuredItem[] items = new MeasuredItem[n];
         BoxChildData[] data = new BoxChildData[n];
         int width = PackedConstraints.minWidth(c);
         int height = PackedConstraints.minHeight(c);
         List<Integer> matchParent = new ArrayList<>();
         for (int i = 0; i < n; i++) {
            data[i] = BoxChildData.of(measurables.get(i).getParentData());
            if (data[i].matchParentSize) {
               matchParent.add(i);
               continue;
            }
            items[i] = measurables.get(i).measure(childConstraints);
            width = Math.max(width, items[i].width);
            height = Math.max(height, items[i].height);
         }
         width = PackedConstraints.constrainWidth(c, width);
         height = PackedConstraints.constrainHeight(c, height);
         for (int i : matchParent) {
            items[i] = measurables.get(i).measure(PackedConstraints.fixed(width, height));
         }
         int boxWidth = width;
         int boxHeight = height;
         LayoutDirection direction = scope.getLayoutDirection();
         return scope.layout(boxWidth, boxHeight, new PlacementBlock(placement -> {
            for (int i = 0; i < n; i++) {
               Alignment align = data[i].alignment != null ? data[i].alignment : alignment;
               long offset = align.align(PackedSize.of(items[i].width, items[i].height), PackedSize.of(boxWidth, boxHeight), direction);
               placement.place(items[i], IntOffsets.x(offset), IntOffsets.y(offset));
            }
         }));
      }

      @Override
      public boolean equals(Object o) {
         return o instanceof BoxPolicy && ((BoxPolicy) o).alignment.equals(alignment) && ((BoxPolicy) o).propagateMinConstraints == propagateMinConstraints;
      }

      @Override
      public int hashCode() {
         return alignment.hashCode() * 2 + (propagateMinConstraints ? 1 : 0);
      }
   }
}
