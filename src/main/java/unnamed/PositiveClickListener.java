/*
 * A dialog positive-button listener whose action is chosen by the byte given at construction.
 * Types 0 and 1 read a string from the package-named preferences. When that string is empty, both
 * show a prompt whose button gets `DialogClickHandler2` with the same type. Type 1 otherwise
 * treats the string as a file path and either reports a missing file or starts `Logger4` on the
 * activity's shared database. Type 2 shows a two-choice dialog, and any other type starts the
 * update service.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;

import jp.galnorex.kreader.android.epub.bookshelf.ApplicationPreferenceActivity;

public final class PositiveClickListener implements DialogInterface.OnClickListener {
	public final byte actionType;
	public final ApplicationPreferenceActivity activity;

	public PositiveClickListener(ApplicationPreferenceActivity applicationPreferenceActivity, byte b)
	{
		actionType = b;
		activity = applicationPreferenceActivity;
	}

	@Override
	public final void onClick(final DialogInterface dialog, final int n)
	{
		byte i = this.actionType;
		ApplicationPreferenceActivity applicationPreferenceActivity = this.activity;
		switch (i) {
		case 0:
			Context context = applicationPreferenceActivity.getApplicationContext();
			// Mode 0 is `Context.MODE_PRIVATE`.
			SharedPreferences sharedPreferences = context.getSharedPreferences(applicationPreferenceActivity.getPackageName(), 0);
			String key = StringDecoder.decodeXor(49, "");
			String defaultValue = "";
			String string = sharedPreferences.getString(key, defaultValue);
			// A stored value already present ends the click without any dialog.
			if (!StringUtil.isEmpty(string)) {
				return;
			}
			new AlertDialog.Builder(applicationPreferenceActivity)
			.setMessage(2131887346)
			.setPositiveButton(2131886569, new DialogClickHandler2(this, context, (byte) 0))
			.show();
			return;
		case 1:
			Context context2 = applicationPreferenceActivity.getApplicationContext();
			SharedPreferences sharedPreferences2 = context2.getSharedPreferences(applicationPreferenceActivity.getPackageName(), 0);
			String key2 = StringDecoder.decodeXor(2745, "");
			String defaultValue2 = "";
			String string2 = sharedPreferences2.getString(key2, defaultValue2);
			if (!StringUtil.isEmpty(string2)) {
				// A stored path whose file no longer exists only shows a message and closes the
				// calling dialog.
				if (!new FileWrapper(string2).exists()) {
					new AlertDialog.Builder(applicationPreferenceActivity)
					.setMessage(2131886840)
					.setPositiveButton(2131887352, null)
					.show();
					dialog.dismiss();
					return;
				}
				new Logger4(applicationPreferenceActivity, ApplicationPreferenceActivity.database).showLoading();
				dialog.dismiss();
				return;
			}
			// This prompt branch leaves the calling dialog open, unlike the two branches above.
			new AlertDialog.Builder(applicationPreferenceActivity)
			.setMessage(2131887346)
			.setPositiveButton(2131886569, new DialogClickHandler2(this, context2, (byte) 1))
			.show();
			return;
		case 2:
			SQLiteDatabase database = ApplicationPreferenceActivity.database;
			CharSequence[] items = {
				applicationPreferenceActivity.getString(2131887116),
				applicationPreferenceActivity.getString(2131887117)
			};
			AlertDialog.Builder builder = new AlertDialog.Builder(applicationPreferenceActivity);
			builder.setTitle(2131887115);
			builder.setCancelable(false);
			// Index -1 starts with no choice selected, and the null listener leaves selection
			// handling to the dialog itself.
			builder.setSingleChoiceItems(items, -1, null);
			builder.setPositiveButton(2131887352, null);
			builder.setNegativeButton(2131886491, null);

			final AlertDialog dialog2 = builder.create();
			dialog2.show();
			// The listener is set on the button after `show` because `getButton` returns null
			// before that. Replacing the button's click listener also stops the automatic dismiss,
			// so `ClickActionListener2` decides when `dialog2` closes.
			dialog2.getButton(-1).setOnClickListener(new ClickActionListener2(applicationPreferenceActivity, dialog2, (byte) 1));
			return;
		default:
			UpdateServiceController.start(applicationPreferenceActivity, new ByteBox((byte) 4));
			return;
		}
	}
}
