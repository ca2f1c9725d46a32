package unnamed;

/**
 * What ExpandableText.bindExpandable shows under a reply text: summary is the reply text itself,
 * body the collapsible thinking text under a toggle labelled toggleText, expanded whether the body
 * is open, and pinned whether the loading row shows (the reply is still on its way).
 */
public final class ExpandableModel {
   public final boolean expanded;
   public final String toggleText;
   public final boolean pinned;
   public final String body;
   public final String summary;

   public ExpandableModel(boolean expanded, String toggleText, boolean pinned, String body, String summary) {
      this.expanded = expanded;
      this.toggleText = toggleText;
      this.pinned = pinned;
      this.body = body;
      this.summary = summary;
   }
}
