/*
 * Shows one book's detail and continuation rows and lets the user open, share, rate or download
 * them. onCreate reads the book id, a source id and several layout flags from the launching
 * Intent. It opens the database behind settingsStore and bookDao, wires the header and a checkbox
 * bound to the shared immersive setting, and starts login and detail tasks. populateRows inflates
 * one row per DataRecord, and each row carries its book id in its title TextView.
 * findRowChildByTitle later matches that text, so the download callbacks can switch a row between
 * idle and in-progress in both row containers. The receiver registered in onResume is unregistered
 * in onPause, and pendingRefresh carries a viewer refresh from onPause to the next onResume.
 */
package jp.galnorex.kreader.android.epub.viewer.epub.epubviewer;

import androidx.core.content.ContextCompat;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import io.grpc.ClientStreamTracer$1;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.widget.CustomRatingBar;
import jp.galnorex.kreader.android.epub.widget.HeaderView;

import unnamed.ProgressDialog2;
import unnamed.ClickDispatcher3;
import unnamed.CancelActionListener;
import unnamed.FeatureFlags;
import unnamed.FormatUtils;
import unnamed.ShelfActionHandler;
import unnamed.ActivityHolder;
import unnamed.BookActionHandler;
import unnamed.BookTask;
import unnamed.LoginTask;
import unnamed.RatingBarChangeListener;
import unnamed.BookActionTask;
import unnamed.MessageSink;
import unnamed.MultiActionHandler;
import unnamed.ShareUtils;
import unnamed.StringFormatter;
import unnamed.PurchaseClickListener;
import unnamed.ViewTouchHandler;
import unnamed.AccountCheckCallback;
import unnamed.ActionButtonListener;
import unnamed.AppConfig;
import unnamed.BaseReaderActivity;
import unnamed.Book;
import unnamed.BookRepository2;
import unnamed.BookItem;
import unnamed.ActionBarConfig;
import unnamed.CommonUtils;
import unnamed.CheckedChangeHandler2;
import unnamed.CommandReceiver;
import unnamed.DataRecord;
import unnamed.DatabaseUpgradeHelper;
import unnamed.BookInfo2;
import unnamed.DownloadState;
import unnamed.TaskManager;
import unnamed.DefaultValues;
import unnamed.FormatRules;
import unnamed.ImageLoader;
import unnamed.BadgeType;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import unnamed.LoginPrompt;
import unnamed.PriceFormat;
import unnamed.PrefKeys;
import unnamed.PromptCallback;
import unnamed.CacheStore2;
import unnamed.ReaderSettings2;
import unnamed.ViewerUtils;
import unnamed.RearrangeClickListener;
import unnamed.TextFormatter;
import unnamed.StringCodec;
import unnamed.StringUtil;
import unnamed.ParsedRecord;

/**
 * Overrides the BaseReaderActivity download and book callbacks so that rows built by populateRows
 * track TaskManager state, and uses local broadcasts plus activity results to report which book
 * should be opened.
 */
public class ContinuationsPurchaseActivity extends BaseReaderActivity {
    /**
     * Static, so it is shared by every instance. This class only ever clears it, in onPause and
     * when the window gains focus.
     */
    public static boolean reloadPending;
    /**
     * Read from the launching Intent in onCreate. It is the key for every settingsStore.findBook
     * and bookDao.queryIndex call here, and the value returned by finishWithResult when the Intent
     * does not override it.
     */
    public String bookId;
    /**
     * Writable database opened in onCreate. settingsStore, bookDao and the BookRepository2 that
     * openBook creates for ShelfActionHandler all share it.
     */
    public SQLiteDatabase database;
    /**
     * Intent flag, false by default. When true, onSNSCooperationClicked shares a progress of 0
     * instead of querying bookDao.
     */
    public boolean fromShelf;
    /**
     * Looked up once in onCreate and may be null. onPause and clearSessionKey both stop early when
     * it is null, and also check whether it is owned.
     */
    public BookItem book;
    /**
     * Assigned only in onCreate's non-compact branch, so it stays null when the compact-layout
     * extra is true.
     */
    public CacheStore2 bookDao;
    public CustomRatingBar ratingBar;
    public ProgressDialog2 progressDialog;
    /**
     * The application's settings store. Its immersive flag is copied into every broadcast this
     * activity sends and seeds the checkbox in onCreate.
     */
    public ReaderSettings2 readerSettings;
    /**
     * Repository over database, returned by createStoreHelper. It stays null until onCreate
     * assigns it.
     */
    public BookRepository2 settingsStore;
    /**
     * Taken from the launching Intent and forwarded unchanged in every outgoing broadcast.
     */
    public String sourceId;

    /**
     * Final, so onResume registers and onPause unregisters the very same instance.
     */
    public final CommandReceiver commandReceiver = new CommandReceiver(this);
    public AlertDialog.Builder dialogBuilder = null;

    /**
     * Set by onPause when the viewer is closed for a book that is not owned. onResume then calls
     * ViewerUtils.refreshViewer once and clears it.
     */
    public boolean pendingRefresh = false;

    /**
     * Returns the builder without showing it, so the caller still has to create or show the
     * dialog. The negative button and a cancel both route into this activity through dispatchers
     * built with fixed codes 20 and 11.
     */
    public final AlertDialog.Builder buildConfirmDialog(Context context, int messageId, int positiveTextId, DialogInterface.OnClickListener positiveClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(messageId);
        builder.setNegativeButton(2131886491, new ClickDispatcher3(this, (byte)20));
        builder.setOnCancelListener(new CancelActionListener(this, (byte)11));
        builder.setPositiveButton(positiveTextId, positiveClickListener);
        return builder;
    }

    /**
     * Exit path used by openBook when the book is already available and by onCollectionChanged. It
     * returns the given id as an extra whose key is computed at run time.
     */
    public final void finishWithResult(String bookId) {
        Intent resultIntent = new Intent();
        int seed = ClientStreamTracer$1.equals();
        String sourceDo = "";
        if (seed * 3 % seed != 0) {
            sourceDo = StringCodec.decode(68, "");
        }
        resultIntent.putExtra(ClientStreamTracer$1.equals(sourceDo, 1323), bookId);
        // Result code 10001 differs from the 0 (RESULT_CANCELED) set by openBook's direct-open
        // path and by clearSessionKey, so a caller can tell the two exits apart by code alone.
        this.setResult(10001, resultIntent);
        this.finish();
    }

