/*
 * Builds the table-of-contents view model for the androidx ViewModelProvider. The constructor
 * stores six collaborators without null-checking them. create(KClass, CreationExtras) takes the
 * Application from the extras and casts it to ApplicationStatus. It wraps that object's analytics
 * bridge in a new AppActionHandler and returns a new TableOfContentsViewModel built from the
 * stored collaborators plus that handler. The java.lang.Class overload always throws, so models
 * come only through the KClass path.
 */
package jp.galnorex.kreader.android.epub.viewer.menu.tableofcontents;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.reflect.KClass;
import androidx.lifecycle.ViewModelProvider;
import io.grpc.ClientStreamTracer$1;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

import unnamed.AndroidViewModelFactory;
import unnamed.AppActionHandler;
import unnamed.BaseViewModel;
import unnamed.BookContentsSource;
import unnamed.BookListAdapter5;
import unnamed.BookPageController;
import unnamed.CreationExtras2;
import unnamed.EventSender;
import unnamed.FlutterBridge;
import unnamed.MultiModeHandler;
import unnamed.StringDecoder;
import unnamed.SyncStore;
import unnamed.TableOfContentsViewModel;

/**
 * Stateless factory after construction; every model it creates shares the same six stored
 * collaborators.
 */
public final class TableOfContentsMenuProvider implements ViewModelProvider.Factory {
   public final SyncStore reader;
   public final EventSender bookshelf;
   public final BookContentsSource contentsSource;
   public final BookListAdapter5 themeStore;
   public final BookPageController bookmarks;
   /**
    * bookshelf and menuEvents are both EventSender, so the compiler cannot catch the two being
    * swapped in the constructor or in the view model call; keep their positions matched by hand.
    */
   public final EventSender menuEvents;

   /**
    * Unlike the style factory, none of these arguments is null-checked, so a null collaborator is
    * stored and handed on to the view model unchanged.
    */
   public TableOfContentsMenuProvider(SyncStore reader, EventSender bookshelf, BookContentsSource contentsSource, BookListAdapter5 themeStore, BookPageController bookmarks, EventSender menuEvents) {
      // Seed-based predicates pick a string that is decoded and then discarded.
      int seed0 = StringDecoder.getSEED();
      // A zero seed makes this modulo throw ArithmeticException. Example: a seed of 5 gives (5 <<
      // 2) % 5 = 20 % 5 = 0, which selects the empty literal in the branch below.
      int check0 = (seed0 << 2) % seed0;
      String decoded0;
      pick: {
         if (check0 == 0) {
            spin: while (true) {
               if (200 + 222 != 200) {
                  while (check0 != 0) {
                     if (check0 == 0) {
                        continue;
                     }
                     if (check0 != 0) {
                        break spin;
                     }
                     break;
                  }
                  decoded0 = "";
                  break pick;
               }
            }
         }
         decoded0 = ClientStreamTracer$1.equals("", 90);
      }
      StringDecoder.decode(30, decoded0);
      int seed1 = StringDecoder.getSEED();
      int check1 = (seed1 << 1) % seed1;
      String decoded1;
      pick: {
         // Opposite polarity to the previous block: a nonzero check1 picks the StringDecoder
         // result, and zero leaves the empty literal.
         if (check1 != 0) {
            spin: while (true) {
               if (269 + 311 != 269) {
                  while (check1 == 0) {
                     if (check1 != 0) {
                        continue;
                     }
                     if (check1 == 0) {
                        break spin;
                     }
                     break;
                  }
                  decoded1 = StringDecoder.decode(3, "");
                  break pick;
               }
            }
         }
         decoded1 = "";
      }
      StringDecoder.decode(3, decoded1);
      int seed2 = StringDecoder.getSEED();
      // Tripling variant, for example a seed of 4 gives 12 % 4 = 0; overflow of the product can
      // leave a nonzero remainder.
      int check2 = seed2 * 3 % seed2;
      String decoded2;
      pick: {
         if (check2 == 0) {
            spin: while (true) {
               if (131 + 340 != 131) {
                  while (check2 != 0) {
                     if (check2 == 0) {
                        continue;
                     }
                     if (check2 != 0) {
                        break spin;
                     }
                     break;
                  }
                  decoded2 = "";
                  break pick;
               }
            }
         }
         decoded2 = StringDecoder.decode(14, "");
      }
      StringDecoder.decode(4, decoded2);
      int seed3 = StringDecoder.getSEED();
      int check3 = seed3 * 5 % seed3;
      String decoded3;
      pick: {
         if (check3 != 0) {
            spin: while (true) {
               if (320 + 528 != 320) {
                  while (check3 == 0) {
                     if (check3 != 0) {
                        continue;
                     }
                     if (check3 == 0) {
                        break spin;
                     }
                     break;
                  }
                  decoded3 = ClientStreamTracer$1.equals("", 65);
                  break pick;
               }
            }
         }
         decoded3 = "";
      }
      StringDecoder.decode(64, decoded3);
      int seed4 = StringDecoder.getSEED();
      int check4 = (seed4 << 1) % seed4;
      String decoded4;
      pick: {
         if (check4 == 0) {
            spin: while (true) {
               if (205 + 312 != 205) {
                  while (check4 != 0) {
                     if (check4 == 0) {
                        continue;
                     }
                     if (check4 != 0) {
                        break spin;
                     }
                     break;
                  }
                  decoded4 = "";
                  break pick;
               }
            }
         }
         decoded4 = StringDecoder.decode(17, "");
      }
      StringDecoder.decode(121, decoded4);
      int seed5 = StringDecoder.getSEED();
      int check5 = (seed5 << 1) % seed5;
      String decoded5;
      pick: {
         if (check5 == 0) {
            spin: while (true) {
               if (153 + 357 != 153) {
                  while (check5 != 0) {
                     if (check5 == 0) {
                        continue;
                     }
                     if (check5 != 0) {
                        break spin;
                     }
                     break;
                  }
                  decoded5 = "";
                  break pick;
               }
            }
         }
         decoded5 = ClientStreamTracer$1.equals("", 8);
      }
      StringDecoder.decode(329, decoded5);
      // Fields are assigned only after all six seed blocks complete, so an ArithmeticException
      // from a zero seed leaves nothing stored.
      this.reader = reader;
      this.bookshelf = bookshelf;
      this.contentsSource = contentsSource;
      this.themeStore = themeStore;
      this.bookmarks = bookmarks;
      this.menuEvents = menuEvents;
   }

