/*
 * Supplies the viewer core with the default video poster by following
 * owner.defaultVideoPosterProvider through its ScaleHandler view to a StreamSource, returning that
 * source's content type or its opened stream. Both methods take the same path and return null when
 * either the provider or the source is absent.
 */
package jp.welvimex.android.mars.core;

import java.io.InputStream;

import unnamed.ScaleHandler;
import unnamed.ViewerHostProvider;
import unnamed.StreamSource;

public final class VideoPosterProvider implements ViewerCore.ViewerClient {
    public final ViewerSurfaceView owner;

    public VideoPosterProvider(ViewerSurfaceView owner) {
        this.owner = owner;
    }

    @Override
    public final String getDefaultVideoPosterMimeType() {
        ViewerHostProvider owner = this.owner.defaultVideoPosterProvider;
        if (owner != null) {
            // The host provider is cast to ScaleHandler, so any other implementation here throws
            // ClassCastException.
            StreamSource source = ((ScaleHandler) owner).view.defaultVideoPosterProvider;
            if (source != null) {
                return source.getContentType();
            }
        }
        return null;
    }

    @Override
    public final InputStream getDefaultVideoPosterStream() {
        ViewerHostProvider owner = this.owner.defaultVideoPosterProvider;
        if (owner != null) {
            StreamSource source = ((ScaleHandler) owner).view.defaultVideoPosterProvider;
            if (source != null) {
                return source.openStream();
            }
        }
        return null;
    }
}