    /**
     * Does nothing when the book is null or locked. If the book is already available, it
     * broadcasts and finishes with a result. If the book is unavailable and there is no network,
     * it only shows a toast. When online it always broadcasts first. A streaming book with direct
     * open enabled then sends a second broadcast and finishes. Every other online case hands the
     * book to ShelfActionHandler.processBookAsync with a fresh BookRepository2 on the same
     * database.
     */
    public final void openBook(BookItem book, String bookId) {
        if (book != null && !book.isLocked()) {
            if (!book.isAvailable(this)) {
                if (CommonUtils.isNetworkConnected(this)) {
                    // Sent before the streaming check, so both the direct-open path and the
                    // processBookAsync path get this broadcast.
                    this.sendResultBroadcast();
                    if (book.isStreaming()) {
                        if (FeatureFlags.isDirectOpenEnabled()) {
                            int seed = StringCodec.seed();
                            String sourceDo = "";
                            if ((seed << 1) % seed != 0) {
                                sourceDo = ClientStreamTracer$1.equals("", 86);
                            }
                            // The action and every extra key below are computed at run time. The
                            // extras carry sourceId, the immersive flag, a computed string value,
                            // true, and bookId.
                            Intent openIntent = new Intent(StringCodec.decode(42, sourceDo));

                            seed = StringCodec.seed();
                            sourceDo = "";
                            if (seed * 3 % seed != 0) {
                                sourceDo = StringCodec.decode(4, "");
                            }
                            openIntent.putExtra(StringCodec.decode(-17, sourceDo), sourceId);

                            seed = StringCodec.seed();
                            sourceDo = "";
                            if ((seed << 2) % seed != 0) {
                                sourceDo = StringCodec.decode(48, "");
                            }
                            openIntent.putExtra(StringCodec.decode(4, sourceDo), readerSettings.immersive);

                            seed = StringCodec.seed();
                            sourceDo = "";
                            if (seed * 5 % seed != 0) {
                                sourceDo = StringCodec.decode(20, "");
                            }
                            String extraKey = StringCodec.decode(427, sourceDo);

                            seed = StringCodec.seed();
                            sourceDo = "";
                            if (seed * 3 % seed != 0) {
                                sourceDo = ClientStreamTracer$1.equals("", 74);
                            }
                            openIntent.putExtra(extraKey, StringCodec.decode(5, sourceDo));

                            seed = StringCodec.seed();
                            sourceDo = "";
                            if (seed * 3 % seed != 0) {
                                sourceDo = StringCodec.decode(39, "");
                            }
                            openIntent.putExtra(StringCodec.decode(81, sourceDo), true);

                            seed = StringCodec.seed();
                            sourceDo = "";
                            if (seed * 5 % seed != 0) {
                                sourceDo = ClientStreamTracer$1.equals("", 121);
                            }
                            openIntent.putExtra(StringCodec.decode(182, sourceDo), bookId);
                            LocalBroadcastManager.getInstance(this).sendBroadcast(openIntent);
                            // The broadcast Intent is reused as the result data, with code 0, just
                            // before finishing.
                            this.setResult(0, openIntent);
                            this.finish();
                        } else {
                            (new ShelfActionHandler(this, (byte) 26)).processBookAsync(new BookRepository2(this.database), book, true, false);
                        }

                    } else {
                        (new ShelfActionHandler(this, (byte) 26)).processBookAsync(new BookRepository2(this.database), book, true, false);
                    }
                } else {
                    // Duration 0 is Toast.LENGTH_SHORT. This only runs when the book is not
                    // available locally and no network is connected.
                    Toast.makeText(this, 2131886821, 0).show();
                }
            } else {
                // A book that is already available needs no network check, so this path finishes
                // straight away with the id.
                this.sendResultBroadcast();
                this.finishWithResult(bookId);
            }

        }
    }

    /**
     * Sends a LocalBroadcastManager broadcast, which stays inside this app's process, carrying
     * sourceId and the current immersive flag. The action and the keys are computed at run time.
     */
    public final void sendResultBroadcast() {
        int seed = ClientStreamTracer$1.equals();
        String sourceDo = "";
        if ((seed << 1) % seed != 0) {
            sourceDo = ClientStreamTracer$1.equals("", 89);
        }
        Intent broadcastIntent = new Intent(ClientStreamTracer$1.equals(sourceDo, 79));

        seed = ClientStreamTracer$1.equals();
        sourceDo = "";
        if ((seed << 2) % seed != 0) {
            sourceDo = ClientStreamTracer$1.equals("", 49);
        }
        broadcastIntent.putExtra(ClientStreamTracer$1.equals(sourceDo, -14), sourceId);

        seed = ClientStreamTracer$1.equals();
        sourceDo = "";
        if ((seed << 1) % seed != 0) {
            sourceDo = StringCodec.decode(26, "");
        }
        broadcastIntent.putExtra(ClientStreamTracer$1.equals(sourceDo, 3), readerSettings.immersive);
        LocalBroadcastManager.getInstance(this).sendBroadcast(broadcastIntent);
    }

    // Writes the top-left corner of the drawable as drawn with fit-center scaling into outOffsets.
    public static void computeFitOffsets(ImageView iv, int[] outOffsets) {
        // Uses the layout params' width and height rather than the measured size, so it expects
        // explicit pixel sizes. MATCH_PARENT (-1) or WRAP_CONTENT (-2) would flow straight into
        // this arithmetic.
        int innerWidth = iv.getLayoutParams().width - iv.getPaddingLeft() - iv.getPaddingRight();
        int innerHeight = iv.getLayoutParams().height - iv.getPaddingTop() - iv.getPaddingBottom();
        int centerX = innerWidth / 2 + iv.getPaddingLeft();
        int centerY = innerHeight / 2 + iv.getPaddingTop();
        int drawableWidth = iv.getDrawable().getIntrinsicWidth();
        int drawableHeight = iv.getDrawable().getIntrinsicHeight();
        float scaleX;
        float scaleY;
        // A zero intrinsic dimension forces a scale of 0, so the scaled size is 0 and the offsets
        // fall exactly on the center point.
        if (drawableWidth != 0 && drawableHeight != 0) {
            scaleX = (float)innerWidth / (float)drawableWidth;
            scaleY = (float)innerHeight / (float)drawableHeight;
        } else {
            scaleX = 0.0F;
            scaleY = 0.0F;
        }

        // Fit-center takes the smaller scale so the whole drawable fits. Example: inner size
        // 100x150 with zero padding and a 200x100 drawable gives scaleX 0.5 and scaleY 1.5. The
        // scale is 0.5, the drawn size is 100x50 and the center is (50,75), so the offsets are
        // (0,50).
        float scale = Math.min(scaleX, scaleY);
        int scaledWidth = (int)(scale * (float)drawableWidth);
        int scaledHeight = (int)(scale * (float)drawableHeight);
        // Integer division truncates, so with an odd scaled size the offset leans half a pixel
        // toward the center.
        outOffsets[0] = centerX - scaledWidth / 2;
        outOffsets[1] = centerY - scaledHeight / 2;
    }

