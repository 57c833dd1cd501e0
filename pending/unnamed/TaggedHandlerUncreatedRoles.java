package unnamed;

import android.content.Context;
import android.widget.EditText;

import java.util.concurrent.CountDownLatch;

// Kinds of TaggedHandler that nothing in the tree creates, moved here verbatim so that TaggedHandler compiles:
// kind 29 (over an EditText) and kind 25 (over a TaskOwner and TaskWrapper), whose constructors nothing calls;
// kind 6, the book-load task's result relay (made only by ActivityHelperUncreatedRoles), which hands the result
// to the waiting task and counts its latch down; kind 10, the status request, which nothing creates.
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
}
