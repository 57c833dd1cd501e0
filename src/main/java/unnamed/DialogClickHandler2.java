/*
 * Routes a dialog button click to one of many actions, chosen by the byte kind fixed at
 * construction. The owner and payload fields are untyped, and each branch of onClick casts them to
 * the types it needs. The creator of a handler must therefore pair each kind with matching
 * objects, or the cast throws ClassCastException. The actions include launching activities with
 * extras, finishing item tasks through TaskManager, starting background tasks, saving preferences
 * or settings, and opening follow-up dialogs. One follow-up dialog in the book-detail branch
 * passes this handler back to its own listeners.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.SeekBar;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Executors;

import jp.galnorex.kreader.android.epub.books.BookDetailViewActivity;
import jp.galnorex.kreader.android.epub.books.BookListActivity;
import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfSetPreferenceActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;
import jp.galnorex.kreader.android.epub.bookshelf.WebBrowserCustomStorageActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.ContinuationsPurchaseActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.EpubViewerMenu;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.FontSizeControlActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PreviousHeaderMenu;
import jp.galnorex.kreader.android.epub.widget.DownloadStatusActivity;
import jp.galnorex.kreader.android.epub.widget.SdCardDiagnosisActivity;
import jp.galnorex.kreader.android.epub.widget.crop.CropImage;

import org.json.JSONObject;

/**
 * One listener class serves many unrelated dialogs; the dispatch in onClick is a single switch on
 * kind with one block per action and a fallback for every other value.
 */
public final class DialogClickHandler2 implements DialogInterface.OnClickListener
{
    /**
     * Selects the onClick branch. Values 0 to 23 have their own case, and any other value runs the
     * default reset branch.
     */
    public final byte kind;
    /**
     * The object that owns the dialog or reaches it. Per kind it is cast to an activity, a
     * listener holding an activity, a chain of targets, or (in the default branch) a String key.
     */
    public final Object owner;
    /**
     * Per-kind data for the action, such as a Context, a path or URI string, a BookItem, a list of
     * books, an EditText or CheckBox from the dialog, or a loader.
     */
    public final Object payload;

    /**
     * The boolean parameter is accepted but not stored, and it has no effect on behaviour.
     */
    public DialogClickHandler2(byte kind, Object payload, Object owner, boolean flag) {
      this.kind = kind;
      this.payload = payload;
      this.owner = owner;
   }

    /**
     * Same result as the other constructors; only the argument order differs.
     */
    public DialogClickHandler2(Object owner, Object payload, byte kind) {
      this.kind = kind;
      this.owner = owner;
      this.payload = payload;
   }

    /**
     * The defaults argument is not kept; only the activity (as owner) and the path (as payload)
     * are stored.
     */
    public DialogClickHandler2(BaseReaderActivity activity, String path, DefaultValues defaults, byte kind) {
      this.kind = kind;
      this.owner = activity;
      this.payload = path;
   }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
      // Fields are copied to locals once, and each case works only from these copies.
      byte kind = this.kind;
      Object owner = this.owner;
      Object payload = this.payload;