    /**
     * Scans only the direct children of itemView. A child matches when its id is 2131296495 and
     * the text of its 2131296282 TextView equals title. Returns the viewId view inside the first
     * match, or null. populateRows writes the book id into that TextView, which is why callers
     * pass a book id here. title must be non-null.
     */
    public static View findRowChildByTitle(int viewId, ViewGroup itemView, String title) {
        for(int i = 0; i < itemView.getChildCount(); ++i) {
            View item = itemView.getChildAt(i);
            if (2131296495 == item.getId()) {
                TextView tv = (TextView) item.findViewById(2131296282);
                if (title.equals(tv.getText().toString())) {
                    return item.findViewById(viewId);
                }
            }
        }

        return null;
    }

    /**
     * Finds the row's 2131297191 progress bar by title. It is a no-op when no row matches.
     */
    public static void setProgressVisibility(int vis, ViewGroup itemView, String title) {
        ProgressBar pb = (ProgressBar) findRowChildByTitle(2131297191, itemView, title);
        if (pb != null) {
            pb.setVisibility(vis);
        }
    }

    /**
     * Empty text (as judged by StringUtil.isEmpty) makes the view INVISIBLE, so it still takes up
     * space. Non-empty text is set, but the view is never made visible again, so a view hidden
     * earlier stays hidden.
     */
    public static void setTextOrHide(int viewId, ViewGroup itemView, String text) {
        TextView textView = (TextView) itemView.findViewById(viewId);
        if (StringUtil.isEmpty(text)) {
            textView.setVisibility(View.INVISIBLE);
        } else {
            textView.setText(text);
        }

    }

    /**
     * GONE only hides the 2131297197 container. Any other value clears it and adds a fresh
     * TaskManager progress view that fills the parent (-1 is MATCH_PARENT). Removing the old
     * children first stops repeated calls from stacking progress views.
     */
    public final void updateDetailLayout(int vis, ViewGroup itemView, String title) {
        LinearLayout buttons = (LinearLayout) findRowChildByTitle(2131297197, itemView, title);
        if (buttons != null) {
            if (View.GONE == vis) {
                buttons.setVisibility(vis);
            } else {
                buttons.removeAllViews();
                buttons.addView(TaskManager.getProgressBar(this, title), new ViewGroup.LayoutParams(-1, -1));
                buttons.setVisibility(vis);
            }
        }
    }

    /**
     * Controls the row's 2131296404 button. If settingsStore does not know the book, the button is
     * hidden. Otherwise it takes vis, and when vis is VISIBLE the text and color follow
     * isAvailable. These are the same string and color pairs populateRows picks from
     * rowData.flagged.
     */
    public final void updateBookRow(int vis, ViewGroup rowView, String bookId) {
        View btnWrite = findRowChildByTitle(2131296404, rowView, bookId);
        if (!settingsStore.hasBook(bookId)) {
            btnWrite.setVisibility(View.GONE);
        } else if (btnWrite != null) {
            btnWrite.setVisibility(vis);
            if (vis == View.VISIBLE) {
                TextView btnWriteText = (TextView) btnWrite;
                BookItem book = settingsStore.findBook(bookId);
                if (book == null) {
                    btnWrite.setVisibility(View.GONE);
                } else {
                    if (book.isAvailable(this)) {
                        btnWriteText.setText(2131886636);
                        btnWriteText.setTextColor(this.getResources().getColor(2131099695));
                    } else {
                        btnWriteText.setText(2131887628);
                        btnWriteText.setTextColor(this.getResources().getColor(2131099896));
                    }
                }
            }
        }
    }

    /**
     * Empty override; nothing extra runs after the base setup.
     */
    @Override
    public final void onAfterSetup() {
    }

    /**
     * Empty override; nothing extra runs in this hook.
     */
    @Override
    public final void onPostCreate() {
    }

