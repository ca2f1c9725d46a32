package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * Converts one stored value into a runtime object. kind picks the conversion and is fixed at
 * construction. Nested values go through the converter of the matching key in Keys.
 */
public final class ValueConverter implements Function1 {

  public final int kind;

  /**
   * Each kind casts value to the shape it expects, so a value of the wrong type throws
   * ClassCastException.
   */
  @Override
  public final Object invoke(Object value) {
    Object result;
    switch (kind) {
      // Kinds 0 to 4 turn a Boolean into a shell command line: true gives "yes", 1 or "true", and
      // false gives the opposite. For example, kind 1 with true gives "settings put system
      // accelerometer_rotation 1".
      case 0:
        result = "cmd uimode night ".concat(((Boolean) value).booleanValue() ? "yes" : "no");
        break;
      case 1:
        result = StringConcat.concat("settings put system accelerometer_rotation ", ((Boolean) value).booleanValue() ? 1 : 0);
        break;
      case 2:
        result = StringConcat.concat("settings put system screen_brightness_mode ", ((Boolean) value).booleanValue() ? 1 : 0);
        break;
      case 3:
        result = StringConcat.concat("cmd power set-mode ", ((Boolean) value).booleanValue() ? 1 : 0);
        break;
      case 4:
        result = "cmd location set-location-enabled ".concat(((Boolean) value).booleanValue() ? "true" : "false");
        break;
      case 5:
        {
          result = new MapWrapper((Map) value);
          break;
        }
      case 6:
        {
          result = value;
          break;
        }
      case 7:
        {
          List list = (List) value;
          Object item;
          // In list-based kinds, Boolean.FALSE or null marks an absent entry, which becomes null
          // without calling the nested converter. The list needs four entries, read as top start,
          // top end, bottom end, bottom start.
          Corner topStart =
              ComposeUtil.objectsEqual((item = list.get(0)), Boolean.FALSE) || item == null
                  ? null
                  : (Corner) Keys.cornerKey.converter.invoke(item);
          Corner topEnd =
              ComposeUtil.objectsEqual((item = list.get(1)), Boolean.FALSE) || item == null
                  ? null
                  : (Corner) Keys.cornerKey.converter.invoke(item);
          Corner bottomEnd =
              ComposeUtil.objectsEqual((item = list.get(2)), Boolean.FALSE) || item == null
                  ? null
                  : (Corner) Keys.cornerKey.converter.invoke(item);
          Corner bottomStart =
              ComposeUtil.objectsEqual((item = list.get(3)), Boolean.FALSE) || item == null
                  ? null
                  : (Corner) Keys.cornerKey.converter.invoke(item);
          CornerRadii radii = new CornerRadii();
          radii.topStart = topStart;
          radii.topEnd = topEnd;
          radii.bottomEnd = bottomEnd;
          radii.bottomStart = bottomStart;
          // Orders the field stores before the object is published, so a thread that later reads
          // result sees the fields filled.
          VarHandle.storeStoreFence();
          result = radii;
          break;
        }
      case 8:
        {
          List list = (List) value;
          Object item;
          // The text is at index 0 and its optional span list is at index 1.
          List spans =
              ComposeUtil.objectsEqual((item = list.get(1)), Boolean.FALSE) || item == null
                  ? null
                  : (List) Keys.stringListKey.converter.invoke(item);
          String text = (String) list.get(0);
          result = new ab(spans, text);
          break;
        }
      case 9:
        {
          result = new IntBox((Integer) value);
          break;
        }
      case 10:
        {
          List list = (List) value;
          // Reading through Number accepts any numeric boxing, such as Integer or Double, for both
          // entries.
          float a = ((Number) list.get(0)).floatValue();
          float b = ((Number) list.get(1)).floatValue();
          result = new FloatPair(a, b);
          break;
        }
      case 11:
        {
          List list = (List) value;
          Object first = list.get(0);
          // Both entries must convert to non-null values, because their packed longs are read
          // right after.
          sq1 start = ComposeUtil.objectsEqual(first, Boolean.FALSE) && Keys.textUnitKey == null || first == null
                  ? null
                  : (sq1) Keys.textUnitKey.converter.invoke(first);
          long packed = start.packedValue;
          Object second = list.get(1);
          sq1 end = ComposeUtil.objectsEqual(second, Boolean.FALSE) && Keys.textUnitKey == null || second == null
                  ? null
                  : (sq1) Keys.textUnitKey.converter.invoke(second);
          long packedEnd = end.packedValue;
          result = new TextUnitRange(packed, packedEnd);
          break;
        }
      case 12:
        {
          result = new Weight((Integer) value);
          break;
        }
      case 13:
        {
          float v = (Float) value;
          FloatBox box = new FloatBox();
          box.value = v;
          VarHandle.storeStoreFence();
          result = box;
          break;
        }
      case 14:
        {
          List list = (List) value;
          int start0 = ((Integer) list.get(0)).intValue();
          int end0 = ((Integer) list.get(1)).intValue();
          // Start and end are packed together, start first.
          result = fq1.fromPacked(fq1.pack(start0, end0));
          break;
        }
      case 15:
        {
          List list = (List) value;
          Object first = list.get(0);
          // Index 0 gives the offset, index 1 the color holder and index 2 the Float alpha. The
          // first two must convert to non-null values.
          TextOffset stop = ComposeUtil.objectsEqual(first, Boolean.FALSE) && Keys.gradientStopStartKey == null || first == null
                  ? null
                  : (TextOffset) Keys.gradientStopStartKey.converter.invoke(first);
          long offset = stop.packedValue;
          Object second = list.get(1);
          Holder holder = ComposeUtil.objectsEqual(second, Boolean.FALSE) && Keys.holderKey == null || second == null
                  ? null
                  : (Holder) Keys.holderKey.converter.invoke(second);
          long color = holder.value;
          float alpha = ((Float) list.get(2)).floatValue();
          result = new GradientStop(alpha, offset, color);
          break;
        }
      case 16:
        {
          result = LevelFactory.of((Integer) value);
          break;
        }
      case 17:
        {
          String name = (String) ((List) value).get(0);
          Object cornerObj;
          CornerRadii parsed =
              ComposeUtil.objectsEqual((cornerObj = ((List) value).get(1)), Boolean.FALSE) || cornerObj == null
                  ? null
                  : (CornerRadii) Keys.cornerRadiiKey.converter.invoke(cornerObj);
          NamedCorner corner = new NamedCorner();
          corner.name = name;
          corner.radii = parsed;
          VarHandle.storeStoreFence();
          result = corner;
          break;
        }
      case 18:
        {
          int i = (Integer) value;
          SizeBox box = new SizeBox();
          box.value = i;
          VarHandle.storeStoreFence();
          result = box;
          break;
        }
      case 19:
        {
          int i = (Integer) value;
          CountBox box = new CountBox();
          box.value = i;
          VarHandle.storeStoreFence();
          result = box;
          break;
        }
      case 20:
        {
          List list = (List) value;
          int n = list.size();
          List itemSpecs = new ArrayList(n);
          // Each element maps one to one, so absent elements stay as null slots and the output
          // size always equals the input size.
          for (int idx = 0; idx < list.size(); ++idx) {
            Object element = list.get(idx);
            ItemSpec spec2 = ComposeUtil.objectsEqual(element, Boolean.FALSE) || element == null
                    ? null
                    : (ItemSpec) Keys.itemSpecKey.converter.invoke(element);
            itemSpecs.add(spec2);
          }
          result = itemSpecs;
          break;
        }
      case 21:
        {
          result = ToSpan.of((Integer) value);
          break;
        }
      case 22:
        {
          result = ToLength.of((Integer) value);
          break;
        }
      case 23:
        {
          // A bare Boolean.FALSE stands for the unspecified value instead of a list.
          if (ComposeUtil.objectsEqual(value, Boolean.FALSE)) {
            result = sq1.ofPacked(sq1.unspecifiedValue);
          } else {
            List list = (List) value;
            float amount = ((Float) list.get(0)).floatValue();
            Object second = list.get(1);
            tq1 units = ComposeUtil.objectsEqual(second, Boolean.FALSE) && Keys.textUnitTypeKey == null || second == null
                    ? null
                    : (tq1) Keys.textUnitTypeKey.converter.invoke(second);
            // The unit type at index 1 must convert to a non-null value.
            long packed = hh1.toTextUnit(units.packedValue, amount);
            result = sq1.ofPacked(packed);
          }
          break;
        }
      case 24:
        {
          // Only the Integers 0 and 1 have their own packed values. Any other value gives 0L.
          if (ComposeUtil.objectsEqual(value, Integer.valueOf(0))) {
            result = tq1.ofPacked(8589934592L);
          } else if (ComposeUtil.objectsEqual(value, Integer.valueOf(1))) {
            result = tq1.ofPacked(4294967296L);
          } else {
            result = tq1.ofPacked(0L);
          }
          break;
        }
      case 25:
        {
          // A bare Boolean.FALSE selects a fixed packed value instead of a list.
          if (ComposeUtil.objectsEqual(value, Boolean.FALSE)) {
            long packed = 9205357640488583168L;
            result = Holder.ofPacked(packed);
          } else {
            List list = (List) value;
            float r = ((Float) list.get(0)).floatValue();
            float g = ((Float) list.get(1)).floatValue();
            // r goes in the high 32 bits and g in the low 32. The mask keeps a negative g from
            // sign-extending over r. For example, r = g = 1.0f gives 0x3F8000003F800000.
            long high = Float.floatToRawIntBits(r);
            long low = Float.floatToRawIntBits(g) & 0xffffffffL;
            result = Holder.ofPacked(high << 32 | low);
          }
          break;
        }
      case 26:
        {
          List list = (List) value;
          int n = list.size();
          List localeKeys = new ArrayList(n);
          // Same one-to-one mapping as kind 20, wrapped in on0 afterwards.
          for (int idx = 0; idx < list.size(); ++idx) {
            Object element = list.get(idx);
            LocaleKey key = ComposeUtil.objectsEqual(element, Boolean.FALSE) || element == null
                    ? null
                    : (LocaleKey) Keys.localeKey.converter.invoke(element);
            localeKeys.add(key);
          }
          result = new on0(localeKeys);
          break;
        }
      case 27:
        {
          String tag = (String) value;
          Locale locale = Locale.forLanguageTag(tag);
          // Locale.forLanguageTag gives "und" for an ill-formed tag such as "en_US". The warning
          // is only printed, and the Undetermined locale is still used.
          if (ComposeUtil.objectsEqual(locale.toLanguageTag(), "und")) {
            System.err.println(
                "The language tag " + tag
                    + " is not well-formed. Locale is resolved to Undetermined. Note that underscore '_' is not a valid subtag delimiter and must be replaced with '-'.");
          }
          result = new LocaleKey(locale);
          break;
        }
      case 28:
        {
          List list = (List) value;
          String a = (String) list.get(0);
          Object cornerObj;
          // Same layout as kind 17: the name is at index 0 and the optional corner radii at index
          // 1.
          CornerRadii radii =
              ComposeUtil.objectsEqual((cornerObj = list.get(1)), Boolean.FALSE) || cornerObj == null
                  ? null
                  : (CornerRadii) Keys.cornerRadiiKey.converter.invoke(cornerObj);
          NamedCornerAlt corner = new NamedCornerAlt();
          corner.name = a;
          corner.radii = radii;
          VarHandle.storeStoreFence();
          result = corner;
          break;
        }
      default:
        {
          List list = (List) value;
          Object first = list.get(0);
          // Index 0 gives the degrees, index 1 the rank and index 2 the count. Each must convert
          // to a non-null value.
          Degree degrees = ComposeUtil.objectsEqual(first, Boolean.FALSE) && Keys.fractionKey == null || first == null
                  ? null
                  : (Degree) Keys.fractionKey.converter.invoke(first);
          float degreesVal = degrees.degrees;
          Object second = list.get(1);
          Rank rankObj = ComposeUtil.objectsEqual(second, Boolean.FALSE) && Keys.intKey == null || second == null
                  ? null
                  : (Rank) Keys.intKey.converter.invoke(second);
          int rank = rankObj.rank;
          Object third = list.get(2);
          IntHolder countObj = ComposeUtil.objectsEqual(third, Boolean.FALSE) && Keys.lastKey == null || third == null
                  ? null
                  : (IntHolder) Keys.lastKey.converter.invoke(third);
          int count = countObj.value;
          result = new Spec3(degreesVal, rank, count);
        }
    }
    return result;
  }

  /**
   * kind is not range-checked, so any value above 28 takes the default branch.
   */
  public ValueConverter(int i) {
    this.kind = i;
  }
}
