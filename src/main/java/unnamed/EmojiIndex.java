package unnamed;

/**
 * The emoji index: a trie of emoji code point sequences from root.
 */
public final class EmojiIndex {
    public final TrieNode root = new TrieNode();
}
