/*
 * Opens comic books inside the shared page viewer by supplying comic-specific storage, a request
 * source, a chapter list and a layout mode to PageViewActivity. getAuthor reads the static
 * manifestJson: it rebuilds the static imageUrls list and returns the text attached to the edge
 * page. onStop does its work only when a download task and a server config are both present. It
 * checks that every file listed in the server config exists under the book's storage directory,
 * and only then updates the stored book, its license preferences, the task manager entry and the
 * refresh flag of the screen that opened the viewer. onDestroy clears the static manifest and the
 * FeatureFlags instance.
 */
package jp.galnorex.kreader.android.epub.viewer.comicviewer;

import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;

import io.grpc.ClientStreamTracer$1;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Objects;

import jp.galnorex.kreader.android.epub.books.BookDetailViewActivity;
import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;
import jp.galnorex.kreader.android.epub.widget.DownloadStatusActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AsyncBookTask;
import unnamed.Book;
import unnamed.BookFileEntry;
import unnamed.BookInfo2;
import unnamed.BookItem;
import unnamed.BookRepository2;
import unnamed.BookSource3;
import unnamed.ByteBox;
import unnamed.ChapterItem;
import unnamed.ComicBookRepository;
import unnamed.ConfigSource2;
import unnamed.DefaultValues;
import unnamed.DownloadableBook;
import unnamed.FeatureFlags;
import unnamed.FileUtils2;
import unnamed.FileWrapper;
import unnamed.JsonUtils;
import unnamed.ReadingDirection;
import unnamed.SecurePrefs;
import unnamed.StringDecoder;
import unnamed.StringFormatter;
import unnamed.TaskManager;
import unnamed.UriReference;
import unnamed.ViewHelpers;

import util001.framework.init.BA;

public final class ComicViewerActivity extends PageViewActivity {
    /**
     * Rebuilt from scratch on each getAuthor call. Entries are added with addFirst, so the list
     * ends up in reverse manifest order.
     */
    public static LinkedList imageUrls = null;
    /**
     * Set in onCreate from the download task's bookType and null when there is no task. onStop
     * compares it with Book.INTERNAL and Book.CUSTOM to pick the base directory, and does nothing
     * while it is null.
     */
    public Book thumbnailLoader;
    /**
     * Static and read by getAuthor. While it is null, getAuthor returns null and leaves imageUrls
     * empty. onDestroy resets it.
     */
    public static JSONObject manifestJson = null;

    @Override
    public final BookRepository2 createStorage(SQLiteDatabase database) {
        // The repository wraps the database handed in by the base class. onStop later reads it
        // back through actionBarConfig as a BookRepository2.
        BookRepository2 bookRepository2 = new ComicBookRepository(database);
        return bookRepository2;
    }

    @Override
    public final BookSource3 buildRequest(Uri bookUri) {
        // Combines the URI with the inherited cacheEntry and bookPath fields and this activity.
        BookSource3 bookSource3 = new BookSource3(
                bookUri, this, cacheEntry, bookPath, new ByteBox((byte) 8));
        return bookSource3;
    }

    @Override
    public final String getAuthor() {
        // The page number that each manifest entry's integer field is compared against.
        int n2 = this.getEdgePageNumber(true);
        // The list is replaced before the null check, so earlier contents are dropped even when
        // there is no manifest.
        imageUrls = new LinkedList<>();
        JSONObject jSONObject2 = manifestJson;
        String author = null;
        if (jSONObject2 == null) {
            imageUrls.toString();
            return author;
        }
        try {
            // the seed expressions only choose which encoded key is decoded
            int seed = StringDecoder.seed();
            String key = (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 40) : "";
            // getJSONObject and getJSONArray throw JSONException when a key is absent. A missing
            // section therefore ends in the catch below with author still null.
            JSONObject jSONObject = jSONObject2.getJSONObject(StringDecoder.decode(45, key));
            if (jSONObject == null) {
                imageUrls.toString();
                return author;
            }
            seed = StringDecoder.seed();
            key = (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 46) : "";
            JSONArray jsonArray = jSONObject.getJSONArray(StringDecoder.decode(-23, key));
            if (jsonArray == null) {
                imageUrls.toString();
                return author;
            }
            // Every non-null entry prepends one string to imageUrls, but author is set only when
            // the entry's number equals n2. If several entries match, the last one wins. For
            // example, entries e0, e1, e2 with only e1 matching give the list [e2, e1, e0] and
            // e1's text.
            for (int n = 0; n < jsonArray.length(); ++n) {
                JSONObject jSONObject3 = jsonArray.getJSONObject(n);
                if (jSONObject3 == null) {
                    continue;
                }
                seed = StringDecoder.seed();
                key = seed * 5 % seed != 0 ? StringDecoder.decode(73, "") : "";
                int n4 = JsonUtils.getInt(jSONObject3, StringDecoder.decode(-58, key));
                if (n4 == n2) {
                    seed = StringDecoder.seed();
                    String string2 = (seed << 2) % seed != 0 ? StringDecoder.decode(30, "") : "";
                    author = JsonUtils.getString(jSONObject3, StringDecoder.decode(161, string2));
                }
                LinkedList list = imageUrls;
                seed = StringDecoder.seed();
                key = seed * 3 % seed != 0 ? StringDecoder.decode(55, "") : "";
                list.addFirst(JsonUtils.getString(jSONObject3, StringDecoder.decode(945, key)));
            }
        } catch (JSONException jSONException) {
            // a malformed manifest keeps what was read up to that point
        }
        imageUrls.toString();
        return author;
    }

