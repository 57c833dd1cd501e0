/*
 * One coroutine body class serves three jobs, chosen by the kind byte. Kind 0 calls j() on the
 * activity's page view. Kind 1 flags the screen whose class the activity reports as its state so
 * that screen refreshes. Any other kind builds a reading DAO from the activity and returns the
 * records it finds for the activity's book repository. create makes a fresh instance with the same
 * activity and kind for each run, and invoke calls create and then runs invokeSuspend at once. No
 * branch suspends, so each run finishes in a single pass.
 */
package unnamed;

import com.talbeza.bookreader.BookPageView;

import io.grpc.ClientStreamTracer$1;

import java.io.Serializable;

import jp.galnorex.kreader.android.epub.books.BookDetailViewActivity;
import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;
import jp.galnorex.kreader.android.epub.viewer.EpubViewerActivity;
import jp.galnorex.kreader.android.epub.widget.DownloadStatusActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class EpubViewerTask extends SuspendLambda implements SuspendFunction2 {
    public final EpubViewerActivity activity;
    /**
     * Read by create, invoke and invokeSuspend. Every value other than 0 and 1 takes the default
     * branch.
     */
    public final byte state;

    public EpubViewerTask(EpubViewerActivity activity, Continuation continuation, byte kind) {
        super(2, continuation);
        this.state = kind;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object issuspending, Continuation continuation) {
        // The kind is carried over so the new instance runs the same job. Default values become 2,
        // so a kind of 5 creates an instance of kind 2 that behaves identically.
        switch (this.state) {
            case (byte) 0:
                return new EpubViewerTask(this.activity, continuation, (byte) 0);
            case (byte) 1:
                return new EpubViewerTask(this.activity, continuation, (byte) 1);
            default:
                return new EpubViewerTask(this.activity, continuation, (byte) 2);
        }
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        switch (this.state) {
            case (byte) 0:
                return ((EpubViewerTask) create((CoroutineScope) obj1, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case (byte) 1:
                // booleanValue() unboxes the argument and throws NullPointerException if it is
                // null. The value itself is not used after that.
                Boolean value = (Boolean) obj1;
                value.booleanValue();
                return ((EpubViewerTask) create(value, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((EpubViewerTask) create((CoroutineScope) obj1, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        BookPageView pageView;
        switch (this.state) {
            case (byte) 0:
                CoroutineIntrinsics.getCOROUTINE_SUSPENDED();
                // Rethrows the exception if the incoming result is a failure, before any work
                // starts.
                ResultKt.throwOnFailure(obj);
                pageView = this.activity.pageView;
                if (pageView != null) {
                    pageView.j();
                    break;
                }
                // the page view was never initialised
                ObjectsUtil.throwUninitialized(ClientStreamTracer$1.equals("", 81));
                // If the preceding call returns, throwing null raises NullPointerException, so
                // control never reaches the break.
                throw null;
            case (byte) 1:
                CoroutineIntrinsics.getCOROUTINE_SUSPENDED();
                ResultKt.throwOnFailure(obj);
                int defaultValue = EpubViewerActivity.DEFAULT_VALUE;
                Serializable serializable = this.activity.getState();
                // The state is compared against activity classes in turn, and the first match
                // wins. For example, a state of BookshelfViewPagerActivity.class only sets
                // isReady. A state matching none of the four classes changes nothing.
                // MyBookListActivity gets a refresh request on the repository instead of a flag.
                boolean z = ObjectsUtil.areEqual(serializable, MyBookListActivity.class);
                if (z) {
                    MyBookListActivity.requestRefresh(this.activity.getBookRepository());
                } else {
                    z = ObjectsUtil.areEqual(serializable, BookshelfViewPagerActivity.class);
                    if (z) {
                        BookshelfViewPagerActivity.isReady = true;
                    } else {
                        z = ObjectsUtil.areEqual(serializable, BookDetailViewActivity.class);
                        if (z) {
                            BookDetailViewActivity.resumeRefresh = true;
                        } else if(ObjectsUtil.areEqual(serializable, DownloadStatusActivity.class)) {
                            DownloadStatusActivity.needsRefresh = true;
                        }
                    }
                }
                break;
            default:
                CoroutineIntrinsics.getCOROUTINE_SUSPENDED();
                ResultKt.throwOnFailure(obj);
                CacheDatabase cache = DatabaseUpgradeHelper.createReadingDao(this.activity);
                int defaultValue1 = EpubViewerActivity.DEFAULT_VALUE;
                // Unlike the other two kinds, this branch returns the findAll result rather than
                // Unit.
                return cache.findAll(this.activity.getBookRepository());
        }
        return Unit.INSTANCE;
    }
}
