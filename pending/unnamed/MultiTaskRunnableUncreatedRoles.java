/*
 * A Runnable whose run() handles only type 0 and does nothing for any other type. Type 0 builds a
 * BookDialog from a FragmentActivity, three stores over one writable database, a queue read from
 * the context and the given page list. The result goes back through a Handler: the dialog wrapped
 * in a FilterWrapper is posted as a kind 4 SwitchRunnableUncreatedRoles, or any Exception is
 * posted as a kind 5 ErrorResult, both aimed at the ActionDispatcher.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;
import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.view.View;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.core.Query;
import io.grpc.ClientStreamTracer$1;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;
import jp.galnorex.kreader.android.epub.books.mybook.HeaderBookListCell;
import jp.galnorex.kreader.android.epub.books.mybook.SecondaryHeaderBookListCell;
import org.json.JSONObject;
import com.google.android.gms.tasks.TaskCompletionSource;

// A kind of MultiTaskRunnable that nothing in the tree creates any more, moved here verbatim so that
// MultiTaskRunnable compiles: loading the pages to show in a dialog and posting them to the ActionDispatcher (0).
public final class MultiTaskRunnableUncreatedRoles
implements Runnable {
    public final byte type;
    public final Object first;
    public final Object third;
    public final Object fourth;
    public final Object second;

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                Context context = (Context)this.first;
                List list = (List)this.second;
                Handler handler = (Handler)this.third;
                ActionDispatcher actionDispatcher = (ActionDispatcher)this.fourth;
                try {
                    // The context must be a FragmentActivity; any other context throws
                    // ClassCastException, which the catch turns into an error post.
                    FragmentManager bookRef = ((androidx.fragment.app.FragmentActivity) context).getSupportFragmentManager();
                    // One writable database is opened and shared by the book repository, the entry
                    // store and the app database built below.
                    SQLiteDatabase sQLiteDatabase = DatabaseUpgradeHelper.getInstance(context).getWritableDatabase();
                    BookRepository2 bookRepository2 = new BookRepository2(sQLiteDatabase);
                    EntryStore entryStore = new EntryStore(sQLiteDatabase);
                    AppDatabase appDatabase = new AppDatabase(sQLiteDatabase);
                    LinkedList linkedList = ErrorThrower.readQueue(context);
                    BookDialog bookListLoader = new BookDialog(context, bookRef, bookRepository2, entryStore, appDatabase, list, linkedList);
                    FilterWrapper filterWrapper = new FilterWrapper(bookListLoader);
                    // Posting through the handler means the dispatcher gets the result on the
                    // handler's thread, not on the one that built it.
                    handler.post(new SwitchRunnableUncreatedRoles(actionDispatcher, filterWrapper, (byte)4));
                }
                catch (Exception exception) {
                    // Failures from any step, including the database open and the queue read,
                    // reach the dispatcher as an ErrorResult, so each run posts either the dialog
                    // or an error.
                    ErrorResult errorResult = new ErrorResult(exception);
                    handler.post(new SwitchRunnableUncreatedRoles(actionDispatcher, errorResult, (byte)5));
                }
                return;
            }
        }
    }

    /**
     * Stores the objects in slots first to fourth in parameter order; type 0 expects context, page
     * list, handler and dispatcher in that order.
     */
    public MultiTaskRunnableUncreatedRoles(Object object, Object object2, Object object3, Object object4, byte by) {
        this.type = by;
        this.first = object;
        this.second = object2;
        this.third = object3;
        this.fourth = object4;
    }
}
