package jp.galnorex.kreader.android.epub.support;

import android.os.AsyncTask;

/**
 * <p>執行対象をスレッドプールとするか直列処理（SERIAL_EXECUTOR）とするかを指定可能にした {@link AsyncTask}</p>
 *
 */
public abstract class AsyncTaskWrapper<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {

	/**
	 * <p>このタスクをスレッドプールで実行する</p>
	 *
	 * @param params このタスクのパラメータ
	 */
	public final void executeOnThreadPool(final Object... params) {
		//noinspection unchecked
		executeOnExecutor(THREAD_POOL_EXECUTOR, (Params[]) params);
	}

	/**
	 * <p>このタスクを直列にして実行する</p>
	 *
	 * @param params このタスクのパラメータ
	 */
	public final void executeOnSerialExecutor(final Object... params) {
		//noinspection unchecked
		executeOnExecutor(SERIAL_EXECUTOR, (Params[]) params);
	}

	/**
	 * <p>このタスクを既定の実行方法（直列）で実行する</p>
	 *
	 * @param params このタスクのパラメータ
	 */
	public final void executeTask(final Object... params) {
		executeOnSerialExecutor(params);
	}
}
