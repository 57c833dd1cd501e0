package unnamed;

import android.graphics.Rect;

// A page image region that could not be decoded: the code and entry path of the failure, the region asked for,
// and the cause (TaggedHandler.drawRegion; BoundsException is the kind thrown for a cached whole-image request).
public class DecodeException extends RuntimeException {
    public final int code;
    public final String path;
    public final Rect region;

    public DecodeException(BookshelfException2 failure, Rect region) {
        this(failure.code, failure.getMessage(), region, failure.getCause());
    }

    public DecodeException(int code, String path, Rect region, Throwable cause) {
        super(path, cause);
        this.code = code;
        this.path = path;
        this.region = region;
    }
}
