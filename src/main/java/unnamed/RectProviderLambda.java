package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The area to bring into view (kind 3): what the caller's provider returns, or the whole layout of
 * the coordinates when it returns null.
 */
public final class RectProviderLambda implements Function0 {
   public final int kind;
   private final Function0 provider;
   private final LayoutCoordinates coordinates;

   public RectProviderLambda(int kind, Function0 provider, LayoutCoordinates coordinates) {
      this.kind = kind;
      this.provider = provider;
      this.coordinates = coordinates;
   }

   @Override
   public Object invoke() {
      Object rect = this.provider.invoke();
      if (rect != null) {
         return rect;
      }
      if (!this.coordinates.isAttached()) {
         return null;
      }
      long size = this.coordinates.size();
      return new FloatRect(0.0F, 0.0F, PackedSize.width(size), PackedSize.height(size));
   }
}
