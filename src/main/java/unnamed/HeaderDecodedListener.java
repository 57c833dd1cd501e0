/*
 * When the header of an image is decoded, forces the output into sRGB using the software allocator
 * (ALLOCATOR_SOFTWARE is 1). If the handler's target is a Timestamp2, it then passes that
 * timestamp's millis and the image width and height to FlutterJNI.b.
 */
package unnamed;

import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.util.Size;

import io.flutter.embedding.engine.FlutterJNI;

public final class HeaderDecodedListener implements ImageDecoder.OnHeaderDecodedListener {
    public final ReaderActionHandler handler;

    public HeaderDecodedListener(ReaderActionHandler readerActionHandler) {
        this.handler = readerActionHandler;
    }

    @Override
    public final void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        decoder.setTargetColorSpace(ColorSpace.get(ColorSpace.Named.SRGB));
        decoder.setAllocator(1);
        // The cast throws ClassCastException if the handler's target is some other non-null type.
        Timestamp2 timestamp = (Timestamp2) this.handler.target;
        if (timestamp == null) {
            return;
        }
        Size size = info.getSize();
        int width = size.getWidth();
        int height = size.getHeight();
        FlutterJNI.b(timestamp.millis, width, height);
    }
}
