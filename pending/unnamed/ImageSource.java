package unnamed;

import android.content.Context;
import android.net.Uri;

// Pairs an image Uri with a loader created for the given context.
public final class ImageSource {
   public static final LoaderOptions DEFAULT = new LoaderOptions((byte)2);

   public final Uri uri;

   public final TaggedHolder loader;

   public ImageSource(Uri uri, Context context) {
      TaggedHolder loader = new TaggedHolder(context);
      this.uri = uri;
      this.loader = loader;
   }
}