    @Override
    public final ArrayList buildChapterList() {
        // Turns each table entry into a ChapterItem holding its position, its name and its URI
        // path. A null or empty table gives an empty list.
        ArrayList<ChapterItem> arrayList = new ArrayList<>();
        ConfigSource2 configSource2 = this.configSource;
        int seed = StringDecoder.seed();
        // the pack's table entry, as getTables looks it up
        UriReference[] uriRefArray = configSource2.getTables();
        if (uriRefArray == null || uriRefArray.length == 0) {
            return arrayList;
        }
        int n2 = uriRefArray.length;
        int n3 = 0;
        while (n3 < n2) {
            UriReference reference = uriRefArray[n3];
            seed = StringDecoder.seed();
            String string3 = (seed << 2) % seed != 0 ? StringDecoder.decode(71, "") : "";
            StringDecoder.decode(45, string3);
            String title = reference.name;
            seed = StringDecoder.seed();
            String string4 = seed * 5 % seed != 0 ? StringDecoder.decode(24, "") : "";
            StringDecoder.decode(6, string4);
            Objects.toString(reference.getUri());
            String string5 = reference.name;
            // A null name becomes an empty title, and a missing URI becomes an empty path.
            if (string5 == null) {
                string5 = "";
            }
            String string6 = "";
            if (reference.getUri() != null) {
                string6 = reference.getUri().getPath();
            }
            ChapterItem chapterItem = new ChapterItem(reference.position, string5, string6);
            arrayList.add(chapterItem);
            ++n3;
        }
        return arrayList;
    }

    @Override
    public final boolean isSingleColumnMode() {
        ConfigSource2 configSource2 = this.configSource;
        if (configSource2 == null) return true;
        if (configSource2.getVersion() == 0) return true;
        return this.configSource.getVersion() == 1;
    }

    @Override
    public final boolean isTwoColumnMode() {
        ConfigSource2 configSource2 = this.configSource;
        if (configSource2 == null) return false;
        if (configSource2.getVersion() == 0) return false;
        return this.configSource.getVersion() == 2;
    }

    @Override
    public final int getLayoutId() {
        return 220;
    }

    @Override
    public final boolean isKeyRepeatBlocked() {
        return this.isLoading3;
    }

    @Override
    public final void onCreate(Bundle bundle2) {
        super.onCreate(bundle2);
        // the storage of the book's download task, while the book is still being downloaded
        BookInfo2 task = TaskManager.getItem(this.settings.getBookId());
        // With no task, thumbnailLoader stays null and onStop skips its completion step.
        this.thumbnailLoader = task == null ? null : task.bookType;
        if (this.thumbnailLoader == null) return;
        this.settings.getBookId();
    }

