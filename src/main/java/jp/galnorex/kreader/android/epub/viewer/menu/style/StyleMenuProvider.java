/*
 * Builds the reader's style-settings view model for the androidx ViewModelProvider. The
 * constructor null-checks six of its seven collaborators and stores all seven. create(KClass,
 * CreationExtras) takes the Application from the extras and casts it to ApplicationStatus. From
 * that it derives per-call objects: an AppActionHandler around the analytics bridge, a
 * JsonCacheChecker from the app delegate's component holder, and the settings store. It passes
 * these, with the stored collaborators, into a new SettingsViewModel. Only the KClass entry point
 * yields a model, and every model from one factory shares the same stored collaborators.
 */
package jp.galnorex.kreader.android.epub.viewer.menu.style;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.reflect.KClass;
import androidx.lifecycle.ViewModelProvider;
import io.grpc.ClientStreamTracer$1;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

import unnamed.JsonCacheChecker;
import unnamed.AndroidViewModelFactory;
import unnamed.AppActionHandler;
import unnamed.AsyncCallbackHost;
import unnamed.BaseViewModel;
import unnamed.BookListAdapter5;
import unnamed.BookPageController;
import unnamed.ComponentHolder;
import unnamed.ComponentSource;
import unnamed.CreationExtras2;
import unnamed.EventSender;
import unnamed.FlutterBridge;
import unnamed.MultiModeHandler;
import unnamed.ReaderActionHandler;
import unnamed.ReaderSettings2;
import unnamed.SettingsViewModel;
import unnamed.StringDecoder;
import unnamed.SyncStore;
import unnamed.ThrowingAdapter;

/**
 * Factory handed to ViewModelProvider; it holds no mutable state after construction, so one
 * instance can serve repeated create calls.
 */
public final class StyleMenuProvider implements ViewModelProvider.Factory {
   public final SyncStore reader;
   public final EventSender bookshelf;
   /**
    * fontStore and colorStore share the type AsyncCallbackHost, so swapping them in the
    * constructor or in the SettingsViewModel call compiles without complaint; keep their positions
    * matched by hand.
    */
   public final AsyncCallbackHost fontStore;
   public final BookListAdapter5 themeStore;
   public final AsyncCallbackHost colorStore;
   public final BookPageController bookmarks;
   public final ReaderActionHandler navigator;

