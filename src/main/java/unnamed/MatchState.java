package unnamed;

/**
 * Where an emoji scan stands: mode 1 waits for a first code point, mode 2 walks the trie; current
 * is the node reached, depth the code points matched, matched the node of the last match and
 * lastCodePoint the last code point read.
 */
public final class MatchState {
    public int mode;
    public TrieNode root;
    public TrieNode current;
    public int depth;
    public int lastCodePoint;
    public TrieNode matched;

    /** Back to waiting at the root. */
    public void reset() {
        mode = 1;
        current = root;
        depth = 0;
    }

    /**
     * Whether a single code point counts as an emoji: when it is shown as emoji by default, or
     * when the emoji presentation selector (U+FE0F) followed it.
     */
    public boolean acceptsSingle() {
        return (current.entry.flags & 4) != 0 || lastCodePoint == 0xFE0F;
    }
}
