package unnamed;

import android.content.DialogInterface;
import android.view.View;

import jp.galnorex.kreader.android.epub.books.NonDrmBookListActivity;

/**
 * The local book list: kind 0 confirms saving the opened file into the app's storage folder and reloads
 * the list, kind 1 (the logo shown when another app opened the list) returns to that app.
 */
public final class ClickListener2 implements View.OnClickListener, DialogInterface.OnClickListener {
    public final NonDrmBookListActivity activity;
    public final byte kind;

    public ClickListener2(NonDrmBookListActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        NonDrmBookListActivity activity = this.activity;
        if (this.kind == 1) {
            activity.finish();
            return;
        }
        if (activity.getIntent().getData() != null) {
            NonDrmBookListActivity.importUri(activity.getIntent().getData(), activity.getApplicationContext());
        }
        activity.onReloadButtonClicked(view);
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        onClick((View) null);
    }
}
