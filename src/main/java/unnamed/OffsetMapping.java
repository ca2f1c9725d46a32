package unnamed;

/** Maps offsets between a field's text and the text it shows transformed. */
public interface OffsetMapping {
   /** Text shown as it is: the same offsets both ways. */
   OffsetMapping IDENTITY = new OffsetMapping() {
      @Override
      public int originalToTransformed(int offset) {
         return offset;
      }

      @Override
      public int transformedToOriginal(int offset) {
         return offset;
      }
   };

   int originalToTransformed(int offset);

   int transformedToOriginal(int offset);
}
