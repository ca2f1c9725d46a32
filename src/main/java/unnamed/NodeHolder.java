package unnamed;

/**
 * A modifier node that can ask its bring-into-view parents to reveal part of it
 * (ComposeUtil.bringIntoView); implementations are ModifierNode subclasses.
 */
public interface NodeHolder {
}
