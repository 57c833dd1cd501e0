package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;
import jp.galnorex.kreader.android.epub.startup.SplashActivity;
import jp.galnorex.kreader.android.epub.support.AsyncTaskWrapper;

/**
 * The splash screen's last step: opens (creating or upgrading) the book database off the main thread,
 * then asks for the notification permission where needed and opens the bookshelf.
 */
public final class BookDbImporter extends AsyncTaskWrapper<Void, Void, String> {
    public final SplashActivity activity;
    public final Uri uri;
    public final boolean openAsFile;
    public final boolean storagePermissionOk;
    public final boolean hasDataUri;
    public final boolean hasExtraValue;
    public final String pendingMessage;
    public final String extraValue;
    public String bookId;
    public String token;

    public BookDbImporter(SplashActivity activity, Uri uri, boolean openAsFile, boolean storagePermissionOk,
            boolean hasDataUri, boolean hasExtraValue, String pendingMessage, String extraValue) {
        this.activity = activity;
        this.uri = uri;
        this.openAsFile = openAsFile;
        this.storagePermissionOk = storagePermissionOk;
        this.hasDataUri = hasDataUri;
        this.hasExtraValue = hasExtraValue;
        this.pendingMessage = pendingMessage;
        this.extraValue = extraValue;
    }

    @Override
    public final String doInBackground(Void... params) {
        DatabaseUpgradeHelper.getInstance(activity.getApplicationContext()).getWritableDatabase();
        return hasExtraValue ? extraValue : null;
    }

    @Override
    public final void onPostExecute(String bookId) {
        this.bookId = bookId;
        if (activity.isFinishing()) {
            return;
        }
        new MultiTaskRunnable2(bookId, this, (byte) 1).run();
    }

    /** A push token that arrives while the splash runs is kept with the import. */
    public final void process(String token) {
        this.token = token;
    }

    /** Tells that the notification permission is asked once; the user goes on or leaves. */
    public final void showRestartDialog(String bookId) {
        this.bookId = bookId;
        new AlertDialog.Builder(activity)
                .setMessage(R.string.NOTIFICATION_TITLE)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new DialogClickListener3(this, (byte) 0))
                .setNegativeButton(android.R.string.cancel, new DialogClickListener3(this, (byte) 1))
                .show();
    }

    /** The user went on from the dialog: it is not shown again, and the bookshelf opens. */
    public final void checkUpdate() {
        activity.getSharedPreferences(PrefKeys.PERMISSION_PREFS, 0).edit()
                .putBoolean(PrefKeys.KEY_PERMISSION_ASKED, true).apply();
        launchBookshelf(bookId);
    }

    public final void launchBookshelf(String bookId) {
        Intent intent = new Intent(activity, BookshelfViewPagerActivity.class);
        if (hasDataUri || openAsFile) {
            intent.setData(uri);
        }
        if (bookId != null) {
            // the key under which the bookshelf reads the book to open
            intent.putExtra(ClientStreamTracer$1.equals("", 5), bookId);
        }
        if (pendingMessage != null) {
            // the launch action's value, which the bookshelf's create reads with BaseReaderActivity.openFromAction
            intent.putExtra(ClientStreamTracer$1.equals("", 132), pendingMessage);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
    }
    /** The imported groups are kept as sync entries (key, value) with the time of the import. */
    public static void importEntries(SQLiteDatabase db, AppDatabase store, ArrayList groups, Context context, long time) {
        BookRepository2 repository = new BookRepository2(context, db);
        for (Object group : groups) {
            BookGroup2 entry = (BookGroup2) group;
            repository.putEntry(time, entry.key, entry.value);
        }
    }

    public static void updateEntries(SQLiteDatabase db, ArrayList groups, long time) {
        for (Object group : groups) {
            ((BookGroup2) group).updatedAt = time;
        }
    }
}
