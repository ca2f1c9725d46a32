package unnamed;

import java.util.Objects;

/**
 * One symbol the hooks need from the assistant's code: a short id (the key in the scan's JSON), a
 * readable name, and the signature the scan found for it ("" while none was found).
 */
public final class SymbolSpec {
   public final String id;
   public final String name;
   public final String signature;

   public SymbolSpec(String id, String name, String signature) {
      this.id = id;
      this.name = name;
      this.signature = signature;
   }

   /** The same symbol with the signature the scan found. */
   public SymbolSpec withSignature(String found) {
      return new SymbolSpec(id, name, found == null ? "" : found);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof SymbolSpec)) {
         return false;
      }
      SymbolSpec that = (SymbolSpec) other;
      return Objects.equals(id, that.id) && Objects.equals(name, that.name) && Objects.equals(signature, that.signature);
   }

   @Override
   public int hashCode() {
      return Objects.hash(id, name, signature);
   }
}
