package unnamed;

import android.graphics.Canvas;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

/**
 * One text laid out with StaticLayout/TextPaint for a text node: measures it under a width and
 * draws it. The layout of the last width is kept, so measuring and drawing share it.
 */
public final class TextLayoutDrawing {
   public final String text;
   public final TextStyleSpec style;
   public final long color;
   public final int maxLines;
   public final boolean softWrap;
   public final boolean ellipsize;
   private final int minLines;
   private StaticLayout layout;
   private int layoutWidth = -1;
   private float layoutDensity;
   private float layoutFontScale;

   /**
    * style must have its size set; color is the resolved colour. maxLines 0 means no limit, and
    * minLines reserves the height of that many lines.
    */
   public TextLayoutDrawing(String text, TextStyleSpec style, long color, int maxLines, int minLines, boolean softWrap, boolean ellipsize) {
      this.text = text == null ? "" : text;
      this.style = style;
      this.color = color;
      this.maxLines = maxLines <= 0 ? Integer.MAX_VALUE : maxLines;
      this.minLines = Math.max(1, minLines);
      this.softWrap = softWrap;
      this.ellipsize = ellipsize;
   }

   /** The paint of this text at the given density. */
   public TextPaint paint(Density density) {
      TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
      float fontPx = fontSizePx(this.style.fontSize(), density);
      paint.setTextSize(fontPx);
      paint.setColor(ColorTokens.toArgb(this.color));
      FontWeights weight = this.style.fontWeight() == null ? FontWeights.normal : this.style.fontWeight();
      paint.setTypeface(Typeface.create(Typeface.DEFAULT, weight.weight, false));
      if (weight.weight >= 600) {
         // Without a bold font file the default family may not have the weight; fake it.
         paint.setFakeBoldText(paint.getTypeface() == null || !paint.getTypeface().isBold() && weight.weight >= 700);
      }
      long spacing = this.style.spanStyle.letterSpacing;
      if (TextUnit.getType(spacing) == TextUnitType.EM) {
         paint.setLetterSpacing(TextUnit.getValue(spacing));
      } else if (TextUnit.getType(spacing) == TextUnitType.SP && fontPx > 0.0F) {
         paint.setLetterSpacing(TextUnit.getValue(spacing) * density.fontScale * density.density / fontPx);
      }
      return paint;
   }

   /** Pixel size of a font size; an unspecified size is 14sp. */
   public static float fontSizePx(long size, Density density) {
      long type = TextUnit.getType(size);
      float value = TextUnit.getValue(size);
      if (type == TextUnitType.SP) {
         return value * density.fontScale * density.density;
      }
      if (type == TextUnitType.EM) {
         return value * 14.0F * density.fontScale * density.density;
      }
      return 14.0F * density.fontScale * density.density;
   }

   /** Lays the text out for maxWidth pixels (PackedConstraints.INFINITY for no limit). */
   public StaticLayout layout(int maxWidth, Density density) {
      int width = maxWidth;
      TextPaint paint = paint(density);
      if (!this.softWrap || maxWidth >= PackedConstraints.INFINITY || maxWidth >= 0xFFFF) {
         float desired = 0.0F;
         for (String line : this.text.split("\n", -1)) {
            desired = Math.max(desired, paint.measureText(line));
         }
         int natural = (int) Math.ceil(desired);
         // Wrapped or ellipsized text stays within the width; clipped single lines keep theirs.
         width = this.softWrap || this.ellipsize ? Math.min(natural, maxWidth) : natural;
      }
      width = Math.max(width, 0);
      if (this.layout != null && this.layoutWidth == width && this.layoutDensity == density.density && this.layoutFontScale == density.fontScale) {
         return this.layout;
      }
      Layout.Alignment alignment = this.style.textAlign == 1 ? Layout.Alignment.ALIGN_CENTER
            : this.style.textAlign == 2 ? Layout.Alignment.ALIGN_OPPOSITE : Layout.Alignment.ALIGN_NORMAL;
      StaticLayout.Builder builder = StaticLayout.Builder.obtain(this.text, 0, this.text.length(), paint, width)
            .setAlignment(alignment)
            .setIncludePad(false)
            .setMaxLines(this.maxLines);
      if (this.ellipsize && this.maxLines != Integer.MAX_VALUE) {
         builder.setEllipsize(TextUtils.TruncateAt.END);
      }
      long lineHeight = this.style.lineHeight;
      if (!TextUnitKt.isUnspecified(lineHeight)) {
         float fontPx = paint.getTextSize();
         float wanted = TextUnit.getType(lineHeight) == TextUnitType.EM ? TextUnit.getValue(lineHeight) * fontPx
               : TextUnit.getValue(lineHeight) * density.fontScale * density.density;
         float natural = paint.getFontMetrics(null);
         if (natural > 0.0F) {
            builder.setLineSpacing(0.0F, wanted / natural);
         }
      }
      this.layout = builder.build();
      this.layoutWidth = width;
      this.layoutDensity = density.density;
      this.layoutFontScale = density.fontScale;
      return this.layout;
   }

   /** Width in pixels the laid-out text takes: its widest line. */
   public static int contentWidth(StaticLayout layout) {
      float widest = 0.0F;
      for (int i = 0; i < layout.getLineCount(); i++) {
         widest = Math.max(widest, layout.getLineWidth(i));
      }
      return (int) Math.ceil(widest);
   }

   /** Height in pixels, at least minLines lines. */
   public int height(StaticLayout layout) {
      int height = layout.getHeight();
      if (layout.getLineCount() < this.minLines && layout.getLineCount() > 0) {
         int perLine = layout.getLineBottom(0) - layout.getLineTop(0);
         height += perLine * (this.minLines - layout.getLineCount());
      }
      return height;
   }

   @Override
   public boolean equals(Object other) {
      if (!(other instanceof TextLayoutDrawing)) {
         return false;
      }
      TextLayoutDrawing o = (TextLayoutDrawing) other;
      return this.text.equals(o.text) && this.style.equals(o.style) && this.color == o.color && this.maxLines == o.maxLines
            && this.minLines == o.minLines && this.softWrap == o.softWrap && this.ellipsize == o.ellipsize;
   }

   @Override
   public int hashCode() {
      return java.util.Objects.hash(this.text, this.style, this.color, this.maxLines, this.minLines, this.softWrap, this.ellipsize);
   }

   /** Draws the last layout with its top-left at the canvas origin. */
   public void draw(Canvas canvas) {
      if (this.layout != null) {
         this.layout.draw(canvas);
      }
   }
}
