package unnamed;

/** The sending end of a channel: s hands one value on. */
public interface yh {
   void s(Object value);
}
