/*
 * Lets the user turn safe search on or off, with a PIN check when one is stored. onCreate binds
 * the back button, the switch and the footer. onStart copies the saved setting into the switch
 * each time the screen starts, and onClickSafeSearchToggle reacts to a tap. Work after a dialog
 * button is pressed is left to the listeners built there, which are told apart by a byte tag.
 */
package jp.galnorex.kreader.android.epub.widget;

import unnamed.ActionBarConfig;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;

import unnamed.SafeSearchClickListener;
import unnamed.ClickDispatcher;
import unnamed.PrefKeys;
import unnamed.TaggedHolder;
import unnamed.BaseReaderActivity;
import unnamed.TaskManager;
import unnamed.ChoiceDialog2;
import unnamed.ActivityCleaner;
import unnamed.AlertDialogBuilder;
import unnamed.KanaTextUtils;

public class SafeSearchSettingActivity extends BaseReaderActivity {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Bound in onCreate, then read and set by the click handler and onStart.
     */
    public Switch safeSearchSwitch;

    public void onClickSafeSearchToggle(View view) {
        // While TaskManager holds items, a notice is shown and the setting is left untouched.
        if (TaskManager.hasItems()) {
            ActivityCleaner.showBusyNotice(this, null);
            return;
        }

        boolean isChecked = safeSearchSwitch.isChecked();
        // When the switch reads checked and a PIN is stored, a PIN entry dialog is shown. When no
        // PIN is stored, the setting is cleared straight away.
        if (isChecked) {
            if (!KanaTextUtils.isEmpty(PrefKeys.getPinCode(this))) {
                ChoiceDialog2 choiceDialog2 = new ChoiceDialog2(this);
                // The cast requires the dialog's input view to be an EditText, or a
                // ClassCastException is thrown.
                EditText editText = (EditText) choiceDialog2.inputView;
                choiceDialog2.setTitle(R.string.ew_safe_search_input_pin_code);
                choiceDialog2.secondaryView.setText(R.string.ew_safe_search_input_pin_code_desc);
                editText.setHint(R.string.ew_safe_search_input_pin_code);
                editText.setInputType(129);
                choiceDialog2.confirmView.setText(R.string.alert_subscription_cancel);
                ((TextView) choiceDialog2.actionView).setText(R.string.decide_key);
                // The holder keeps this activity and the dialog and is stored as the dialog's
                // selected value. The return leaves the stored setting and the switch unchanged
                // here.
                TaggedHolder holder = new TaggedHolder(this, choiceDialog2, (byte) 24);
                choiceDialog2.selectedValue = holder;

                choiceDialog2.show();
                return;
            }
            // Sets the book list's refresh flag, then saves the setting as off and unchecks the
            // switch to match.
            MyBookListActivity.needsRefresh = true;
            PrefKeys.setSafeSearch(this, false);
            safeSearchSwitch.setChecked(false);
            return;
        }

        // When the switch reads unchecked, a three-button dialog is built. The positive and
        // neutral buttons share SafeSearchClickListener with tags 0 and 1, and cancel goes to a
        // ClickDispatcher.
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(this);
        alertDialogBuilder.setTitle(R.string.ew_safe_search_title);
        TextView textView = (TextView) alertDialogBuilder.subtitleView;
        textView.setText(R.string.ew_safe_search_annotation);
        SafeSearchClickListener positiveListener = new SafeSearchClickListener(this, (byte) 0);
        alertDialogBuilder.setPositiveButton(R.string.button_set_pin_code, positiveListener);
        SafeSearchClickListener neutralListener = new SafeSearchClickListener(this, (byte) 1);
        alertDialogBuilder.setNeutralButton(R.string.safe_search_without_pin_code, neutralListener);
        alertDialogBuilder.setNegativeButton(R.string.alert_subscription_cancel, new ClickDispatcher((byte) 9));

        alertDialogBuilder.buildDialog().show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safe_search_setting);
        ImageView backButton = findViewById(R.id.back);
        // The same listener class serves the back button, with tag 2.
        SafeSearchClickListener listener = new SafeSearchClickListener(this, (byte) 2);
        backButton.setOnClickListener(listener);
        safeSearchSwitch = findViewById(R.id.safe_search_switch);
        FooterView footerView = findViewById(R.id.footer);
        ((Button) footerView.findViewById(R.id.home_footer)).setSelected(true);
    }

    @Override
    public final void onAfterSetup() {
    }


    @Override
    public final void onStart() {
        super.onStart();
        // Reread on every start, so the switch matches the stored value even after it was changed
        // elsewhere.
        boolean safeSearch = PrefKeys.isSafeSearch(this);
        safeSearchSwitch.setChecked(safeSearch);
    }

    @Override
    public final ActionBarConfig createStoreHelper() {
        // This screen supplies no ActionBarConfig.
        return null;
    }

    @Override
    public final void onPostCreate() {
    }
}
