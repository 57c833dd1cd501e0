/*
 * Callbacks that remove or re-import one book on behalf of a BookImporter, using its activity,
 * context, repository and lists. onResume and onReset go straight to removal. onPause looks the
 * book up again by id: with a stored count of at least one it takes the id out of the saved id
 * string in shared preferences and re-imports the book, and otherwise it falls back to removal.
 * Each path that passes the activity-finishing check ends with startSync on the importer.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;

import jp.galnorex.kreader.android.epub.bookshelf.BookInfoServerManagementActivity;

public final class BookRemovalAction extends CommonUtils {
    public final BookImporter host;
    public final BookItem book;
    /**
     * Id string that onPause writes back to preferences with this book's id taken out.
     */
    public final String savedIds;

    public BookRemovalAction(BookImporter host, BookItem book, String savedIds) {
        this.host = host;
        this.book = book;
        this.savedIds = savedIds;
    }

    public final void removeBook() {
        int seed = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals(seed * 3 % seed != 0 ? StringDecoder.decode(56, "") : "", -19);
        book.getTitle();
        BookImporter importer = host;
        BookInfoServerManagementActivity activity = (BookInfoServerManagementActivity) importer.activity;
        Context context = (Context) importer.context;
        // Once the activity is finishing, no files, repository rows or lists are touched.
        if (activity.isFinishing()) {
            return;
        }
        // Files are purged before the repository delete, and the book is added to items and taken
        // out of books before startSync runs.
        SignedBundleReader.purgeStaleFiles(book, context);
        ((BookRepository2) importer.host).deleteBook(book, context);
        ((ArrayList) importer.items).add(book);
        ((ArrayList) importer.books).remove(book);
        importer.startSync();
    }

    @Override
    public final void onResume() {
        removeBook();
    }

    @Override
    public final void onPause() {
        int seed = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals((seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 115) : "", 13);
        BookItem bookItem = book;
        bookItem.getTitle();
        BookImporter importer = host;
        BookInfoServerManagementActivity activity = (BookInfoServerManagementActivity) importer.activity;
        if (activity.isFinishing()) {
            return;
        }
        BookRepository2 repo = (BookRepository2) importer.host;
        BookItem session = repo.findById(bookItem.getId());
        // A null count is read as zero, so a book with no stored count takes the removal branch.
        int count = session.getCount() == null ? 0 : session.getCount();

        // A count of one or more, for example 2, keeps the book, and the freshly found record is
        // added to payload.
        if (1 <= count) {
            ((ArrayList) importer.payload).add(session);
            seed = ClientStreamTracer$1.equals();
            ClientStreamTracer$1.equals(seed * 3 % seed != 0 ? StringDecoder.decode(3, "") : "", 4);
            seed = ClientStreamTracer$1.equals();
            ClientStreamTracer$1.equals(seed * 3 % seed != 0 ? StringDecoder.decode(74, "") : "", 107);
            session.getTitle();

            String bookIdStr = bookItem.getId() + "";
            BookInfoServerManagementActivity actActivity = (BookInfoServerManagementActivity) importer.activity;
            // Drop this book's id from the saved id list
            String newSavedIds = savedIds.replace(bookIdStr, "");

            Context context = actActivity;
            SharedPreferences prefs = context.getSharedPreferences(PrefKeys.PREFS_NAME, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(PrefKeys.SAVED_IDS_KEY, newSavedIds);
            // apply commits to memory at once and writes to disk in the background, so the new id
            // string is visible to later reads before importBook runs.
            editor.apply();

            BookImporter delegateImporter = importer;
            delegateImporter.importBook(bookItem);
            ((ArrayList) delegateImporter.books).remove(bookItem);
            importer.startSync();
        } else {
            seed = ClientStreamTracer$1.equals();
            ClientStreamTracer$1.equals((seed << 1) % seed != 0 ? StringDecoder.decode(29, "") : "", 154);
            seed = ClientStreamTracer$1.equals();
            ClientStreamTracer$1.equals(seed * 5 % seed != 0 ? StringDecoder.decode(9, "") : "", 51);
            session.getTitle();
            // With a count of zero the book is removed exactly as in onResume.
            removeBook();
        }
    }

    @Override
    public final void onReset() {
        removeBook();
    }

    @Override
    public final void onDestroy() {
        // Intentionally empty
    }
}
