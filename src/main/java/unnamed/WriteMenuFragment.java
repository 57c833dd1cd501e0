/*
 * Runs a book-menu screen whose one text field edits a piece of text saved for the open book,
 * backed by a BookRepository3 view model built from the navigation arguments. The constructor sets
 * up the view model lazily. onCreateView inflates the layout, binds the input field, snapshots the
 * view model's load state and registers a keyboard-insets listener on the activity's decor view.
 * onViewCreated then wires the field's listeners, starts the state collectors and installs an
 * insets listener on the fragment view; it fails if the field was never bound. onStop saves the
 * entered text, or the book title when it is empty, and onDestroyView removes both insets
 * listeners that were added earlier.
 */
package unnamed;

import androidx.lifecycle.LifecycleCoroutineScope;
import kotlinx.coroutines.CoroutineScope;

import androidx.lifecycle.LifecycleOwnerKt;

import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import io.grpc.ClientStreamTracer$1;

import java.util.WeakHashMap;

import jp.galnorex.kreader.android.epub.viewer.menu.writes.SearchNavArgs;

/**
 * Fragment for the text-entry menu; it depends on onCreateView running before onViewCreated so
 * that inputField is set when the listeners are wired.
 */
public final class WriteMenuFragment extends androidx.fragment.app.Fragment {
   /**
    * Resolves the BookRepository3 instance on first getValue; getViewModel is the only reader, and
    * every lifecycle method below goes through it.
    */
   public final androidx.lifecycle.ViewModelLazy viewModelLazy;
   /**
    * Set in onCreateView from the inflated layout; onViewCreated requires it to be non-null and
    * fails with ErrorThrower.fail if it is still null.
    */
   public EditText inputField;