   /**
    * Each null check runs before any field is assigned, so a null reader, bookshelf, fontStore,
    * themeStore, colorStore or bookmarks aborts construction with NullPointerException; navigator
    * is stored unchecked and only tested later in create.
    */
   public StyleMenuProvider(SyncStore reader, EventSender bookshelf, AsyncCallbackHost fontStore, BookListAdapter5 themeStore, AsyncCallbackHost colorStore, BookPageController bookmarks, ReaderActionHandler navigator) {
      // Seed-based predicates pick a string that is decoded and then discarded.
      int seed0 = StringDecoder.getSEED();
      // If getSEED returns zero, this modulo throws ArithmeticException and construction fails.
      // Example: a seed of 7 gives (7 << 1) % 7 = 14 % 7 = 0; when doubling overflows int, the
      // remainder need not be zero.
      int check0 = (seed0 << 1) % seed0;
      String decoded0;
      pick: {
         // When check0 is zero, the constant test below is true and the inner loop never runs, so
         // the empty literal is picked; any nonzero check0 falls through to the
         // ClientStreamTracer$1 call instead.
         if (check0 == 0) {
            spin: while (true) {
               if (39 + 133 != 39) {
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
         decoded0 = ClientStreamTracer$1.equals("", 18);
      }
      StringDecoder.decode(36, decoded0);
      // getClass is called only for its implicit null check: a null reader throws
      // NullPointerException here.
      reader.getClass();
      int seed1 = StringDecoder.getSEED();
      // Same scheme with a multiplier of five, for example a seed of 7 gives 35 % 7 = 0. The
      // branch below has the opposite polarity: a nonzero check1 picks the StringDecoder result,
      // and zero picks the empty literal.
      int check1 = seed1 * 5 % seed1;
      String decoded1;
      pick: {
         if (check1 != 0) {
            spin: while (true) {
               if (293 + 358 != 293) {
                  while (check1 == 0) {
                     if (check1 != 0) {
                        continue;
                     }
                     if (check1 == 0) {
                        break spin;
                     }
                     break;
                  }
                  decoded1 = StringDecoder.decode(17, "");
                  break pick;
               }
            }
         }
         decoded1 = "";
      }
      StringDecoder.decode(725, decoded1);
      bookshelf.getClass();
      int seed2 = StringDecoder.getSEED();
      int check2 = (seed2 << 1) % seed2;
      String decoded2;
      pick: {
         if (check2 == 0) {
            spin: while (true) {
               if (78 + 176 != 78) {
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
         decoded2 = ClientStreamTracer$1.equals("", 19);
      }
      StringDecoder.decode(66, decoded2);
      fontStore.getClass();
      int seed3 = StringDecoder.getSEED();
      int check3 = seed3 * 5 % seed3;
      String decoded3;
      pick: {
         if (check3 == 0) {
            spin: while (true) {
               if (220 + 248 != 220) {
                  while (check3 != 0) {
                     if (check3 == 0) {
                        continue;
                     }
                     if (check3 != 0) {
                        break spin;
                     }
                     break;
                  }
                  decoded3 = "";
                  break pick;
               }
            }
         }
         decoded3 = StringDecoder.decode(68, "");
      }
      StringDecoder.decode(6, decoded3);
      themeStore.getClass();
      int seed4 = StringDecoder.getSEED();
      int check4 = (seed4 << 2) % seed4;
      String decoded4;
      pick: {
         if (check4 != 0) {
            spin: while (true) {
               if (34 + 271 != 34) {
                  while (check4 == 0) {
                     if (check4 != 0) {
                        continue;
                     }
                     if (check4 == 0) {
                        break spin;
                     }
                     break;
                  }
                  decoded4 = ClientStreamTracer$1.equals("", 53);
                  break pick;
               }
            }
         }
         decoded4 = "";
      }
      StringDecoder.decode(36, decoded4);
      colorStore.getClass();
      int seed5 = StringDecoder.getSEED();
      int check5 = (seed5 << 1) % seed5;
      String decoded5;
      pick: {
         if (check5 != 0) {
            spin: while (true) {
               if (317 + 366 != 317) {
                  while (check5 == 0) {
                     if (check5 != 0) {
                        continue;
                     }
                     if (check5 == 0) {
                        break spin;
                     }
                     break;
                  }
                  decoded5 = StringDecoder.decode(22, "");
                  break pick;
               }
            }
         }
         decoded5 = "";
      }
      StringDecoder.decode(6, decoded5);
      // Last of the six null checks; navigator gets none at this point.
      bookmarks.getClass();
      this.reader = reader;
      this.bookshelf = bookshelf;
      this.fontStore = fontStore;
      this.themeStore = themeStore;
      this.colorStore = colorStore;
      this.bookmarks = bookmarks;
      this.navigator = navigator;
   }

   @Override
   public final BaseViewModel create(KClass modelClass, CreationExtras extras) {
      int seed0 = StringDecoder.getSEED();
      int check0 = (seed0 << 1) % seed0;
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
               decoded0 = StringDecoder.decode(107, "");
               break pick;
            }
         }
         decoded0 = "";
      }
      StringDecoder.decode(13, decoded0);
      int seed1 = StringDecoder.getSEED();
      int check1 = seed1 * 5 % seed1;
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
         decoded1 = ClientStreamTracer$1.equals("", 12);
      }
      StringDecoder.decode(58, decoded1);
      ReaderActionHandler navigator = this.navigator;
      // navigator is tested before the extras are read, so a factory built with a null navigator
      // fails here before touching the Application. The inner test cannot pass while navigator is
      // null, so control goes straight to throwEmptyArgument; if that call returns, create returns
      // null.
      if (navigator == null) {
         while (true) {
            if (navigator != null) {
               if (navigator == null) {
                  continue;
               }
               if (navigator != null) {
                  break;
               }
            }
            ThrowingAdapter.throwEmptyArgument();
            return null;
         }
      }
      // APPLICATION_KEY is the androidx key under which the ViewModelProvider places the
      // Application in CreationExtras.
      CreationExtras.Key key = ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY;
      Object app = extras.get(key);
      int seed2 = StringDecoder.getSEED();
      int check2 = (seed2 << 1) % seed2;
      String decoded2;
      pick: {
         if (check2 != 0) {
            while (true) {
               if (check2 == 0) {
                  if (check2 != 0) {
                     continue;
                  }
                  if (check2 == 0) {
                     break;
                  }
               }
               decoded2 = StringDecoder.decode(34, "");
               break pick;
            }
         }
         decoded2 = "";
      }
      StringDecoder.decode(4, decoded2);
      // If the extras lack the application entry, get yields null and this call throws
      // NullPointerException.
      app.getClass();
      // The cast requires the host Application to be an ApplicationStatus; any other type raises
      // ClassCastException.
      ApplicationStatus status = (ApplicationStatus) app;
      BookPageController appDelegate = status.appDelegate;
      int seed3 = StringDecoder.getSEED();
      int check3 = seed3 * 5 % seed3;
      String decoded3;
      pick: {
         if (check3 != 0) {
            while (true) {
               if (check3 == 0) {
                  if (check3 != 0) {
                     continue;
                  }
                  if (check3 == 0) {
                     break;
                  }
               }
               decoded3 = ClientStreamTracer$1.equals("", 28);
               break pick;
            }
         }
         decoded3 = "";
      }
      StringDecoder.decode(1647, decoded3);
      // appDelegate is null-checked here because its pendingViews field is read below to reach the
      // component holder.
      appDelegate.getClass();
      FlutterBridge analyticsWrapper = status.analyticsWrapper;
      int seed4 = StringDecoder.getSEED();
      int check4 = seed4 * 5 % seed4;
      String decoded4;
      pick: {
         if (check4 == 0) {
            while (true) {
               if (check4 != 0) {
                  if (check4 == 0) {
                     continue;
                  }
                  if (check4 != 0) {
                     break;
                  }
               }
               decoded4 = "";
               break pick;
            }
         }
         decoded4 = ClientStreamTracer$1.equals("", 46);
      }
      StringDecoder.decode(4, decoded4);
      analyticsWrapper.getClass();
      // A new AppActionHandler is built on every create call, so models do not share one handler
      // instance.
      AppActionHandler actionHandler = new AppActionHandler(analyticsWrapper);
      // pendingViews is cast through ComponentSource to ComponentHolder; its
      // jsonCacheCheckerProvider then supplies the JsonCacheChecker passed to the model.
      ComponentHolder holder = (ComponentHolder) (ComponentSource) appDelegate.pendingViews;
      ReaderSettings2 settings = status.getSettingsStore();
      int seed5 = StringDecoder.getSEED();
      int check5 = (seed5 << 2) % seed5;
      String decoded5;
      pick: {
         if (check5 == 0) {
            while (true) {
               if (check5 != 0) {
                  if (check5 == 0) {
                     continue;
                  }
                  if (check5 != 0) {
                     break;
                  }
               }
               decoded5 = "";
               break pick;
            }
         }
         decoded5 = ClientStreamTracer$1.equals("",
               100);
      }
      StringDecoder.decode(4, decoded5);
      // Fields are copied to locals before the constructor call; the values are the same ones
      // stored by the constructor.
      BookPageController bookmarks = this.bookmarks;
      ReaderActionHandler navigatorRef = this.navigator;
      SyncStore reader = this.reader;
      EventSender bookshelf = this.bookshelf;
      AsyncCallbackHost fontStore = this.fontStore;
      AsyncCallbackHost colorStore = this.colorStore;
      BookListAdapter5 themeStore = this.themeStore;
      // The argument order differs from field declaration order (colorStore comes before
      // themeStore here), so check positions against the SettingsViewModel constructor when
      // editing.
      return new SettingsViewModel(reader, (JsonCacheChecker) holder.jsonCacheCheckerProvider.get(), settings, bookshelf, fontStore, colorStore, themeStore, bookmarks, navigatorRef, actionHandler);
   }

   @Override
   public final BaseViewModel create(Class modelClass, CreationExtras extras) {
      throw new UnsupportedOperationException(modelClass.getName());
   }
}
