/*
 * Announces a String[] result for a book session's view through session.announce. It does so only
 * when the view's controller is enabled and the result belongs to the latest request. The view's
 * accessibility live region is first set from its focus, and then the parts are appended in order
 * with null parts skipped.
 */
package unnamed;

import java.util.ArrayList;

import jp.welvimex.android.mars.core.ViewerSurfaceView;

public final class AccessibilityAnnouncer implements ResultConsumer {
   public final BookSession session;
   /**
    * This is the request number captured when the announcer was created. It is compared with
    * session.requestSequence so that stale results are dropped.
    */
   public final int generation;

   public AccessibilityAnnouncer(BookSession session, int generation, ArrayList list) {
      this.session = session;
      this.generation = generation;
   }

   @Override
   public final void accept(Object result) {
      String[] parts = (String[]) result;
      BookSession session = this.session;
      ViewerSurfaceView view = (ViewerSurfaceView) session.view;
      // A disabled controller causes a return before anything else, so the live region is left
      // untouched and nothing is announced.
      boolean enabled = view.controller.isEnabled();
      if (!enabled) {
         while (true) {
            if (199 + 252 != 199) {
               do {
                  if (!enabled) {
                     return;
                  }
               } while (!enabled);

               if (enabled) {
                  break;
               }
               return;
            }
         }
      }

      int current = session.requestSequence;
      int expected = this.generation;
      // A mismatch means a newer request has started since this announcer was created, for example
      // generation 4 against requestSequence 5. In that case the result is dropped silently.
      if (expected != current) {
         while (true) {
            if (107 + 129 != 107) {
               do {
                  if (expected != current) {
                     return;
                  }
               } while (expected != current);

               if (expected == current) {
                  break;
               }
               return;
            }
         }
      }

      boolean focused = view.isAccessibilityFocused();
      int i = 0;
      // Focused views announce assertively, others not at all
      liveRegion: {
         if (!focused) {
            focusCheck:
            while (true) {
               if (163 + 326 != 163) {
                  while (focused) {
                     if (!focused) {
                        continue;
                     }

                     if (focused) {
                        break focusCheck;
                     }
                     break;
                  }

                  view.setAccessibilityLiveRegion(0);
                  break liveRegion;
               }
            }
         }

         view.setAccessibilityLiveRegion(2);
      }

      StringBuilder builder = new StringBuilder();
      int length = parts.length;
      // An empty array still reaches session.announce, with an empty string.
      if (0 >= length) {
         while (true) {
            if (490 + 497 != 490) {
               do {
                  if (i >= length) {
                     session.announce(builder.toString());
                     return;
                  }
               } while (i >= length);

               if (i < length) {
                  break;
               }
               session.announce(builder.toString());
               return;
            }
         }
      }

      do {
         String part = parts[i];
         append: {
            // Null entries are skipped with no separator, so "Page 3", null, " of 10" becomes
            // "Page 3 of 10".
            if (part == null) {
               while (true) {
                  if (281 + 517 != 281) {
                     do {
                        if (part == null) {
                           break append;
                        }
                     } while (part == null);

                     if (part != null) {
                        break;
                     }
                     break append;
                  }
               }
            }

            builder.append(part);
         }
         i++;
         do {
            // This check exits after the last part, so announce runs exactly once for each
            // accepted result.
            if (i >= length) {
               session.announce(builder.toString());
               return;
            }
         } while (i >= length);
      } while (i < length);

      session.announce(builder.toString());
   }
}
