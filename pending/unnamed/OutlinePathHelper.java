/*
 * Static helper that shapes an Outline from a Path through PlatformCalls.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.Path;

public abstract class OutlinePathHelper {
    public static void setPathOutline(Outline outline, Path path) {
        PlatformCalls.setOutlinePath(outline, path);
    }
}
