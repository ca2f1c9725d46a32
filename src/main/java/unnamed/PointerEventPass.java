package unnamed;

/** The pass of a pointer event through the handlers. */
public enum PointerEventPass {
   Initial,
   Main,
   Final
}
