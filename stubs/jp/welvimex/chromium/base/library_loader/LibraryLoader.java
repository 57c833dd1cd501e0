// Stand-in for the rendering engine's Java base (a Chromium fork shipped with the viewer; no registry serves it).
// The engine's native libraries are a renderer that is not rebuilt here and this build ships none, so the loader
// reports the load as failed instead of letting the viewer call into code that is not there.
package jp.welvimex.chromium.base.library_loader;

public final class LibraryLoader {
    private static final LibraryLoader INSTANCE = new LibraryLoader();

    private LibraryLoader() {
    }

    public static LibraryLoader getInstance() {
        return INSTANCE;
    }

    public final void ensureInitialized(int processType) throws ProcessInitException {
        throw new ProcessInitException(new UnsatisfiedLinkError("no rendering engine library in this build"));
    }
}
