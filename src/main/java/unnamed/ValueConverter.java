/*
 * Turns saved forms (Booleans, Integers, Floats, Strings, maps and positional lists) back into
 * command strings or text-styling objects, one switch case per kind, with default covering every
 * kind outside 0 to 28. List values are read by fixed index, and nested entries go to another
 * saver's converter, so one invoke can pass through several converters. In the nested lookups of
 * kinds 7, 8, 17, 20, 26 and 28, an entry equal to Boolean.FALSE or null becomes null instead of
 * being converted. Objects filled field by field are fenced with storeStoreFence before being
 * returned.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * Converts one stored value into a runtime object. kind picks the conversion and is fixed at
 * construction. Nested values go through the converter of the matching key in Savers.
 */
public final class ValueConverter implements Function1 {

  /**
   * Values 0 to 28 have their own cases in invoke; every other value falls to default.
   */
  public final int kind;

  @Override
  public final Object invoke(Object value) {
    Object result;
    switch (kind) {
      // Kinds 0 to 4 turn a Boolean into a command line, e.g. kind 0 with true gives "cmd uimode
      // night yes" and kind 1 with false ends in " 0".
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
          // Kind 6 returns the value unchanged.
          result = value;
          break;
        }
      case 7:
        {
          // Four positional entries fill the four LinkStyles fields in list order; an absent entry
          // leaves its field null.
          List list = (List) value;
          Object item;
          LinkStyle topStart =
              ComposeUtil.objectsEqual((item = list.get(0)), Boolean.FALSE) || item == null
                  ? null
                  : (LinkStyle) Savers.cornerSaver.converter.invoke(item);
          LinkStyle topEnd =
              ComposeUtil.objectsEqual((item = list.get(1)), Boolean.FALSE) || item == null
                  ? null
                  : (LinkStyle) Savers.cornerSaver.converter.invoke(item);
          LinkStyle bottomEnd =
              ComposeUtil.objectsEqual((item = list.get(2)), Boolean.FALSE) || item == null
                  ? null
                  : (LinkStyle) Savers.cornerSaver.converter.invoke(item);
          LinkStyle bottomStart =
              ComposeUtil.objectsEqual((item = list.get(3)), Boolean.FALSE) || item == null
                  ? null
                  : (LinkStyle) Savers.cornerSaver.converter.invoke(item);
          LinkStyles radii = new LinkStyles();
          radii.style = topStart;
          radii.focusedStyle = topEnd;
          radii.hoveredStyle = bottomEnd;
          radii.pressedStyle = bottomStart;
          // Orders the field stores before any later store that hands the object to another
          // thread.
          VarHandle.storeStoreFence();
          result = radii;
          break;
        }
      case 8:
        {
          List list = (List) value;
          Object item;
          // Index 1 holds the optional span list, converted through the item specs saver, and
          // index 0 the text.
          List spans =
              ComposeUtil.objectsEqual((item = list.get(1)), Boolean.FALSE) || item == null
                  ? null
                  : (List) Savers.itemSpecsSaver.converter.invoke(item);
          String text = (String) list.get(0);
          result = new StyledText(spans, text);
          break;
        }
      case 9:
        {
          result = new TextDecoration((Integer) value);
          break;
        }
      case 10:
        {
          List list = (List) value;
          // Entries may be any Number and are read as floats.
          float a = ((Number) list.get(0)).floatValue();
          float b = ((Number) list.get(1)).floatValue();
          result = new GeometricTransform(a, b);
          break;
        }
      case 11:
        {
          // Both entries are converted through the text unit saver, and only each result's packed
          // long goes to TextIndent.
          List list = (List) value;
          Object first = list.get(0);
          TextUnitBox start = ComposeUtil.objectsEqual(first, Boolean.FALSE) && Savers.textUnitSaver == null || first == null
                  ? null
                  : (TextUnitBox) Savers.textUnitSaver.converter.invoke(first);
          long packed = start.packedValue;
          Object second = list.get(1);
          TextUnitBox end = ComposeUtil.objectsEqual(second, Boolean.FALSE) && Savers.textUnitSaver == null || second == null
                  ? null
                  : (TextUnitBox) Savers.textUnitSaver.converter.invoke(second);
          long packedEnd = end.packedValue;
          result = new TextIndent(packed, packedEnd);
          break;
        }
      case 12:
        {
          result = new FontWeights((Integer) value);
          break;
        }
      case 13:
        {
          float v = (Float) value;
          BaselineShift box = new BaselineShift();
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
          // The two ints are packed into one value and unpacked again by PackedRange to build the
          // result.
          result = PackedRange.fromPacked(PackedRange.pack(start0, end0));
          break;
        }
      case 15:
        {
          // Index 0 gives the offset through the text offset saver, index 1 the colour through the
          // holder saver and index 2 a Float, passed to TextShadow as alpha, offset, colour.
          List list = (List) value;
          Object first = list.get(0);
          TextOffset stop = ComposeUtil.objectsEqual(first, Boolean.FALSE) && Savers.textOffsetSaver == null || first == null
                  ? null
                  : (TextOffset) Savers.textOffsetSaver.converter.invoke(first);
          long offset = stop.packedValue;
          Object second = list.get(1);
          BoxedOffset holder = ComposeUtil.objectsEqual(second, Boolean.FALSE) && Savers.holderSaver == null || second == null
                  ? null
                  : (BoxedOffset) Savers.holderSaver.converter.invoke(second);
          long color = holder.value;
          float alpha = ((Float) list.get(2)).floatValue();
          result = new TextShadow(alpha, offset, color);
          break;
        }
      case 16:
        {
          result = HyphenationLevel.of((Integer) value);
          break;
        }
      case 17:
        {
          // Index 0 is the URL string and index 1 optional styles decoded through the corner radii
          // saver.
          String name = (String) ((List) value).get(0);
          Object cornerObj;
          LinkStyles parsed =
              ComposeUtil.objectsEqual((cornerObj = ((List) value).get(1)), Boolean.FALSE) || cornerObj == null
                  ? null
                  : (LinkStyles) Savers.cornerRadiiSaver.converter.invoke(cornerObj);
          UrlLink corner = new UrlLink();
          corner.url = name;
          corner.styles = parsed;
          VarHandle.storeStoreFence();
          result = corner;
          break;
        }
      case 18:
        {
          // Kinds 18 and 19 put an Integer into a new mutable holder.
          int i = (Integer) value;
          LineBreak box = new LineBreak();
          box.value = i;
          VarHandle.storeStoreFence();
          result = box;
          break;
        }
      case 19:
        {
          int i = (Integer) value;
          Hyphens box = new Hyphens();
          box.value = i;
          VarHandle.storeStoreFence();
          result = box;
          break;
        }
      case 20:
        {
          List list = (List) value;
          int n = list.size();
          // The output has the same length and order as the input; absent entries stay as null
          // items so positions line up.
          List itemSpecs = new ArrayList(n);
          for (int idx = 0; idx < list.size(); ++idx) {
            Object element = list.get(idx);
            ItemSpec spec2 = ComposeUtil.objectsEqual(element, Boolean.FALSE) || element == null
                    ? null
                    : (ItemSpec) Savers.itemSpecSaver.converter.invoke(element);
            itemSpecs.add(spec2);
          }
          result = itemSpecs;
          break;
        }
      case 21:
        {
          result = TextAlign.of((Integer) value);
          break;
        }
      case 22:
        {
          result = TextDirection.of((Integer) value);
          break;
        }
      case 23:
        {
          // Boolean.FALSE means an unspecified text unit; otherwise index 0 is the amount and
          // index 1 the unit type, packed together by TextUnitKt.pack.
          if (ComposeUtil.objectsEqual(value, Boolean.FALSE)) {
            result = TextUnitBox.ofPacked(TextUnitBox.unspecifiedValue);
          } else {
            List list = (List) value;
            float amount = ((Float) list.get(0)).floatValue();
            Object second = list.get(1);
            UnitTypeBox units = ComposeUtil.objectsEqual(second, Boolean.FALSE) && Savers.textUnitTypeSaver == null || second == null
                    ? null
                    : (UnitTypeBox) Savers.textUnitTypeSaver.converter.invoke(second);
            long packed = TextUnitKt.pack(units.packedValue, amount);
            result = TextUnitBox.ofPacked(packed);
          }
          break;
        }
      case 24:
        {
          // Integers 0 and 1 each map to their own fixed packed constant; any other value,
          // including a non-Integer, maps to 0.
          if (ComposeUtil.objectsEqual(value, Integer.valueOf(0))) {
            result = UnitTypeBox.ofPacked(8589934592L);
          } else if (ComposeUtil.objectsEqual(value, Integer.valueOf(1))) {
            result = UnitTypeBox.ofPacked(4294967296L);
          } else {
            result = UnitTypeBox.ofPacked(0L);
          }
          break;
        }
      case 25:
        {
          // Boolean.FALSE maps to one fixed packed constant; otherwise two Floats are packed into
          // one long.
          if (ComposeUtil.objectsEqual(value, Boolean.FALSE)) {
            long packed = 9205357640488583168L;
            result = BoxedOffset.ofPacked(packed);
          } else {
            List list = (List) value;
            float r = ((Float) list.get(0)).floatValue();
            float g = ((Float) list.get(1)).floatValue();
            // The first float's bits take the high 32 bits and the second's the low 32; the mask
            // stops a negative int from sign-extending over the high half, e.g. 1.0f and 2.0f give
            // 0x3F80000040000000.
            long high = Float.floatToRawIntBits(r);
            long low = Float.floatToRawIntBits(g) & 0xffffffffL;
            result = BoxedOffset.ofPacked(high << 32 | low);
          }
          break;
        }
      case 26:
        {
          List list = (List) value;
          int n = list.size();
          List localeKeys = new ArrayList(n);
          // Same one-to-one mapping as kind 20, wrapped in TextLocales afterwards.
          for (int idx = 0; idx < list.size(); ++idx) {
            Object element = list.get(idx);
            LocaleKey key = ComposeUtil.objectsEqual(element, Boolean.FALSE) || element == null
                    ? null
                    : (LocaleKey) Savers.localeSaver.converter.invoke(element);
            localeKeys.add(key);
          }
          result = new TextLocales(localeKeys);
          break;
        }
      case 27:
        {
          String tag = (String) value;
          Locale locale = Locale.forLanguageTag(tag);
          // forLanguageTag drops the first ill-formed subtag and everything after it, so "en_US"
          // yields the root locale tagged "und"; the warning goes to standard error and a
          // LocaleKey is still returned.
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
          // As in kind 17, but index 0 is a tag and the result is a TagLink.
          LinkStyles radii =
              ComposeUtil.objectsEqual((cornerObj = list.get(1)), Boolean.FALSE) || cornerObj == null
                  ? null
                  : (LinkStyles) Savers.cornerRadiiSaver.converter.invoke(cornerObj);
          TagLink corner = new TagLink();
          corner.tag = a;
          corner.styles = radii;
          VarHandle.storeStoreFence();
          result = corner;
          break;
        }
      default:
        {
          List list = (List) value;
          Object first = list.get(0);
          // Three entries are converted through the fraction, trim and mode savers, and their top
          // ratio, flags and int value build LineHeightStyle in that order.
          LineAlignment degrees = ComposeUtil.objectsEqual(first, Boolean.FALSE) && Savers.fractionSaver == null || first == null
                  ? null
                  : (LineAlignment) Savers.fractionSaver.converter.invoke(first);
          float degreesVal = degrees.topRatio;
          Object second = list.get(1);
          LineTrim rankObj = ComposeUtil.objectsEqual(second, Boolean.FALSE) && Savers.trimSaver == null || second == null
                  ? null
                  : (LineTrim) Savers.trimSaver.converter.invoke(second);
          int rank = rankObj.flags;
          Object third = list.get(2);
          IntHolder countObj = ComposeUtil.objectsEqual(third, Boolean.FALSE) && Savers.modeSaver == null || third == null
                  ? null
                  : (IntHolder) Savers.modeSaver.converter.invoke(third);
          int count = countObj.value;
          result = new LineHeightStyle(degreesVal, rank, count);
        }
    }
    return result;
  }

  /**
   * No range check on kind, so an unknown kind reaches the default case.
   */
  public ValueConverter(int kind) {
    this.kind = kind;
  }
}
