/*
 * A mutable Map.Entry whose equals and hashCode follow the Map.Entry contract, so it can equal an
 * entry from any map that holds an equal key and value.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

/**
 * A key and its value as handed out by PairIterator, with a link to the source they came from.
 */
public final class KeyValueEntry implements Map.Entry {
   public final Object key;
   public Object value;
   /**
    * The constructor does not set it, so it stays null until assigned.
    */
   public PairSource owner;

   public KeyValueEntry(Object key, Object value) {
      this.key = key;
      this.value = value;
   }

   @Override
   public Object getKey() {
      return key;
   }

   @Override
   public Object getValue() {
      return value;
   }

   @Override
   public Object setValue(Object newValue) {
      Object old = value;
      value = newValue;
      return old;
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof Map.Entry && Objects.equals(key, ((Map.Entry) other).getKey())
            && Objects.equals(value, ((Map.Entry) other).getValue());
   }

   @Override
   public int hashCode() {
      // XOR of null-safe hashes, e.g. a null key with a null value hashes to 0.
      return Objects.hashCode(key) ^ Objects.hashCode(value);
   }

   @Override
   public String toString() {
      return key + "=" + value;
   }
}