   @Override
   public final BaseViewModel create(KClass modelClass, CreationExtras extras) {
      int seed0 = StringDecoder.getSEED();
      int check0 = seed0 * 5 % seed0;
      String decoded0;
      pick: {
         if (check0 != 0) {
            while (true) {
               if (check0 == 0) {
                  if (check0 != 0) {
                     continue;
                  }
                  if (check0 == 0) {
                     break;
                  }
               }
               decoded0 = StringDecoder.decode(4, "");
               break pick;
            }
         }
         decoded0 = "";
      }
      StringDecoder.decode(148, decoded0);
      int seed1 = StringDecoder.getSEED();
      int check1 = (seed1 << 1) % seed1;
      String decoded1;
      pick: {
         if (check1 == 0) {
            while (true) {
               if (check1 != 0) {
                  if (check1 == 0) {
                     continue;
                  }
                  if (check1 != 0) {
                     break;
                  }
               }
               decoded1 = "";
               break pick;
            }
         }
         decoded1 = ClientStreamTracer$1.equals("", 67);
      }
      StringDecoder.decode(180, decoded1);
      // APPLICATION_KEY is the androidx key under which the ViewModelProvider places the
      // Application in CreationExtras.
      CreationExtras.Key key = ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY;
      Object app = extras.get(key);
      int seed2 = StringDecoder.getSEED();
      int check2 = seed2 * 3 % seed2;
      String decoded2;
      pick: {
         if (check2 == 0) {
            while (true) {
               if (check2 != 0) {
                  if (check2 == 0) {
                     continue;
                  }
                  if (check2 != 0) {
                     break;
                  }
               }
               decoded2 = "";
               break pick;
            }
         }
         decoded2 = ClientStreamTracer$1.equals("", 89);
      }
      StringDecoder.decode(3, decoded2);
      // If the extras carry no application, get yields null and this call throws
      // NullPointerException.
      app.getClass();
      // The cast requires the host Application to be an ApplicationStatus; otherwise
      // ClassCastException is thrown.
      FlutterBridge analyticsWrapper = ((ApplicationStatus) app).analyticsWrapper;
      int seed3 = StringDecoder.getSEED();
      int check3 = (seed3 << 1) % seed3;
      String decoded3;
      pick: {
         if (check3 == 0) {
            while (true) {
               if (check3 != 0) {
                  if (check3 == 0) {
                     continue;
                  }
                  if (check3 != 0) {
                     break;
                  }
               }
               decoded3 = "";
               break pick;
            }
         }
         decoded3 = StringDecoder.decode(14, "");
      }
      StringDecoder.decode(77, decoded3);
      // The analytics bridge is null-checked because it is the sole input of the per-call
      // AppActionHandler.
      analyticsWrapper.getClass();
      AppActionHandler actionHandler = new AppActionHandler(analyticsWrapper);
      BookPageController bookmarks = this.bookmarks;
      EventSender menuEvents = this.menuEvents;
      SyncStore reader = this.reader;
      EventSender bookshelf = this.bookshelf;
      BookContentsSource contentsSource = this.contentsSource;
      BookListAdapter5 themeStore = this.themeStore;
      // Arguments follow field declaration order, with the freshly built handler last.
      return new TableOfContentsViewModel(reader, bookshelf, contentsSource, themeStore, bookmarks, menuEvents, actionHandler);
   }

   @Override
   public final BaseViewModel create(Class modelClass, CreationExtras extras) {
      throw new UnsupportedOperationException(modelClass.getName());
   }
}