    @Override
    public final void onResume() {
        // super must run first so the base activity is resumed before the receiver and viewer
        // refresh below.
        super.onResume();
        IntentFilter filter = new IntentFilter(CommandReceiver.ACTION);
        // Flag 4 is ContextCompat.RECEIVER_NOT_EXPORTED, so only this app can reach the receiver.
        // Registering on every resume is balanced by the unregister in onPause.
        ContextCompat.registerReceiver(this, this.commandReceiver, filter, 4);
        // Consumes the refresh request left by onPause, which closed the viewer for a book that is
        // not owned.
        if (this.pendingRefresh) {
            ViewerUtils.refreshViewer();
            this.pendingRefresh = false;
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Saves this class's name in preferences each time the activity stops.
        PrefKeys.saveLastActivity(this, getClass().getName());
    }

    @Override
    public final ActionBarConfig createStoreHelper() {
        // Returns the repository field, which is null if this is called before onCreate assigns
        // it.
        return settingsStore;
    }

    /**
     * Empty: a renamed book needs no row update here.
     */
    @Override
    public final void onBookRenamed(String bookId) {
    }

    /**
     * When TaskManager reports the book active, this switches its row to the downloading look in
     * both containers. The detail container gets a progress view, the progress bar is shown and
     * the action button is hidden. A book that is not active is left untouched.
     */
    @Override
    public final void onBookDeleted(String bookId) {
        DownloadState status = DownloadState.DEFAULT;
        if (TaskManager.isActive(bookId)) {
            // findRowChildByTitle only searches the container it is given, so the same three steps
            // are repeated for the 2131296391 and 2131296497 containers.
            ViewGroup rowView = (ViewGroup) findViewById(2131296391);
            updateDetailLayout(View.VISIBLE, rowView, bookId);
            setProgressVisibility(View.VISIBLE, rowView, bookId);
            updateBookRow(View.GONE, rowView, bookId);

            rowView = (LinearLayout) findViewById(2131296497);
            updateDetailLayout(View.VISIBLE, rowView, bookId);
            setProgressVisibility(View.VISIBLE, rowView, bookId);
            updateBookRow(View.GONE, rowView, bookId);
        }
    }

    /**
     * When TaskManager reports the book queued, this shows the row's progress bar and makes the
     * action button visible again in both containers. updateBookRow then re-derives the button
     * text from availability.
     */
    @Override
    public final void onBookRemoved(String bookId) {
        DownloadState status = DownloadState.DEFAULT;
        if (TaskManager.isQueued(bookId)) {
            ViewGroup rowView = (ViewGroup) findViewById(2131296391);
            setProgressVisibility(View.VISIBLE, rowView, bookId);
            updateBookRow(View.VISIBLE, rowView, bookId);

            rowView = (LinearLayout) findViewById(2131296497);
            setProgressVisibility(View.VISIBLE, rowView, bookId);
            updateBookRow(View.VISIBLE, rowView, bookId);
        }
    }

    @Override
    public final void onCollectionChanged(BookItem book) {
        // A collection change ends the screen by returning this book's id through
        // finishWithResult.
        finishWithResult(book.getBookId());
    }

    @Override
    public final void onDownloadComplete(String bookId, BookInfo2 result) {
        // Guards: a null result, a result for a different book, or a state other than
        // DefaultValues.DEFAULT is ignored. Only then are both containers reset to idle: the
        // detail container and progress bar are hidden and the action button is shown with text
        // based on availability.
        super.onDownloadComplete(bookId, result);
        if (result == null) {
            return;
        } else if (!bookId.equals(result.bookId)) {
            return;
        } else if (result.state != DefaultValues.DEFAULT) {
            return;
        }

        ViewGroup rowView = (ViewGroup) findViewById(2131296391);
        updateDetailLayout(View.GONE, rowView, bookId);
        setProgressVisibility(View.GONE, rowView, bookId);
        updateBookRow(View.VISIBLE, rowView, bookId);

        rowView = (LinearLayout) findViewById(2131296497);
        updateDetailLayout(View.GONE, rowView, bookId);
        setProgressVisibility(View.GONE, rowView, bookId);
        updateBookRow(View.VISIBLE, rowView, bookId);
    }

    @Override
    public final void onDownloadProgress(String bookId, BookInfo2 result) {
        // Same guards and the same reset to idle as onDownloadComplete, applied after the
        // superclass handles the progress event.
        super.onDownloadProgress(bookId, result);
        if (result == null) {
            return;
        } else if (!bookId.equals(result.bookId)) {
            return;
        } else if (result.state != DefaultValues.DEFAULT) {
            return;
        }

        ViewGroup rowView = (ViewGroup) findViewById(2131296391);
        updateDetailLayout(View.GONE, rowView, bookId);
        setProgressVisibility(View.GONE, rowView, bookId);
        updateBookRow(View.VISIBLE, rowView, bookId);

        rowView = (LinearLayout) findViewById(2131296497);
        updateDetailLayout(View.GONE, rowView, bookId);
        setProgressVisibility(View.GONE, rowView, bookId);
        updateBookRow(View.VISIBLE, rowView, bookId);
    }

    @Override
    public final void onDownloadCancelled(String bookId, BookInfo2 result) {
        // Same guards and the same reset to idle as onDownloadComplete, applied after the
        // superclass handles the cancellation.
        super.onDownloadCancelled(bookId, result);
        if (result == null) {
            return;
        } else if (!bookId.equals(result.bookId)) {
            return;
        } else if (result.state != DefaultValues.DEFAULT) {
            return;
        }

        ViewGroup rowView = (ViewGroup) findViewById(2131296391);
        updateDetailLayout(View.GONE, rowView, bookId);
        setProgressVisibility(View.GONE, rowView, bookId);
        updateBookRow(View.VISIBLE, rowView, bookId);

        rowView = (LinearLayout) findViewById(2131296497);
        updateDetailLayout(View.GONE, rowView, bookId);
        setProgressVisibility(View.GONE, rowView, bookId);
        updateBookRow(View.VISIBLE, rowView, bookId);
    }

    @Override
    public final void onDownloadFailed(String bookId, BookInfo2 result) {
        // Same guards and reset as the other download callbacks, except this one does not call the
        // superclass method first.
        if (result == null) {
            return;
        } else if (!bookId.equals(result.bookId)) {
            return;
        } else if (result.state != DefaultValues.DEFAULT) {
            return;
        }

        ViewGroup rowView = (ViewGroup) findViewById(2131296391);
        updateDetailLayout(View.GONE, rowView, bookId);
        setProgressVisibility(View.GONE, rowView, bookId);
        updateBookRow(View.VISIBLE, rowView, bookId);

        rowView = (LinearLayout) findViewById(2131296497);
        updateDetailLayout(View.GONE, rowView, bookId);
        setProgressVisibility(View.GONE, rowView, bookId);
        updateBookRow(View.VISIBLE, rowView, bookId);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The Intent extras are read before setContentView. readerSettings must be set before the
        // checkbox below reads the immersive flag.
        super.onCreate(savedInstanceState);

        Intent intent = this.getIntent();
        int seed = ClientStreamTracer$1.equals();
        String sourceDo = "";
        if (seed * 5 % seed != 0) {
            sourceDo = StringCodec.decode(38, "");
        }
        this.bookId = intent.getStringExtra(ClientStreamTracer$1.equals(sourceDo, 60));

        seed = ClientStreamTracer$1.equals();
        sourceDo = "";
        if ((seed << 2) % seed != 0) {
            sourceDo = StringCodec.decode(61, "");
        }
        sourceId = intent.getStringExtra(ClientStreamTracer$1.equals(sourceDo, 25));

        seed = ClientStreamTracer$1.equals();
        sourceDo = "";
        if ((seed << 2) % seed != 0) {
            sourceDo = ClientStreamTracer$1.equals("", 64);
        }
        fromShelf = intent.getBooleanExtra(ClientStreamTracer$1.equals(sourceDo, 150), false);
        setContentView(2131492989);

        readerSettings = ((ApplicationStatus) this.getApplication()).getSettingsStore();

        CheckBox bookmarkCheckBox = (CheckBox) findViewById(2131296707);
        // The listener is removed before setChecked, so setting the initial state from the
        // immersive setting does not fire CheckedChangeHandler2. The listener is reattached
        // afterwards.
        bookmarkCheckBox.setOnCheckedChangeListener(null);
        bookmarkCheckBox.setChecked(((ApplicationStatus) getApplicationContext()).getSettingsStore().immersive);
        bookmarkCheckBox.setOnCheckedChangeListener(new CheckedChangeHandler2(this, (byte) 4));

        // A logged-in user gets an account check through LoginTask; anyone else is shown
        // LoginPrompt.
        if (PrefKeys.isLoggedIn(this)) {
            LoginTask.start(this, false, new AccountCheckCallback(this, (byte) 0));
        } else {
            LoginPrompt.show(this, new PromptCallback((byte) 9));
        }

        // The database and repository must exist before the lookups below. Later lines call
        // methods directly on findBook(this.bookId), so onCreate expects the book to be in the
        // repository.
        this.database = DatabaseUpgradeHelper.getInstance(this.getApplicationContext()).getWritableDatabase();
        this.settingsStore = new BookRepository2(this.database);
        this.book = this.settingsStore.findBook(this.bookId);

        // Title text and the 2131298300 background take fixed resource colors.
        View tv = findViewById(com.google.firebase.abt.R.id.title);
        ((TextView) tv).setTextColor(this.getResources().getColor(2131099899));

        this.findViewById(2131298300).setBackgroundColor(this.getResources().getColor(2131099897));

        ((HeaderView) this.findViewById(2131297362)).setTitle(2131886537);
        ((HeaderView) this.findViewById(2131297362)).setOnRearrangeButtonClickListener(new RearrangeClickListener((byte) 9));
        // Hides 2131296786 and shows 2131296729 in the header; clicks on the header's 2131296729
        // and its close button both go to ActionButtonListener with codes 0 and 1.
        this.findViewById(2131296786).setVisibility(View.GONE);
        this.findViewById(2131296729).setVisibility(View.VISIBLE);
        this.findViewById(2131297362).findViewById(2131296729).setOnClickListener(new ActionButtonListener(this, (byte) 0));
        ((HeaderView) this.findViewById(2131297362)).findViewById(2131296724).setVisibility(View.VISIBLE);
        ((HeaderView) this.findViewById(2131297362)).setOnBookCloseButtonClickListener(new ActionButtonListener(this, (byte) 1));

        // Passed to the detail BookTask below as its dialog field.
        ActivityHolder continuationSelectObserver = new ActivityHolder(this, (byte) 0);

        seed = ClientStreamTracer$1.equals();
        sourceDo = "";
        if (seed * 3 % seed != 0) {
            sourceDo = ClientStreamTracer$1.equals("", 108);
        }
        // When this is not a continuation and the book's format counts as single volume, section
        // 2131296482 is swapped for 2131296481. That swap also decides which rating bar is chosen
        // later.
        boolean isContinuation = intent.getBooleanExtra(ClientStreamTracer$1.equals(sourceDo, 24), false);
        if (!isContinuation && FormatRules.isSingleVolume(this.settingsStore.findBook(this.bookId).getFileFormat())) {
            this.findViewById(2131296482).setVisibility(View.GONE);
            this.findViewById(2131296481).setVisibility(View.VISIBLE);
        }

        seed = ClientStreamTracer$1.equals();
        sourceDo = "";
        if (seed * 3 % seed != 0) {
            sourceDo = ClientStreamTracer$1.equals("", 2);
        }
        // Non-compact mode starts the detail task and sets up the rating bar and bookDao. Compact
        // mode only hides sections and shows 2131296522.
        boolean compactLayout = intent.getBooleanExtra(ClientStreamTracer$1.equals(sourceDo, 1081), false);
        if (!compactLayout) {
            if (!FeatureFlags.isGlobalEdition()) {
                this.findViewById(2131296307).setVisibility(View.GONE);
            }

            // The task's fields are filled in before execute, so it receives this activity, the
            // book id, the repository and the observer.
            BookTask bookDetailTask = new BookTask((byte) 1);
            bookDetailTask.secondary = this;
            bookDetailTask.extra = this.bookId;
            bookDetailTask.payload = this.settingsStore;
            bookDetailTask.dialog = continuationSelectObserver;
            bookDetailTask.execute(new Void[0]);

            // The only place bookDao is assigned. The compact branch leaves it null.
            this.bookDao = new CacheStore2(this.database);

            ratingBar = (CustomRatingBar) findViewById(2131297847);
            // Uses rating bar 2131297848 only if section 2131296482 survived the single-volume
            // swap above; otherwise it keeps 2131297847.
            if (this.findViewById(2131296482).getVisibility() == View.VISIBLE) {
                ratingBar = (CustomRatingBar) findViewById(2131297848);
            }

            // A negative value from queryIndex leaves the bar at its default rating.
            int rating = bookDao.queryIndex(this.bookId);
            if (rating >= 0) {
                this.ratingBar.setRating((float) rating);
            }

            // The listener is attached after the initial setRating, so loading the stored value
            // does not trigger RatingBarChangeListener.
            this.ratingBar.setOnRatingBarChangeListener(new RatingBarChangeListener(this, (byte) 1));
            BookTask.launch(this, this.bookId, false, new BookActionHandler(this, (byte)27));
        } else {
            this.findViewById(2131296390).setVisibility(View.GONE);
            this.findViewById(2131296496).setVisibility(View.GONE);
            this.findViewById(2131296482).setVisibility(View.GONE);
            this.findViewById(2131296522).setVisibility(View.VISIBLE);
            this.findViewById(2131296307).setVisibility(View.GONE);
        }

        seed = ClientStreamTracer$1.equals();
        sourceDo = "";
        if ((seed << 1) % seed != 0) {
            sourceDo = StringCodec.decode(118, "");
        }
        // Either this extra or a series book hides 2131296522, overriding the compact branch,
        // which had just made it visible.
        boolean hideDeleteAll = intent.getBooleanExtra(ClientStreamTracer$1.equals(sourceDo, 4), false);
        if (hideDeleteAll || this.settingsStore.findBook(this.bookId).isSeries()) {
            this.findViewById(2131296522).setVisibility(View.GONE);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Clears the static flag whenever this activity pauses.
        if (reloadPending) {
            reloadPending = false;
        }
        // Balances the register in onResume. Unregistering a receiver that is not registered
        // throws IllegalArgumentException, so the pair must stay matched.
        unregisterReceiver(commandReceiver);
        // A finishing activity, a missing book or an owned book all skip the viewer close.
        if (this.isFinishing()) {
            return;
        }

        BookItem book = this.book;
        if (book == null) {
            return;
        }

        if (book.isOwned()) {
            return;
        }

        // For a book that is not owned, the viewer is closed now and pendingRefresh makes the next
        // onResume refresh it.
        ViewerUtils.closeViewer();
        pendingRefresh = true;
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        int seed = ClientStreamTracer$1.equals();
        String sourceDo = "";
        if ((seed << 2) % seed != 0) {
            sourceDo = ClientStreamTracer$1.equals("", 11);
        }
        ClientStreamTracer$1.equals(sourceDo, 3);
        // Gaining focus clears the static flag; losing focus leaves it unchanged.
        if (hasFocus) {
            reloadPending = false;
        }
    }

    @Override
    public final void clearSessionKey() {
        // Every path below sets MyBookListActivity.needsRefresh. Only a non-null, owned book also
        // gets the broadcast and the finish.
        super.clearSessionKey();

        BookItem book = this.book;
        if (book == null) {
            MyBookListActivity.needsRefresh = true;
            return;
        }

        if (!book.isOwned()) {
            MyBookListActivity.needsRefresh = true;
            return;
        }

        int seed = StringCodec.seed();
        String sourceDo = "";
        if (seed * 5 % seed != 0) {
            sourceDo = StringCodec.decode(100, "");
        }
        StringCodec.decode(-27, sourceDo);
        MyBookListActivity.needsRefresh = true;

        seed = StringCodec.seed();
        sourceDo = "";
        if (seed * 5 % seed != 0) {
            sourceDo = ClientStreamTracer$1.equals("", 20);
        }
        sourceDo = StringCodec.decode(-62, sourceDo);
        // The extras follow the same pattern as openBook's direct-open Intent: sourceId, the
        // immersive flag, a computed string value and true. The keys here come from different
        // decode arguments.
        Intent intent = new Intent(sourceDo);

        seed = StringCodec.seed();
        sourceDo = "";
        if ((seed << 1) % seed != 0) {
            sourceDo = StringCodec.decode(3, "");
        }
        intent.putExtra(StringCodec.decode(3, sourceDo), sourceId);

        seed = StringCodec.seed();
        sourceDo = "";
        if ((seed << 2) % seed != 0) {
            sourceDo = StringCodec.decode(48, "");
        }
        intent.putExtra(StringCodec.decode(153, sourceDo), readerSettings.immersive);

        seed = StringCodec.seed();
        sourceDo = "";
        if (seed * 5 % seed != 0) {
            sourceDo = StringCodec.decode(46, "");
        }
        String extraKey = StringCodec.decode(3339, sourceDo);

        seed = StringCodec.seed();
        sourceDo = "";
        if ((seed << 2) % seed != 0) {
            sourceDo = ClientStreamTracer$1.equals("", 31);
        }
        intent.putExtra(extraKey, StringCodec.decode(5, sourceDo));

        seed = StringCodec.seed();
        sourceDo = "";
        if ((seed << 2) % seed != 0) {
            sourceDo = StringCodec.decode(29, "");
        }
        intent.putExtra(StringCodec.decode(136, sourceDo), true);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        // The broadcast Intent is reused as result data with code 0 (RESULT_CANCELED), then the
        // activity finishes.
        setResult(0, intent);
        finish();
    }

    /**
     * Runs BookActionTask for the current book with the application context, and
     * MultiActionHandler receives its messages.
     */
    public void onBookMeterClicked(View v) {
        (new BookActionTask(this.getApplicationContext(), bookId, (MessageSink) new MultiActionHandler(this, (byte)28))).execute(new Void[0]);
    }

    public void onSNSCooperationClicked(View v) {
        // findBook is called twice and used directly, so the book must be in the repository.
        String newSeriesUrl = this.settingsStore.findBook(this.bookId).getSharePath(this);
        boolean isSeries = this.settingsStore.findBook(this.bookId).isSeries();
        int progress = 0;
        // A series shares only its share path, with an empty URL and progress 0, and stops there.
        if (isSeries) {
            ShareUtils.shareFile(this, this.bookId, "", newSeriesUrl, progress, null, null, null);
            return;
        }

        // The share URL comes from a string resource formatted with the book id.
        String url = this.getString(2131887378, this.bookId);
        if (!fromShelf) {
            // bookDao is assigned only in onCreate's non-compact branch, so this call depends on
            // the activity having been opened in that mode.
            progress = this.bookDao.queryIndex(this.bookId);
        }
        String twitterExcludeHashtags = PrefKeys.getAppendText(this);
        // With no append text set, the plain URL is shared. Otherwise StringFormatter.buildClause
        // combines the URL builder, a computed string, 6 and the append text into the shared URL.
        if (StringUtil.isEmpty(twitterExcludeHashtags)) {
            ShareUtils.shareFile(this, this.bookId, url, newSeriesUrl, progress, null, null, null);
        } else {
            StringBuilder sb = TextFormatter.newBuilder(url);
            int seed = StringCodec.seed();
            String sourceDo = "";
            if (seed * 5 % seed != 0) {
                sourceDo = ClientStreamTracer$1.equals("", 122);
            }
            String shareUrl = StringFormatter.buildClause(sourceDo, 6, sb, twitterExcludeHashtags);
            ShareUtils.shareFile(this, this.bookId, shareUrl, newSeriesUrl, progress, null, null, null);
        }

    }

    public void onClickBookMarkSaveRow(View view) {
        // Toggling through setChecked means the CheckedChangeHandler2 set in onCreate still fires
        // when this view contains that checkbox, just as a direct tap would.
        CheckBox bookmarkCheckBox = (CheckBox) view.findViewById(2131296707);
        bookmarkCheckBox.setChecked(!bookmarkCheckBox.isChecked());
    }

    /**
     * Appends one inflated row per record to container id without clearing it first, so calling
     * this twice for the same container duplicates the rows. Each row gets a label, tag text,
     * price, title, cover, badge, purchase or download state, and click and touch handlers.
     */
    public final void populateRows(int id, List<DataRecord> list) {
        ViewGroup rowView = (LinearLayout) findViewById(id);

        Iterator rowDateIterator = list.iterator();
        while (rowDateIterator.hasNext()) {
            DataRecord rowData = (DataRecord) rowDateIterator.next();
            BookItem book = rowData.book;
            int readable = rowData.level;
            String readableDate = rowData.category;
            int readableAccumulated = rowData.rank;
            int readableStatus = rowData.score;
            boolean isReadable = rowData.enabled;
            String bookId = rowData.name;
            boolean purchased;
            // A record with no book counts as not purchased and skips the format filter.
            if (book == null) {
                purchased = false;
            } else {
                // When PrefKeys.isSafeSearch is true and the book's format is excluded, the record
                // is skipped before any view is inflated.
                boolean wifiOnly = PrefKeys.isSafeSearch(this);
                if (wifiOnly && FormatRules.isExcluded(book.getFileFormat())) {
                    continue;
                }

                purchased = book.isOwned();
            }

            // Inflated with no parent, so the row root only receives layout params when addView
            // below attaches it.
            ViewGroup rowRootWrapper = (ViewGroup) View.inflate(this, 2131492990, null);
            setTextOrHide(2131296309, rowRootWrapper, rowData.label);

            String[] authorFields = rowData.tags;
            ArrayList tags = rowData.items;
            String functionCodes;
            // The items list takes priority: the secondValue of each ParsedRecord is joined with a
            // computed separator. Only without items is the tags array used, and with neither the
            // text is empty, so setTextOrHide hides the view.
            if (tags != null && tags.size() > 0) {
                StringBuilder functionNameBuilder = new StringBuilder();
                functionNameBuilder.setLength(0);
                int tagCount = tags.size();
                for (int index = 0; index < tagCount; index++) {
                    ParsedRecord tag = (ParsedRecord) tags.get(index);
                    if (functionNameBuilder.length() > 0) {
                        int seed = StringCodec.seed();
                        String separator = "";
                        if ((seed << 2) % seed != 0) {
                            separator = ClientStreamTracer$1.equals("", 102);
                        }
                        functionNameBuilder.append(StringCodec.decode(86, separator));
                    }

                    functionNameBuilder.append(tag.secondValue);
                }
                functionCodes = functionNameBuilder.toString();
            } else if (authorFields != null && authorFields.length > 0) {
                // Fields come in groups of three; the middle one of each group is shown.
                StringBuilder continuationCountNameBuilder = new StringBuilder();
                // The condition i + 2 < length drops an incomplete trailing group. For 7 fields,
                // i=0 reads index 1 and i=3 reads index 4, then i=6 stops because 8 is not below
                // 7.
                for (int i = 0; i + 2 < authorFields.length; i = i + 3) {
                    if (i > 0) {
                        int seed = ClientStreamTracer$1.equals();
                        String separator = "";
                        if (seed * 5 % seed != 0) {
                            separator = ClientStreamTracer$1.equals("", 31);
                        }
                        continuationCountNameBuilder.append(ClientStreamTracer$1.equals(separator, -8));
                    }
                    continuationCountNameBuilder.append(authorFields[i + 1]);
                }
                functionCodes = continuationCountNameBuilder.toString();
            } else {
                functionCodes = "";
            }
            setTextOrHide(2131296268, rowRootWrapper, functionCodes);

            // A readable record hides the price view; any other record gets its price text from
            // the score switch.
            if (isReadable) {
                rowRootWrapper.findViewById(2131296478).setVisibility(View.GONE);
            } else {
                String newPriceText;
                // Score 1 uses coins or points when enabled, or else the amount formatted with a
                // pattern from a resource, or the category string when present. Scores 2, 3 and 5
                // use coins, points or a fixed string. Score 4 is the level plus a suffix. Any
                // other score yields null, which hides the view.
                switch (readableStatus) {
                    case 1:
                        if (AppConfig.isCoinPricing()) {
                            newPriceText = PriceFormat.formatCoins(readableAccumulated);
                        } else if (AppConfig.isPointPricing()) {
                            newPriceText = PriceFormat.formatPoints(readableAccumulated);
                        } else if (readableDate == null) {
                            DecimalFormat yenFormatter = FormatUtils.wholeNumberFormat;
                            // The DecimalFormat is built from a resource string on each call; the
                            // yenFormatter local is not used.
                            newPriceText = (new DecimalFormat(this.getString(2131887368)))
                                    .format(readableAccumulated);
                        } else {
                            newPriceText = readableDate;
                        }
                        break;
                    case 2:
                    case 3:
                    case 5:
                        if (AppConfig.isCoinPricing()) {
                            newPriceText = PriceFormat.formatCoins(readableAccumulated);
                        } else if (AppConfig.isPointPricing()) {
                            newPriceText = PriceFormat.formatPoints(readableAccumulated);
                        } else {
                            newPriceText = this.getString(2131886540);
                        }
                        break;
                    case 4:
                        DecimalFormat readCountFormatter = FormatUtils.wholeNumberFormat;
                        newPriceText = FormatUtils.wholeNumberFormat.format(readable) + this.getString(2131886541);
                        break;
                    default:
                        newPriceText = null;
                }
                setTextOrHide(2131296478, rowRootWrapper, newPriceText);
            }

            // The book id goes into 2131296282, which is the text findRowChildByTitle compares, so
            // later updates by book id find this row.
            setTextOrHide(2131296282, rowRootWrapper, bookId);

            ImageView thumbnail = (ImageView) rowRootWrapper.findViewById(2131296283);
            int thumbnailWidth = thumbnail.getLayoutParams().width;
            int thumbnailHeight = thumbnail.getLayoutParams().height;
            // The load rectangle uses the thumbnail's layout-param size, the same values
            // computeFitOffsets reads for placing the badge.
            Rect thumbnailRect = new Rect(0, 0, thumbnailWidth, thumbnailHeight);
            ImageLoader.loadCover(null, rowData.url, thumbnail, this, thumbnailRect);
            rowView.addView(rowRootWrapper);

            // A book the repository does not know gets a badge driven by flag bit 2, a price and a
            // hidden action button. A known book gets a badge driven by ownership, no price, a
            // status button and download state.
            boolean isDefaultBook = settingsStore.hasBook(bookId);
            if (!isDefaultBook) {
                badge: {
                    // The badge is shown only if flag value 2 is set and some BadgeType's
                    // preference key is on. The labeled break skips the hiding line, so the loop
                    // stops at the first such type.
                    if ((rowData.flags & 2) != 0) {
                        for (BadgeType service : BadgeType.values()) {
                            if (PrefKeys.isFlagSet(this, service.key)) {
                                ImageView badgeView = (ImageView) rowRootWrapper.findViewById(2131296535);
                                int[] offsets = new int[]{0, 0};
                                // Places the badge 5 pixels up and left of the drawn cover's
                                // corner. Offsets (0,50) give margins (-5,45).
                                computeFitOffsets(thumbnail, offsets);
                                ((ViewGroup.MarginLayoutParams) badgeView.getLayoutParams()).setMargins(offsets[0] - 5, offsets[1] - 5, 0, 0);
                                badgeView.setVisibility(View.VISIBLE);
                                break badge;
                            }
                        }
                    }

                    rowRootWrapper.findViewById(2131296535).setVisibility(View.GONE);
                }

                // Repeats the price computation above with the same record fields, so it writes
                // the same text into 2131296478.
                if (isReadable) {
                    rowRootWrapper.findViewById(2131296478).setVisibility(View.GONE);
                } else {
                    String newPriceText;
                    switch (readableStatus) {
                        case 1:
                            if (AppConfig.isCoinPricing()) {
                                newPriceText = PriceFormat.formatCoins(readableAccumulated);
                            } else if (AppConfig.isPointPricing()) {
                                newPriceText = PriceFormat.formatPoints(readableAccumulated);
                            } else if (readableDate == null) {
                                DecimalFormat yenFormatter = FormatUtils.wholeNumberFormat;
                                newPriceText = (new DecimalFormat(this.getString(2131887368)))
                                        .format(readableAccumulated);
                            } else {
                                newPriceText = readableDate;
                            }
                            break;
                        case 2:
                        case 3:
                        case 5:
                            if (AppConfig.isCoinPricing()) {
                                newPriceText = PriceFormat.formatCoins(readableAccumulated);
                            } else if (AppConfig.isPointPricing()) {
                                newPriceText = PriceFormat.formatPoints(readableAccumulated);
                            } else {
                                newPriceText = this.getString(2131886540);
                            }
                            break;
                        case 4:
                            DecimalFormat readCountFormatter = FormatUtils.wholeNumberFormat;
                            newPriceText = FormatUtils.wholeNumberFormat.format(readable) + this.getString(2131886541);
                            break;
                        default:
                            newPriceText = null;
                    }

                    setTextOrHide(2131296478, rowRootWrapper, newPriceText);
                }

                // A book not in the repository has nothing to open or download, so its action
                // button is hidden.
                rowRootWrapper.findViewById(2131296404).setVisibility(View.GONE);
            } else {
                badge: {
                    // Known books show the badge only when owned, using the same
                    // first-matching-BadgeType rule and offset as above.
                    if (purchased) {
                        for (BadgeType service : BadgeType.values()) {
                            if (PrefKeys.isFlagSet(this, service.key)) {
                                ImageView badgeView = (ImageView) rowRootWrapper.findViewById(2131296535);
                                int[] offsets = new int[]{0, 0};
                                computeFitOffsets(thumbnail, offsets);
                                ((ViewGroup.MarginLayoutParams) badgeView.getLayoutParams()).setMargins(offsets[0] - 5, offsets[1] - 5, 0, 0);
                                badgeView.setVisibility(View.VISIBLE);
                                break badge;
                            }
                        }
                    }

                    rowRootWrapper.findViewById(2131296535).setVisibility(View.GONE);
                }

                // Known books never show a price.
                rowRootWrapper.findViewById(2131296478).setVisibility(View.GONE);
                TextView purchasedMessage = (TextView) rowRootWrapper.findViewById(2131296404);
                if (purchasedMessage != null) {
                    purchasedMessage.setVisibility(View.VISIBLE);
                    // Text and color follow rowData.flagged here, while updateBookRow uses
                    // isAvailable for the same pairs; a null book hides the button.
                    BookItem finalBook = rowData.book;
                    if (finalBook == null) {
                        purchasedMessage.setVisibility(View.GONE);
                    } else if (rowData.flagged) {
                        purchasedMessage.setText(2131886636);
                        purchasedMessage.setTextColor(this.getResources().getColor(2131099695));
                    } else {
                        purchasedMessage.setText(2131887628);
                        purchasedMessage.setTextColor(this.getResources().getColor(2131099896));
                    }
                }

                DownloadState status = DownloadState.DEFAULT;

                // An active download rebuilds the progress container the same way
                // updateDetailLayout does, shows the bar and hides the button. A queued one only
                // shows the bar and hides the button. Each lookup is null-checked, so a row
                // without one of these views is skipped.
                if (TaskManager.isActive(bookId)) {
                    ViewGroup progressLayoutWrapper = (ViewGroup) rowRootWrapper.findViewById(2131297197);
                    if (progressLayoutWrapper != null) {
                        progressLayoutWrapper.setVisibility(View.VISIBLE);
                        progressLayoutWrapper.removeAllViews();
                        progressLayoutWrapper.addView(TaskManager.getProgressBar(this, bookId),
                                new ViewGroup.LayoutParams(-1, -1));
                    }

                    if (rowRootWrapper.findViewById(2131297191) != null) {
                        rowRootWrapper.findViewById(2131297191).setVisibility(View.VISIBLE);
                    }

                    if (rowRootWrapper.findViewById(2131296404) != null) {
                        rowRootWrapper.findViewById(2131296404).setVisibility(View.GONE);
                    }
                } else if (TaskManager.isQueued(bookId)) {
                    if (rowRootWrapper.findViewById(2131297191) != null) {
                        rowRootWrapper.findViewById(2131297191).setVisibility(View.VISIBLE);
                    }

                    if (rowRootWrapper.findViewById(2131296404) != null) {
                        rowRootWrapper.findViewById(2131296404).setVisibility(View.GONE);
                    }
                }
            }

            // The click listener gets the record and the container id, so a tap can tell which
            // list and entry it came from.
            rowRootWrapper.setOnClickListener(new PurchaseClickListener(this, rowData, id));
            rowRootWrapper.setOnTouchListener(new ViewTouchHandler(this, rowRootWrapper, (byte) 0));

        }
    }
}
