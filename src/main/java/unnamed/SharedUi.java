package unnamed;

/** Values the screens share: the update icon, built once on first use. */
public final class SharedUi {
   /** The update dialog's update icon; null until FeatureItem first builds it. */
   public static VectorIcon updateIcon;

   private SharedUi() {
   }
}
