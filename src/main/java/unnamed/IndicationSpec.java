package unnamed;

/**
 * The visual feedback a clickable shows while pressed; a non-null indication turns on the
 * pressed overlay of PointerModifiers.clickable.
 */
public interface IndicationSpec {
   /** The colour of the overlay drawn over pressed content. */
   long overlayColor();
}
