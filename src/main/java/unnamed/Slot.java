package unnamed;

/** A named place whose content a ContentOwner shows while it is the owner's current slot. */
public final class Slot {
   public final String name;

   public Slot(String name) {
      this.name = name;
   }

   @Override
   public String toString() {
      return "Slot(" + name + ')';
   }
}
