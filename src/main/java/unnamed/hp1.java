package unnamed;

/** Switch tables over enums: for each constant's ordinal, the 1-based branch number. */
public final class hp1 {
   public static final int[] $SwitchMap$unnamed$d80 = new int[d80.values().length];

   static {
      $SwitchMap$unnamed$d80[d80.Cursor.ordinal()] = 1;
      $SwitchMap$unnamed$d80[d80.SelectionStart.ordinal()] = 2;
      $SwitchMap$unnamed$d80[d80.SelectionEnd.ordinal()] = 3;
   }

   private hp1() {
   }
}
