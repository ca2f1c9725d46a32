package unnamed;

import android.os.Parcel;

/**
 * Writes the fields of a span style into a Parcel, one tagged value after another.
 */
public final class SpanEncoder {
   public Parcel parcel;

   public void writeByte(byte value) {
      this.parcel.writeByte(value);
   }

   public void writeFloat(float value) {
      this.parcel.writeFloat(value);
   }

   /** A text unit as its unit (0 unspecified, 1 sp, 2 em) byte followed by its value. */
   public void writeTextUnit(long unit) {
      long type = TextUnit.getType(unit);
      byte tag = type == TextUnitType.SP ? (byte) 1 : type == TextUnitType.EM ? (byte) 2 : (byte) 0;
      writeByte(tag);
      if (tag != 0) {
         writeFloat(TextUnit.getValue(unit));
      }
   }
}
