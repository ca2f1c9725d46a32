package unnamed;

/** The sending end of a channel: send hands one value on. */
public interface yh {
   void s(Object value);
}
