package unnamed;

/** The default configuration (ComposeHelpers.createDefaultConfig): a its sizing, b the dispatcher its work resumes on, c its state table. */
public final class e40 {
   public d6 a;
   public MainLooperDispatcher b;
   public ax1 c;
}
