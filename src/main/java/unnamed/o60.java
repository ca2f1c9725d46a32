package unnamed;

/** A slot value that wraps the remembered object a (so the slot table can tell it apart). */
public final class o60 {
   public final Object a;

   public o60(Object wrapped) {
      this.a = wrapped;
   }
}
