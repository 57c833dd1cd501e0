package unnamed;

import android.content.Context;
import android.net.Uri;

/**
 * Pairs a Uri with a TaggedHolder built from the given Context at construction. The two shared
 * LoaderOptions constants differ only in their byte flag, 1 versus 0.
 */
public final class UriSource {
    public static final LoaderOptions MODE_ENABLED = new LoaderOptions((byte) 1);
    public static final LoaderOptions MODE_DISABLED = new LoaderOptions((byte) 0);
    public final Uri uri;
    public final TaggedHolder loader;

    public UriSource(Uri uri, Context context) {
        TaggedHolder taggedDispatcher = new TaggedHolder(context);
        this.uri = uri;
        this.loader = taggedDispatcher;
    }
}
