// Stand-in for the rendering engine's Java base (a Chromium fork shipped with the viewer; no registry serves it):
// the engine's native libraries could not be loaded.
package jp.welvimex.chromium.base.library_loader;

public final class ProcessInitException extends Exception {
    public ProcessInitException(Throwable cause) {
        super(cause);
    }
}
