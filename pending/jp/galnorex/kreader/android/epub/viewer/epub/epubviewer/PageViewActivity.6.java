package jp.galnorex.kreader.android.epub.viewer.epub.epubviewer;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.grpc.ClientStreamTracer$1;
import java.util.HashMap;
import java.util.Locale;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

import unnamed.StringDecoder;
import unnamed.BookItem;
import unnamed.LifecycleCallbacks;
import unnamed.ActionBarConfig;
import unnamed.ItemRow;
import unnamed.BookRepository2;
import unnamed.ContentCacheDao;
import unnamed.ConnectionStrategy;
import unnamed.SqliteRecordStore;
import unnamed.TextFormatter;
import unnamed.ByteBox;
import unnamed.PrefKeys;
import unnamed.BookSource2;
import unnamed.ShareUtils;
import unnamed.BookSource3;
import unnamed.StringFormatter;
import unnamed.BaseReaderActivity;
import unnamed.Playback;
import unnamed.ReaderSettings2;
import unnamed.ViewLifecycle;
import unnamed.CacheEntry2;
import unnamed.BookDatabase;
import unnamed.KanaTextUtils;

public class PageViewActivity extends BaseReaderActivity
        implements LifecycleCallbacks, Playback, ViewLifecycle {

    /**
     * Negative marks that no progress value has been set yet.
     */
    private static final double DEFAULT_PROGRESS = -1;

    public BookSource2 dataSource;
    public ActionBarConfig settingsStore;
    public CacheEntry2 fileKeys;
    public String bookId2;
    public String fontFamily;
    public String bookPath;
    public BookItem settings;
    public ConnectionStrategy bookmarkStore2;

    public View contentView;
    public int layoutMode;
    public TextView leftBarPageLabel;
    public TextView pageNumberLabel;
    public TextView bottomLeftLabel;
    public TextView bottomRightLabel;
    public int fontSizeIndex;
    public boolean isLoading2 = false;
    public String bookTitle;
    public double fileSize;
    public boolean hasError = false;
    public boolean menuVisible = false;
    public double scrollRatio;
    public double progressPercent = DEFAULT_PROGRESS;
    public boolean awaitingResult = false;
    public int selectedIndex = 0;
    public boolean pageChanged = false;
    public boolean resumed = false;
    public boolean closing = false;
    public View overlayView3;
    public LinearLayout leftBar;
    public LinearLayout bottomLayoutContainer;
    public LinearLayout bottomNavBar;
    public LinearLayout bottomActionBar;

    /**
     * Reads the flag from the application's reader settings, so the application context must be an
     * ApplicationStatus or the cast fails.
     */
    public final void applyLayoutDirection() {
        ReaderSettings2 readerSettings = ((ApplicationStatus) getApplicationContext()).getReaderSettings();
        // The two branches mirror each other: the side bar and bottom container swap START and
        // END, and the nav and action bars swap TOP and BOTTOM.
        if (readerSettings.lineHeight) {
            FrameLayout.LayoutParams leftParams = (FrameLayout.LayoutParams) leftBar.getLayoutParams();
            leftParams.gravity = Gravity.END|Gravity.CENTER_VERTICAL;
            leftBar.setLayoutParams(leftParams);
            FrameLayout.LayoutParams bottomParams = (FrameLayout.LayoutParams) bottomLayoutContainer.getLayoutParams();
            bottomParams.gravity = Gravity.START|Gravity.CENTER_VERTICAL;
            bottomLayoutContainer.setLayoutParams(bottomParams);
            FrameLayout.LayoutParams bottomNavParams = (FrameLayout.LayoutParams) bottomNavBar.getLayoutParams();
            bottomNavParams.gravity = Gravity.CENTER_HORIZONTAL|Gravity.TOP;
            bottomNavBar.setLayoutParams(bottomNavParams);
            FrameLayout.LayoutParams bottomActionParams = (FrameLayout.LayoutParams) bottomActionBar.getLayoutParams();
            bottomActionParams.gravity = Gravity.CENTER_HORIZONTAL|Gravity.BOTTOM;
            bottomActionBar.setLayoutParams(bottomActionParams);
        } else {
            FrameLayout.LayoutParams leftParams = (FrameLayout.LayoutParams) leftBar.getLayoutParams();
            leftParams.gravity = Gravity.START|Gravity.CENTER_VERTICAL;
            leftBar.setLayoutParams(leftParams);
            FrameLayout.LayoutParams bottomParams = (FrameLayout.LayoutParams) bottomLayoutContainer.getLayoutParams();
            bottomParams.gravity = Gravity.END|Gravity.CENTER_VERTICAL;
            bottomLayoutContainer.setLayoutParams(bottomParams);
            FrameLayout.LayoutParams bottomNavParams = (FrameLayout.LayoutParams) bottomNavBar.getLayoutParams();
            bottomNavParams.gravity = Gravity.CENTER_HORIZONTAL|Gravity.BOTTOM;
            bottomNavBar.setLayoutParams(bottomNavParams);
            FrameLayout.LayoutParams bottomActionParams = (FrameLayout.LayoutParams) bottomActionBar.getLayoutParams();
            bottomActionParams.gravity = Gravity.CENTER_HORIZONTAL|Gravity.TOP;
            bottomActionBar.setLayoutParams(bottomActionParams);
        }
        // The labels only change in one of the two column modes; otherwise they stay as they are
        if (isSingleColumnMode()) {
            leftBarPageLabel.setText(getString(2131887704));
            pageNumberLabel.setText(getString(2131887705));
            bottomLeftLabel.setText(getString(2131887704));
            bottomRightLabel.setText(getString(2131887705));
        } else if (isTwoColumnMode()) {
            leftBarPageLabel.setText(getString(2131887705));
            pageNumberLabel.setText(getString(2131887704));
            bottomLeftLabel.setText(getString(2131887704));
            bottomRightLabel.setText(getString(2131887705));
        }
        // Exactly one of the two bars is captured with true and the other with false, following
        // the same flag as the gravity choice above.
        captureView(bottomActionBar, readerSettings.lineHeight);
        captureView(bottomNavBar, !readerSettings.lineHeight);
    }

    public BookSource3 buildRequest(Uri filePathUri) {
        String params = null;
        ByteBox bookKey = new ByteBox((byte) 17);
        // Copyable items skip all key, path and metadata setup and get a source built only from
        // the URI and key.
        if (!settings.isCopyable()) {
            // Non-store items that are not copyable carry the book path and file name but no
            // extras or params.
            if (settings.isStoreItem()) {
                ItemRow bookPageType = settings.getRow();
                HashMap metadataArgs = settingsStore.buildExtras(settings, getApplicationContext());
                // The offset text is built only when extras exist and both numeric strings are
                // non-empty; otherwise params stays null and is passed as null.
                if (metadataArgs != null
                        && !KanaTextUtils.isNullOrEmpty(settingsStore.lookupValue(bookId2))
                        && !KanaTextUtils.isNullOrEmpty(fontFamily)) {
                    // Both strings are parsed as integers and summed before formatting, so a
                    // non-numeric value throws NumberFormatException here.
                    params = String.format(Locale.getDefault(), ClientStreamTracer$1.equals("&440c", 3), Integer.valueOf(Integer.valueOf(fontFamily) + Integer.valueOf(settingsStore.lookupValue(bookId2))));
                }
                // A row count of one or more uses the file key path and leaves the file name null;
                // a count of zero or less does the reverse.
                if (bookPageType.count >= 1) {
                    return new BookSource3(filePathUri, bookKey, bookPath, fileKeys.path, null, dataSource, params, metadataArgs);
                } else {
                    return new BookSource3(filePathUri, bookKey, bookPath, null, settings.getFileName(), dataSource, params, metadataArgs);
                }
            }
            return new BookSource3(filePathUri, bookKey, bookPath, settings.getFileName());
        }
        return new BookSource3(filePathUri, bookKey, null, null);
    }

    public final void shareBook() {
        Intent sendIntent = new Intent(StringDecoder.decode(403, "rzqdxq}4rri{qt/c`plii&ZOEH"));
        sendIntent.setType(StringDecoder.decode(2183, "smq~$|aof~"));
        // The share path and the copyable check each call find(bookId2) separately, so both depend
        // on that lookup returning an item.
        String path = settingsStore.find(bookId2).getSharePath(this);
        String baseMessage;
        // Copyable books are shared with an empty message; the others get a formatted message with
        // bookId2, plus any stored extra text.
        if (settingsStore.find(bookId2).isCopyable()) {
            baseMessage = "";
        } else {
            baseMessage = getString(2131887378, bookId2);
            String appendText = PrefKeys.load(this);
            // The extra text is appended only when it is non-empty, so a blank preference leaves
            // the base message unchanged.
            if (!KanaTextUtils.isNullOrEmpty(appendText)) {
                StringBuilder builder = TextFormatter.start(baseMessage);
                baseMessage = StringFormatter.format(-91, ":gdgmo6", builder, appendText);
            }
        }
        // Set before starting the share so the flag is already true when the activity regains
        // focus from the share screen.
        awaitingResult = true;
        ShareUtils.shareFile(this, bookId2, baseMessage, path, 0, null, null, null);
    }

    /**
     * The checks run in order, so a protected book uses BookDatabase even when it is also cached.
     */
    public ActionBarConfig createStorage(SQLiteDatabase database) {
        if (settings.isProtected()) {
            return new BookDatabase(database);
        }
        if (settings.isCached()) {
            // The record store and its cache DAO both use the same database handle.
            SqliteRecordStore store = new SqliteRecordStore();
            store.database = database;
            store.cacheDao = new ContentCacheDao(database);
            return store;
        }
        return new BookRepository2(database);
    }

    public final void reloadPage() {
        applyOrientationLock(bookmarkStore2, true, true, false);
    }

}
