package unnamed;

/**
 * The chat screen's remembered state. expanded: the expanded flag the latest pass asked for;
 * action: the action for that change (LayoutUtils.bindScreenState); lastExpanded: the expanded
 * flag last acted on; lastAction: the action last run (StateSyncAction). Until set they hold DefaultInput,
 * DefaultValues.NONE, DefaultFlag and DefaultValues.NONE.
 */
public final class ScreenState {
   public MutableStateHolder expanded;
   public MutableStateHolder action;
   public MutableStateHolder lastExpanded;
   public MutableStateHolder lastAction;
}
