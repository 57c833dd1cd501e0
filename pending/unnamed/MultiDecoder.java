/*
 * Decodes an image source into a resource, and the byte kind picks one of three behaviours that
 * read the two Object fields differently. Kind 0 wraps the delegate decoder's result in a
 * BitmapResource built with the stored Resources. Kind 1 resolves a resource Uri to a Drawable in
 * the target package and converts it to a bitmap resource using the stored BitmapPool. Any other
 * kind decodes an InputStream through a StreamBitmapDecoder, wrapping the stream in pooled
 * buffering objects that are returned to their pool afterwards.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import io.grpc.ClientStreamTracer$1;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.List;

public final class MultiDecoder implements ResourceDecoder {
  public final Object delegate;
  public final Object extra;
  public final byte kind;

  /**
   * Sets up kind 0, where delegate is a ResourceDecoder and extra holds the Resources; both are
   * passed to a not-null check first.
   */
  public MultiDecoder(Resources resources, ResourceDecoder delegate) {
    kind = 0;
    PageCacheUtils.checkNotNullObject(resources);
    extra = resources;
    PageCacheUtils.checkNotNullObject(delegate);
    this.delegate = delegate;
  }

  /**
   * Stores the fields without checks, so the caller must match the object types to what decode and
   * canHandle cast them to for that kind.
   */
  public MultiDecoder(Object delegate, Object extra, byte kind) {
    this.kind = kind;
    this.delegate = delegate;
    this.extra = extra;
  }

  @Override // unnamed.ResourceDecoder
  public final ResourceSource decode(final Object source, int width, int height, DigestibleMap options)
      throws IOException {
    byte kind = this.kind;
    switch (kind) {
      case 0:
        {
          ResourceSource decoded = ((ResourceDecoder) delegate).decode(source, width, height, options);
          Resources resources = (Resources) extra;
          // A null result from the delegate is passed through as null rather than wrapped.
          if (decoded == null) {
            return null;
          }
          return new BitmapResource(resources, decoded);
        }
      case 1:
        {
          Uri uri = (Uri) source;
          UriResourceLoader uriResourceLoader = (UriResourceLoader) delegate;
          String authority = uri.getAuthority();
          Context context = ((Context) uriResourceLoader.target);
          Context targetContext;
          // The authority names the package that owns the resource, so a matching name reuses this
          // context and any other needs a package context.
          if (authority.equals(context.getPackageName())) {
            targetContext = context;
          } else {
            try {
              targetContext = context.createPackageContext(authority, 0);
            } catch (PackageManager.NameNotFoundException e) {
              // If the package cannot be found but its name contains this app's package name, the
              // lookup falls back to this app's own context instead of failing.
              boolean containsOwnPackage = authority.contains(context.getPackageName());
              if (true != containsOwnPackage) {
                // picks the seed passed to the string decoder
                int key = ClientStreamTracer$1.equals();
                String seed = (key << 1) % key == 0 ? "" : StringDecoder.decodeXor(61, "");
                throw new IllegalArgumentException(ClientStreamTracer$1.equals(seed, -26) + uri, e);
              }
              targetContext = context;
            }
          }
          List<String> pathSegments = uri.getPathSegments();
          int resourceId;
          // One path segment is a numeric id, such as "/123" giving id 123; two segments are type
          // then name, such as "/drawable/icon"; any other count is rejected.
          switch (pathSegments.size()) {
            case 1:
              try {
                List<String> pathSegments2 = uri.getPathSegments();
                int parseInt = Integer.parseInt(pathSegments2.get(0));
                resourceId = parseInt;
                break;
              } catch (NumberFormatException e2) {
                int key = ClientStreamTracer$1.equals();
                String seed = key * 3 % key == 0 ? "" : StringDecoder.decodeXor(11, "");
                throw new IllegalArgumentException(ClientStreamTracer$1.equals(seed, 100) + uri, e2);
              }
            case 2:
              List<String> pathSegments3 = uri.getPathSegments();
              String authority2 = uri.getAuthority();
              String resourceType = pathSegments3.get(0);
              String resourceName = pathSegments3.get(1);
              resourceId = targetContext.getResources().getIdentifier(resourceName, resourceType, authority2);
              // getIdentifier returns 0 when nothing matches, so the lookup is retried in the
              // system resources before the Uri is rejected.
              if (resourceId == 0) {
                Resources system = Resources.getSystem();
                int systemKey = ClientStreamTracer$1.equals();
                String systemSeed = (systemKey << 2) % systemKey == 0 ? "" : ClientStreamTracer$1.equals("", 75);
                int identifier = system.getIdentifier(resourceName, resourceType, ClientStreamTracer$1.equals(systemSeed, 1911));
                if (identifier == 0) {
                  int key = ClientStreamTracer$1.equals();
                  String seed = key * 3 % key == 0 ? "" : StringDecoder.decodeXor(124, "");
                  throw new IllegalArgumentException(ClientStreamTracer$1.equals(seed, 3) + uri);
                }
                resourceId = identifier;
                break;
              }
              break;
            default:
              int key = ClientStreamTracer$1.equals();
              String seed = key * 3 % key == 0 ? "" : ClientStreamTracer$1.equals("", 32);
              throw new IllegalArgumentException(ClientStreamTracer$1.equals(seed, 49) + uri);
          }
          // Loads the drawable from the resolved id and target context; a null drawable makes
          // decode return null.
          Drawable loaded = CollectionUtils.getDrawable(((Context) uriResourceLoader.target), targetContext, resourceId, null);
          if (loaded == null) {
            return null;
          }
          DrawableHolder mutate = new DrawableHolder(loaded, (byte) 1);
          if (mutate == null) {
            return null;
          }
          Drawable drawable = (Drawable) mutate.get();
          // Renders the drawable into a bitmap resource of the requested width and height, using
          // the pool held in extra.
          return ViewerUtilsLibraryParts.toBitmapResource((BitmapPool) extra, drawable, width, height);
        }
      default:
        {
          InputStream inputStream = (InputStream) source;
          boolean ownsStream = false;
          RecyclableBufferedInputStream recyclableBufferedInputStream;
          // A stream that is already a RecyclableBufferedInputStream is reused and not released
          // here; only a wrapper created in this method is released in the finally block.
          if (inputStream instanceof RecyclableBufferedInputStream) {
            recyclableBufferedInputStream = (RecyclableBufferedInputStream) inputStream;
          } else {
            ownsStream = true;
            recyclableBufferedInputStream = new RecyclableBufferedInputStream(inputStream, (ArrayPool) extra);
          }
          ArrayDeque arrayDeque = RecyclableBuffer.pool;
          RecyclableBuffer recyclableBuffer;
          // The buffer pool is a static deque shared across threads, so every poll and offer locks
          // on it.
          synchronized (arrayDeque) {
            recyclableBuffer = (RecyclableBuffer) arrayDeque.poll();
          }
          if (recyclableBuffer == null) {
            recyclableBuffer = new RecyclableBuffer();
          }
          recyclableBuffer.wrapped = recyclableBufferedInputStream;
          ExceptionPassthroughInputStream exceptionPassthroughInputStream = new ExceptionPassthroughInputStream(recyclableBuffer);
          TaggedHolder taggedDispatcher = new TaggedHolder((byte) 28, recyclableBufferedInputStream, recyclableBuffer, false);
          try {
            StreamBitmapDecoder streamBitmapDecoder = (StreamBitmapDecoder) delegate;
            return streamBitmapDecoder.decodeStream(new AsyncCallbackHost(streamBitmapDecoder.arrayPool, exceptionPassthroughInputStream, streamBitmapDecoder.entries), width, height, options, taggedDispatcher);
          } finally {
            // Clearing both references before the buffer goes back to the pool keeps a pooled
            // buffer from holding this call's stream.
            recyclableBuffer.cached = null;
            recyclableBuffer.wrapped = null;
            synchronized (arrayDeque) {
              arrayDeque.offer(recyclableBuffer);
            }
            if (ownsStream) {
              recyclableBufferedInputStream.release();
            }
          }
        }
    }
  }

  @Override // unnamed.ResourceDecoder
  public final boolean canHandle(Object source, DigestibleMap digestibleMap) throws IOException {
    switch (kind) {
      case 0:
        ResourceDecoder delegate = (ResourceDecoder) this.delegate;
        return delegate.canHandle(source, digestibleMap);
      case 1:
        Uri uri = (Uri) source;
        // Kind 1 accepts a Uri only when its scheme equals the string built by the decoder.
        int key = StringDecoder.opaqueKey();
        String seed = (key << 2) % key == 0 ? "" : StringDecoder.decodeXor(64, "");
        String scheme = uri.getScheme();
        return StringDecoder.decodeXor(85, seed).equals(scheme);
      default:
        InputStream inputStream = (InputStream) source;
        // Stream decoders accept every input here and leave rejection to decode.
        return true;
    }
  }

}
