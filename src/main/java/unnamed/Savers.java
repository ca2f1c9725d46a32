/*
 * Builds one StateSaver per text-style value, each pairing a save function of (scope, value) with
 * a converter that rebuilds the value. Composite savers nest others: cornerRadiiSaver saves four
 * LinkStyle parts through cornerSaver, itemSpecsSaver saves each ItemSpec through itemSpecSaver,
 * and textUnitSaver saves its type through textUnitTypeSaver. Nested parts go through the static
 * save helper, which stands Boolean.FALSE in for null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The savers of the text-style values that saved state holds: save turns a value into lists,
 * numbers and strings, converter turns that back (most converters are ValueConverter kinds). A
 * null part is saved as Boolean.FALSE, which the converters read back as null.
 */
public final class Savers {
   /** Packed position whose two floats are NaN: no position. */
   private static final long UNSPECIFIED_POSITION = 9205357640488583168L;

   public static final StateSaver cornerSaver = saver(
         (scope, value) -> Arrays.asList(((LinkStyle) value).color, ((LinkStyle) value).underline),
         value -> new LinkStyle((Long) ((List) value).get(0), (Boolean) ((List) value).get(1)));

   public static final StateSaver cornerRadiiSaver = saver((scope, value) -> {
      LinkStyles radii = (LinkStyles) value;
      // Each style goes through save, so a missing style becomes Boolean.FALSE in its slot and the
      // list always has four entries.
      return Arrays.asList(save(cornerSaver, radii.style, scope), save(cornerSaver, radii.focusedStyle, scope),
            save(cornerSaver, radii.hoveredStyle, scope), save(cornerSaver, radii.pressedStyle, scope));
   }, new ValueConverter(7));

   public static final StateSaver itemSpecSaver = saver((scope, value) -> {
      ItemSpec spec = (ItemSpec) value;
      // The restore lambda reads indices 0 to 3 in this same order, so the two must change
      // together.
      return Arrays.asList(spec.item, spec.start, spec.end, spec.tag);
   }, value -> {
      List list = (List) value;
      return new ItemSpec(list.get(0), (Integer) list.get(1), (Integer) list.get(2), (String) list.get(3));
   });

   public static final StateSaver itemSpecsSaver = saver((scope, value) -> {
      List<Object> saved = new ArrayList<>();
      for (Object spec : (List) value) {
         // Each spec becomes its own four-element list; an empty input list saves as an empty
         // list.
         saved.add(save(itemSpecSaver, spec, scope));
      }
      return saved;
   }, new ValueConverter(20));

   public static final StateSaver textUnitTypeSaver = saver((scope, value) -> {
      long type = ((UnitTypeBox) value).packedValue;
      // EM saves as 0, SP as 1 and any other type as 2.
      return TextUnitType.areEqual(type, TextUnitType.EM) ? 0 : TextUnitType.areEqual(type, TextUnitType.SP) ? 1 : 2;
   }, new ValueConverter(24));

   public static final StateSaver textUnitSaver = saver((scope, value) -> {
      long packed = ((TextUnitBox) value).packedValue;
      if (TextUnitKt.isUnspecified(packed)) {
         return Boolean.FALSE;
      }
      // A 14 sp unit saves as [14.0, 1], with the type saved by textUnitTypeSaver.
      return Arrays.asList(TextUnit.getValue(packed), save(textUnitTypeSaver, UnitTypeBox.ofPacked(TextUnit.getType(packed)), scope));
   }, new ValueConverter(23));

   public static final StateSaver holderSaver = saver((scope, value) -> {
      BoxedOffset holder = (BoxedOffset) value;
      // The whole packed value is compared, so a position with only one NaN float still saves as
      // [x, y].
      return holder.value == UNSPECIFIED_POSITION ? Boolean.FALSE : Arrays.asList(holder.x(), holder.y());
   }, new ValueConverter(25));

   /**
    * Saved as a bare Long, not a list; the converter casts it straight back.
    */
   public static final StateSaver textOffsetSaver = saver(
         (scope, value) -> ((TextOffset) value).packedValue,
         value -> new TextOffset((Long) value));

   public static final StateSaver localeSaver = saver((scope, value) -> ((LocaleKey) value).toLanguageTag(), new ValueConverter(27));

   public static final StateSaver fractionSaver = saver((scope, value) -> ((LineAlignment) value).topRatio, value -> new LineAlignment((Float) value));

   public static final StateSaver trimSaver = saver((scope, value) -> ((LineTrim) value).flags, value -> new LineTrim((Integer) value));

   public static final StateSaver modeSaver = saver((scope, value) -> ((IntHolder) value).value, value -> {
      IntHolder holder = new IntHolder();
      // A fresh holder is made on restore, so the restored object is never the one saved.
      holder.value = (Integer) value;
      return holder;
   });

   private Savers() {
   }

   private static StateSaver saver(Function2 save, Function1 converter) {
      StateSaver saver = new StateSaver();
      saver.save = save;
      saver.converter = converter;
      return saver;
   }

   /** The saved form of value, Boolean.FALSE for null. */
   public static Object save(StateSaver saver, Object value, Object scope) {
      // Null never reaches saver.save, so the save lambdas cast value without a null check.
      return value == null ? Boolean.FALSE : saver.save.invoke(scope, value);
   }
}
