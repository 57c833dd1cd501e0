/*
 * Opens a book from a ConfigPackLoader that is created on first need and then cached in session.
 * load() builds one PageLoader for each spine item that the pack maps to a supported manifest
 * entry. It fails with PackException code 1010 when no loader can be created and code 1007 when no
 * pages result. Any throwable from the load is rethrown as is. The Context2 caches start with a
 * ByteArrayLruCache of size 20480 and are emptied by close().
 */
package unnamed;

import android.util.LruCache;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;

public abstract class CacheBackedSource extends bookDao implements ResourceLoader, Source3 {
   public ConfigPackLoader session;
   public final Context2 cache;

   public CacheBackedSource() {
      Context2 cache = new Context2(this);
      this.cache = cache;
      // Empties whatever LRU cache the Context2 constructor may have installed before it is
      // replaced.
      LruCache l1 = this.cache.lruCache;
      if (l1 != null) {
         l1.evictAll();
      }
      this.cache.lruCache = new ByteArrayLruCache((byte) 0, 20480);
   }

   @Override
   public Book2 load() throws PackException {
      try {
         ConfigSource2 source = this.getConfigSource();
         if (source == null) {
            throw new PackException(1010, null);
         }
         ConfigPackLoader loader = (ConfigPackLoader) source;
         PageLoader[] pages;
         // When ensureLoaded returns false, pages stays empty and the 1007 error below is thrown.
         if (loader.ensureLoaded()) {
            PublicationParser pack = loader.pack;
            pack.getClass();
            ArrayList supported = new ArrayList<>();
            ArrayList spine = pack.spine;
            int spineSize = spine.size();
            // The first pass keeps only spine items with a supported manifest entry, so the pages
            // array can be sized exactly.
            for (int i = 0; i < spineSize; i++) {
               SpineItem item = (SpineItem) spine.get(i);
               ManifestItem2 packItem = pack.findSupportedItem(item);
               if (packItem != null) {
                  supported.add(item);
               }
            }

            pages = new PageLoader[supported.size()];
            int supportedSize = supported.size();
            int index = 0;
            for (int i = 0; i < supportedSize; i++) {
               SpineItem item = (SpineItem) supported.get(i);
               // The lookup is repeated; it returned non-null for each kept item in the first
               // pass, which is why packItem.href is read without a null check.
               ManifestItem2 packItem = loader.pack.findSupportedItem(item);
               String href = item.href;
               String idref = item.idref;
               URI uri = null;
               // an unparsable href leaves the uri null
               resolve: {
                  URI relative;
                  try {
                     relative = new URI(packItem.href);
                  } catch (URISyntaxException e) {
                     break resolve;
                  }
                  uri = loader.packPath.resolve(relative);
               }
               if (ConfigPackLoader.isValidRelativePath(uri)) {
                  uri.getPath();
               }
               String mimeType = packItem.mediaType;
               SevenIntKey mediaType = item.layoutKey;
               boolean linear = item.linear;
               // The third PageLoader argument is twice the one-based position, so the pages at
               // indexes 0, 1 and 2 get 2, 4 and 6.
               int next = index + 1;
               pages[index] = new PageLoader(loader, href, mediaType, next << 1, idref, linear);
               index = next;
            }
         } else {
            pages = new PageLoader[0];
         }

         if (pages.length == 0) {
            throw new PackException(1007, null);
         }
         return new BookDocument(this, pages, source);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final ConfigSource2 getSource() {
      return getConfigSource();
   }

   public final ConfigSource2 getReader() {
      return getConfigSource();
   }

   @Override
   public void close() throws IOException {
      Context2 cache = this.cache;
      cache.metadataCache.evictAll();
      cache.contentCache.evictAll();
      LruCache lruCache = cache.lruCache;
      if (lruCache != null) {
         lruCache.evictAll();
      }

   }

   public final ConfigSource2 getConfigSource() {
      ConfigPackLoader session = this.session;
      // A failed construction is not cached, so the next call tries to build the loader again.
      if (session != null) {
         return session;
      }

      ConfigPackLoader loader;
      try {
         loader = new ConfigPackLoader(this);
      } catch (IOException e) {
         return null;
      }

      this.session = loader;
      return loader;
   }

   // passes checked exceptions on without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
