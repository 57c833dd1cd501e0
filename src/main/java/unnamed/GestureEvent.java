package unnamed;

import android.net.Uri;

// A tap that the viewer has resolved: where it was, what it hit, and the link or text there.
public final class GestureEvent {
    public final TapKind kind;
    public final float x;
    public final float y;
    public final boolean resolved;
    public final GestureType type;
    public final Uri uri;
    public final String text;

    public GestureEvent(TapKind kind, float x, float y, boolean resolved, GestureType type, Uri uri, String text) {
        this.kind = kind;
        this.x = x;
        this.y = y;
        this.resolved = resolved;
        this.type = type;
        this.uri = uri;
        this.text = text;
    }
}
