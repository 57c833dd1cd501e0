/*
 * Routes a view click to one of many small actions, chosen by the kind byte and working on two
 * captured objects whose runtime types depend on that kind and are cast inside each branch. Each
 * instance is built for one click target with its kind and payload, and onClick reads the three
 * fields once and runs only the matching case, so a kind paired with the wrong payload fails with
 * ClassCastException at the first cast. The actions cover a preference switch prompt,
 * single-choice dialog results, bookshelf edit mode and cover previews, the book detail download
 * button, a bookshelf database reset, drawer menu navigation, closing the drawer and the viewer's
 * share choice. Several branches build further listeners or callbacks that hold this instance, so
 * those handlers can reach the same payload later.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import jp.galnorex.kreader.android.epub.books.BookDetailViewActivity;
import jp.galnorex.kreader.android.epub.books.BookListActivity;
import jp.galnorex.kreader.android.epub.books.NonDrmBookListActivity;
import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.ApplicationPreferenceActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfDesignListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfSetPreferenceActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewGroup;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;
import jp.galnorex.kreader.android.epub.store.MyPageStoreActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;
import jp.galnorex.kreader.android.epub.widget.CustomCoverImageView;
import jp.galnorex.kreader.android.epub.widget.CustomDrawerLayout;
import jp.galnorex.kreader.android.epub.widget.DownloadStatusActivity;
import jp.galnorex.kreader.android.epub.widget.DrawerMenuView;
import jp.galnorex.kreader.android.epub.widget.MenuOpenButton;

/**
 * All three fields are final, so the action and its targets are fixed at construction and one
 * instance can serve repeated clicks on the same view.
 */
public final class ClickActionListener2 implements View.OnClickListener {
    /**
     * Selects the case in onClick; 10, 13, negative values and anything above 15 match no case and
     * do nothing.
     */
    public final byte kind;
    /**
     * Primary payload; its expected type depends on kind, for example a Switch for kind 0, an
     * AlertDialog for kinds 1, 5 and 8, a file path String for kind 2 and a book id String for
     * kind 4.
     */
    public final Object first;
    /**
     * Secondary payload, usually the activity, adapter or view that owns the action, such as a
     * BookDetailViewActivity for kind 4 or a DrawerMenuView for kind 11.
     */
    public final Object second;

    /**
     * Stores the arguments in their given order; the boolean only selects this overload and is
     * never read.
     */
    public ClickActionListener2(byte kind, Object first, Object second, boolean unusedFlag) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * The arguments are swapped: the value passed as first is stored in the second field and the
     * value passed as second in first. For example new ClickActionListener2(activity, toggle,
     * (byte) 0) yields first = toggle and second = activity, which is what case 0 casts them to.
     */
    public ClickActionListener2(Object first, Object second, byte kind) {
        this.kind = kind;
        this.second = first;
        this.first = second;
    }