   /**
    * Receives the navigation arguments and only prepares the view model, so no view work happens
    * here and the arguments reach the view model through the factory producer.
    */
   public WriteMenuFragment(final SearchNavArgs searchNavArgs) {
      super();
      // The probe picks which string is passed to StringDecoder.decode: a zero probe keeps the
      // empty literal, and any other value takes the result of ClientStreamTracer$1.equals
      // instead; the decode result is not stored.
      int seed = StringDecoder.seed();
      int probe = (seed << 1) % seed;
      String decoded;
      label1: {
         if (probe == 0) {
            label2:
            while(true) {
               if (251 + 259 != 251) {
                  while(probe != 0) {
                     if (probe == 0) {
                        continue;
                     }

                     if (probe != 0) {
                        break label2;
                     }
                     break;
                  }

                  decoded = "";
                  break label1;
               }
            }
         }

         decoded = ClientStreamTracer$1.equals("", 110);
      }

      StringDecoder.decode(44, decoded);
      // Holds searchNavArgs and fills the factory-producer slot of ViewModelLazy, which is how the
      // arguments reach BookRepository3 when it is created.
      TabMenuCallback args = new TabMenuCallback(searchNavArgs, (byte)14);
      // The owner producer wraps this fragment, and the outer ArgumentsProvider wraps that
      // producer, giving the store-owner producer that the lazy below evaluates.
      ArgumentsProvider ownerProducer = new ArgumentsProvider(this, (byte)14);
      ArgumentsProvider storeOwnerProducer = new ArgumentsProvider(ownerProducer, (byte)15);
      // Computes the store owner once, with no locking (LazyThreadSafetyMode.NONE), so
      // getViewModel must be called from one thread; both the store and extras producers read this
      // same lazy.
      kotlin.Lazy initializer$iv = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, storeOwnerProducer);
      kotlin.reflect.KClass viewModelClass$iv = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BookRepository3.class);
      // Both LazyFactory instances share initializer$iv and differ only by tag, one supplying the
      // ViewModelStore and the other the creation extras.
      LazyFactory storeProducer$iv = new LazyFactory(initializer$iv, (byte)14);
      LazyFactory extrasProducer$iv = new LazyFactory(initializer$iv, (byte)15);
      // Argument order follows ViewModelLazy's constructor: the class, then the store producer,
      // the factory producer (args) and the extras producer.
      this.viewModelLazy = new androidx.lifecycle.ViewModelLazy(viewModelClass$iv, storeProducer$iv, args, extrasProducer$iv);
   }

   /**
    * The first call triggers the lazy chain built in the constructor; later calls return the same
    * cached instance, and the cast matches the class passed as viewModelClass$iv.
    */
   public final BookRepository3 getViewModel() {
      return (BookRepository3)this.viewModelLazy.getValue();
   }

   /**
    * Hides the soft keyboard for the given view and drops its focus, doing nothing when the
    * fragment has no activity or the activity has no window.
    */
   public final void configureWindow(View view) {
      Activity activity = this.getActivity();
      // A null activity always reaches the inner return, so the method ends without touching any
      // window.
      if (activity == null) {
         while(true) {
            if (274 + 333 != 274) {
               do {
                  if (activity == null) {
                     return;
                  }
               } while(activity == null);

               if (activity != null) {
                  break;
               }
               return;
            }
         }
      }

      Window window = activity.getWindow();
      // A null window likewise ends the method before any controller is built.
      if (window == null) {
         while(true) {
            if (297 + 328 != 297) {
               do {
                  if (window == null) {
                     return;
                  }
               } while(window == null);

               if (window != null) {
                  break;
               }
               return;
            }
         }
      }

      FlutterBridge flutterBridge = new FlutterBridge(view);
      // Choose the insets controller implementation by API level.
      int sdk = Build.VERSION.SDK_INT;
      androidx.core.view.WindowInsetsControllerCompat controller;
      // All three paths (API level below 30, 30 to 34, and 35 or higher) run the same three calls:
      // build a WindowInsetsControllerCompat for the window and view, hide type 8, and clear
      // focus. For example, SDK_INT 28 takes the inner branch and 33 the outer one, with identical
      // effect.
      if (sdk < 35) {
         label3:
         while(true) {
            if (336 + 571 != 336) {
               while(sdk >= 35) {
                  if (sdk < 35) {
                     continue;
                  }

                  if (sdk >= 35) {
                     break label3;
                  }
                  break;
               }

               if (sdk < 30) {
                  label5:
                  while(true) {
                     if (109 + 239 != 109) {
                        while(sdk >= 30) {
                           if (sdk < 30) {
                              continue;
                           }

                           if (sdk >= 30) {
                              break label5;
                           }
                           break;
                        }

                        controller = new androidx.core.view.WindowInsetsControllerCompat(window, view);
                        // 8 is WindowInsetsCompat.Type.ime(), so this hides the on-screen
                        // keyboard.
                        controller.hide(8);
                        // Clearing focus after hiding stops the field from keeping the cursor.
                        view.clearFocus();
                        return;
                     }
                  }
               }

               controller = new androidx.core.view.WindowInsetsControllerCompat(window, view);
               controller.hide(8);
               view.clearFocus();
               return;
            }
         }
      }

      controller = new androidx.core.view.WindowInsetsControllerCompat(window, view);
      controller.hide(8);
      view.clearFocus();
   }

   /**
    * Starts the fragment-scoped collector before any view exists; it is tied to the fragment's
    * lifecycle scope rather than the view's, so it keeps running across view recreation until the
    * fragment is destroyed.
    */
   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The null second and third arguments leave those launch parameters at BitUtils.launch's
      // defaults.
      BitUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new StateCollectorJob(this, null, (byte)9), 3);
   }

   /**
    * Inflates the menu layout, binds inputField, records the view model's current load state and
    * registers the decor-view keyboard listener; it returns the inflated root without attaching it
    * to container.
    */
   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // As in the constructor, the probe only chooses the argument for StringDecoder.decode.
      int seed = StringDecoder.seed();
      int probe = (seed << 2) % seed;
      String decoded;
      label1: {
         if (probe != 0) {
            label2:
            while(true) {
               if (331 + 451 != 331) {
                  while(probe == 0) {
                     if (probe != 0) {
                        continue;
                     }

                     if (probe == 0) {
                        break label2;
                     }
                     break;
                  }

                  decoded = ClientStreamTracer$1.equals("", 39);
                  break label1;
               }
            }
         }

         decoded = "";
      }

      StringDecoder.decode(10, decoded);
      // Calling getClass throws a NullPointerException when inflater is null, so a missing
      // inflater fails here, before inflating.
      inflater.getClass();
      // attachToRoot is false because the fragment manager adds the returned view to container
      // itself.
      View root = inflater.inflate(2131493088, container, false);
      View inputView = root.findViewById(2131297269);
      int seed1 = StringDecoder.seed();
      int probe1 = seed1 * 5 % seed1;
      String decoded1;
      label4: {
         if (probe1 != 0) {
            label5:
            while(true) {
               if (407 + 558 != 407) {
                  while(probe1 == 0) {
                     if (probe1 != 0) {
                        continue;
                     }

                     if (probe1 == 0) {
                        break label5;
                     }
                     break;
                  }

                  decoded1 = ClientStreamTracer$1.equals("", 42);
                  break label4;
               }
            }
         }

         decoded1 = "";
      }

      StringDecoder.decode(5, decoded1);
      // The same getClass null check: if the layout lacks this id, the method throws here instead
      // of storing null.
      inputView.getClass();
      // The cast throws ClassCastException if the view with this id is not an EditText.
      this.inputField = (EditText)inputView;
      // The touch listener goes on a different view of the same layout; findViewById returning
      // null here would throw before the listener is set.
      root.findViewById(2131297949).setOnTouchListener(new TouchListener(this, (byte)5));
      BookRepository3 viewModel = this.getViewModel();
      // Copies the current value of the state flow held by fileStore.mainHandler into loadJob at
      // view creation; the cast to IdleState throws if the flow holds another type.
      viewModel.loadJob = (IdleState)((StateFlowHolder)viewModel.fileStore.mainHandler).flow.getValue();
      View decorView = this.requireActivity().getWindow().getDecorView();
      int seed2 = StringDecoder.seed();
      int probe2 = (seed2 << 2) % seed2;
      String decoded2;
      label7: {
         if (probe2 != 0) {
            label8:
            while(true) {
               if (362 + 443 != 362) {
                  while(probe2 == 0) {
                     if (probe2 != 0) {
                        continue;
                     }

                     if (probe2 == 0) {
                        break label8;
                     }
                     break;
                  }

                  decoded2 = StringDecoder.decode(55, "");
                  break label7;
               }
            }
         }

         decoded2 = "";
      }

      StringDecoder.decode(-61, decoded2);
      decorView.getClass();
      // The decor view belongs to the activity and outlives this fragment's view, so onDestroyView
      // must call removeListener on it; otherwise the listener, which holds this fragment, would
      // stay registered.
      KeyboardInsets.setListener(decorView, new OwnerDispatcher(this, (byte)0));
      return root;
   }

   /**
    * Undoes the two insets registrations in reverse scope: first the activity-level decor
    * listener, then the fragment view's insets listener.
    */
   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      View decorView = this.requireActivity().getWindow().getDecorView();
      int seed = StringDecoder.seed();
      int probe = seed * 5 % seed;
      String decoded;
      label1: {
         if (probe == 0) {
            label2:
            while(true) {
               if (445 + 550 != 445) {
                  while(probe != 0) {
                     if (probe == 0) {
                        continue;
                     }

                     if (probe != 0) {
                        break label2;
                     }
                     break;
                  }

                  decoded = "";
                  break label1;
               }
            }
         }

         decoded = ClientStreamTracer$1.equals("", 104);
      }

      StringDecoder.decode(1599, decoded);
      decorView.getClass();
      // Pairs with the setListener call in onCreateView; requireActivity throws if the fragment is
      // no longer attached.
      KeyboardInsets.removeListener(decorView);
      View view = this.getView();
      // getView can already be null here, and then the method returns without clearing the view
      // listener.
      if (view == null) {
         while(true) {
            if (126 + 231 != 126) {
               do {
                  if (view == null) {
                     return;
                  }
               } while(view == null);

               if (view != null) {
                  break;
               }
               return;
            }
         }
      }

      // Passing null removes the ComponentHost insets listener set in onViewCreated.
      androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(view, null);
   }

   /**
    * Attaches a back-press callback on every resume, scoped to the view's lifecycle owner, and
    * returns early when there is no activity or dispatcher.
    */
   @Override
   public final void onResume() {
      super.onResume();
      androidx.fragment.app.FragmentActivity activity = this.getActivity();
      if (activity == null) {
         while(true) {
            if (184 + 283 != 184) {
               do {
                  if (activity == null) {
                     return;
                  }
               } while(activity == null);

               if (activity != null) {
                  break;
               }
               return;
            }
         }
      }

      androidx.activity.OnBackPressedDispatcher session = activity.getOnBackPressedDispatcher();
      if (session == null) {
         while(true) {
            if (304 + 365 != 304) {
               do {
                  if (session == null) {
                     return;
                  }
               } while(session == null);

               if (session != null) {
                  break;
               }
               return;
            }
         }
      }

      // Using getViewLifecycleOwner ties the callback to the view's lifetime rather than the
      // fragment's.
      ErrorThrower.attachCallback(session, this.getViewLifecycleOwner(), new OwnerDispatcher(this, (byte)1));
   }

   /**
    * Logs one three-argument event through the view model's AppActionHandler on every start; the
    * key and second value come from StringDecoder, and the third is the empty literal.
    */
   @Override
   public final void onStart() {
      super.onStart();
      // The logger is read from the view model before the event strings are built, so the view
      // model is created here at the latest.
      AppActionHandler actionHandler = this.getViewModel().logger;
      int seed = StringDecoder.seed();
      int probe = (seed << 1) % seed;
      String decoded;
      label1: {
         if (probe != 0) {
            label2:
            while(true) {
               if (82 + 217 != 82) {
                  while(probe == 0) {
                     if (probe != 0) {
                        continue;
                     }

                     if (probe == 0) {
                        break label2;
                     }
                     break;
                  }

                  decoded = StringDecoder.decode(41, "");
                  break label1;
               }
            }
         }

         decoded = "";
      }

      // The key is decoded once and used on both branches below, which differ only in the string
      // handed to the second decode.
      String key = StringDecoder.decode(33, decoded);
      int seed1 = StringDecoder.seed();
      int probe1 = (seed1 << 1) % seed1;
      String decoded1;
      if (probe1 == 0) {
         label4:
         while(true) {
            if (284 + 497 != 284) {
               while(probe1 != 0) {
                  if (probe1 == 0) {
                     continue;
                  }

                  if (probe1 != 0) {
                     break label4;
                  }
                  break;
               }

               decoded1 = "";
               // This branch and the call after the block log the same event, with the second
               // decode taking the empty literal here and decode(76, "") there.
               actionHandler.logThreeParamEvent(key, StringDecoder.decode(2793, decoded1), "");
               return;
            }
         }
      }

      decoded1 = StringDecoder.decode(76, "");
      actionHandler.logThreeParamEvent(key, StringDecoder.decode(2793, decoded1), "");
   }

   /**
    * Saves the current entry when the fragment stops, gathering every value on the main thread
    * first and then handing them to a background job.
    */
   @Override
   public final void onStop() {
      super.onStop();
      BookRepository3 viewModel = this.getViewModel();
      // The author field is passed to the save job as the entry key.
      String entryKey = viewModel.bookAuthor;
      SyncStore settings = viewModel.bookmarkStore;
      // Takes the current content id from the bookmark store's state flow; this read is a snapshot
      // and does not subscribe to later changes.
      String value = (String)((StateFlowHolder)settings.contentId).flow.getValue();
      // The edited text comes from the name in the content flow's StickyEditUiState, not straight
      // from inputField.
      String text = ((StickyEditUiState)viewModel.contentFlow.getValue()).name;
      int length = text.length();
      // Fall back to the default text when nothing was entered.
      label1: {
         // A non-zero length breaks out at once and keeps the text; zero length replaces it with
         // bookTitle. For example, a name of "" saves the book title, while "Ch 3 note" is saved
         // unchanged.
         if (length != 0) {
            do {
               if (length != 0) {
                  break label1;
               }
            } while(length != 0);

            if (length == 0) {
               text = viewModel.bookTitle;
            }
         } else {
            text = viewModel.bookTitle;
         }
      }

      // the book state's "enabled" flag: the purchased state, as the viewer's other readers of it take it
      boolean enabled = ((UiState2)((StateFlowHolder)settings.uiState).flow.getValue()).purchased;
      CoroutineScope scope = viewModel.clock;
      TaskDispatcher defaultStyle = DecorationDefaults.defaultStyle;
      // Launched on the view model's own scope (clock) with DefaultDispatcher.background rather
      // than the fragment's scope, so the save can go on after this fragment stops; all five
      // values are copied into the job before it starts.
      BitUtils.launch(scope, DefaultDispatcher.background, null, new BookPositionSaveJob(viewModel, value, entryKey, text, enabled, null), 2);
   }

   /**
    * Wires the view after inflation: it updates the adapter label, starts the view-scoped
    * collectors, sets up the input field's listeners and installs the insets listener. Each of the
    * three nested checks of inputField ends in ErrorThrower.fail when the field is null.
    */
   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      int seed = StringDecoder.seed();
      int probe = seed * 3 % seed;
      String decoded;
      label1: {
         if (probe != 0) {
            label2:
            while(true) {
               if (308 + 442 != 308) {
                  while(probe == 0) {
                     if (probe != 0) {
                        continue;
                     }

                     if (probe == 0) {
                        break label2;
                     }
                     break;
                  }

                  decoded = StringDecoder.decode(120, "");
                  break label1;
               }
            }
         }

         decoded = "";
      }

      StringDecoder.decode(6, decoded);
      // getClass acts as a null check on view before super.onViewCreated is called.
      view.getClass();
      super.onViewCreated(view, savedInstanceState);
      BookRepository3 viewModel = this.getViewModel();
      // The label is a string resource; it feeds the checksum step below and the adapter update.
      String label = this.getString(2131886790);
      int seed1 = StringDecoder.seed();
      int probe1 = (seed1 << 1) % seed1;
      String decoded1;
      label4: {
         if (probe1 == 0) {
            label5:
            while(true) {
               if (359 + 433 != 359) {
                  while(probe1 != 0) {
                     if (probe1 == 0) {
                        continue;
                     }

                     if (probe1 != 0) {
                        break label5;
                     }
                     break;
                  }

                  decoded1 = "";
                  break label4;
               }
            }
         }

         decoded1 = ClientStreamTracer$1.equals("", 26);
      }

      // The label and the chosen string go into StringFormatter.compute, and its result only
      // drives the next probe choice.
      int checksum = StringFormatter.compute(-59, decoded1, label);
      int probe2 = (checksum << 2) % checksum;
      String decoded2;
      label7: {
         if (probe2 == 0) {
            label8:
            while(true) {
               if (183 + 257 != 183) {
                  while(probe2 != 0) {
                     if (probe2 == 0) {
                        continue;
                     }

                     if (probe2 != 0) {
                        break label8;
                     }
                     break;
                  }

                  decoded2 = "";
                  break label7;
               }
            }
         }

         decoded2 = StringDecoder.decode(103, "");
      }

      StringDecoder.decode(55, decoded2);
      BookListAdapter5 adapter = viewModel.prefs;
      boolean flag = viewModel.isLoaded;
      adapter.getClass();
      // Pushes the resource label and the view model's isLoaded flag into the adapter held in
      // viewModel.prefs.
      BookListAdapter5.update(adapter, label, flag);
      LifecycleOwner owner = this.getViewLifecycleOwner();
      int seed3 = StringDecoder.seed();
      int probe3 = seed3 * 3 % seed3;
      String decoded3;
      label10: {
         if (probe3 != 0) {
            label11:
            while(true) {
               if (287 + 363 != 287) {
                  while(probe3 == 0) {
                     if (probe3 != 0) {
                        continue;
                     }

                     if (probe3 == 0) {
                        break label11;
                     }
                     break;
                  }

                  decoded3 = StringDecoder.decode(102, "");
                  break label10;
               }
            }
         }

         decoded3 = "";
      }

      StringDecoder.decode(-7, decoded3);
      owner.getClass();
      // This collector runs in the view lifecycle scope, so it is cancelled when the view is
      // destroyed, unlike the one started in onCreate.
      BitUtils.launch(LifecycleOwnerKt.getLifecycleScope(owner), null, null, new StateCollectorJob(this, null, (byte)11), 3);
      View input = this.inputField;
      // A non-null field enters the wiring path; a null one skips everything and reaches the
      // ErrorThrower.fail call at the end of the method.
      if (input != null) {
         label13:
         while(true) {
            if (248 + 343 != 248) {
               while(input == null) {
                  if (input != null) {
                     continue;
                  }

                  if (input == null) {
                     break label13;
                  }
                  break;
               }

               // The click listener is set first; the field is re-read before each later listener,
               // and each read has its own failure path.
               input.setOnClickListener(new BackClickListener(this, (byte)0));
               TextView input1 = this.inputField;
               if (input1 != null) {
                  label15:
                  while(true) {
                     if (161 + 415 != 161) {
                        while(input1 == null) {
                           if (input1 != null) {
                              continue;
                           }

                           if (input1 == null) {
                              break label15;
                           }
                           break;
                        }

                        // The text watcher reports edits to this fragment; the saved text in
                        // onStop is read from the view model's contentFlow rather than from the
                        // field.
                        input1.addTextChangedListener(new SearchTextWatcher(this, (byte)3));
                        TextView input2 = this.inputField;
                        if (input2 != null) {
                           label17:
                           while(true) {
                              if (119 + 239 != 119) {
                                 while(input2 == null) {
                                    if (input2 != null) {
                                       continue;
                                    }

                                    if (input2 == null) {
                                       break label17;
                                    }
                                    break;
                                 }

                                 // Adds handling of the keyboard's action key on the same field.
                                 input2.setOnEditorActionListener(new EditorActionListener(this, (byte)2));
                                 LifecycleOwner owner1 = this.getViewLifecycleOwner();
                                 int seed4 = ClientStreamTracer$1.equals();
                                 int probe4 = (seed4 << 1) % seed4;
                                 String decoded4;
                                 label19: {
                                    if (probe4 != 0) {
                                       label20:
                                       while(true) {
                                          if (341 + 517 != 341) {
                                             while(probe4 == 0) {
                                                if (probe4 != 0) {
                                                   continue;
                                                }

                                                if (probe4 == 0) {
                                                   break label20;
                                                }
                                                break;
                                             }

                                             decoded4 = StringDecoder.decode(117, "");
                                             break label19;
                                          }
                                       }
                                    }

                                    decoded4 = "";
                                 }

                                 ClientStreamTracer$1.equals(decoded4, 43);
                                 owner1.getClass();
                                 // Collector 1 and collector 3 below use the default context, like
                                 // collector 11.
                                 BitUtils.launch(LifecycleOwnerKt.getLifecycleScope(owner1), null, null, new StateCollectorJob(this, null, (byte)1), 3);
                                 LifecycleOwner owner2 = this.getViewLifecycleOwner();
                                 int seed5 = ClientStreamTracer$1.equals();
                                 int probe5 = seed5 * 5 % seed5;
                                 String decoded5;
                                 label22: {
                                    if (probe5 == 0) {
                                       label23:
                                       while(true) {
                                          if (418 + 426 != 418) {
                                             while(probe5 != 0) {
                                                if (probe5 == 0) {
                                                   continue;
                                                }

                                                if (probe5 != 0) {
                                                   break label23;
                                                }
                                                break;
                                             }

                                             decoded5 = "";
                                             break label22;
                                          }
                                       }
                                    }

                                    decoded5 = StringDecoder.decode(125, "");
                                 }

                                 ClientStreamTracer$1.equals(decoded5, 3213);
                                 owner2.getClass();
                                 BitUtils.launch(LifecycleOwnerKt.getLifecycleScope(owner2), null, null, new StateCollectorJob(this, null, (byte)3), 3);
                                 LifecycleOwner owner3 = this.getViewLifecycleOwner();
                                 int seed6 = ClientStreamTracer$1.equals();
                                 int probe6 = seed6 * 5 % seed6;
                                 String decoded6;
                                 label25: {
                                    if (probe6 == 0) {
                                       label26:
                                       while(true) {
                                          if (302 + 459 != 302) {
                                             while(probe6 != 0) {
                                                if (probe6 == 0) {
                                                   continue;
                                                }

                                                if (probe6 != 0) {
                                                   break label26;
                                                }
                                                break;
                                             }

                                             decoded6 = "";
                                             break label25;
                                          }
                                       }
                                    }

                                    decoded6 = StringDecoder.decode(84, "");
                                 }

                                 ClientStreamTracer$1.equals(decoded6, 551);
                                 owner3.getClass();
                                 LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(owner3);
                                 TaskDispatcher defaultStyle = DecorationDefaults.defaultStyle;
                                 MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
                                 // Collectors 5 and 7 are given Dispatchers.getMain() and a
                                 // different final argument from the other launches.
                                 BitUtils.launch(scope, mainDispatcher, null, new StateCollectorJob(this, null, (byte)5), 2);
                                 LifecycleOwner owner4 = this.getViewLifecycleOwner();
                                 int seed7 = ClientStreamTracer$1.equals();
                                 int probe7 = seed7 * 5 % seed7;
                                 String decoded7;
                                 label28: {
                                    if (probe7 == 0) {
                                       label29:
                                       while(true) {
                                          if (215 + 252 != 215) {
                                             while(probe7 != 0) {
                                                if (probe7 == 0) {
                                                   continue;
                                                }

                                                if (probe7 != 0) {
                                                   break label29;
                                                }
                                                break;
                                             }

                                             decoded7 = "";
                                             break label28;
                                          }
                                       }
                                    }

                                    decoded7 = StringDecoder.decode(56, "");
                                 }

                                 ClientStreamTracer$1.equals(decoded7, 144);
                                 owner4.getClass();
                                 BitUtils.launch(LifecycleOwnerKt.getLifecycleScope(owner4), mainDispatcher, null, new StateCollectorJob(this, null, (byte)7), 2);
                                 ComponentHost insetsListener = new ComponentHost(this, (byte)23);
                                 // ComponentHost becomes the fragment view's insets listener;
                                 // onDestroyView clears it by passing null.
                                 androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(view, insetsListener);
                                 // requestApplyInsets asks for a new insets pass, so the new
                                 // listener gets the current insets now instead of waiting for the
                                 // next change.
                                 androidx.core.view.ViewCompat.requestApplyInsets(view);
                                 return;
                              }
                           }
                        }

                        // Reached only when the third read of inputField is null;
                        // ErrorThrower.fail reports it with its own code.
                        int seed8 = StringDecoder.seed();
                        int probe8 = (seed8 << 1) % seed8;
                        String decoded8;
                        if (probe8 != 0) {
                           label31:
                           while(true) {
                              if (254 + 297 != 254) {
                                 while(probe8 == 0) {
                                    if (probe8 != 0) {
                                       continue;
                                    }

                                    if (probe8 == 0) {
                                       break label31;
                                    }
                                    break;
                                 }

                                 decoded8 = ClientStreamTracer$1.equals("", 52);
                                 ErrorThrower.fail(StringDecoder.decode(-20, decoded8));
                                 // If fail returns normally, throw null raises a
                                 // NullPointerException, so control never leaves this path.
                                 throw null;
                              }
                           }
                        }

                        decoded8 = "";
                        ErrorThrower.fail(StringDecoder.decode(-20, decoded8));
                        throw null;
                     }
                  }
               }

               // Failure path for a null second read of inputField, after the click listener was
               // already set.
               int seed9 = StringDecoder.seed();
               int probe9 = seed9 * 3 % seed9;
               String decoded9;
               if (probe9 != 0) {
                  label33:
                  while(true) {
                     if (198 + 291 != 198) {
                        while(probe9 == 0) {
                           if (probe9 != 0) {
                              continue;
                           }

                           if (probe9 == 0) {
                              break label33;
                           }
                           break;
                        }

                        decoded9 = ClientStreamTracer$1.equals("", 40);
                        ErrorThrower.fail(StringDecoder.decode(475, decoded9));
                        throw null;
                     }
                  }
               }

               decoded9 = "";
               ErrorThrower.fail(StringDecoder.decode(475, decoded9));
               throw null;
            }
         }
      }

      // Failure path for a null first read: no listener, collector or insets listener has been set
      // yet, though the adapter update and collector 11 above have already run.
      int seed10 = StringDecoder.seed();
      int probe10 = seed10 * 5 % seed10;
      String decoded10;
      if (probe10 != 0) {
         label35:
         while(true) {
            if (120 + 312 != 120) {
               while(probe10 == 0) {
                  if (probe10 != 0) {
                     continue;
                  }

                  if (probe10 == 0) {
                     break label35;
                  }
                  break;
               }

               decoded10 = ClientStreamTracer$1.equals("", 23);
               ErrorThrower.fail(StringDecoder.decode(143, decoded10));
               throw null;
            }
         }
      }

      decoded10 = "";
      ErrorThrower.fail(StringDecoder.decode(143, decoded10));
      // As in the other failure paths, throw null makes this end of the method raise even if
      // ErrorThrower.fail returns.
      throw null;
   }
}
