package unnamed;

/**
 * A modifier node that reads composition locals of its layout node; when those change, the node
 * is told (onStyleChanged), at once if attached or when it attaches.
 */
public interface LocalsConsumerNode {
}
