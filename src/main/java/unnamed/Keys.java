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
public final class Keys {
   /** Packed position whose two floats are NaN: no position. */
   private static final long UNSPECIFIED_POSITION = 9205357640488583168L;

   public static final StateSaver cornerKey = saver(
         (scope, value) -> Arrays.asList(((Corner) value).color, ((Corner) value).underline),
         value -> new Corner((Long) ((List) value).get(0), (Boolean) ((List) value).get(1)));

   public static final StateSaver cornerRadiiKey = saver((scope, value) -> {
      CornerRadii radii = (CornerRadii) value;
      return Arrays.asList(save(cornerKey, radii.topStart, scope), save(cornerKey, radii.topEnd, scope),
            save(cornerKey, radii.bottomEnd, scope), save(cornerKey, radii.bottomStart, scope));
   }, new ValueConverter(7));

   public static final StateSaver itemSpecKey = saver((scope, value) -> {
      ItemSpec spec = (ItemSpec) value;
      return Arrays.asList(spec.item, spec.start, spec.end, spec.tag);
   }, value -> {
      List list = (List) value;
      return new ItemSpec(list.get(0), (Integer) list.get(1), (Integer) list.get(2), (String) list.get(3));
   });

   public static final StateSaver stringListKey = saver((scope, value) -> {
      List<Object> saved = new ArrayList<>();
      for (Object spec : (List) value) {
         saved.add(save(itemSpecKey, spec, scope));
      }
      return saved;
   }, new ValueConverter(20));

   public static final StateSaver textUnitTypeKey = saver((scope, value) -> {
      long type = ((tq1) value).packedValue;
      return TextUnitType.areEqual(type, TextUnitType.EM) ? 0 : TextUnitType.areEqual(type, TextUnitType.SP) ? 1 : 2;
   }, new ValueConverter(24));

   public static final StateSaver textUnitKey = saver((scope, value) -> {
      long packed = ((sq1) value).packedValue;
      if (TextUnitKt.isUnspecified(packed)) {
         return Boolean.FALSE;
      }
      return Arrays.asList(TextUnit.getValue(packed), save(textUnitTypeKey, tq1.ofPacked(TextUnit.getType(packed)), scope));
   }, new ValueConverter(23));

   public static final StateSaver holderKey = saver((scope, value) -> {
      Holder holder = (Holder) value;
      return holder.value == UNSPECIFIED_POSITION ? Boolean.FALSE : Arrays.asList(holder.x(), holder.y());
   }, new ValueConverter(25));

   public static final StateSaver gradientStopStartKey = saver(
         (scope, value) -> ((TextOffset) value).packedValue,
         value -> new TextOffset((Long) value));

   public static final StateSaver localeKey = saver((scope, value) -> ((LocaleKey) value).toLanguageTag(), new ValueConverter(27));

   public static final StateSaver fractionKey = saver((scope, value) -> ((Degree) value).degrees, value -> new Degree((Float) value));

   public static final StateSaver intKey = saver((scope, value) -> ((Rank) value).rank, value -> new Rank((Integer) value));

   public static final StateSaver lastKey = saver((scope, value) -> ((IntHolder) value).value, value -> {
      IntHolder holder = new IntHolder();
      holder.value = (Integer) value;
      return holder;
   });

   private Keys() {
   }

   private static StateSaver saver(Function2 save, Function1 converter) {
      StateSaver saver = new StateSaver();
      saver.save = save;
      saver.converter = converter;
      return saver;
   }

   /** The saved form of value, Boolean.FALSE for null. */
   public static Object save(StateSaver saver, Object value, Object scope) {
      return value == null ? Boolean.FALSE : saver.save.invoke(scope, value);
   }
}