    // kind selects which of the captured click actions runs
    @Override
    public final void onClick(View view) {
        byte kind = this.kind;
        Object first = this.first;
        Object second = this.second;

        switch (kind) {
            case 0: {
                // Kind 0 runs after the Switch on ApplicationPreferenceActivity has already
                // flipped, so isChecked reports the new state; turning it on may show a
                // confirmation, turning it off only clears the pending flag.
                Context dialogContext2 = (ApplicationPreferenceActivity) second;
                Switch toggle = (Switch) first;
                if (toggle.isChecked()) {
                    // With the feature enabled, a dialog appears only when PrefKeys asks for it;
                    // otherwise the pending flag is set to true straight away without asking.
                    if (FeatureFlags.isFeatureEnabled()) {
                        boolean showPrompt = PrefKeys.shouldShowPrompt(dialogContext2.getApplicationContext());

                        if (showPrompt) {
                            // The dialog gets two buttons: the primary one holds a
                            // SwitchUncheckListener for this toggle with mode 0, the secondary one
                            // a ClickDispatcher4 that also receives this listener, so either
                            // choice can act on the same Switch.
                            SyncStore dialogBuilder = new SyncStore(dialogContext2, (byte) 4);
                            dialogBuilder.setTitleVisible(false);
                            ((TextView) dialogBuilder.secondaryView).setText(2131886247);
                            dialogBuilder.setPrimaryVisible(true);
                            dialogBuilder.setPrimaryAction(2131887318, new SwitchUncheckListener(toggle, (byte) 0));
                            dialogBuilder.setSecondaryAction(2131887710, new ClickDispatcher4(this, toggle, (byte) 0));

                            Dialog dialog = dialogBuilder.createDialog();
                            // Not cancelable, so back presses and outside touches cannot close it;
                            // the user must press a button, which guarantees one of the two
                            // handlers runs and the switch is not left on unresolved.
                            dialog.setCancelable(false);
                            dialog.show();
                        } else {
                            PrefKeys.setPromptPending(dialogContext2.getApplicationContext(), true);
                        }
                    } else {
                        // Feature disabled: the same message is shown with the primary button
                        // hidden, leaving one button whose SwitchUncheckListener is built with
                        // mode 1 instead of 0.
                        SyncStore dialogBuilder = new SyncStore(dialogContext2, (byte) 4);
                        dialogBuilder.setTitleVisible(false);
                        ((TextView) dialogBuilder.secondaryView).setText(2131886247);
                        dialogBuilder.setPrimaryVisible(false);
                        dialogBuilder.setSecondaryAction(2131887352, new SwitchUncheckListener(toggle, (byte) 1));

                        Dialog dialog = dialogBuilder.createDialog();
                        dialog.setCancelable(false);
                        dialog.show();
                    }
                } else {
                    // Turning the switch off records false at once, with no dialog.
                    PrefKeys.setPromptPending(dialogContext2.getApplicationContext(), false);
                }
                break;
            }

            case 1: {
                // Kind 1 reads the result of a single-choice AlertDialog shown from
                // ApplicationPreferenceActivity and, for the first two rows, runs a PurchaseFlow
                // selection.
                AlertDialog alertDialog4 = (AlertDialog) first;
                AbsListView listView4 = alertDialog4.getListView();
                int seed1 = StringDecoder.getSeed();
                // The return value of this call is not used. The remainder test only picks which
                // argument is passed, and it needs a nonzero seed, since a zero divisor makes the
                // remainder throw ArithmeticException.
                StringDecoder.decode(555, (seed1 << 1) % seed1 == 0 ? "" : ClientStreamTracer$1.equals("", 56));
                // This first read is discarded; the switch below reads the checked position again.
                listView4.getCheckedItemPosition();
                ApplicationPreferenceActivity resumeActivity4 = (ApplicationPreferenceActivity) second;
                // The flow reports back through a SelectionCallback of mode 6 that holds this
                // listener, so the callback can reach the same dialog and activity.
                SelectionCallback refreshCallback3 = new SelectionCallback(this, (byte) 6);
                PurchaseFlow detailRefresh6 = new PurchaseFlow(resumeActivity4, refreshCallback3);
                // Rows 0 and 1 both call select with a literal and then dismiss; any other
                // position, including AbsListView.INVALID_POSITION (-1) when nothing is checked,
                // leaves the dialog open and does nothing.
                switch (listView4.getCheckedItemPosition()) {
                    case 0:
                        String value3 = "";
                        detailRefresh6.select(value3);
                        alertDialog4.dismiss();
                        break;
                    case 1:
                        String value4 = "";
                        detailRefresh6.select(value4);
                        alertDialog4.dismiss();
                        break;
                    default:
                        break;
                }
                break;
            }

            case 2: {
                // Kind 2 previews a cover image; it does nothing when the adapter has no
                // ViewHolderState or the pager activity currently has its detail open.
                ViewHolderState viewerSettings = ((BookshelfAdapter) second).viewHolderState;
                if (viewerSettings != null) {
                    String imageUrl = (String) first;
                    BookshelfViewPagerActivity pageActivity2 = viewerSettings.activity;
                    if (!pageActivity2.isDetailOpen) {
                        // A new dialog is built on every click, and its view is inflated with a
                        // null parent, so its size and position come only from the window
                        // attributes set below.
                        CoverDialog coverDialog = new CoverDialog(pageActivity2, 2131951953);
                        int seed2 = ClientStreamTracer$1.equals();
                        LayoutInflater coverInflater = (LayoutInflater) pageActivity2.getSystemService(ClientStreamTracer$1.equals((seed2 << 1) % seed2 == 0 ? "" : StringDecoder.decode(50, ""), 6));
                        View coverView = coverInflater.inflate(2131493008, null, false);
                        coverDialog.setContentView(coverView);
                        coverDialog.coverView = (CustomCoverImageView) coverView.findViewById(2131297064);
                        // Taps on the cover view go to a CallbackHub of mode 1 bound to this
                        // dialog.
                        View.OnClickListener coverClickHandler = new CallbackHub(coverDialog, (byte) 1);
                        coverDialog.coverView.setOnClickListener(coverClickHandler);
                        // first is treated as a file path; BitmapFactory.decodeFile returns null
                        // when the file is missing or cannot be decoded, and then the dialog is
                        // never shown.
                        coverDialog.bitmap = BitmapFactory.decodeFile(imageUrl);
                        coverDialog.coverView.setImageView(coverDialog.bitmap);

                        if (coverDialog.bitmap != null && !coverDialog.isShowing()) {
                            Window window = coverDialog.getWindow();
                            // Throws NullPointerException if the dialog has no window, before any
                            // attribute is changed.
                            Objects.requireNonNull(window);
                            WindowManager.LayoutParams layoutParams = window.getAttributes();
                            Window dialogWindow = coverDialog.getWindow();
                            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, and gravity 17 is
                            // Gravity.CENTER, so the cover spans the screen width at its own
                            // height in the middle of the screen.
                            layoutParams.width = -1;
                            layoutParams.height = -2;
                            layoutParams.gravity = 17;
                            coverDialog.setCancelable(false);
                            coverDialog.setCanceledOnTouchOutside(false);
                            // The attributes are applied after show, once the window is attached,
                            // through both window references.
                            coverDialog.show();
                            dialogWindow.setAttributes(layoutParams);
                            coverDialog.getWindow().setAttributes(layoutParams);
                        }
                    }
                }
                break;
            }

            case 3: {
                // Kind 3 toggles the shelf between EDIT and NORMAL; leaving EDIT re-enables the
                // header item, entering EDIT disables it.
                ShelfHeaderHolder itemHolder = (ShelfHeaderHolder) first;
                BookshelfAdapter adapter2 = (BookshelfAdapter) second;
                if (adapter2.viewHolderState != null) {
                    if (adapter2.displayMode == DisplayMode.EDIT) {
                        adapter2.displayMode = DisplayMode.NORMAL;
                        BookshelfAdapter.setItemEnabled(itemHolder, true);
                    } else {
                        adapter2.displayMode = DisplayMode.EDIT;
                        BookshelfAdapter.setItemEnabled(itemHolder, false);
                    }

                    // Rebinds every row so each item reflects the new mode before the activity
                    // refreshes.
                    adapter2.notifyDataSetChanged();

                    ViewHolderState holderState = adapter2.viewHolderState;
                    DisplayMode mode = adapter2.displayMode;

                    BookshelfViewPagerActivity pageActivity3 = holderState.activity;
                    RecyclerView recyclerView = (RecyclerView) holderState.source;
                    BookshelfViewGroup viewGroup = holderState.group;
                    // holderState.adapter need not be the same object as adapter2, so the new mode
                    // is copied into it before the activity reads stateAdapter.displayMode.
                    BookshelfAdapter stateAdapter = holderState.adapter;

                    // While the detail is open only adapter2 changes; the activity's shelf, paging
                    // state and toolbar keep the old mode until a later refresh.
                    if (!pageActivity3.isDetailOpen) {
                        stateAdapter.displayMode = mode;
                        pageActivity3.refreshShelf(mode, viewGroup, holderState.bookId, stateAdapter, recyclerView);
                        pageActivity3.updatePagingState(stateAdapter.displayMode);
                        pageActivity3.updateToolbar(holderState.bookId, stateAdapter, pageActivity3.titleView, pageActivity3.subtitleText, pageActivity3.countView, pageActivity3.toolbar, pageActivity3.placeholderDrawable, pageActivity3.nextButton, pageActivity3.coverView, recyclerView, holderState.items, viewGroup);
                    }
                }
                break;
            }

            case 4: {
                // Kind 4 is the main action on the book detail screen; first is the book id, and a
                // busy activity ignores the click entirely.
                String bookIdValue = (String) first;
                BookDetailViewActivity detailActivity = (BookDetailViewActivity) second;
                if (!detailActivity.busy) {
                    CharSequence title4 = detailActivity.getText(2131887073);
                    // The tap is logged with the book id before any state is checked, so it is
                    // recorded even when no action follows.
                    DialogUtil.trackEvent(detailActivity, detailActivity.getText(2131886988), title4, bookIdValue);
                    BookItem bookItem4 = detailActivity.bookRepository.findBook(bookIdValue);
                    // A non-null builder is shown only when the book is not ready; in every other
                    // case the builder is ignored and the download and open logic below runs.
                    AlertDialog.Builder actionDialog4 = StringDecoder.buildPermissionDialog(bookItem4, detailActivity);
                    if (actionDialog4 != null && !bookItem4.isReady()) {
                        actionDialog4.show();
                    } else {
                        // The book is looked up again instead of reusing bookItem4, and every
                        // decision below reads TaskManager state by its book id.
                        BookItem latestItem4 = detailActivity.bookRepository.findBook(bookIdValue);
                        // A completed task ends the click; this break leaves the outer switch.
                        if (TaskManager.isCompleted(latestItem4.getBookId())) {
                            break;
                        }
                        // With no task active or queued, a book already downloading is left alone;
                        // otherwise it is fetched, opened from its local file, refused with a
                        // short toast when offline, or loaded over the network, in that order of
                        // priority.
                        if (!TaskManager.isActive(latestItem4.getBookId()) && !TaskManager.isQueued(latestItem4.getBookId())) {
                            if (!latestItem4.isDownloading()) {
                                if (latestItem4.requiresFetch()) {
                                    String downloadType = latestItem4.getBookId();
                                    Handler successHandler = new Handler();
                                    // The Handler is created on the thread running onClick, the UI
                                    // thread, so startFetch can deliver its results back to that
                                    // thread.
                                    SyncHelper.startFetch(new TaggedHolder(detailActivity, latestItem4, (byte) 6), detailActivity, successHandler, downloadType, true);
                                } else if (latestItem4.hasLocalFile(detailActivity)) {
                                    detailActivity.startBookLoad(latestItem4, detailActivity.bookRepository, true);
                                } else if (!CommonUtils.isNetworkConnected(detailActivity)) {
                                    Toast.makeText(detailActivity, 2131886821, 0).show();
                                } else {
                                    detailActivity.startBookLoad(latestItem4, detailActivity.bookRepository, false);
                                }
                            }
                        } else if (TaskManager.isActive(latestItem4.getBookId())) {
                            // An active task asks for confirmation through DetailActionHandler
                            // when PrefKeys allows it and the book can download or is a complete
                            // updatable book; every other active case uses ActivityCleaner with
                            // DialogClickHandler2 mode 5. The cast throws ClassCastException if
                            // the item is not a DownloadableBook.
                            if (((DownloadableBook) latestItem4).canDownload(detailActivity) && PrefKeys.isAllowed(detailActivity)) {
                                CommonUtils2.showConfirmDialog(detailActivity, new DetailActionHandler(detailActivity, latestItem4));
                            } else if (!latestItem4.isPartial() && latestItem4.isUpdatable() && PrefKeys.isAllowed(detailActivity)) {
                                CommonUtils2.showConfirmDialog(detailActivity, new DetailActionHandler(detailActivity, latestItem4));
                            } else {
                                ActivityCleaner.showConfirmDialog(detailActivity, new DialogClickHandler2(detailActivity, latestItem4, (byte) 5));
                            }
                        } else if (TaskManager.isQueued(latestItem4.getBookId())) {
                            // A queued task is finished for this book id with true, without any
                            // dialog.
                            TaskManager.finishItem(detailActivity, latestItem4.getBookId(), true);
                        }
                    }
                }
                break;
            }

            case 5: {
                // Kind 5 takes its adapter and book from the other listener passed as second,
                // reading its third and second fields.
                ActionClickListener5 listener5 = (ActionClickListener5) second;

                BookListAdapter4 adapter5 = (BookListAdapter4) listener5.third;
                AlertDialog dialog5 = (AlertDialog) first;
                AbsListView listView5 = dialog5.getListView();

                int seed5 = StringDecoder.getSeed();
                StringDecoder.decode(609, (seed5 << 1) % seed5 == 0 ? "" : StringDecoder.decode(38, ""));

                // Discarded read; the switch reads the position again.
                listView5.getCheckedItemPosition();

                // Row 0 only closes the dialog; row 1 opens the book's content path through
                // AppState and then closes it; any other position leaves the dialog open.
                switch (listView5.getCheckedItemPosition()) {
                    case 0:
                        dialog5.dismiss();
                        break;
                    case 1:
                        BookItem bookItem = (BookItem) listener5.second;
                        AppState.openBook(adapter5.context, bookItem.getContentPath(), false, null);
                        dialog5.dismiss();
                        break;
                }
                break;
            }

            case 6: {
                BookshelfAdapter2 adapter6 = (BookshelfAdapter2) second;
                // The adapter's activity is cast twice, so it must be a
                // BookshelfDesignListActivity or the click throws ClassCastException.
                BaseBookshelfActivity bookshelfActivity6 = (BaseBookshelfActivity) adapter6.activity;
                // While the panel is shown the click is ignored and the checkbox keeps its state.
                if (!((BookshelfDesignListActivity) bookshelfActivity6).isPanelHidden()) {
                    return;
                }
                CheckBox checkbox = (CheckBox) first;
                // The box is flipped by hand because the click is on its row, then the list is
                // rebound so every row shows the change.
                checkbox.setChecked(!checkbox.isChecked());
                adapter6.notifyDataSetChanged();
                break;
            }

            case 7: {
                // Kind 7 hands the permission names in first to the listener of the adapter's
                // fragment, which makes the request and receives its result.
                String[] permissions = (String[]) first;
                ListAdapter2 adapter7 = (ListAdapter2) second;
                adapter7.fragment.listener.requestPermissions(permissions);
                break;
            }

            case 8: {
                // Kind 8 offers two bookshelf reset choices from BookshelfSetPreferenceActivity in
                // a single-choice dialog; other positions do nothing and keep the dialog open.
                BookshelfSetPreferenceActivity prefActivity8 = (BookshelfSetPreferenceActivity) second;
                AlertDialog dialog8 = (AlertDialog) first;
                AbsListView listView8 = dialog8.getListView();
                int seed6 = StringDecoder.getSeed();
                StringDecoder.decode(2035, seed6 * 3 % seed6 == 0 ? "" : ClientStreamTracer$1.equals("", 77));

                listView8.getCheckedItemPosition();

                switch (listView8.getCheckedItemPosition()) {
                    case 0: {
                        // Row 0 passes the records loaded through SyncStore mode 0 to the sync
                        // helper, then shows progress and starts a BookActionTask whose completion
                        // reaches a MultiActionHandler of mode 22 holding this listener.
                        SyncStore builder8 = new SyncStore(prefActivity8, (byte) 0);
                        BookshelfSyncManager.getHelper(prefActivity8).syncRecords(builder8.loadRecords(), true, null);
                        AppSettings settings8 = AppSettings.INSTANCE;
                        prefActivity8.showProgress();
                        MultiActionHandler multiListener = new MultiActionHandler(this, (byte) 22);
                        // The BookAsyncTask is set up field by field with the activity as target
                        // and the same listener, and it supplies the ProgressDialog that
                        // BookDownloader reports into.
                        BookAsyncTask taskBuilder8 = new BookAsyncTask((byte) 0);
                        taskBuilder8.quiet = false;
                        taskBuilder8.target = prefActivity8;
                        taskBuilder8.listener = multiListener;
                        ProgressDialog progressDialog8 = taskBuilder8.createProgressDialog(prefActivity8);
                        BookDownloader loadMgr = new BookDownloader(prefActivity8, progressDialog8);
                        taskBuilder8.extra = loadMgr;
                        BookshelfSyncManager.getHelper(prefActivity8);
                        Object bookActionTask = BookActionTask.instance;
                        ResultCode permResult8 = ResultCode.OK;
                        // execute runs the task asynchronously, so the dialog is dismissed right
                        // away while the work continues in the background.
                        new BookActionTask(prefActivity8, multiListener, loadMgr, permResult8).execute(new Void[0]);
                        dialog8.dismiss();
                        break;
                    }
                    case 1: {
                        // Row 1 runs six SQL statements on the writable database inside one
                        // transaction.
                        SQLiteDatabase wdb8 = DatabaseUpgradeHelper.getInstance(prefActivity8).getWritableDatabase();
                        PageDao pageDao8 = new PageDao(wdb8);
                        byte flagByte = AppDatabase.defaultStatus;
                        // The summary is read but its result is not kept.
                        pageDao8.getSummary();

                        int seedA = StringDecoder.getSeed();
                        // The preferences object is fetched in mode 0, Context.MODE_PRIVATE, and
                        // not kept.
                        prefActivity8.getSharedPreferences(StringDecoder.decode(2183, seedA * 3 % seedA == 0 ? "" : ClientStreamTracer$1.equals("", 83)), 0);

                        // setTransactionSuccessful is the last step of the try; if any execSQL
                        // throws, endTransaction in finally rolls back all six statements and the
                        // exception leaves onClick before the toast.
                        wdb8.beginTransaction();
                        try {
                            int seedB = StringDecoder.getSeed();
                            wdb8.execSQL(StringDecoder.decode(1007, seedB * 5 % seedB == 0 ? "" : ClientStreamTracer$1.equals("", 111)));
                            int seedC = StringDecoder.getSeed();
                            wdb8.execSQL(StringDecoder.decode(13, (seedC << 2) % seedC == 0 ? "" : StringDecoder.decode(1, "")));
                            int seedD = ClientStreamTracer$1.equals();
                            wdb8.execSQL(ClientStreamTracer$1.equals(seedD * 5 % seedD != 0 ? ClientStreamTracer$1.equals("", 2) : "", 561));
                            int seedE = ClientStreamTracer$1.equals();
                            wdb8.execSQL(ClientStreamTracer$1.equals(seedE * 3 % seedE == 0 ? "" : StringDecoder.decode(28, ""), -62));
                            int seedF = StringDecoder.getSeed();
                            wdb8.execSQL(StringDecoder.decode(-2, seedF * 5 % seedF != 0 ? StringDecoder.decode(123, "") : ""));
                            int seedG = StringDecoder.getSeed();
                            wdb8.execSQL(StringDecoder.decode(4, (seedG << 2) % seedG != 0 ? StringDecoder.decode(109, "") : ""));
                            wdb8.setTransactionSuccessful();
                        } finally {
                            wdb8.endTransaction();
                        }

                        BookshelfSyncManager.getHelper(prefActivity8);
                        // Shelf mode is turned off only after the database work has committed.
                        BookshelfSyncManager.setShelfMode(false);
                        BookshelfSyncManager.getHelper(prefActivity8);
                        BookshelfSyncManager.setShelfMode(false);
                        Toast.makeText(prefActivity8, 2131886158, 0).show();
                        // onResume is called directly so the activity reloads its screen from the
                        // reset data before the dialog closes.
                        prefActivity8.onResume();
                        dialog8.dismiss();
                        break;
                    }
                }
                break;
            }

            case 9: {
                // Kind 9 passes the BookEvent2 in second to the listener in first; a null listener
                // makes the click do nothing.
                BookChangeListener listener9 = (BookChangeListener) first;
                if (listener9 != null) {
                    BookEvent2 event9 = (BookEvent2) second;
                    listener9.onEvent(event9);
                }
                break;
            }

            case 11: {
                // Kind 11 handles every drawer menu entry by the clicked view's id; a break inside
                // a branch leaves onClick without acting, which is how entries ignore taps when
                // the host already is the target screen.
                Context context11 = (Context) first;
                DrawerMenuView drawerMenuView = (DrawerMenuView) second;
                Activity hostActivity11 = drawerMenuView.activity;
                int viewId = view.getId();
                if (viewId == 2131298097) {
                    // Logs the tap with the host activity's class name, then opens feedback.
                    DialogUtil.trackEvent(drawerMenuView.getContext(), drawerMenuView.getContext().getText(2131886977), drawerMenuView.getContext().getText(2131887020), hostActivity11.getClass().getName());
                    AppState.openFeedback(context11);
                } else if (viewId == 2131297647) {
                    // The three variants append a piece and a suffix to a base URL resource; the
                    // alternate one runs the whole URL through appendCommonParams instead of
                    // appending getSuffix.
                    if (FeatureFlags.isFeatureEnabled()) {
                        StringBuilder urlBuilder = new StringBuilder().append(context11.getString(2131886334));
                        int seedH = ClientStreamTracer$1.equals();
                        String suffix = (seedH << 1) % seedH == 0 ? "" : StringDecoder.decode(28, "");
                        String url = urlBuilder.append(ClientStreamTracer$1.equals(suffix, 70)).append(UrlParamBuilder.getSuffix()).toString();
                        AppState.openUrl(context11, url, AppConstants2.PRIMARY);
                    } else if (FeatureFlags.isAlternate()) {
                        StringBuilder urlBuilder = BuilderUtil.builderOf(context11.getString(2131886335));
                        int seedH = ClientStreamTracer$1.equals();
                        String suffix = (seedH << 2) % seedH != 0 ? ClientStreamTracer$1.equals("", 72) : "";
                        String url = UrlParamBuilder.appendCommonParams(context11, urlBuilder.append(ClientStreamTracer$1.equals(suffix, 25)).toString());
                        AppState.openUrl(context11, url, AppConstants2.PRIMARY);
                    } else {
                        StringBuilder urlBuilder = new StringBuilder().append(context11.getString(2131886334));
                        int seedH = ClientStreamTracer$1.equals();
                        String suffix = seedH * 5 % seedH == 0 ? "" : StringDecoder.decode(2, "");
                        String url = urlBuilder.append(ClientStreamTracer$1.equals(suffix, -56)).append(UrlParamBuilder.getSuffix()).toString();
                        AppState.openUrl(context11, url, AppConstants2.PRIMARY);
                    }
                } else if (viewId == 2131297722) {
                    // The page URL is used as the base when it fails the prefix test, otherwise
                    // the shared base URL used above.
                    String pageUrl = context11.getString(2131887573);
                    if (!pageUrl.startsWith("")) {
                        StringBuilder urlBuilder = new StringBuilder(pageUrl);
                        int seedH = ClientStreamTracer$1.equals();
                        String suffix = seedH * 3 % seedH != 0 ? StringDecoder.decode(15, "") : "";
                        String url = urlBuilder.append(ClientStreamTracer$1.equals(suffix, 153)).append(UrlParamBuilder.getSuffix()).toString();
                        AppState.openUrl(context11, url, AppConstants2.PRIMARY);
                    } else {
                        StringBuilder urlBuilder = new StringBuilder().append(context11.getString(2131886334));
                        int seedH = ClientStreamTracer$1.equals();
                        String suffix = (seedH << 2) % seedH == 0 ? "" : ClientStreamTracer$1.equals("", 118);
                        String url = urlBuilder.append(ClientStreamTracer$1.equals(suffix, 1071)).append(UrlParamBuilder.getSuffix()).toString();
                        AppState.openUrl(context11, url, AppConstants2.PRIMARY);
                    }
                } else if (viewId == 2131297098) {
                    // Same choice of base URL as the previous entry, with different appended
                    // pieces.
                    String pageUrl = context11.getString(2131887573);
                    if (!pageUrl.startsWith("")) {
                        StringBuilder urlBuilder = new StringBuilder(pageUrl);
                        int seedH = ClientStreamTracer$1.equals();
                        String suffix = seedH * 3 % seedH != 0 ? ClientStreamTracer$1.equals("", 72) : "";
                        String url = urlBuilder.append(ClientStreamTracer$1.equals(suffix, -65)).append(UrlParamBuilder.getSuffix()).toString();
                        AppState.openUrl(context11, url, AppConstants2.PRIMARY);
                    } else {
                        StringBuilder urlBuilder = new StringBuilder().append(context11.getString(2131886334));
                        int seedH = ClientStreamTracer$1.equals();
                        String suffix = seedH * 5 % seedH != 0 ? StringDecoder.decode(15, "") : "";
                        String url = urlBuilder.append(ClientStreamTracer$1.equals(suffix, 2079)).append(UrlParamBuilder.getSuffix()).toString();
                        AppState.openUrl(context11, url, AppConstants2.PRIMARY);
                    }
                } else if (viewId == 2131298193) {
                    DialogUtil.trackEvent(drawerMenuView.getContext(), drawerMenuView.getContext().getText(2131886977), drawerMenuView.getContext().getText(2131887021), hostActivity11.getClass().getName());
                    AppState.openShelf(context11);
                } else if (viewId == 2131296796) {
                    // The home entry needs a host activity; without one it only records launch
                    // mode 2.
                    if (hostActivity11 != null) {
                        DialogUtil.trackEvent(drawerMenuView.getContext(), drawerMenuView.getContext().getText(2131886977), drawerMenuView.getContext().getText(2131887018), hostActivity11.getClass().getName());

                        ApplicationStatus appStatus11 = (ApplicationStatus) ((Activity) context11).getApplication();
                        // Scans the application's activity list for a running
                        // BookshelfViewPagerActivity.
                        ArrayList activityList11 = appStatus11.activities;
                        int activityCount11 = activityList11.size();
                        boolean pagerOpen11 = false;
                        for (int index11 = 0; index11 < activityCount11; index11++) {
                            if (((Activity) activityList11.get(index11)).getClass() == BookshelfViewPagerActivity.class) {
                                pagerOpen11 = true;
                                break;
                            }
                        }
                        // No pager running: the shelf list is launched with these flags, launch
                        // mode 2 is recorded, and the method returns with the other activities
                        // left open.
                        if (!pagerOpen11) {
                            String[] launchKeysToBook = BookshelfListActivity.STRING_TABLE;
                            Intent intentToBook = new Intent();
                            intentToBook.setFlags(872480768);
                            BookshelfListActivity.launchShelfWithClass(null, context11, intentToBook);
                            PrefKeys.setLaunchMode(context11, 2);
                            return;
                        }
                        // A copy of the list is iterated, so finishing activities cannot change
                        // the list the loop walks; every activity except the list and pager ones
                        // that is not already finishing is closed, which leaves the shelf on top.
                        ArrayList activitiesCopy11 = new ArrayList<>(appStatus11.activities);
                        int copyCount11 = activitiesCopy11.size();
                        for (int index11 = 0; index11 < copyCount11; index11++) {
                            Activity activity11 = (androidx.fragment.app.FragmentActivity) activitiesCopy11.get(index11);
                            if (activity11.getClass() != BookshelfListActivity.class
                                    && activity11.getClass() != BookshelfViewPagerActivity.class
                                    && !activity11.isFinishing()) {
                                activity11.finish();
                            }
                        }
                    }
                    PrefKeys.setLaunchMode(context11, 2);
                } else if (viewId == 2131296830) {
                    // Ignored when already on the design list; otherwise the design list starts
                    // for a result delivered back to the host.
                    if (hostActivity11 instanceof BookshelfDesignListActivity) {
                        break;
                    }
                    Intent intent11 = new Intent();
                    intent11.addFlags(65536);
                    intent11.setFlags(67174400);
                    intent11.setClass(drawerMenuView.getContext(), BookshelfDesignListActivity.class);
                    SharedPreferences pref15 = PreferenceManager.getDefaultSharedPreferences(hostActivity11.getApplicationContext());
                    int seedI = StringDecoder.getSeed();
                    // The extra carries a long read from the default preferences, 0 when the key
                    // is absent.
                    String extraKey15 = StringDecoder.decode(325, seedI * 3 % seedI != 0 ? StringDecoder.decode(112, "") : "");
                    int seedJ = StringDecoder.getSeed();
                    intent11.putExtra(extraKey15, pref15.getLong(StringDecoder.decode(168, (seedJ << 1) % seedJ != 0 ? StringDecoder.decode(14, "") : ""), 0L));
                    hostActivity11.startActivityForResult(intent11, 20000);
                } else if (viewId == 2131296843) {
                    if (hostActivity11 instanceof BookshelfSetPreferenceActivity) {
                        break;
                    }
                    // While TaskManager holds items the settings screen cannot open; a busy notice
                    // is shown instead.
                    if (TaskManager.hasItems()) {
                        ActivityCleaner.showBusyNotice((Activity) drawerMenuView.getContext(), null);
                        break;
                    }
                    int seedK = StringDecoder.getSeed();
                    SharedPreferences prefs17 = context11.getSharedPreferences(StringDecoder.decode(-56, seedK * 5 % seedK != 0 ? ClientStreamTracer$1.equals("", 58) : ""), 0);
                    int seedL = StringDecoder.getSeed();
                    boolean authCreds17 = prefs17.getBoolean(StringDecoder.decode(5, seedL * 5 % seedL != 0 ? ClientStreamTracer$1.equals("", 95) : ""), false);

                    // A stored true flag blocks settings behind a message with a single button
                    // that just closes it; the flag defaults to false.
                    if (authCreds17) {
                        new AlertDialog.Builder(context11)
                                .setMessage(2131886295)
                                .setPositiveButton(2131887352, null)
                                .show();
                        break;
                    }

                    Context appContext17 = context11.getApplicationContext();
                    Intent intent17 = new Intent(appContext17, BookshelfSetPreferenceActivity.class);
                    intent17.setFlags(335609856);
                    context11.startActivity(intent17);
                } else if (viewId == 2131297838) {
                    // Ignored when already on MyBookListActivity; otherwise logs and opens the
                    // book list.
                    if (hostActivity11 instanceof MyBookListActivity) {
                        break;
                    }
                    DialogUtil.trackEvent(drawerMenuView.getContext(), drawerMenuView.getContext().getText(2131886977), drawerMenuView.getContext().getText(2131887017), hostActivity11.getClass().getName());
                    BookListActivity.launchMyBooks(drawerMenuView.getContext(), false, null);
                } else if (viewId == 2131297262) {
                    // Ignored when the host already is the non-DRM list.
                    if (hostActivity11 instanceof NonDrmBookListActivity) {
                        break;
                    }
                    Intent intent12 = new Intent(view.getContext(), NonDrmBookListActivity.class);
                    intent12.addFlags(65536);
                    intent12.setFlags(335609856);
                    drawerMenuView.getContext().startActivity(intent12);
                } else if (viewId == 2131297219) {
                    // Ignored when the host already is the download status screen.
                    if (hostActivity11 instanceof DownloadStatusActivity) {
                        break;
                    }
                    Intent intent13 = new Intent(view.getContext(), DownloadStatusActivity.class);
                    intent13.addFlags(65536);
                    intent13.setFlags(335609856);
                    drawerMenuView.getContext().startActivity(intent13);
                } else if (viewId == 2131297581) {
                    // The event arguments here are in a different order from the other logged
                    // entries: the host class name comes before the label.
                    DialogUtil.trackEvent(drawerMenuView.getContext(), drawerMenuView.getContext().getText(2131886989), hostActivity11.getClass().getName(), drawerMenuView.getContext().getText(2131887026));
                    AppDataResetter.removePrefKeys(hostActivity11);
                } else if (viewId == 2131297698) {
                    // Ignored when already in the store; otherwise AppState opens it.
                    if (hostActivity11 instanceof MyPageStoreActivity) {
                        break;
                    }
                    AppState.openStore(context11);
                } else if (viewId == 2131297868) {
                    AppState.openUrl(context11, UrlParamBuilder.getHomeUrl(context11), AppConstants2.PRIMARY);
                } else if (viewId == 2131297278) {
                    // Builds the inquiry URL from a base string, a piece, the app version name,
                    // another piece and the common suffix; StringFormatter appends one more piece
                    // and its int result feeds only the remainder test on the next line.
                    StringBuilder inquiryBuilder = BuilderUtil.builderOf(context11.getString(2131886860));
                    int seedM = ClientStreamTracer$1.equals();
                    inquiryBuilder.append(ClientStreamTracer$1.equals((seedM << 2) % seedM != 0 ? ClientStreamTracer$1.equals("", 52) : "", 123));
                    inquiryBuilder.append(AppHelper.getAppVersionName(context11));
                    int seedN = ClientStreamTracer$1.equals();
                    inquiryBuilder.append(ClientStreamTracer$1.equals(seedN * 5 % seedN == 0 ? "" : StringDecoder.decode(120, ""), 4));
                    inquiryBuilder.append(UrlParamBuilder.getSuffix());
                    int seedO = ClientStreamTracer$1.equals();
                    int seedP = StringFormatter.appendDecoded(58, seedO * 3 % seedO != 0 ? StringDecoder.decode(23, "") : "", inquiryBuilder);
                    // The finished string is opened with AppConstants2.SECONDARY, unlike the other
                    // URL entries.
                    AppState.openUrl(context11, com.adjust.sdk.sig.v3.c(1475, (seedP << 1) % seedP != 0 ? StringDecoder.decode(92, "") : "", inquiryBuilder), AppConstants2.SECONDARY);
                } else if (viewId == 2131298016) {
                    // Ignored when already on ApplicationPreferenceActivity; otherwise logs and
                    // starts it.
                    if (hostActivity11 instanceof ApplicationPreferenceActivity) {
                        break;
                    }
                    DialogUtil.trackEvent(drawerMenuView.getContext(), drawerMenuView.getContext().getText(2131886977), drawerMenuView.getContext().getText(2131887019), hostActivity11.getClass().getName());
                    Intent intent14 = new Intent(drawerMenuView.getContext(), ApplicationPreferenceActivity.class);
                    intent14.setFlags(65536);
                    intent14.setFlags(335609856);
                    drawerMenuView.getContext().startActivity(intent14);
                } else if (viewId == 2131297030) {
                    AppState.openLegal(context11);
                } else if (viewId == 2131297369) {
                    AppState.openProfile(context11);
                } else if (viewId == 2131297348) {
                    int seedQ = StringDecoder.getSeed();
                    // The intent action comes from StringDecoder and its URI from buildUrl applied
                    // to a resource string.
                    String action16 = StringDecoder.decode(5, (seedQ << 2) % seedQ != 0 ? ClientStreamTracer$1.equals("", 1) : "");
                    Context menuContext16 = drawerMenuView.getContext();
                    Uri uri16 = Uri.parse(UrlParamBuilder.buildUrl(menuContext16, menuContext16.getString(2131887639)));
                    Intent intent16 = new Intent(action16, uri16);
                    // 268435456 is FLAG_ACTIVITY_NEW_TASK, which lets the intent start from the
                    // menu's context even when that context is not an activity.
                    intent16.addFlags(268435456);
                    drawerMenuView.getContext().startActivity(intent16);
                }
                break;
            }

            case 12: {
                Context context12 = (Context) first;
                // Kind 12 closes the drawer for MenuOpenButton; without a drawer layout it shows a
                // one-button alert and returns.
                MenuOpenButton menuOpenButton = (MenuOpenButton) second;
                CustomDrawerLayout drawerLayout = menuOpenButton.drawerLayout;
                if (drawerLayout == null) {
                    AlertDialog.Builder alertBuilder12 = new AlertDialog.Builder(context12);
                    int seedR = ClientStreamTracer$1.equals();
                    String message12 = (seedR << 1) % seedR != 0 ? ClientStreamTracer$1.equals("", 102) : "";
                    alertBuilder12.setMessage(ClientStreamTracer$1.equals(message12, 6));
                    alertBuilder12.setPositiveButton(2131887352, null);
                    alertBuilder12.show();
                    return;
                }
                int keysRand12 = ClientStreamTracer$1.equals();
                String s12 = keysRand12 * 3 % keysRand12 != 0 ? ClientStreamTracer$1.equals("", 1) : "";
                InputMethodManager imm12 = (InputMethodManager) context12.getSystemService(ClientStreamTracer$1.equals(s12, 27));
                // The soft keyboard is hidden first so it is not left over the content; flag 2 is
                // HIDE_NOT_ALWAYS.
                imm12.hideSoftInputFromWindow(view.getWindowToken(), 2);

                DrawerController drawerMenu12 = menuOpenButton.drawerLayout;
                // 0x800003 is Gravity.START, so only the start-side drawer is looked up.
                int gravity12 = 0x800003;
                View touchView12 = drawerMenu12.findDrawer(gravity12);

                // A missing start drawer goes to ThrowingAdapter.throwIllegalArgument instead of
                // being closed.
                if (touchView12 == null) {
                    ThrowingAdapter.throwIllegalArgument("");
                } else {
                    drawerMenu12.closeDrawer(touchView12);
                }
                break;
            }

            case 14: {
                // Kind 14 re-requests each stored content id for MyBookListActivity.
                ContentCallback contentCallback14 = (ContentCallback) first;
                // Only continues when no content callback was supplied
                if (contentCallback14 != null) {
                    break;
                }
                // A null holder also ends the click.
                ActivityHolder holder14 = (ActivityHolder) second;
                if (holder14 == null) {
                    break;
                }

                MyBookListActivity bookListActivity14 = (MyBookListActivity) holder14.activity;
                // Each id in storedIdList starts one handleNetworkRequest on the activity's
                // handler, each with its own CallbackHub of mode 18 around the holder; an empty
                // list sends nothing.
                Iterator iterator14 = bookListActivity14.storedIdList.iterator();
                while (iterator14.hasNext()) {
                    String cid14 = (String) iterator14.next();
                    MyBookListActivity ctx14 = bookListActivity14;
                    Handler handler14 = bookListActivity14.handler;
                    SyncHelper.handleNetworkRequest(new CallbackHub(holder14, (byte) 18), ctx14, handler14, cid14, false);
                }
                break;
            }

            case 15: {
                // Kind 15 reads the choice from the viewer's current alertDialog, which must be
                // non-null when the click arrives.
                PageViewActivity viewerActivity15 = (PageViewActivity) second;
                AbsListView listView15 = viewerActivity15.alertDialog.getListView();
                int boolRand15 = ClientStreamTracer$1.equals();
                String msg15 = (boolRand15 << 2) % boolRand15 == 0 ? "" : ClientStreamTracer$1.equals("", 13);
                // The result of this call is discarded.
                ClientStreamTracer$1.equals(msg15, -17);
                listView15.getCheckedItemPosition();
                switch (listView15.getCheckedItemPosition()) {
                    case 0:
                        // Row 0 posts an empty Message to a Handler on the current thread's
                        // looper, so MessageDispatcher mode 2 runs after this click returns and
                        // after the dialog is dismissed.
                        MessageDispatcher dispatcher15 = new MessageDispatcher(this, (byte) 2);
                        Handler postHandler15 = new Handler(dispatcher15);
                        Message postMsg15 = new Message();
                        postHandler15.sendMessage(postMsg15);
                        viewerActivity15.alertDialog.dismiss();
                        // Both rows clear the field after dismissing, leaving the viewer with no
                        // dialog reference.
                        viewerActivity15.alertDialog = null;
                        break;
                    case 1:
                        // Row 1 shares the book, then dismisses and clears the dialog the same
                        // way; other positions leave it open.
                        viewerActivity15.shareBook();
                        viewerActivity15.alertDialog.dismiss();
                        viewerActivity15.alertDialog = null;
                }
                break;
            }

            // Kinds 10 and 13, negative values and values above 15 land here and do nothing.
            default: {
            }
        }
    }
}
