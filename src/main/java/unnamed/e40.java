package unnamed;

/** The default configuration (ComposeHelpers.createDefaultConfig): its sizing, the dispatcher its work resumes on, its state table. */
public final class e40 {
   public d6 a;
   public MainLooperDispatcher b;
   public ax1 c;
}
