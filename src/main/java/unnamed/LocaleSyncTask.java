/*
 * Runnable whose type byte picks its job, so one class serves both steps of a title refresh. Type
 * 1 schedules a type-2 task with the same context through ThreadUtils.runOnUiThread; type 2
 * updates the title only when the context is a BookshelfViewPagerActivity, and any other type does
 * nothing.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.LocaleList;

import java.lang.ref.WeakReference;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;
import jp.galnorex.kreader.android.epub.widget.BookshelfAddButton;
import jp.welvimex.chromium.base.ThreadUtils;

public final class LocaleSyncTask implements Runnable {
    public final byte type;
    public final Context value;

    public LocaleSyncTask(Context context, byte b) {
        this.type = b;
        this.value = context;
    }

    @Override
    public final void run() {
        Context context = this.value;
        switch (this.type) {
            case 1: {
                int i2 = BookshelfAddButton.DEFAULT_STATE;
                // The activity work is deferred to this second task so that it runs on the UI
                // thread.
                ThreadUtils.runOnUiThread(new LocaleSyncTask(context, (byte) 2));
                return;
            }
            case 2: {
                int i2 = BookshelfAddButton.DEFAULT_STATE;
                if (context instanceof BookshelfViewPagerActivity) {
                    BookshelfViewPagerActivity bookshelfViewPagerActivity = (BookshelfViewPagerActivity) context;
                    // The new title is the string the activity's bookshelfRepository returns for
                    // its bookId.
                    bookshelfViewPagerActivity.updateGroupTitle(bookshelfViewPagerActivity.bookshelfRepository.getStringValue(bookshelfViewPagerActivity.bookId));
                    return;
                }
                return;
            }
        }
    }
}
