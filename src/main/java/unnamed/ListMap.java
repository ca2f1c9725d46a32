/*
 * Keeps one list per name: put replaces that name's list, and get returns null for an unknown
 * name.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;

/**
 * Lists of listeners by name.
 */
public final class ListMap {
    private final HashMap<String, List> lists = new HashMap<>();

    public List get(String key) {
        return lists.get(key);
    }

    public void put(String key, List list) {
        lists.put(key, list);
    }
}
