// Stand-in for the rendering engine's Java base (a Chromium fork shipped with the viewer; no registry serves it):
// remembers the suffix of the engine's private data folder.
package jp.welvimex.chromium.base;

public final class PathUtils {
    private static String dataDirectorySuffix;

    private PathUtils() {
    }

    public static void setPrivateDataDirectorySuffix(String suffix) {
        dataDirectorySuffix = suffix;
    }
}
