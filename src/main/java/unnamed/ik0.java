package unnamed;

import java.util.Map;

/** An entry made for an owner: the owner, the entry's attributes and its payload. */
public final class ik0 {
   public final ra1 owner;
   public final Map attributes;
   public final qa1 payload;

   public ik0(ra1 owner, Map attributes, qa1 payload) {
      this.owner = owner;
      this.attributes = attributes;
      this.payload = payload;
   }
}
