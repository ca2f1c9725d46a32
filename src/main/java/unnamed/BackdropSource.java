package unnamed;

/**
 * What lies behind a glass surface (such as the update dialog's card): it draws that content,
 * blurred by blurRadius pixels, into the surface's bounds. The surface's colour is drawn over it.
 */
public interface BackdropSource {
   void drawBackdrop(DrawScope scope, float blurRadius);
}
