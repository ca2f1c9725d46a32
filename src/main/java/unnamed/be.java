package unnamed;

/** An event handed to an sn1 callback; it tells when it happened. */
public interface be {
   long timeMillis();
}
