/*
 * Handles a tap on a password dialog's button by checking the typed text against the password
 * saved in AppSettings. On a match it either refreshes a book list that is already loaded or
 * starts a DatabaseInitTask to load it. In both cases it then clears the update-change setting and
 * cancels the dialog. On a mismatch it re-enables the buttons and shows a warning. Empty input
 * starts a MultiDownloadTask instead.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;

public final class BookListDialogClickListener
implements View.OnClickListener{

	public final AlertDialog dialog;
	public final EditText inputField;
	public final Button buttonOk;
	public final Button buttonCancel;

	public final MyBookListActivity activity;

	public BookListDialogClickListener(MyBookListActivity activity, Button buttonOk,
			Button buttonCancel, EditText inputField, AlertDialog dialog) {
		super();
		this.activity = activity;
		this.buttonOk = buttonOk;
		this.buttonCancel = buttonCancel;
		this.inputField = inputField;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {

   		// Both buttons are disabled first so they take no further taps while the input is handled;
   		// only the mismatch path turns them back on.
   		buttonOk.setEnabled(false);
   		buttonCancel.setEnabled(false);

   		String inputPassword=  inputField.getText().toString();
   		String enterPassword = AppSettings.getPassword(activity.context);

   		if(!StringUtils2.isNullOrEmpty(inputPassword)){  // 保存されているパスワードと照合する
   			if(inputPassword.equals(enterPassword)){
   				if(activity.isBookListLoaded()){

   					activity.refreshList();

   					AppSettings.isUpdateChange(activity.context);
   					AppSettings.setUpdateChange(activity.context, false);
   					// ダイアログ非表示
   					dialog.cancel();
   		   		} else {
   					// The list is not loaded yet, so it is loaded through DatabaseInitTask with a
   					// BookListCallback of kind 9, and the dialog closes without waiting for the
   					// task.
   					new DatabaseInitTask(activity.bookLoader, null,
   							activity ,
   							new BookListCallback(activity, (byte) 9)).executeTask(new Void[0]);

   					AppSettings.isUpdateChange(activity.context);
   					AppSettings.setUpdateChange(activity.context, false);
   					// ダイアログ非表示
   					dialog.cancel();
   		   		}
   			}else{
   				// ボタンの有効化
   		   		buttonOk.setEnabled(true);
   		   		// Re-enabled so the user can correct the input and try again.
   		   		buttonCancel.setEnabled(true);

   				// 入力不一致の警告を表示する
		        new AlertDialog.Builder(activity.context).setMessage(R.string.pass_not_match)
		            .setPositiveButton(R.string.yes,null).show();
   			}
		} else {
			// Empty input leaves both buttons disabled; the dialog and buttons are passed to
			// Details with kind 19.
			new MultiDownloadTask(activity.context, new Details(activity, dialog, buttonOk, buttonCancel, (byte) 19)).execute(new Void[0]);
		}
	}
}
