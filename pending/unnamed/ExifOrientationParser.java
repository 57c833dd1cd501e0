/*
 * Reads an orientation value from an image stream and reports UNKNOWN for every image-type query.
 * getOrientation wraps the stream in a TagReader, looks up one tag by a name from StringDecoder,
 * and reads the tag's integer value using the byte order that the reader found.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ExifOrientationParser implements ImageTypeParser {
    @Override
    public final ImageHeaderParser.ImageType getType(ByteBuffer byteBuffer) {
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    @Override
    public final ImageHeaderParser.ImageType getTypeFromStream(InputStream inputStream) {
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    @Override
    public final int getOrientation(InputStream inputStream, BufferPool pool) {
        TagReader tagReader = new TagReader(inputStream);
        int seed = StringDecoder.seed();
        String str = (seed * 5) % seed == 0 ? "" : StringDecoder.decode(54, "");
        String tagName = StringDecoder.decode(1083, str);
        // A null name goes to TaskDispatcher3.throwNullPointer, and the return of 0 is reached
        // only if that helper returns normally.
        if (tagName == null) {
            TaskDispatcher3.throwNullPointer("tag shouldn't be null");
            return 0;
        }
        ExifTag tag = tagReader.getTag(tagName);
        // a missing or unreadable tag counts as orientation 1
        int orientation = 1;
        if (tag != null) {
            try {
                orientation = tag.getIntValue(tagReader.byteOrder);
            } catch (NumberFormatException unused) {
                orientation = 1;
            }
        }
        // A stored value of 0 is reported as -1, and any other value passes through unchanged: a
        // tag holding 6 returns 6, and one holding 0 returns -1.
        return orientation != 0 ? orientation : -1;
    }
}
