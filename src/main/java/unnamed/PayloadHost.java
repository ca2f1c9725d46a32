package unnamed;

/**
 * Owns payloads that a composition holds on to; release gives one back.
 */
public interface PayloadHost {
   void release(Payload payload);
}
