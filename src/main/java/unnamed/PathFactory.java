/*
 * Each create call wraps a fresh empty android.graphics.Path in an OutlinePath.
 */
package unnamed;

import android.graphics.Path;

/**
 * Makes empty outline paths.
 */
public final class PathFactory {
    private PathFactory() {
    }

    public static OutlinePath create() {
        return new OutlinePath(new Path());
    }
}
