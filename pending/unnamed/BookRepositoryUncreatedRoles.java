package unnamed;

import android.app.AlertDialog;
import android.widget.Toast;

import java.util.concurrent.CountDownLatch;

import androidx.recyclerview.widget.RecyclerView;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewGroup;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;

// Roles of BookRepository that nothing in the tree creates and no interface of it declares: the shelf page's
// display refresh (its target, a holder of the page's adapter, views and click listener, is made by nothing)
// an error dialog that repeats showLoginError, and the book load wait (kinds 8 and 9). Moved here verbatim; they name classes that do not exist,
// so this file stays in pending/.
public class BookRepositoryUncreatedRoles {

    public final byte kind;
    public Object target;

    public BookRepositoryUncreatedRoles(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void refreshBookshelfView() {
        BookshelfPageHolder holder = (BookshelfPageHolder) ((MenuLockable) target).state;

        BookshelfAdapter adapter = (BookshelfAdapter) holder.adapter;
        DisplayMode mode = adapter.displayMode = DisplayMode.INITIAL;

        BookshelfViewPagerActivity pager = ((BookshelfItemClickListener2) holder.clickListener).activity;
        pager.refreshShelf(mode, (BookshelfViewGroup) holder.viewGroup, pager.bookId, adapter, (RecyclerView) holder.recyclerView);

        ((BookshelfAdapter) holder.adapter).notifyDataSetChanged();
        ((BookshelfItemClickListener2) holder.clickListener).activity.updatePagingState(((BookshelfAdapter) holder.adapter).displayMode);
    }

    @Override
    public final void showErrorDialog() {
        new AlertDialog.Builder(((DialogButtonListener) target).bsa)
                .setMessage(2131886232).setPositiveButton(2131887352, null).show();
    }

    @Override
    public final void reloadBookshelfView() {
        BookshelfPageHolder holder = (BookshelfPageHolder) ((MenuLockable) target).state;

        BookshelfAdapter adapter = (BookshelfAdapter) holder.adapter;
        DisplayMode mode = adapter.displayMode = DisplayMode.INITIAL;

        BookshelfViewPagerActivity pager = ((BookshelfItemClickListener2) holder.clickListener).activity;
        pager.refreshShelf(mode, (BookshelfViewGroup) holder.viewGroup, pager.bookId, adapter, (RecyclerView) holder.recyclerView);

        ((BookshelfAdapter) holder.adapter).notifyDataSetChanged();
        ((BookshelfItemClickListener2) holder.clickListener).activity.updatePagingState(((BookshelfAdapter) holder.adapter).displayMode);
    }

    // Kind 9 (nothing creates it): a book load waits on its latch for the result of the database session's run.
    public final void onNext(ResultCode code) {
        byte kind = this.kind;
        switch (kind) {
            case 9: {
                AppActionHandler appActionHandler = (AppActionHandler) target;
                DbSession dbSession = (DbSession) appActionHandler.target;
                RunnableTask runnableTask = (RunnableTask) dbSession.payload;
                ActivityHelper activityHelper = (ActivityHelper) runnableTask.target;
                MediaSessionHelper mediaSessionHelper = (MediaSessionHelper) activityHelper.target;
                BookLoadTask task = (BookLoadTask) mediaSessionHelper.target;
                task.resultCode = code;
                ((CountDownLatch) task.latch).countDown();
                return;
            }
        }
    }

    public final void onComplete() {
        byte kind = this.kind;
        switch (kind) {
            case 9: {
                AppActionHandler appActionHandler = (AppActionHandler) target;
                DbSession dbSession = (DbSession) appActionHandler.target;
                RunnableTask runnableTask = (RunnableTask) dbSession.payload;
                ActivityHelper activityHelper = (ActivityHelper) runnableTask.target;
                MediaSessionHelper mediaSessionHelper = (MediaSessionHelper) activityHelper.target;
                BookLoadTask task = (BookLoadTask) mediaSessionHelper.target;
                ((CountDownLatch) task.latch).countDown();
                return;
            }
        }
    }

    // Kind 8 (nothing creates it): a toast starts the kind-9 run on the shared handler.
    public final void onToast(Toast toast) {
        byte kind = this.kind;
        switch (kind) {
            case 8: {
                MultiTypeHandler multiHandler = MultiTypeHandler.getInstance();
                RunnableTask runnableTask = new RunnableTask(this, (byte) 9);
                multiHandler.getClass();
                MultiTypeHandler.execute(runnableTask);
                return;
            }
        }
    }
}
