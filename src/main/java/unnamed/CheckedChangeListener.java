/*
 * Handles radio-group selection changes for several screens; the constructor's kind byte decides
 * how target is cast and which branch onCheckedChanged runs. Kinds 0, 2 and 3 turn the checked
 * button id into a sort enum and act through a dialog. Kind 1 re-checks a bookshelf screen's flags
 * without reading the id, and kind 4 stores a color mode in application settings. Every other kind
 * switches a book list's read filter. Kinds 2 and 3 persist the new order, through
 * SharedPreferences or an SQL update, and then report it with BookCache2.syncNow(true); the
 * default branch persists the filter and swaps the list adapter.
 */
package unnamed;

import android.app.Activity;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import io.grpc.ClientStreamTracer$1;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.books.mybook.StickyLayoutManager;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewGroup;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.ColorControlActivity;

public final class CheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * Selects the branch in onCheckedChanged: 0 to 4 have their own cases, and any other value
     * falls to the book-list filter branch.
     */
    public final byte kind;
    /**
     * Cast to a different type per kind (ChoiceDialog, BaseBookshelfActivity,
     * ShelfFragmentPagerAdapter, ColorControlActivity or MyBookListActivity). A mismatched pair
     * fails with ClassCastException on the first selection change.
     */
    public final Object target;

    public CheckedChangeListener(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        byte kind = this.kind;
        // Starts at 4, so in case 4 the last listed button id keeps mode 4 without an assignment
        // of its own; no other case reads it.
        int colorMode = 4;
        Object target = this.target;
        switch (kind) {
            case 0: {
                ChoiceDialog dialog = (ChoiceDialog) target;
                BookDataCallback listener = (BookDataCallback) dialog.tag;
                // A null tag skips the sort callback, but the dialog is still dismissed below.
                if (listener != null) {
                    BookSorter sorter;
                    // Each known button id maps to one BookSorter. The SALES_PRIORITY id is tested
                    // last, and any unmatched id yields FALLBACK.
                    if (checkedId == 2131296772) {
                        sorter = BookSorter.TITLE_IN_READING_ORDER;
                    } else if (checkedId == 2131296778) {
                        sorter = BookSorter.TITLE_IN_READING_ORDER_DESC;
                    } else if (checkedId == 2131296771) {
                        sorter = BookSorter.PURCHASE_DATE_NEW;
                    } else if (checkedId == 2131296775) {
                        sorter = BookSorter.EXPIRATION_DATE_ASC;
                    } else if (checkedId == 2131296777) {
                        sorter = BookSorter.PRINT_STATUS_ASC;
                    } else if (checkedId == 2131296774) {
                        sorter = BookSorter.PRINT_STATUS_DESC;
                    } else {
                        sorter = BookSorter.SALES_PRIORITY;
                        if (checkedId != 2131296773) {
                            sorter = BookSorter.FALLBACK;
                        }
                    }

                    listener.onResult(sorter);
                }

                dialog.dismiss();
                break;
            }
            case 1: {
                // checkedId is not read in this case; the change only re-evaluates the screen's
                // searchReset, expanded and filter state.
                BaseBookshelfActivity screen = (BaseBookshelfActivity) target;
                // When searchReset is set, the saved preferences are cleared and the flag itself
                // stays true on this path.
                if (screen.searchReset) {
                    BaseBookshelfActivity.clearSavedPreferences(screen);
                } else {
                    screen.searchReset = false;
                }

                // This test is independent of the one above, so with both flags true
                // clearSavedPreferences is called twice. Otherwise, visibility 0 (View.VISIBLE)
                // shows the view while a filter is active, and 4 (View.INVISIBLE) hides it but
                // keeps its layout space.
                if (screen.expanded) {
                    BaseBookshelfActivity.clearSavedPreferences(screen);
                } else if (screen.hasActiveFilter()) {
                    screen.findViewById(2131297881).setVisibility(0);
                } else {
                    screen.findViewById(2131297881).setVisibility(4);
                }
                break;
            }
            case 2: {
                ShelfFragmentPagerAdapter dialog = (ShelfFragmentPagerAdapter) target;
                ViewHolderAdapter holder = (ViewHolderAdapter) dialog.listener;
                // Returning here leaves the dialog open; dismiss is reached only when a listener
                // is present.
                if (holder == null) {
                    return;
                }
                ReadingSettings sortType;
                // Unknown ids fall back to DEFAULT. What is stored and reported afterwards is the
                // enum's code field.
                if (checkedId == 2131297068) {
                    sortType = ReadingSettings.RECENT_READ;
                } else if (checkedId == 2131297492) {
                    sortType = ReadingSettings.TWICE;
                } else if (checkedId == 2131296819) {
                    sortType = ReadingSettings.DATE;
                } else {
                    sortType = ReadingSettings.DEFAULT;
                }

                int sortCode = sortType.code;
                // Reaches the BookshelfListActivity through holder.target, its target and then its
                // secondary field; each cast throws ClassCastException if the chain holds other
                // types.
                ActivityState screenHolder = (ActivityState) ((DelayedTask) holder.target).target;
                BookshelfListActivity activity = (BookshelfListActivity) screenHolder.secondary;
                SharedPreferences.Editor editor = ((BookshelfListActivity) screenHolder.secondary).prefs.edit();
                int seed = StringEncoder.seed();
                String prefix = (seed << 1) % seed != 0 ? StringEncoder.decode(35, "") : "";
                // The sort code is written under a key produced by StringEncoder.decode, and apply
                // performs the disk write asynchronously.
                editor.putInt(StringEncoder.decode(759, prefix), sortCode);
                editor.apply();
                // The cached book list is emptied before handleBookshelfAction receives the new
                // code, so that call sees an empty allBooks.
                activity.allBooks.clear();
                activity.handleBookshelfAction(sortCode);
                BookshelfListAdapter adapter = activity.adapter2;
                // Refreshes position 1 through the last item and leaves position 0 untouched; with
                // 10 items, that is 9 items starting at 1.
                adapter.notifyItemRangeChanged(1, adapter.getItemCount() - 1);
                MultiCallback params = new MultiCallback((byte) 3);
                HashMap values = (HashMap) params.newValues;
                ExtraKey sortKey = ExtraKey.SORT_ORDER;
                SharedPreferences preferences = activity.prefs;
                int seed2 = StringEncoder.seed();
                String prefix2 = seed2 * 5 % seed2 == 0 ? "" : StringEncoder.decode(60, "");
                // The SORT_ORDER extra is read back from preferences as a string, with
                // RECENT_READ's code used when the key is absent.
                values.put(sortKey, String.valueOf(preferences.getInt(StringEncoder.decode(4, prefix2), ReadingSettings.RECENT_READ.code)));
                (new BookCache2(activity, ApiTarget.BOOKSHELF_LIST_SORT, EventCategory.BOOKSHELF_LIST, params, null)).syncNow(true);
                // Dismissed only after the preference write, the list refresh and the sync call
                // have all run.
                dialog.dismiss();
                break;
            }
            case 3: {
                ShelfFragmentPagerAdapter dialog = (ShelfFragmentPagerAdapter) target;
                LoaderHolder holder = (LoaderHolder) dialog.payload;
                // As in case 2, a missing holder returns before the dialog is dismissed.
                if (holder == null) {
                    return;
                }
                BookshelfViewPagerActivity activity = (BookshelfViewPagerActivity) holder.activity;
                DownloadState order;
                // Unmapped ids give FALLBACK. The id that case 2 maps to DATE maps to CUSTOM here.
                if (checkedId == 2131296722) {
                    order = DownloadState.TITLE_ASC;
                } else if (checkedId == 2131296784) {
                    order = DownloadState.TITLE_DESC;
                } else if (checkedId == 2131296787) {
                    order = DownloadState.DATE_NEW;
                } else if (checkedId == 2131296726) {
                    order = DownloadState.DATE_OLD;
                } else if (checkedId == 2131296819) {
                    order = DownloadState.CUSTOM;
                } else {
                    order = DownloadState.FALLBACK;
                }

                ContentCacheDao dao = activity.folderTable;
                String newOrder = String.valueOf(order.code);
                // The previous order is read from holder.currentOrder; this method never assigns
                // that field.
                byte previousCode = ((DownloadState) holder.currentOrder).code;
                String previousOrder = String.valueOf(previousCode);
                String bookId = String.valueOf(activity.bookId);
                SQLiteDatabase database = dao.database;
                int seed = ClientStreamTracer$1.equals();
                String prefix = (seed << 1) % seed == 0 ? "" : StringEncoder.decode(28, "");
                // The bind values go in the order newOrder, previousOrder, bookId, so they must
                // match the placeholder order of the statement returned by
                // ClientStreamTracer$1.equals(prefix, 57).
                database.execSQL(ClientStreamTracer$1.equals(prefix, 57), new String[]{newOrder, previousOrder, bookId});
                // These three calls follow the update, so anything they read from the table
                // already reflects the new order.
                activity.saveSeriesRanges();
                activity.reloadShelfItems(activity.bookId, (BookshelfAdapter) holder.adapter, (BookshelfViewGroup) holder.viewGroup);
                activity.saveItemNames(activity.bookId);
                // The sort event carries the book id and the new and previous order codes, each as
                // a decimal string.
                EventParams params = new EventParams();
                ExtraKey bookIdKey = ExtraKey.BOOK_ID;
                String bookIdValue = String.valueOf(activity.bookId);
                HashMap values = params.values;
                values.put(bookIdKey, bookIdValue);
                values.put(ExtraKey.NEW_ORDER, String.valueOf(order.code));
                values.put(ExtraKey.PREVIOUS_ORDER, String.valueOf(previousCode));
                (new BookCache2(activity, ApiTarget.BOOKSHELF_SORT, EventCategory.BOOKSHELF, null, params)).syncNow(true);
                dialog.dismiss();
                break;
            }
            case 4: {
                Activity activity = (ColorControlActivity) target;
                // The first three ids give modes 1 to 3, the fourth keeps the initial 4, and any
                // other id falls back to 1. For example, id 2131297844 yields mode 4.
                if (checkedId == 2131297841) {
                    colorMode = 1;
                } else if (checkedId == 2131297842) {
                    colorMode = 2;
                } else if (checkedId == 2131297843) {
                    colorMode = 3;
                } else if (checkedId != 2131297844) {
                    colorMode = 1;
                }

                ((ApplicationStatus) activity.getApplication()).getSettingsStore().setColorMode(colorMode);
                ((ApplicationStatus) activity.getApplication()).persistSettings();
                break;
            }
            default: {
                MyBookListActivity activity = (MyBookListActivity) target;
                CopyOnWriteArrayList books = activity.books;
                // The first three ids select ALL, READ and EXPIRED; any other id, including an
                // unknown one, selects UNREAD.
                if (checkedId == 2131297851) {
                    // Each branch gives the chosen label the highlight color and resets the other
                    // labels to the default typeface and the plain color. The chosen label is made
                    // bold later, through findViewById.
                    activity.readFilter = ModeConst.ALL;
                    activity.allLabel.setTextColor(activity.getResources().getColor(2131100772));
                    activity.readLabel.setTypeface(Typeface.DEFAULT);
                    activity.readLabel.setTextColor(activity.getResources().getColor(2131100808));
                    TextView expiredLabel = activity.expiredLabel;
                    // expiredLabel is the only label checked for null, and every branch applies
                    // the same guard.
                    if (expiredLabel != null) {
                        expiredLabel.setTypeface(Typeface.DEFAULT);
                        activity.expiredLabel.setTextColor(activity.getResources().getColor(2131100808));
                    }

                    activity.unreadLabel.setTypeface(Typeface.DEFAULT);
                    activity.unreadLabel.setTextColor(activity.getResources().getColor(2131100808));
                    // refreshFilter and refreshForMode run against the old adapter before
                    // listAdapter is replaced. The byte given to the new BookListAdapter is 1 for
                    // ALL, 2 for READ, 3 for EXPIRED and 0 for UNREAD.
                    activity.refreshFilter();
                    activity.listAdapter.refreshForMode(activity.readFilter);
                    activity.listAdapter = new BookListAdapter(activity, books, (byte) 1);
                } else if (checkedId == 2131297852) {
                    activity.readFilter = ModeConst.READ;
                    activity.readLabel.setTextColor(activity.getResources().getColor(2131100772));
                    activity.allLabel.setTypeface(Typeface.DEFAULT);
                    activity.allLabel.setTextColor(activity.getResources().getColor(2131100808));
                    TextView expiredLabel = activity.expiredLabel;
                    if (expiredLabel != null) {
                        expiredLabel.setTypeface(Typeface.DEFAULT);
                        activity.expiredLabel.setTextColor(activity.getResources().getColor(2131100808));
                    }

                    activity.unreadLabel.setTypeface(Typeface.DEFAULT);
                    activity.unreadLabel.setTextColor(activity.getResources().getColor(2131100808));
                    activity.refreshFilter();
                    activity.listAdapter.refreshForMode(activity.readFilter);
                    activity.listAdapter = new BookListAdapter(activity, books, (byte) 2);
                } else if (checkedId == 2131297853) {
                    activity.readFilter = ModeConst.EXPIRED;
                    TextView expiredLabel = activity.expiredLabel;
                    if (expiredLabel != null) {
                        expiredLabel.setTextColor(activity.getResources().getColor(2131100772));
                    }

                    activity.allLabel.setTypeface(Typeface.DEFAULT);
                    activity.allLabel.setTextColor(activity.getResources().getColor(2131100808));
                    activity.readLabel.setTypeface(Typeface.DEFAULT);
                    activity.readLabel.setTextColor(activity.getResources().getColor(2131100808));
                    activity.unreadLabel.setTypeface(Typeface.DEFAULT);
                    activity.unreadLabel.setTextColor(activity.getResources().getColor(2131100808));
                    activity.refreshFilter();
                    activity.listAdapter.refreshForMode(activity.readFilter);
                    activity.listAdapter = new BookListAdapter(activity, books, (byte) 3);
                } else {
                    activity.readFilter = ModeConst.UNREAD;
                    activity.unreadLabel.setTextColor(activity.getResources().getColor(2131100772));
                    activity.allLabel.setTypeface(Typeface.DEFAULT);
                    activity.allLabel.setTextColor(activity.getResources().getColor(2131100808));
                    activity.readLabel.setTypeface(Typeface.DEFAULT);
                    activity.readLabel.setTextColor(activity.getResources().getColor(2131100808));
                    TextView expiredLabel = activity.expiredLabel;
                    if (expiredLabel != null) {
                        expiredLabel.setTypeface(Typeface.DEFAULT);
                        activity.expiredLabel.setTextColor(activity.getResources().getColor(2131100808));
                    }

                    activity.refreshFilter();
                    activity.listAdapter.refreshForMode(activity.readFilter);
                    activity.listAdapter = new BookListAdapter(activity, books, (byte) 0);
                }

                // Saves readFilter.toString() in preferences named after the package, using mode 0
                // (Context.MODE_PRIVATE).
                SharedPreferences.Editor editor = (activity.getSharedPreferences(activity.getPackageName(), 0)).edit();
                int seed = ClientStreamTracer$1.equals();
                String prefix = (seed << 2) % seed != 0 ? StringEncoder.decode(78, "") : "";
                editor.putString(ClientStreamTracer$1.equals(prefix, 132), activity.readFilter.toString());
                editor.apply();
                // Bolds the RadioButton for the checked id when it is found, completing the
                // styling the branches left out.
                TextView checkedView = (RadioButton) activity.findViewById(checkedId);
                if (checkedView != null) {
                    checkedView.setTypeface(Typeface.DEFAULT_BOLD);
                }

                StickyLayoutManager manager = activity.stickyLayoutManager;
                // Without a sticky layout manager, the filter is saved but the new adapter is
                // never attached to the recycler view.
                if (manager == null) {
                    return;
                }
                BookListAdapter adapter = activity.listAdapter;
                if (adapter == null) {
                    return;
                }
                // Span sizes are set against the manager before the adapter takes the activity's
                // filterMode and is installed both as activity.adapter and as the recycler's
                // adapter.
                adapter.configureSpanSize(manager);
                BookListAdapter current = activity.listAdapter;
                current.mode = activity.filterMode;
                activity.adapter = current;
                activity.recyclerView.setAdapter(current);
                // Reads the first visible position from the manager right after setAdapter and
                // scrolls the recycler to it.
                int position = activity.stickyLayoutManager.findFirstVisibleItemPosition();
                activity.recyclerView.scrollToPosition(position);
            }
        }

    }
}
