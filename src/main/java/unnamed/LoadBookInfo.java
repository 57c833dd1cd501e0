/*
 * A one-argument suspend lambda that resets a ReadingTracker's session state, assigns a new book
 * id, then opens a BookRepository2 over the tracker's writable page database and looks the book
 * up. create builds a fresh instance bound to a new continuation, and invoke runs that instance at
 * once with Unit. The body has no suspension point, so it always completes in one call and returns
 * Unit.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class LoadBookInfo extends SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {
  public final String bookId;
  
  public final ReadingTracker tracker;
  
  public LoadBookInfo(String paramString, ReadingTracker paramReadingTracker, Continuation paramContinuation) {
    super(1, paramContinuation);
    this.bookId = paramString;
    this.tracker = paramReadingTracker;
  }
  
  @Override
  public final Continuation create(Continuation paramContinuation) {
    return new LoadBookInfo(this.bookId, this.tracker, paramContinuation);
  }
  
  @Override
  public final Object invoke(Object paramObject) {
    return ((LoadBookInfo)create((Continuation)paramObject)).invokeSuspend(Unit.INSTANCE);
  }
  
  @Override
  public final Object invokeSuspend(Object result) {
    IntrinsicsKt.getCOROUTINE_SUSPENDED();
    // A failure delivered from the previous step is rethrown before any state is touched.
    ResultKt.throwOnFailure(result);
    // Reset all tracking state before switching to the new book
    this.tracker.bookId = "";
    this.tracker.previousTime = -1L;
    this.tracker.currentTime = -1L;
    this.tracker.lastPage = 0L;
    this.tracker.pageTurns = 0L;
    this.tracker.progressPercent = 0.0D;
    this.tracker.maxProgress = 0.0D;
    this.tracker.flushCount = 0L;
    this.tracker.previousPosition = "";
    this.tracker.currentPosition = "";
    this.tracker.progressValues.clear();
    this.tracker.pageSet.clear();
    // The id is assigned only after the reset, so the blank value set above never survives this
    // call.
    this.tracker.bookId = this.bookId;
    // A new repository is built on every run, from the tracker's context and writable database.
    BookRepository2 bookRepository2 = new BookRepository2(this.tracker.appContext, this.tracker.pageRepo.getWritableDatabase());
    BookItem bookItem;
    // When the book is missing, the tracker stays reset with the new id and nothing else is
    // loaded.
    if ((bookItem = bookRepository2.findBook(this.bookId)) == null)
      return Unit.INSTANCE; 
    bookItem.getTitle();
    return Unit.INSTANCE;
  }
}
