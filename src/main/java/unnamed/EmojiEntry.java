package unnamed;

/**
 * One emoji of the emoji index: its metadata table, and flags. Bits 0-1 cache whether the font
 * has a glyph for it (1 no, 2 yes); bit 4 marks an emoji shown as emoji by default.
 */
public final class EmojiEntry {
    private final FlatTable metadata;
    public int flags;

    public EmojiEntry(FlatTable metadata, int flags) {
        this.metadata = metadata;
        this.flags = flags;
    }

    public FlatTable metadata() {
        return metadata;
    }
}