      // The integer checks below are opaque predicates; only one branch is ever taken.
      switch (kind) {
         case 0:
         {
            // Case 0: the intent is built against the payload Context but started from the
            // PositiveClickListener's activity held in owner.
            Context context = (Context) payload;
            Intent intent = new Intent(context, WebBrowserCustomStorageActivity.class);
            int seed = ClientStreamTracer$1.equals();
            // For a seed of 7, the check is 14 % 7 = 0, which enters the loop branch. Inside that
            // branch the inner tests on check are skipped, so the body runs once and returns.
            int check = (seed << 1) % seed;
            String encodedKey;
            if (check == 0) {
               while (true) {
                  if (check != 0) {
                     if (check == 0) {
                        continue;
                     }
                     if (check != 0) {
                        break;
                     }
                  }
                  // Both paths put ExtraValues.value under the key produced by the second decoding
                  // call and start the same intent. They differ only in the string handed to that
                  // call.
                  encodedKey = "";
                  intent.putExtra(ClientStreamTracer$1.equals(encodedKey, 6), ExtraValues.value);
                  ((PositiveClickListener) owner).activity.startActivity(intent);
                  return;
               }
            }
            encodedKey = StringDecoder.decode(75, "");
            intent.putExtra(ClientStreamTracer$1.equals(encodedKey, 6), ExtraValues.value);
            ((PositiveClickListener) owner).activity.startActivity(intent);
            return;
         }
         case 1:
         {
            // Case 1 repeats case 0 with a shift of 2 and different decoding arguments. For
            // example, a seed of 5 gives 20 % 5 = 0.
            Context context = (Context) payload;
            Intent intent = new Intent(context, WebBrowserCustomStorageActivity.class);
            int seed = ClientStreamTracer$1.equals();
            int check = (seed << 2) % seed;
            String encodedKey;
            if (check == 0) {
               while (true) {
                  if (check != 0) {
                     if (check == 0) {
                        continue;
                     }
                     if (check != 0) {
                        break;
                     }
                  }
                  encodedKey = "";
                  intent.putExtra(ClientStreamTracer$1.equals(encodedKey, 37), ExtraValues.value);
                  ((PositiveClickListener) owner).activity.startActivity(intent);
                  return;
               }
            }
            encodedKey = ClientStreamTracer$1.equals("", 80);
            intent.putExtra(ClientStreamTracer$1.equals(encodedKey, 37), ExtraValues.value);
            ((PositiveClickListener) owner).activity.startActivity(intent);
            return;
         }
         case 2:
         {
            // Case 2: the context is the host held by the AppController owner, and payload is the
            // list of book identifiers to show.
            Context context = (Context) ((AppController) owner).host;
            boolean isDiagnosis = context instanceof SdCardDiagnosisActivity;
            // The host is finished only when it is an SdCardDiagnosisActivity; any other host
            // falls through untouched before the list is launched.
            finishCheck: {
               if (!isDiagnosis) {
                  do {
                     if (!isDiagnosis) {
                        break finishCheck;
                     }
                  } while (!isDiagnosis);
                  if (isDiagnosis) {
                     ((SdCardDiagnosisActivity) context).finish();
                  }
               } else {
                  ((SdCardDiagnosisActivity) context).finish();
               }
            }
            // Preferences are cleared on the host context before the new list activity is started.
            BookListActivity.clearPreferences(context);
            ArrayList books = (ArrayList) payload;
            String[] shelfKeys = BookshelfListActivity.STRING_TABLE;
            Intent intent = new Intent();
            intent.setClass(context, BookshelfListActivity.class);
            int seed = StringDecoder.nextKey();
            // A non-zero check uses a decoded key; a zero check uses the literal. For example, a
            // seed of 3 gives 12 % 3 = 0.
            int check = (seed << 2) % seed;
            String classKey;
            classKeyResolved: {
               if (check != 0) {
                  while (true) {
                     if (check == 0) {
                        if (check != 0) {
                           continue;
                        }
                        if (check == 0) {
                           break;
                        }
                     }
                     classKey = StringDecoder.decode(92, "");
                     break classKeyResolved;
                  }
               }
               classKey = "";
            }
            // The MyBookListActivity class object itself travels as an extra, alongside a boolean
            // flag set to true and the book array.
            intent.putExtra(StringDecoder.decode(477, classKey), MyBookListActivity.class);
            int flagSeed = StringDecoder.nextKey();
            int flagCheck = (flagSeed << 2) % flagSeed;
            String flagKey;
            flagKeyResolved: {
               if (flagCheck == 0) {
                  while (true) {
                     if (flagCheck != 0) {
                        if (flagCheck == 0) {
                           continue;
                        }
                        if (flagCheck != 0) {
                           break;
                        }
                     }
                     flagKey = "";
                     break flagKeyResolved;
                  }
               }
               flagKey = ClientStreamTracer$1.equals("", 30);
            }
            intent.putExtra(StringDecoder.decode(5, flagKey), true);
            // Passing a zero-length String array makes toArray allocate a correctly sized String
            // array. A non-String element in the list would raise ArrayStoreException.
            String[] bookArray = (String[]) books.toArray(new String[0]);
            int listSeed = StringDecoder.nextKey();
            int listCheck = listSeed * 3 % listSeed;
            String listKey;
            if (listCheck != 0) {
               while (true) {
                  if (listCheck == 0) {
                     if (listCheck != 0) {
                        continue;
                     }
                     if (listCheck == 0) {
                        break;
                     }
                  }
                  listKey = ClientStreamTracer$1.equals("", 42);
                  intent.putExtra(StringDecoder.decode(3021, listKey), bookArray);
                  // Both paths set the same flags and start BookshelfListActivity from the host
                  // context.
                  intent.setFlags(872415232);
                  context.startActivity(intent);
                  return;
               }
            }
            listKey = "";
            intent.putExtra(StringDecoder.decode(3021, listKey), bookArray);
            intent.setFlags(872415232);
            context.startActivity(intent);
            return;
         }
         case 3:
         {
            // Case 3: payload is a file path for the activity's current book. The path must be
            // non-null, since equals is called on it.
            BookDetailViewActivity activity = ((BookDetailClickListener) owner).activity;
            String path = (String) payload;
            boolean isEmpty = path.equals("");
            if (isEmpty) {
               while (true) {
                  if (!isEmpty) {
                     if (isEmpty) {
                        continue;
                     }
                     if (!isEmpty) {
                        break;
                     }
                  }
                  // An empty path starts BookFileTask in mode 1 with the book's data freshly
                  // loaded from the repository.
                  HashMap bookInfo = activity.bookRepository.loadAll(activity.book, activity);
                  BookItem book = activity.book;
                  new BookFileTask(activity, book, bookInfo, (byte) 1).execute(new Void[0]);
                  int seed = StringDecoder.nextKey();
                  int check = (seed << 2) % seed;
                  String encoded;
                  if (check != 0) {
                     while (true) {
                        if (check == 0) {
                           if (check != 0) {
                              continue;
                           }
                           if (check == 0) {
                              break;
                           }
                        }
                        encoded = ClientStreamTracer$1.equals("", 36);
                        // The decoded string is not used; the method returns right after.
                        StringDecoder.decode(189, encoded);
                        return;
                     }
                  }
                  encoded = "";
                  StringDecoder.decode(189, encoded);
                  return;
               }
            }
            String storageKey = StorageUtils2.storageKey;
            // Mode 0 runs only when the file both exists and can be read. Failing either test
            // breaks out to the confirmation dialog below.
            FileWrapper file = new FileWrapper(path);
            boolean exists = file.exists();
            fileCheck: {
               if (!exists) {
                  do {
                     if (!exists) {
                        break fileCheck;
                     }
                  } while (!exists);
                  if (!exists) {
                     break fileCheck;
                  }
               }
               boolean readable = file.canRead();
               if (!readable) {
                  do {
                     if (!readable) {
                        break fileCheck;
                     }
                  } while (!readable);
                  if (!readable) {
                     break fileCheck;
                  }
               }
               HashMap bookInfo = activity.bookRepository.loadAll(activity.book, activity);
               BookItem book = activity.book;
               new BookFileTask(activity, book, bookInfo, (byte) 0).execute(new Void[0]);
               int seed = StringDecoder.nextKey();
               int check = (seed << 1) % seed;
               String encoded;
               if (check != 0) {
                  while (true) {
                     if (check == 0) {
                        if (check != 0) {
                           continue;
                        }
                        if (check == 0) {
                           break;
                        }
                     }
                     encoded = ClientStreamTracer$1.equals("", 124);
                     // As in the empty-path branch, the decoded value is discarded.
                     StringDecoder.decode(-77, encoded);
                     return;
                  }
               }
               encoded = "";
               StringDecoder.decode(-77, encoded);
               return;
            }
            // The dialog cannot be dismissed by back or an outside tap. Each of its listeners
            // receives this handler, so the follow-up actions can read this handler's activity and
            // path.
            new AlertDialog.Builder(activity).setMessage(2131887445)
                    .setPositiveButton(2131887352, new FileDialogListener(this, (byte) 1))
                    .setNegativeButton(2131886491, new FileDialogListener(this, (byte) 0))
                    .setOnCancelListener(new CancelListener(this, (byte) 8)).setCancelable(false).show();
            return;
         }
         case 4:
         {
            // Case 4: payload is a URI string. For a seed of 4, the check is 12 % 4 = 0, so the
            // string handed to the action decoder is the literal.
            Uri uri = Uri.parse((String) payload);
            int seed = ClientStreamTracer$1.equals();
            int check = seed * 3 % seed;
            String encodedAction;
            actionResolved: {
               if (check == 0) {
                  while (true) {
                     if (check != 0) {
                        if (check == 0) {
                           continue;
                        }
                        if (check != 0) {
                           break;
                        }
                     }
                     encodedAction = "";
                     break actionResolved;
                  }
               }
               encodedAction = StringDecoder.decode(23, "");
            }
            String action = ClientStreamTracer$1.equals(encodedAction, 5);
            // The intent pairs the decoded action with the URI and is started from the
            // BookRepository's target, cast to BookDetailViewActivity.
            Intent intent = new Intent(action, uri);
            ((BookDetailViewActivity) ((BookRepository) owner).target).startActivity(intent);
            return;
         }
         case 5:
         {
            // Cases 5 and 6 both pass true to TaskManager.finishItem. Case 5 takes the id from a
            // BookItem and uses BookDetailViewActivity as the context; case 6 takes the id as a
            // String and uses BookListActivity.
            String bookId = ((BookItem) payload).getBookId();
            TaskManager.finishItem((BookDetailViewActivity) owner, bookId, true);
            return;
         }
         case 6:
         {
            String bookId = (String) payload;
            TaskManager.finishItem((BookListActivity) owner, bookId, true);
            return;
         }
         case 7:
         {
            // Case 7: owner is an ActionClickListener5 whose third field is the adapter and whose
            // second field is the book.
            ActionClickListener5 listener = (ActionClickListener5) owner;
            BookListAdapter4 adapter = (BookListAdapter4) listener.third;
            // The book opens before the checkbox is read, so it opens whether or not the box is
            // ticked.
            AppState.openBook(adapter.context, ((BookItem) listener.second).getContentPath(), false, null);
            boolean checked = ((CheckBox) payload).isChecked();
            // Only a ticked box stores anything. An unticked box returns without touching
            // preferences.
            if (!checked) {
               do {
                  if (!checked) {
                     return;
                  }
               } while (!checked);
               if (!checked) {
                  return;
               }
            }
            SharedPreferences.Editor editor = adapter.context.getSharedPreferences(PrefKeys.PREFERENCES_NAME, 0).edit();
            editor.putBoolean(PrefKeys.KEY_SHOW_CONFIRM, false);
            // apply writes asynchronously; the in-memory preferences reflect false at once.
            editor.apply();
            return;
         }
         case 8:
         {
            // Case 8: for a seed of 6, the check is 30 % 6 = 0, so the literal is decoded, and the
            // result is dropped.
            int seed = ClientStreamTracer$1.equals();
            int check = seed * 5 % seed;
            String encoded;
            resolved: {
               if (check != 0) {
                  while (true) {
                     if (check == 0) {
                        if (check != 0) {
                           continue;
                        }
                        if (check == 0) {
                           break;
                        }
                     }
                     encoded = ClientStreamTracer$1.equals("", 43);
                     break resolved;
                  }
               }
               encoded = "";
            }
            ClientStreamTracer$1.equals(encoded, 5);
            // The Handler is created on the thread running onClick and is passed to
            // MultiTaskRunnable2 (kind 11). This lets the work on the single-thread executor reach
            // back to that thread.
            Handler handler = new Handler();
            Executors.newSingleThreadExecutor().execute(new MultiTaskRunnable2((byte) 11, this, handler, false));
            return;
         }
         case 9:
         {
            // Case 9: adds a new shelf whose name is typed into the EditText payload.
            BookshelfListActivity activity = (BookshelfListActivity) owner;
            // The sort button is re-enabled before validation, so it comes back on even when the
            // name is rejected.
            activity.findViewById(R.id.menu_sort_btn).setEnabled(true);
            // The text is stripped by stripPattern before the emptiness test, so input that strips
            // to nothing counts as empty and shows the error dialog.
            String name = StringUtils2.stripPattern(((EditText) payload).getText().toString());
            boolean empty = StringUtils2.isNullOrEmpty(name);
            if (empty) {
               while (true) {
                  if (!empty) {
                     if (empty) {
                        continue;
                     }
                     if (!empty) {
                        break;
                     }
                  }
                  new AlertDialog.Builder(activity).setTitle(2131886489).setMessage(2131886485)
                          .setPositiveButton(2131887352, null).show();
                  return;
               }
            }
            // Each shelf is a map with two entries: the stripped name and a generated id.
            HashMap shelfData = new HashMap<>();
            int seed = StringDecoder.nextKey();
            int check = seed * 5 % seed;
            String encodedNameKey;
            nameKeyResolved: {
               if (check != 0) {
                  while (true) {
                     if (check == 0) {
                        if (check != 0) {
                           continue;
                        }
                        if (check == 0) {
                           break;
                        }
                     }
                     encodedNameKey = StringDecoder.decode(97, "");
                     break nameKeyResolved;
                  }
               }
               encodedNameKey = "";
            }
            shelfData.put(StringDecoder.decode(63, encodedNameKey), name);
            int putResult = StringDecoder.seed();
            int putCheck = putResult * 5 % putResult;
            String encodedIdKey;
            idKeyResolved: {
               if (putCheck == 0) {
                  while (true) {
                     if (putCheck != 0) {
                        if (putCheck == 0) {
                           continue;
                        }
                        if (putCheck != 0) {
                           break;
                        }
                     }
                     encodedIdKey = "";
                     break idKeyResolved;
                  }
               }
               encodedIdKey = StringDecoder.decode(87, "");
            }
            String shelfIdKey = StringDecoder.decode(77, encodedIdKey);
            StringBuilder builder = new StringBuilder();
            int prefixSeed = StringDecoder.nextKey();
            int prefixCheck = (prefixSeed << 1) % prefixSeed;
            String encodedPrefix;
            prefixResolved: {
               if (prefixCheck != 0) {
                  while (true) {
                     if (prefixCheck == 0) {
                        if (prefixCheck != 0) {
                           continue;
                        }
                        if (prefixCheck == 0) {
                           break;
                        }
                     }
                     encodedPrefix = ClientStreamTracer$1.equals("", 82);
                     break prefixResolved;
                  }
               }
               encodedPrefix = "";
            }
            // The id is a decoded prefix followed by the counter value before the increment. With
            // shelfCount at 4, the suffix is 4 and the counter becomes 5 for the next shelf.
            shelfData.put(shelfIdKey, builder.append(StringDecoder.decode(46, encodedPrefix)).append(activity.shelfCount++).toString());
            // The entry is added before notifyListChanged, so the list refresh sees the new shelf.
            // Editing mode and the control state are updated last.
            activity.allBooks.add(shelfData);
            activity.notifyListChanged();
            activity.updateFooterVisibility();
            activity.flushPendingChanges();
            activity.isEditing = true;
            activity.setControlsEnabled();
            ((ApplicationStatus) activity.getApplication()).getClass();
            return;
         }
         case 10:
         {
            // Case 10: renames through the settings activity, using the EditText payload.
            BookshelfSetPreferenceActivity activity = (BookshelfSetPreferenceActivity) owner;
            String name = StringUtils2.stripPattern(((EditText) payload).getText().toString());
            boolean empty = StringUtils2.isNullOrEmpty(name);
            if (empty) {
               while (true) {
                  if (!empty) {
                     if (empty) {
                        continue;
                     }
                     if (!empty) {
                        break;
                     }
                  }
                  AlertDialog errorDialog = new AlertDialog.Builder(activity).setTitle(2131886131)
                          .setMessage(2131886303).setPositiveButton(2131887352, null).create();
                  errorDialog.show();
                  // getButton is called only after show, because an AlertDialog's buttons do not
                  // exist until it is shown; called earlier it would return null.
                  errorDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(activity.getResources().getColor(2131100767));
                  // The rename dialog is reopened so the user can enter another name.
                  activity.showRenameDialog();
                  return;
               }
            }
            SQLiteDatabase sqLiteDatabase = activity.database;
            MediaSessionHelper callback = new MediaSessionHelper(activity, (byte) 23);
            // A non-empty name is handed to ContentSyncTask with the activity's database and a
            // MediaSessionHelper callback of kind 23.
            new ContentSyncTask(activity, null, name, sqLiteDatabase, callback).execute(new Void[0]);
            return;
         }
         case 11:
         {
            // Case 11: the activity is reached through four nested target or listener links
            // starting from owner. Each link must hold the exact type cast here.
            BookshelfViewPagerActivity activity = ((BookshelfItemClickListener2) ((BroadcastManagerCompat) ((MultiActionHandler) ((ShelfActionHandler) owner).target).target).listener).activity;
            ArrayList books = (ArrayList) payload;
            boolean firstLaunch = BookshelfViewPagerActivity.isFirstLaunch;
            activity.startDeleteTask(books);
            return;
         }
         case 12:
         {
            // Cases 12 and 20 open the selected books in a list payload; cases 11 and 19 start a
            // delete task for it.
            BookshelfViewPagerActivity activity = (BookshelfViewPagerActivity) owner;
            ArrayList books = (ArrayList) payload;
            boolean firstLaunch = BookshelfViewPagerActivity.isFirstLaunch;
            activity.openSelectedBooks(books);
            return;
         }
         case 13:
         {
            BookshelfViewPagerActivity activity = (BookshelfViewPagerActivity) owner;
            BookItem book = (BookItem) payload;
            boolean firstLaunch = BookshelfViewPagerActivity.isFirstLaunch;
            activity.getClass();
            // The book is prepared before its id is read for finishItem.
            book.prepare();
            DefaultValues defaults = DefaultValues.INSTANCE;
            TaskManager.finishItem(activity, book.getBookId(), true);
            // cancel, unlike dismiss, also fires the dialog's OnCancelListener if one is set.
            dialog.cancel();
            return;
         }
         case 14:
            ((ShelfActionHandler) owner).openBooks((ArrayList) payload, Book.INTERNAL);
            return;
         case 15:
         {
            // Case 15 finishes the item against ContinuationsPurchaseActivity, like cases 5 and 6.
            String bookId = ((BookItem) payload).getBookId();
            DefaultValues defaults = DefaultValues.INSTANCE;
            TaskManager.finishItem((ContinuationsPurchaseActivity) owner, bookId, true);
            return;
         }
         case 16:
         {
            // Case 16 mirrors case 4, but with different decoding arguments and the
            // ContinuationsPurchaseActivity reached through a MultiActionHandler.
            Uri uri = Uri.parse((String) payload);
            int seed = ClientStreamTracer$1.equals();
            int check = seed * 3 % seed;
            String encodedAction;
            actionResolved: {
               if (check == 0) {
                  while (true) {
                     if (check != 0) {
                        if (check == 0) {
                           continue;
                        }
                        if (check != 0) {
                           break;
                        }
                     }
                     encodedAction = "";
                     break actionResolved;
                  }
               }
               encodedAction = StringDecoder.decode(114, "");
            }
            String action = ClientStreamTracer$1.equals(encodedAction, 17);
            Intent intent = new Intent(action, uri);
            ((ContinuationsPurchaseActivity) ((MultiActionHandler) owner).target).startActivity(intent);
            return;
         }
         case 17:
         {
            String bookId = (String) payload;
            DownloadStatusActivity activity = (DownloadStatusActivity) owner;
            // Case 17: after finishing the item, the list is refreshed while keeping its scroll
            // position.
            TaskManager.finishItem(activity, bookId, true);
            boolean pendingOpen = DownloadStatusActivity.pendingOpen;
            activity.refreshListKeepPosition();
            BaseAdapter baseAdapter = activity.adapter;
            // The adapter can be null, and then the notify step is skipped.
            if (baseAdapter == null) {
               do {
                  if (baseAdapter == null) {
                     return;
                  }
               } while (baseAdapter == null);
               if (baseAdapter == null) {
                  return;
               }
            }
            baseAdapter.notifyDataSetChanged();
            return;
         }
         case 18:
         {
            // Case 18: reads a font size typed into the EditText payload.
            EpubViewerMenu menu = (EpubViewerMenu) owner;
            EditText sizeText = (EditText) payload;
            boolean empty = TextUtils.isEmpty(sizeText.getText());
            // Default 100 when empty or unparsable, otherwise clamped to 60..350.
            int fontSize = 100;
            sizeResolved: {
               if (!empty) {
                  while (true) {
                     if (empty) {
                        if (!empty) {
                           continue;
                        }
                        if (empty) {
                           break;
                        }
                     }
                     int parsed;
                     try {
                        // Text that does not parse, such as "12px", leaves fontSize at 100.
                        parsed = Integer.parseInt(sizeText.getText().toString());
                        String unit = FontSizeControlActivity.fontSizeUnit;
                     } catch (NumberFormatException e) {
                        String unit = FontSizeControlActivity.fontSizeUnit;
                        break sizeResolved;
                     }
                     // fontSize is set to each bound before that bound is tested, so breaking out
                     // keeps the bound. For example, "45" gives 60, "500" gives 350, and "120"
                     // passes both tests and gives 120.
                     fontSize = 60;
                     if (parsed < 60) {
                        do {
                           if (parsed < 60) {
                              break sizeResolved;
                           }
                        } while (parsed < 60);
                        if (parsed < 60) {
                           break sizeResolved;
                        }
                     }
                     fontSize = 350;
                     if (350 < parsed) {
                        do {
                           if (350 < parsed) {
                              break sizeResolved;
                           }
                        } while (350 < parsed);
                        if (350 < parsed) {
                           break sizeResolved;
                        }
                     }
                     fontSize = parsed;
                     break sizeResolved;
                  }
               }
               String unit = FontSizeControlActivity.fontSizeUnit;
            }
            ((ApplicationStatus) EpubViewerMenu.activityOf(menu).getApplication()).getSettingsStore().setTextHeight(fontSize);
            ((ApplicationStatus) EpubViewerMenu.activityOf(menu).getApplication()).persistSettings();
            // The size is stored and persisted before the seek bar is touched. The bar is then
            // disabled, and DelayedTask (kind 17) is handed the bar and posted.
            SeekBar seekBar = (SeekBar) menu.findViewById(2131297304);
            seekBar.setEnabled(false);
            DelayedTask task = new DelayedTask(seekBar, (byte) 17);
            // A zero delay still queues the task behind the current message, so it runs after this
            // click handler returns.
            new Handler().postDelayed(task, 0L);
            return;
         }
         case 19:
         {
            // Case 19: walks three target links from owner to reach MyBookListActivity.
            MyBookListActivity activity = (MyBookListActivity) ((BookActionHandler) ((CallbackHub) ((TaskHandler) owner).target).target).target;
            ArrayList books = (ArrayList) payload;
            activity.startDeleteTask(books);
            return;
         }
         case 20:
         {
            MyBookListActivity activity = (MyBookListActivity) owner;
            ArrayList books = (ArrayList) payload;
            activity.openSelectedBooks(books);
            return;
         }
         case 21:
         {
            // Case 21: payload is the page's bookmark key within bookId2.
            PageViewActivity activity = (PageViewActivity) owner;
            // The page's bookmark that addBook found is removed (the store's one call of this form).
            boolean added = activity.cacheStore.removeEntry(activity.bookId2, (String) payload);
            // When removeEntry returns false, nothing on screen changes.
            if (!added) {
               do {
                  if (!added) {
                     return;
                  }
               } while (!added);
               if (!added) {
                  return;
               }
            }
            activity.updateMenuVisibility();
            // The confirmation dialog uses a themed wrapper around the activity.
            ContextThemeWrapper wrapper = new ContextThemeWrapper(activity, 2131952009);
            new AlertDialog.Builder(wrapper).setTitle(2131887561).setMessage(2131887562)
                    .setPositiveButton(2131887352, null).show();
            return;
         }
         case 22:
         {
            // Case 22: jumps to a page number typed into the EditText payload.
            String pageText = ((EditText) payload).getText().toString();
            try {
               boolean empty = StringUtils2.isNullOrEmpty(pageText);
               // Empty text returns at the first test inside the loop, without parsing.
               if (empty) {
                  while (true) {
                     if (empty) {
                        return;
                     }
                     if (!empty) {
                        if (!empty) {
                           break;
                        }
                        return;
                     }
                  }
               }
               // A non-numeric or out-of-range value such as "12a" throws NumberFormatException.
               // The empty catch block swallows it, so no jump happens.
               int page = Integer.parseInt(pageText);
               PreviousHeaderMenu.getActivityOf((PreviousHeaderMenu) owner).jumpToPage(page);
            } catch (NumberFormatException e) {
            }
            return;
         }
         case 23:
         {
            // Case 23: the chooser dialog is dismissed first. which is then the index of the
            // picked row in the ThumbnailAdapter.
            dialog.dismiss();
            EpubLoader loader = (EpubLoader) payload;
            ListItem item = (ListItem) ((ThumbnailAdapter) owner).getItem(which);
            HashMap info = (HashMap) loader.info;
            boolean shareEnabled = loader.shareEnabled;
            Activity activity = (Activity) loader.activity;
            // With sharing disabled, the chosen item's intent is started for a result and nothing
            // else runs.
            if (!shareEnabled) {
               while (true) {
                  if (shareEnabled) {
                     if (!shareEnabled) {
                        continue;
                     }
                     if (shareEnabled) {
                        break;
                     }
                  }
                  activity.startActivityForResult(item.intent, 902);
                  return;
               }
            }
            // The first JSON key is chosen only when the activity is a CropImage and the loader's
            // file is non-null. Otherwise the default key is used.
            boolean isCrop = activity instanceof CropImage;
            JSONObject json;
            jsonBuilt: {
               defaultJson: {
                  if (!isCrop) {
                     do {
                        if (!isCrop) {
                           break defaultJson;
                        }
                     } while (!isCrop);
                     if (!isCrop) {
                        break defaultJson;
                     }
                  }
                  FileWrapper file = (FileWrapper) loader.file;
                  if (file == null) {
                     do {
                        if (file == null) {
                           break defaultJson;
                        }
                     } while (file == null);
                     if (file == null) {
                        break defaultJson;
                     }
                  }
                  int seed = StringDecoder.nextKey();
                  int check = seed * 5 % seed;
                  String encodedKey;
                  cropKeyResolved: {
                     if (check != 0) {
                        while (true) {
                           if (check == 0) {
                              if (check != 0) {
                                 continue;
                              }
                              if (check == 0) {
                                 break;
                              }
                           }
                           encodedKey = StringDecoder.decode(62, "");
                           break cropKeyResolved;
                        }
                     }
                     encodedKey = "";
                  }
                  json = ShareUtils.toJson(StringDecoder.decode(27, encodedKey), info);
                  break jsonBuilt;
               }
               int seed = StringDecoder.nextKey();
               int check = (seed << 2) % seed;
               String encodedKey;
               defaultKeyResolved: {
                  if (check == 0) {
                     while (true) {
                        if (check != 0) {
                           if (check == 0) {
                              continue;
                           }
                           if (check != 0) {
                              break;
                           }
                        }
                        encodedKey = "";
                        break defaultKeyResolved;
                     }
                  }
                  encodedKey = ClientStreamTracer$1.equals("", 55);
               }
               json = ShareUtils.toJson(StringDecoder.decode(6, encodedKey), info);
            }
            // The report bundles the activity, the loader's info map, and the serialized JSON.
            ConfigBundle report = ShareUtils.buildDeviceReport(activity, info, json.toString());
            String filePath = (String) loader.filePath;
            Intent intent = item.intent;
            ArrayList paths = new ArrayList<>();
            // The single file path is wrapped in a list, because ChangeRegistry takes a collection
            // of paths.
            paths.add(filePath);
            // The callback (kind 24) carries the report, the chosen intent and the activity, ready
            // for when ChangeRegistry completes.
            ByteWrapperBase callback = new ByteWrapperBase(report, intent, activity, (byte) 24);
            new ChangeRegistry(activity, paths, callback).execute(new Void[0]);
            return;
         }
         default:
         {
            // Default branch: payload is an Activity whose data is reset, and owner is a String
            // key removed from DialogHelper.activeActivities.
            AppDataResetter.reset((Activity) payload);
            DialogHelper.activeActivities.remove((String) owner);
            return;
         }
      }
   }
}
