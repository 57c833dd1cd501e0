/*
 * Sets an Outline's shape to the given path through Outline.setConvexPath.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.Path;

/**
 * Outline.setConvexPath 用ヘルパー
 */
public abstract class OutlineHelper {
    public static void applyConvexPath(Outline outline, Path path) {
        outline.setConvexPath(path);
    }
}
