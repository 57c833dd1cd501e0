package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.EditText;

import io.grpc.ClientStreamTracer$1;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;

// Kinds of TaggedHandler that nothing in the tree creates, moved here verbatim so that TaggedHandler compiles:
// kind 29 (over an EditText) and kind 25 (over a TaskOwner and TaskWrapper), whose constructors nothing calls;
// kind 6, the book-load task's result relay (made only by ActivityHelperUncreatedRoles), which hands the result
// to the waiting task and counts its latch down; kind 10, the status request, which nothing creates; and
// getLongValue over a TimestampStore, which nothing calls; the book-load task's steps over a RunnableTask and the
// detach over a MultiDownloadTask, which nothing creates either.
// This file stays in pending/.
public final class TaggedHandlerUncreatedRoles {
    public final byte kind;
    public final Object payload;

    public TaggedHandlerUncreatedRoles(Object source, byte type) {
        this.kind = type;
        this.payload = source;
    }

    public TaggedHandlerUncreatedRoles(EditText field) {
        this.kind = 29;
        this.payload = new BookActionHandler(field);
    }

    public TaggedHandlerUncreatedRoles(TaskOwner owner, TaskWrapper wrapper) {
        this.kind = 25;
        this.payload = wrapper;
    }

    public final void onNext(ResultCode result) {
        switch (this.kind) {
            case 6: {
                BookLoadTask task = (BookLoadTask) ((ResultRelay) ((CallbackChain) ((CallbackLink) ((RunnableTask) ((ViewHolderAdapter) ((ActivityHelper) this.payload).target).target).target).target).target).target;
                task.result = result;
                ((CountDownLatch) task.latch).countDown();
                return;
            }
        }
    }

    public final void onComplete() {
        switch (this.kind) {
            case 6:
                ((CountDownLatch) ((BookLoadTask) ((ResultRelay) ((CallbackChain) ((CallbackLink) ((RunnableTask) ((ViewHolderAdapter) ((ActivityHelper) this.payload).target).target).target).target).target).target).latch).countDown();
                return;
        }
    }

    public final void onRequest() {
        switch (this.kind) {
            case 10: {
                StatusRequest request = (StatusRequest) this.payload;
                Context context = (Context) request.context;
                AsyncJob.fetchStatus(context, String.valueOf(AppSettings.getUserId(context)), new ActivityHelper(request, (byte) 12));
                return;
            }
        }
    }

    public final long getLongValue(String key) {
        if (key == null) {
            return 0L;
        }
        int seed = ClientStreamTracer$1.equals();
        String table = (seed << 1) % seed != 0 ? StringDecoder.decode(32, "") : "";
        String query = ClientStreamTracer$1.equals(table, -6);
        Cursor cursor = ((SQLiteDatabase) ((TimestampStore) this.payload).database).rawQuery(query, new String[]{key});
        try {
            int columns = cursor.getCount();
            if (columns >= 1) {
                cursor.moveToFirst();
                int columnSeed = ClientStreamTracer$1.equals();
                String columnName = (columnSeed << 1) % columnSeed == 0 ? "" : StringDecoder.decode(41, "");
                return cursor.getLong(cursor.getColumnIndex(ClientStreamTracer$1.equals(columnName, 24)));
            }
            return -1L;
        } finally {
            cursor.close();
        }
    }

    // The book-load task's context refresh and result over a RunnableTask, and the detach over a MultiDownloadTask:
    // no TaggedHandler is made over either.
    public final void refreshContext() {
        BookLoadTask task = (BookLoadTask) ((ViewHolderAdapter) ((ActivityHelper) ((RunnableTask) this.payload).target).target).target;
        ActivityHolder2 holder = new ActivityHolder2(this, (byte) 9);
        int count = BookLoadTask.requestCount;
        LoginTask.start((Context) ((WeakReference) task.contextRef).get(), true, holder);
    }

    public final void onDetach() {
        ((MultiDownloadTask) this.payload).onDetach();
    }

    public final void setResult(ResultCode result) {
        BookLoadTask task = (BookLoadTask) ((ViewHolderAdapter) ((ActivityHelper) ((RunnableTask) this.payload).target).target).target;
        task.result = result;
        ((CountDownLatch) task.latch).countDown();
    }
}
