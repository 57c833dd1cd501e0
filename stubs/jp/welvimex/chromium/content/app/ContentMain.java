// Stand-in for the rendering engine's content layer (a Chromium fork shipped with the viewer; no registry serves it).
// Starting it needs the engine's native libraries, which LibraryLoader reports as missing first.
package jp.welvimex.chromium.content.app;

public final class ContentMain {
    private ContentMain() {
    }

    public static int start(boolean startServiceManagerOnly) {
        return 0;
    }
}
