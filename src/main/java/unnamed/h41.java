package unnamed;

/** The pass of a pointer event through the handlers. */
public enum h41 {
   Initial,
   Main,
   Final
}
