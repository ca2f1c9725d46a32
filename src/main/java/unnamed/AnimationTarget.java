package unnamed;

/** What a press-feedback animation scales. */
public interface AnimationTarget {
   void setScale(float scale);
}
