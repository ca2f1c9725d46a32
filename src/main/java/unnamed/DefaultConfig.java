package unnamed;

/** The default configuration (ComposeHelpers.createDefaultConfig): its sizing, the dispatcher its work resumes on, its state table. */
public final class DefaultConfig {
   public ConfigSizing sizing;
   public MainLooperDispatcher dispatcher;
   public StateTable stateTable;
}
