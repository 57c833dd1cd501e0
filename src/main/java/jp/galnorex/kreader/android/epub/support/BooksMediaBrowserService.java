/*
 * Serves a media browser backed by the book database: onCreate opens a readable SQLite database
 * into a static field, builds the repository on it and publishes a media session token. onGetRoot
 * accepts a client only when its root hints carry a set flag, and otherwise returns null.
 * onLoadChildren detaches its result and hands it, with a Handler and the parent id, to a
 * LoadRequest run on a background executor.
 */
package jp.galnorex.kreader.android.epub.support;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.media.MediaBrowserServiceCompat;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.BookRepository2;
import unnamed.DatabaseUpgradeHelper;
import unnamed.LoadRequest;
import unnamed.StringDecoder;

public class BooksMediaBrowserService extends MediaBrowserServiceCompat {

    /**
     * Raw-typed cache that onGetRoot sets to null on every connection attempt, before any hint is
     * checked.
     */
    public HashMap pageCache;

    public BookRepository2 bookStore;

    public ArrayList pendingItems;

    /**
     * Static, so every instance shares one handle, and each onCreate replaces it with a newly
     * opened readable database.
     */
    public static SQLiteDatabase database;

    public String currentTitle;

    public String currentBookId;

    public ArrayList recentEntries;

    /** サービスの作成 */
    @Override
    public final void onCreate() {
        super.onCreate();

        database = new DatabaseUpgradeHelper(getApplicationContext()).getReadableDatabase();
        // Built after the database line so the repository receives the handle just opened.
        bookStore = new BookRepository2(this, database);

        // the media session that the browser's clients connect to; setSessionToken refuses a missing or second token
        final MediaSessionCompat session = new MediaSessionCompat(this, BooksMediaBrowserService.class.getSimpleName());
        setSessionToken(session.getSessionToken());

        // Whether a decoded string or the empty string is used depends on whether seed divides the
        // product; the result feeds a second decode whose return value is dropped.
        int seed = StringDecoder.seed();
        String result = seed * 5 % seed == 0 ? "" : StringDecoder.decode(18, "");
        StringDecoder.decode(52, result);
    }

    /** ルートヒントのフラグが立っている場合のみルートを返す */
    @Override
    public final BrowserRoot onGetRoot(String packageName, int clientUid, Bundle rootHints) {
        int seed = StringDecoder.seed();
        String text = seed * 5 % seed != 0 ? StringDecoder.decode(55, "") : "";
        StringDecoder.decode(2655, text);

        int seed2 = StringDecoder.seed();
        String text2 = (seed2 << 1) % seed2 == 0 ? "" : ClientStreamTracer$1.equals("", 101);
        StringDecoder.decode(405, text2);

        int seed3 = StringDecoder.seed();
        String text3 = (seed3 << 2) % seed3 == 0 ? "" : StringDecoder.decode(98, "");
        StringDecoder.decode(147, text3);

        int seed4 = StringDecoder.seed();
        String text4 = (seed4 << 1) % seed4 != 0 ? StringDecoder.decode(64, "") : "";
        StringDecoder.decode(162, text4);

        packageName.equals("");

        int seed5 = StringDecoder.seed();
        String text5 = (seed5 << 2) % seed5 == 0 ? "" : ClientStreamTracer$1.equals("", 9);
        StringDecoder.decode(50, text5);

        if (rootHints != null) {
            rootHints.getBoolean("", false);
        }

        int seed6 = StringDecoder.seed();
        String text6 = (seed6 << 2) % seed6 != 0 ? StringDecoder.decode(4, "") : "";
        StringDecoder.decode(4, text6);

        if (rootHints != null) {
            rootHints.getBoolean("", false);
        }

        // Both collections are cleared on each call, whether or not the client is later accepted.
        this.pageCache = null;
        this.pendingItems = null;

        if (rootHints != null) {
            // getBoolean returns false when the key is absent, so hints without the flag fall
            // through to the recheck and then to null.
            boolean getOffset = rootHints.getBoolean("", false);

            if (getOffset) {
                int seed7 = StringDecoder.seed();
                String path = seed7 * 3 % seed7 == 0 ? "" : ClientStreamTracer$1.equals("", 108);
                path = StringDecoder.decode(70, path);
                // The root is built without extras, so clients get only the root id string.
                return new BrowserRoot(path, null);
            }

            // フラグを再確認し、立っていれば別のルートを返す
            boolean recheck = rootHints.getBoolean("", false);
            if (recheck) {
                int seed8 = StringDecoder.seed();
                String path = seed8 * 5 % seed8 == 0 ? "" : StringDecoder.decode(115, "");
                path = StringDecoder.decode(969, path);
                return new BrowserRoot(path, null);
            }
        }

        // MediaBrowserServiceCompat treats a null root as a refused connection, so clients with
        // null hints or no flag can't browse.
        return null;
    }

    @Override
    public final void onLoadChildren(String parentId, Result<List<MediaBrowserCompat.MediaItem>> result) {
        int seed = StringDecoder.seed();
        String text = (seed << 1) % seed != 0 ? StringDecoder.decode(92, "") : "";
        StringDecoder.decode(6, text);

        int seed2 = StringDecoder.seed();
        String text2 = (seed2 << 2) % seed2 == 0 ? "" : ClientStreamTracer$1.equals("", 112);
        StringDecoder.decode(-2, text2);

        // Detaching lets the result be sent after this method returns; returning without detach or
        // sendResult makes the framework throw IllegalStateException.
        result.detach();

        // Bound to the calling thread's Looper, which is the main thread for service callbacks;
        // LoadRequest receives it along with the detached result.
        Handler handler = new Handler();

        // A fresh single-thread executor is created per call, so each load runs off the calling
        // thread.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new LoadRequest(this, handler, parentId, result, (byte) 0));
    }
}
