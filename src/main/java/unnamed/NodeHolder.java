package unnamed;

/**
 * A modifier node that can ask its bring-into-view parents to reveal part of it
 * (ComposeUtil.bringIntoView); implementations are ModifierNode2 subclasses.
 */
public interface NodeHolder {
}
