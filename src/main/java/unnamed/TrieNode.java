package unnamed;

import android.util.SparseArray;

/**
 * A node of the emoji trie: children by code point, and the emoji that ends here (or null).
 */
public final class TrieNode {
    public final SparseArray<TrieNode> children = new SparseArray<>();
    public EmojiEntry entry;
}
