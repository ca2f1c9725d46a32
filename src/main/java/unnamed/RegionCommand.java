package unnamed;

/**
 * An input method's command that marks a composing region. The edit buffer here keeps no composing
 * region, so no such command is made; the type lets the command printer name it.
 */
public interface RegionCommand extends EditCommand {
}
