/*
 * Wraps a WrappedSource by handing it to BaseWrapper, adding no behavior.
 */
package unnamed;

public final class ThumbnailLoaderAdapter extends BaseWrapper {
    public ThumbnailLoaderAdapter(WrappedSource actual) {
        super(actual);
    }
}
