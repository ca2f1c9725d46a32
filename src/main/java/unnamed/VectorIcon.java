package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import java.util.ArrayList;
import java.util.List;

/**
 * A vector image: a default size in dp, a viewport, and a tree of groups (each with a transform
 * and an optional clip) holding filled paths. Built by {@link VectorIconBuilder}, drawn by
 * {@link #draw}.
 */
public final class VectorIcon {
   /** A group of the tree: transform, clip, and children (groups and paths) in drawing order. */
   static final class Group {
      final String name;
      final Matrix transform = new Matrix();
      final Path clip;
      final List<Object> children = new ArrayList<>();

      Group(String name, float rotate, float pivotX, float pivotY, float scaleX, float scaleY, float translateX, float translateY,
            List<? extends PathSegment> clipPath) {
         this.name = name;
         // Same order as a vector drawable group: scale and rotate about the pivot, then translate.
         this.transform.postTranslate(-pivotX, -pivotY);
         this.transform.postScale(scaleX, scaleY);
         this.transform.postRotate(rotate);
         this.transform.postTranslate(translateX + pivotX, translateY + pivotY);
         this.clip = clipPath == null || clipPath.isEmpty() ? null : PathSegment.toPath(clipPath, PathFills.defaultFill);
      }
   }

   /** A filled path of the tree. */
   static final class FilledPath {
      final Path path;
      final SolidBrush fill;
      final float fillAlpha;

      FilledPath(Path path, SolidBrush fill, float fillAlpha) {
         this.path = path;
         this.fill = fill;
         this.fillAlpha = fillAlpha;
      }
   }

   public final String name;
   public final float defaultWidth;
   public final float defaultHeight;
   public final float viewportWidth;
   public final float viewportHeight;
   public final long tintColor;
   final Group root;

   VectorIcon(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tintColor, Group root) {
      this.name = name;
      this.defaultWidth = defaultWidth;
      this.defaultHeight = defaultHeight;
      this.viewportWidth = viewportWidth;
      this.viewportHeight = viewportHeight;
      this.tintColor = tintColor;
      this.root = root;
   }

   /**
    * Draws the image scaled from its viewport into width x height pixels at the canvas origin.
    * A specified tint replaces the colour of every path and keeps its alpha.
    */
   public void draw(Canvas canvas, float width, float height, long tint) {
      long useTint = ColorTokens.isSpecified(tint) ? tint : this.tintColor;
      Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
      paint.setStyle(Paint.Style.FILL);
      if (ColorTokens.isSpecified(useTint)) {
         paint.setColorFilter(new PorterDuffColorFilter(ColorTokens.toArgb(useTint), PorterDuff.Mode.SRC_IN));
      }
      int save = canvas.save();
      canvas.scale(width / this.viewportWidth, height / this.viewportHeight);
      drawGroup(canvas, this.root, paint);
      canvas.restoreToCount(save);
   }

   private static void drawGroup(Canvas canvas, Group group, Paint paint) {
      int save = canvas.save();
      canvas.concat(group.transform);
      if (group.clip != null) {
         canvas.clipPath(group.clip);
      }
      for (Object child : group.children) {
         if (child instanceof Group) {
            drawGroup(canvas, (Group) child, paint);
         } else {
            FilledPath filled = (FilledPath) child;
            if (filled.fill != null) {
               filled.fill.applyTo(paint);
               paint.setAlpha(Math.round(paint.getAlpha() * filled.fillAlpha));
               canvas.drawPath(filled.path, paint);
            }
         }
      }
      canvas.restoreToCount(save);
   }
}
