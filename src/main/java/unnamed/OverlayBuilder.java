/*
 * Turns the link data of a loaded source into a list of link rectangles, scaled from image pixels
 * to the page's width, and caches that list. buildOverlay is the main path: it asks tileSource for
 * the data, reads the size of the image named by tileUrl through mapper, then converts each slot's
 * links. A null result (no source, or a failed size lookup) is stored too. Only a non-null cache
 * short-circuits, so the next call tries again. tileStore is a separate holder that is created
 * here and exposed through getTileStore.
 */
package unnamed;

import android.net.Uri;

import java.net.URI;
import java.util.ArrayList;

public final class OverlayBuilder {
   /**
    * Sized by the constructor's capacity argument; this class only creates and exposes it.
    */
   public final TagHolder tileStore;
   public final BookDocument mapper;
   public JsonObjectList cachedOverlay;
   public final PageLoader tileProvider;
   public final SourceProvider tileSource;

   public OverlayBuilder(BookDocument mapper, int capacity, PageLoader tileProvider, SourceProvider tileSource) {
      this.mapper = mapper;
      this.tileSource = tileSource;
      this.tileStore = new TagHolder(capacity);
      this.tileProvider = tileProvider;
   }

   /**
    * Same base path that tileUrl builds on.
    */
   public final String rootPath() {
      SourceProvider provider = this.tileSource;
      return provider.getBasePath();
   }

   public final JsonObjectList buildOverlay() {
      // The checks below only ever return cached when it is non-null; otherwise the overlay is
      // rebuilt.
      JsonObjectList cached = this.cachedOverlay;
      if (cached != null) {
         while(true) {
            if (cached == null) {
               if (cached != null) {
                  continue;
               }
               if (cached == null) {
                  break;
               }
            }
            return cached;
         }
      }
      BookDocument document = this.mapper;
      Object source = this.tileSource.load();
      JsonObjectList overlay = null;
      if (source == null) {
         do {
            if (source == null) {
               this.cachedOverlay = overlay;
               return overlay;
            }
         } while(source == null);
         if (source == null) {
            this.cachedOverlay = overlay;
            return overlay;
         }
      }
      float pageWidth;
      int imageWidth;
      try {
         Size size = document.imageSize(this.tileUrl());
         // The page's width in the pager's units: it lays each page out in its image's size (ResolveTask).
         pageWidth = document.archive.getImageSize(this.tileUrl()).width;
         imageWidth = size.width;
      } catch (BookshelfException2 e) {
         this.cachedOverlay = overlay;
         return overlay;
      }
      // Float division, so a zero image width gives Infinity or NaN rather than an exception; e.g.
      // a page width of 1200 over an image width of 600 gives 2.0.
      float scale = pageWidth / imageWidth;
      overlay = new JsonObjectList((byte)0);
      // The source is expected to be an ActionHandler whose target is a JsonObjectList of SlotPair
      // items; any other shape throws ClassCastException.
      ArrayList slots = ((JsonObjectList)((ActionHandler)source).target).items;
      int slotCount = slots.size();
      int slotIndex = 0;
      int hasSlot;
      if (0 >= slotCount) {
         hasSlot = 0;
      } else {
         hasSlot = 1;
      }
      // Walks every slot in order and, within each slot, every link; a slot with no links is
      // passed over.
      nextSlot:
      while(true) {
         if (hasSlot != 0) {
            Object slot = slots.get(slotIndex);
            slotIndex++;
            Link[] links = ((SlotPair)slot).links;
            int linkCount = links.length;
            int linkIndex = 0;
            int checkBounds;
            if (0 >= linkCount) {
               checkBounds = 1;
            } else {
               checkBounds = 0;
            }
            while(true) {
               if (checkBounds != 0) {
                  if (linkIndex < linkCount) {
                     if (linkIndex < linkCount) {
                        if (linkIndex < linkCount) {
                           checkBounds = 0;
                           continue;
                        }
                        hasSlot = 0;
                        continue nextSlot;
                     }
                     checkBounds = 1;
                     continue;
                  }
                  hasSlot = 0;
                  continue nextSlot;
               }
               Link link = links[linkIndex];
               try {
                  URI uri = link.uri;
                  String address = uri.toASCIIString();
                  boolean absolute = uri.isAbsolute();
                  Link2 target;
                  makeTarget: {
                     // A relative URI is kept as its ASCII string; an absolute one is parsed into
                     // an android Uri.
                     if (!absolute) {
                        while(true) {
                           if (absolute) {
                              if (!absolute) {
                                 continue;
                              }
                              if (absolute) {
                                 break;
                              }
                           }
                           target = new Link2(null, address);
                           break makeTarget;
                        }
                     }
                     target = new Link2(Uri.parse(address), null);
                  }
                  PageMargins2 margins = link.settings;
                  int left = margins.left;
                  int top = margins.top;
                  // Position first, then extent, in page units: with scale 2.0 and margins left
                  // 10, top 20, right 110, bottom 70, this adds (20, 40, 200, 100).
                  target.addRect(left * scale, top * scale, (margins.right - left) * scale, (margins.bottom - top) * scale);
                  overlay.items.add(target);
               } catch (IllegalArgumentException e) {
                  // links with an unusable address are skipped
               }
               linkIndex++;
               checkBounds = 1;
            }
         }
         if (slotIndex >= slotCount) {
            break;
         }
         if (slotIndex >= slotCount) {
            hasSlot = 0;
            continue;
         }
         if (slotIndex >= slotCount) {
            break;
         }
         hasSlot = 1;
      }
      this.cachedOverlay = overlay;
      return overlay;
   }

   public final String tileUrl() {
      SourceProvider provider = this.tileSource;
      String basePath = provider.getBasePath();
      // Appends /0.jpeg to the source's base path; e.g. books/a gives books/a/0.jpeg.
      return basePath + '/' + '0' + "." + "j" + 'p' + 'e' + 'g';
   }

   public final TagHolder getTileStore() {
      return this.tileStore;
   }
}
