package unnamed;

/**
 * The update settings switch's change handler: it writes auto_check_update into store.
 */
public final class UpdateSettings {
    public final PreferenceStore store;

    public UpdateSettings(PreferenceStore store) {
        this.store = store;
    }
}
