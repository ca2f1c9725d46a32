package unnamed;

import java.util.Map;

/** An entry made for an owner: the owner, the entry's attributes and its payload. */
public final class OwnedEntry {
   public final EntryOwner owner;
   public final Map attributes;
   public final EntryPayload payload;

   public OwnedEntry(EntryOwner owner, Map attributes, EntryPayload payload) {
      this.owner = owner;
      this.attributes = attributes;
      this.payload = payload;
   }
}
