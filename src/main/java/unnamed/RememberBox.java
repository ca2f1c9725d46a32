package unnamed;

/** A slot value that wraps the remembered object a (so the slot table can tell it apart). */
public final class RememberBox {
   public final Object wrapped;

   public RememberBox(Object wrapped) {
      this.wrapped = wrapped;
   }
}