    @Override
    public final void onDestroy() {
        AsyncBookTask.dismissProgressDialog();
        // manifestJson is static, so clearing it stops a later viewer instance from reading this
        // book's manifest in getAuthor.
        manifestJson = null;
        FeatureFlags.instance = null;
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Progress is refreshed only for a negative percent: -1 triggers it, while 0 or 0.5 return
        // early. NaN also returns early, because the comparison is false.
        if (!(0.0 > this.progressPercent)) return;
        this.refreshReadingProgress();
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (this.serverConfig == null) return;
        if (this.thumbnailLoader == null) return;
        String bookId = this.settings.getBookId();
        Book storage = this.thumbnailLoader;
        // Builds the book's directory name from the book id and fixed pieces. bookDir is then
        // joined to one of three base directories.
        StringBuilder builder = new StringBuilder();
        int seed = StringDecoder.seed();
        String part = (seed << 1) % seed != 0 ? StringDecoder.decode(77, BA.BA) : "";
        builder.append(StringDecoder.decode(113, part));
        builder.append(bookId);
        builder.append("");
        seed = StringDecoder.seed();
        part = seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 38) : "";
        int measured = StringFormatter.appendMeasured(114, part, builder, bookId);
        part = measured * 3 % measured == 0 ? "" : StringDecoder.decode(21, "");
        String bookDir = ViewHelpers.appendDecodedToString(-6, part, builder);
        String basePath;
        // Internal storage uses FileUtils2's base directory. Custom storage uses a directory saved
        // in the app's shared preferences. Any other value falls back to the app's data directory.
        if (storage.equals(Book.INTERNAL)) {
            basePath = FileUtils2.getBaseDir(this) + "" + bookDir;
        } else if (storage.equals(Book.CUSTOM)) {
            SharedPreferences preferences = this.getApplicationContext()
                    .getSharedPreferences(this.getPackageName(), 0);
            seed = StringDecoder.seed();
            part = seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 6) : "";
            // When the preference is missing, the value is the empty default, so the path starts
            // from bookDir alone.
            String customDir = preferences.getString(StringDecoder.decode(132, part), "");
            seed = StringDecoder.seed();
            part = seed * 3 % seed != 0 ? StringDecoder.decode(65, "") : "";
            // The package name segment is appended only when the stored directory does not already
            // end with the decoded suffix.
            if (!customDir.endsWith(StringDecoder.decode(-48, part))) {
                StringBuilder dirBuilder = new StringBuilder(customDir);
                seed = StringDecoder.seed();
                part = seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 37) : "";
                dirBuilder.append(StringDecoder.decode(403, part)).append(this.getPackageName());
                seed = StringDecoder.seed();
                part = seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 112) : "";
                customDir = ViewHelpers.appendDecodedToString(6, part, dirBuilder);
            }
            basePath = StringFormatter.concat(customDir, "", bookDir);
        } else {
            StringBuilder dirBuilder = new StringBuilder().append(this.getApplicationInfo().dataDir);
            seed = StringDecoder.seed();
            part = seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 25) : "";
            basePath = StringFormatter.appendDecoded(82, part, dirBuilder, bookDir);
        }
        String url = this.serverConfig.url;
        Iterator iterator = this.serverConfig.items.iterator();
        // the record is only updated once every file of the book is on disk
        while (iterator.hasNext()) {
            BookFileEntry entry = (BookFileEntry) iterator.next();
            // Each entry's value is joined with the server URL to give a path relative to
            // basePath.
            String relativePath = StringFormatter.joinAll(new StringBuilder(), entry.value, "", url);
            // The first missing file ends onStop and leaves the record untouched. An empty item
            // list skips the loop and goes straight to the update.
            if (!new FileWrapper(StringFormatter.concat(basePath, "", relativePath)).exists()) {
                return;
            }
        }
        // Finds the stored record for this book id through the repository created in
        // createStorage.
        BookRepository2 store = (BookRepository2) this.actionBarConfig;
        DownloadableBook book = (DownloadableBook) store.findBook(this.settings.getBookId());
        StringBuilder nameBuilder = new StringBuilder();
        String displayTitle = book.getTitle();
        String title = book.title;
        // The file name combines the display title with the stored title field.
        book.fileName = StringFormatter.joinWith(nameBuilder, displayTitle, title);
        // The direction is reset and savedDirection is restored from the default before update
        // persists the record, so both changes are saved together.
        book.direction = ReadingDirection.NONE;
        book.savedDirection = book.defaultDirection;
        store.update(book);
        // Only books in internal storage are bound to their local file.
        if (Book.INTERNAL == storage) {
            book.bindTo(book.getBookFile(this), this);
        }
        SharedPreferences sharedPreferences = this.getSharedPreferences(this.getPackageName(), 0);
        seed = StringDecoder.seed();
        part = seed * 5 % seed != 0 ? StringDecoder.decode(20, "") : "";
        StringDecoder.decode(1575, part);
        Objects.toString(book.id);
        // Stores the license first, then verifies the cached key against the app's shared
        // preferences.
        SecurePrefs.store(book, this, book.getLicense(this));
        SecurePrefs.verify(book.getCacheKey(), book, this, sharedPreferences);
        String taskKey = this.settings.getBookId();
        DefaultValues defaults = DefaultValues.instance;
        BookInfo2 info = TaskManager.getItem(taskKey);
        // The task is removed, its job and callback are cleared, and it is added back. The active
        // set then keeps the book but with no running job.
        if (info != null && info.job != null) {
            TaskManager.removeActive(this.settings.getBookId());
            info.job = null;
            info.jobCallback = null;
            TaskManager.addActive(info);
        }
        // callerClass names the screen that opened the viewer. Only that screen's refresh hook is
        // triggered, and an unknown or null caller triggers nothing.
        Serializable caller = PageViewActivity.callerClass;
        if (caller == null) return;
        if (MyBookListActivity.class == caller) {
            // The book list is given the stored title read above.
            MyBookListActivity.requestRefresh(title);
            return;
        }
        if (BookshelfViewPagerActivity.class == caller) {
            BookshelfViewPagerActivity.isReady = true;
            return;
        }
        if (BookDetailViewActivity.class == caller) {
            BookDetailViewActivity.resumeRefresh = true;
            seed = StringDecoder.seed();
            int shifted = (seed << 2) % seed;
            part = shifted == 0 ? "" : StringDecoder.decode(17, "");
            StringDecoder.decode(6, part);
            return;
        }
        if (DownloadStatusActivity.class != caller) return;
        DownloadStatusActivity.needsRefresh = true;
        seed = StringDecoder.seed();
        part = (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 7) : "";
        StringDecoder.decode(5, part);
    }
}
