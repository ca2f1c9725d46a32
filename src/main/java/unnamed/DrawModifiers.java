package unnamed;

import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;

import kotlin.jvm.functions.Function1;

/**
 * Drawing modifiers: backgrounds of a colour or brush in a shape, borders along a shape, and
 * custom drawing behind the content. A brush is a SolidBrush or an android.graphics.Shader.
 */
public final class DrawModifiers {
   private DrawModifiers() {
   }

   public static UiModifier background(UiModifier modifier, long color, OutlineShape shape) {
      return modifier.then(new BackgroundElement(color, null, shape, 2));
   }

   public static UiModifier background(UiModifier modifier, Object brush, OutlineShape shape) {
      return modifier.then(new BackgroundElement(0L, brush, shape, 1));
   }

   /** A border width dp wide painted with brush along shape, drawn over the content. */
   public static UiModifier border(UiModifier modifier, float width, Object brush, OutlineShape shape) {
      BorderModifier border = new BorderModifier();
      border.width = width;
      border.brush = brush;
      border.shape = shape;
      return modifier.then(border);
   }

   /** Pads the content by window insets (InsetsHolder.current(composer).systemBars, ...). */
   public static UiModifier insetsPadding(UiModifier modifier, InsetValues insets) {
      return PaddingModifiers.padding(modifier, insets);
   }

   /** Draws draw.invoke(DrawScope) behind the content. */
   public static UiModifier drawBehind(UiModifier modifier, Function1 draw) {
      return modifier.then(new DrawBehindElement(draw));
   }

   /** Sets paint up to paint with brush (a SolidBrush, a Shader or a colour Long). */
   static void applyBrush(Object brush, Paint paint) {
      if (brush instanceof SolidBrush) {
         ((SolidBrush) brush).applyTo(paint);
      } else if (brush instanceof Shader) {
         paint.setShader((Shader) brush);
      } else if (brush instanceof Long) {
         paint.setColor(ColorTokens.toArgb((Long) brush));
      } else {
         throw new IllegalArgumentException("Unknown brush " + brush);
      }
   }

   /** Fills the shape of a BackgroundElement behind the content. */
   static final class BackgroundNode extends ModifierNode implements DrawModifierNode {
      BackgroundElement element;
      private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

      @Override
      public void draw(DrawScope scope) {
         BackgroundElement e = element;
         paint.reset();
         paint.setAntiAlias(true);
         paint.setStyle(Paint.Style.FILL);
         if (e.kind == 1) {
            applyBrush(e.brush, paint);
         } else {
            paint.setColor(ColorTokens.toArgb(e.color));
         }
         scope.canvas.drawPath(e.shape.outline(scope.width, scope.height, scope.density, scope.layoutDirection), paint);
         scope.drawContent();
      }
   }

   static final class DrawBehindElement extends ModifierNodeElement {
      final Function1 draw;

      DrawBehindElement(Function1 draw) {
         this.draw = draw;
      }

      @Override
      public ModifierNode create() {
         DrawBehindNode node = new DrawBehindNode();
         node.draw = draw;
         return node;
      }

      @Override
      public void update(ModifierNode node) {
         ((DrawBehindNode) node).draw = draw;
      }

      @Override
      public boolean equals(Object o) {
         return o instanceof DrawBehindElement && ((DrawBehindElement) o).draw == draw;
      }

      @Override
      public int hashCode() {
         return System.identityHashCode(draw);
      }
   }

   static final class DrawBehindNode extends ModifierNode implements DrawModifierNode {
      Function1 draw;

      @Override
      public void draw(DrawScope scope) {
         draw.invoke(scope);
         scope.drawContent();
      }
   }

   /** Draws a border: the node BorderModifier makes. */
   static final class BorderNode extends ModifierNode implements DrawModifierNode {
      BorderModifier element;
      private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

      @Override
      public void draw(DrawScope scope) {
         scope.drawContent();
         BorderModifier e = element;
         float stroke = e.width == 0.0F ? 1.0F : scope.toPx(e.width);
         if (stroke <= 0.0F || scope.width <= 0.0F || scope.height <= 0.0F) {
            return;
         }
         paint.reset();
         paint.setAntiAlias(true);
         paint.setStyle(Paint.Style.STROKE);
         paint.setStrokeWidth(stroke);
         applyBrush(e.brush, paint);
         // The stroke runs inside the bounds: the shape is inset by half its width.
         float half = stroke / 2.0F;
         int saved = scope.canvas.save();
         scope.canvas.translate(half, half);
         Path path = e.shape.outline(Math.max(0.0F, scope.width - stroke), Math.max(0.0F, scope.height - stroke), scope.density, scope.layoutDirection);
         scope.canvas.drawPath(path, paint);
         scope.canvas.restoreToCount(saved);
      }
   }

   /**
    * A glass surface: clips to the shape that shape gives, draws backdrop (what lies behind; may be
    * null) blurred as effects sets on a BackdropEffects, then onDrawSurface over it, then the
    * content. Highlight and shadow are not supported and must be null.
    */
   public static UiModifier backdrop(UiModifier modifier, BackdropSource backdrop, kotlin.jvm.functions.Function0 shape,
         kotlin.jvm.functions.Function1 effects, Object highlight, Object shadow, kotlin.jvm.functions.Function1 onDrawSurface, int mask) {
      if (highlight != null || shadow != null) {
         throw new UnsupportedOperationException("backdrop highlight and shadow are not supported");
      }
      BackdropEffects applied = new BackdropEffects();
      if (effects != null) {
         effects.invoke(applied);
      }
      UiModifier clipped = LayoutModifiers.clip(modifier, (OutlineShape) shape.invoke());
      return drawBehind(clipped, scopeArg -> {
         DrawScope scope = (DrawScope) scopeArg;
         if (backdrop != null) {
            backdrop.drawBackdrop(scope, scope.toPx(applied.blurRadius));
         }
         if (onDrawSurface != null) {
            onDrawSurface.invoke(scope);
         }
         return kotlin.Unit.INSTANCE;
      });
   }
}
