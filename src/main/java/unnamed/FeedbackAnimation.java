package unnamed;

/** A running press-feedback animation: told when the press state changes and as time passes. */
public interface FeedbackAnimation {
   void update(boolean pressed, long playTimeMillis);
}
