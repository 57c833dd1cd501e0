/*
 * Suspend lambda that saves a book's entry through the repository's session store, passing the
 * book id, file path, title and force flag to updateEntry. The first pass marks itself resumed
 * before the call. If updateEntry suspends, the later resume takes the second path, which only
 * rethrows a failure and finishes with Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import io.grpc.ClientStreamTracer$1;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineScope;

public final class BookPositionSaveJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean resumed;
    public final BookRepository3 repository;
    public final String bookId;
    public final String filePath;
    public final String title;
    /**
     * Passed unchanged to updateEntry.
     */
    public final boolean force;

    public BookPositionSaveJob(BookRepository3 repository, String bookId, String filePath, String title, boolean force, Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.bookId = bookId;
        this.filePath = filePath;
        this.title = title;
        this.force = force;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((BookPositionSaveJob) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each new instance starts with resumed false, so invoke always runs the save from the
        // first pass.
        return new BookPositionSaveJob(this.repository, this.bookId, this.filePath, this.title, this.force, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        boolean resumed = this.resumed;
        if (!resumed) {
            ResultKt.throwOnFailure(result);
            PageRepository2 pageRepository2 = this.repository.sessionStore;
            // resumed must be set before updateEntry, since this job is passed to it as the
            // continuation and may be resumed from inside that call.
            this.resumed = true;
            if (pageRepository2.updateEntry(this.bookId, this.filePath, this.title, this.force, this) == coroutine_suspended) {
                return coroutine_suspended;
            }
            return Unit.INSTANCE;
        }
        if (!resumed) {
            int key = ClientStreamTracer$1.equals();
            String message = (key << 1) % key == 0 ? "" : StringDecoder.decode(108, "");
            throw new IllegalStateException(ClientStreamTracer$1.equals(message, 140));
        }
        // On resume, a failed result from updateEntry is rethrown here; a success completes with
        // Unit.
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
