package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.widget.SafeSearchSettingActivity;

// The safe search screen's buttons; kind tells the role. 0: turn safe search on with a PIN (asks for the PIN
// first), 1: turn it on without a PIN, 2: the back button, 3: the answer of the new PIN's dialog.
public final class SafeSearchClickListener implements DialogInterface.OnClickListener, View.OnClickListener, ClickHandler5 {
    public final byte kind;
    public final SafeSearchSettingActivity activity;
    public ChoiceDialog2 dialog;

    public SafeSearchClickListener(SafeSearchSettingActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    public final void turnOn() {
        MyBookListActivity.needsRefresh = true;
        PrefKeys.setSafeSearch(this.activity, true);
        this.activity.safeSearchSwitch.setChecked(true);
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0: {
                ChoiceDialog2 pinDialog = new ChoiceDialog2(this.activity);
                pinDialog.setTitle(R.string.button_set_pin_code);
                pinDialog.secondaryView.setText(R.string.ew_safe_search_input_pin_code_desc);
                EditText editText = (EditText) pinDialog.inputView;
                editText.setHint(R.string.ew_safe_search_input_pin_code);
                // Text input with the password variation: the typed PIN is masked.
                editText.setInputType(129);
                pinDialog.confirmView.setText(R.string.alert_subscription_cancel);
                ((TextView) pinDialog.actionView).setText(R.string.decide_key);
                SafeSearchClickListener answer = new SafeSearchClickListener(this.activity, (byte) 3);
                answer.dialog = pinDialog;
                pinDialog.selectedValue = answer;
                pinDialog.show();
                return;
            }
            default:
                turnOn();
        }
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

    // The new PIN: kept, and safe search goes on; an empty PIN keeps the dialog open.
    @Override
    public final void onSubmit(String input) {
        if (input == null || input.isEmpty()) {
            return;
        }
        AppSettings.setPasscode(this.activity, input);
        turnOn();
        this.dialog.dismiss();
    }

    @Override
    public final void onCancel() {
        this.dialog.dismiss();
    }
}
