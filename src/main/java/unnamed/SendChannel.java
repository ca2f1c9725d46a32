package unnamed;

/** The sending end of a channel: send hands one value on. */
public interface SendChannel {
   void send(Object value);
}
