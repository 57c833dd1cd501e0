/*
 * saveLoginState posts a DelayedTask built from this scheduler to a new Handler. The Handler uses
 * the calling thread's looper, so the task runs there about 10 ms later rather than inline.
 */
package unnamed;

import android.os.Handler;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;

// 少し遅らせてタスクを実行する
public final class BookshelfRefreshScheduler implements BookshelfRefreshCallback {
	public final BookshelfViewPagerActivity activity;
	
	public BookshelfRefreshScheduler(BookshelfViewPagerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void saveLoginState() {
		new Handler().postDelayed(new DelayedTask(this, (byte)5), 10);
	}
}
