/*
 * Routes a network response and download events back to MyBookListActivity for one BookItem.
 * onResponse hands the JSON result and record to the item's applyConfig, printing a SyncException
 * instead of propagating it. onError opens the book whenever the item reports itself available;
 * otherwise it shows one of two toasts depending on whether the result is STORAGE_ERROR.
 * onComplete2 shows an alert with one positive button.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.widget.Toast;

import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;

import org.json.JSONObject;

public final class MyBookListCallbacks implements ResponseHandler, DownloadListener {
	public final MyBookListActivity activity;
	public final BookItem repository;
	
	public MyBookListCallbacks(
			MyBookListActivity activity,
			BookItem repository)
	{
		this.activity = activity;
		this.repository = repository;
	}

	@Override
	public void onResponse(JSONObject result, ContentRecord config) {
		try {
			repository.applyConfig(null, result, activity, config);
		} catch(SyncException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onComplete() {
	}

	@Override
	public void onError(ResultCode result) {
		if(repository.isAvailable(activity)) {
			activity.openBook(repository);
		}
		else if(ResultCode.STORAGE_ERROR == result)
		{
			Toast.makeText(activity.context, 2131887502, Toast.LENGTH_SHORT).show();
		}
		else {
			Toast.makeText(activity.context, 2131886673, Toast.LENGTH_SHORT).show();
		}
	}
	
	@Override
	public void onComplete2() {
		Dialog dialog = new AlertDialog.Builder(activity.context)
				        .setMessage(activity.context.getString(2131887372))
				        .setPositiveButton(2131887352, new CancelListener((byte)6))
						.setOnCancelListener(new CancelListener3()).create();
		// Back presses and outside taps won't dismiss the alert; it closes only through its
		// button.
		dialog.setCancelable(false);
		dialog.show();
	}
}
