package unnamed;

/**
 * One entry of the tool catalogue (CommandRouter): the id the enabled-tools setting lists and the
 * title and summary the tool settings show.
 */
public final class Label {
   public final String id;
   public final String title;
   public final String summary;

   public Label(String id, String title, String summary) {
      this.id = id;
      this.title = title;
      this.summary = summary;
   }

   @Override
   public String toString() {
      return "Label(id=" + id + ", title=" + title + ")";
   }
}
