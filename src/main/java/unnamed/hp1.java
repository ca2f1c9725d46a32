package unnamed;

/** Switch tables over enums: for each constant's ordinal, the 1-based branch number. */
public final class hp1 {
   public static final int[] $SwitchMap$unnamed$HandleKind = new int[HandleKind.values().length];

   static {
      $SwitchMap$unnamed$HandleKind[HandleKind.Cursor.ordinal()] = 1;
      $SwitchMap$unnamed$HandleKind[HandleKind.SelectionStart.ordinal()] = 2;
      $SwitchMap$unnamed$HandleKind[HandleKind.SelectionEnd.ordinal()] = 3;
   }

   private hp1() {
   }
}
