/*
 * Shows a dialog-sized screen for editing the animation duration through a seek bar and a text
 * field. onCreate loads the duration from the application's settings store, keeps it in
 * currentDuration, and sizes the window to 90% of the display width, which onConfigurationChanged
 * repeats. The back key and any touch outside the window both go through onOkButton, which reads
 * the text field, caps the value at the seek bar maximum, writes it only when it differs, and
 * finishes. onPause then asks the application to persist the settings.
 */
package jp.galnorex.kreader.android.epub.viewer.epub.epubviewer;

import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.SeekBar;

import jp.galnorex.kreader.android.epub.R;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

import unnamed.ActionBarConfig;
import unnamed.EditorActionHandler;
import unnamed.SeekBarChangeDispatcher;
import unnamed.ReaderSettings2;
import unnamed.BaseReceiverActivity;

public class AnimationDurationControlActivity extends BaseReceiverActivity {
    public ReaderSettings2 settings;
    public int currentDuration;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Mode 3 is SOFT_INPUT_STATE_ALWAYS_HIDDEN, so the keyboard stays hidden when the window
        // opens.
        this.getWindow().setSoftInputMode(3);
        this.setContentView(R.layout.seekbar);
        ApplicationStatus status = (ApplicationStatus)this.getApplication();
        this.settings = status.getSettingsStore();
        // This snapshot is the baseline onOkButton compares against, and it is also the value kept
        // when the text field is empty.
        this.currentDuration = this.settings.animationDuration;
        // The window spans 90% of the display width.
        int width = getDisplaySize((Configuration)null).x;
        WindowManager.LayoutParams attributes = this.getWindow().getAttributes();
        // For example, a display width of 1080 gives a window width of (int)(1080 * 0.9) = 972.
        attributes.width = (int)((double)width * 0.90D);
        this.getWindow().setAttributes(attributes);
        SeekBar seekBar = (SeekBar)this.findViewById(R.id.seekbar);
        seekBar.setProgress(this.settings.animationDuration);
        // setProgress clamps to the bar's range, so the text is filled in only when the stored
        // value was accepted unchanged.
        if(seekBar.getProgress() == this.settings.animationDuration) {
            EditText valueText = (EditText)this.findViewById(R.id.seekbar_edittext);
            String value = String.valueOf(this.settings.animationDuration);
            valueText.setText(value);
        } else {
            seekBar.setProgress(this.settings.animationDuration);
        }

        EditText editText = (EditText)this.findViewById(R.id.seekbar_edittext);
        int length = editText.getText().length();
        // Places the cursor after the existing text.
        editText.setSelection(length);
        EditorActionHandler editorActionHandler = new EditorActionHandler(this, (byte)0);
        editText.setOnEditorActionListener(editorActionHandler);
        SeekBarChangeDispatcher seekBarListener = new SeekBarChangeDispatcher(this, (byte)0);
        seekBar.setOnSeekBarChangeListener(seekBarListener);
    }

    @Override
    public final void onPause() {
        super.onPause();
        ApplicationStatus status = (ApplicationStatus)this.getApplication();
        // Persisting in onPause saves any value onOkButton set before finish.
        status.persistSettings();
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // The new configuration is passed in so the width reflects the rotated display.
        int width = getDisplaySize(configuration).x;
        WindowManager.LayoutParams attributes = this.getWindow().getAttributes();
        attributes.width = (int)((double)width * 0.90D);
        this.getWindow().setAttributes(attributes);
    }

    @Override
    public final void onAfterSetup() {
    }

    @Override
    public final ActionBarConfig createStoreHelper() {
        return null;
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        switch(keyCode) {
        // Key code 4 is KEYCODE_BACK; it is consumed so that going back commits through onOkButton
        // instead of the default back handling.
        case 4:
            this.onOkButton((View)null);
            return true;
        default:
            return super.dispatchKeyEvent(event);
        }
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // Action 0 is ACTION_DOWN; only the initial press is checked against the decor view's hit
        // rectangle.
        if(action == 0) {
            Rect rect = new Rect();
            View decorView = this.getWindow().getDecorView();
            decorView.getHitRect(rect);
            int x = (int)event.getX();
            int y = (int)event.getY();
            boolean inside = rect.contains(x, y);
            if(inside) {
                return super.dispatchTouchEvent(event);
            }

            // A touch outside the window commits the value.
            this.onOkButton((View)null);
        }

        // After onOkButton has run, the touch is still passed to the normal dispatch.
        return super.dispatchTouchEvent(event);
    }

    @Override
    public final void onPostCreate() {
    }

    /**
     * The view argument is never read, which is why the key and touch handlers can pass null.
     */
    public void onOkButton(View view) {
        int duration = this.currentDuration;
        SeekBar seekBar = (SeekBar)this.findViewById(R.id.seekbar);
        int max = seekBar.getMax();
        EditText editText = (EditText)this.findViewById(R.id.seekbar_edittext);
        CharSequence text = editText.getText();
        // With empty text, duration stays at currentDuration, so the activity just finishes
        // without writing anything.
        boolean empty = TextUtils.isEmpty(text);
        if(!empty) {
            // Unparsable or too large input falls back to the maximum.
            try {
                // Only the upper bound is applied here; a parsed value below zero is kept as
                // entered.
                duration = Integer.parseInt(text.toString());
                // Example: max 1000 and input "2500" gives 1000.
                if(duration > max) {
                    duration = max;
                }
            } catch (NumberFormatException e) {
                duration = max;
            }
        }

        int previousDuration = this.currentDuration;
        // An unchanged value skips the setter, so nothing is written to the settings.
        if(duration == previousDuration) {
            this.finish();
        } else {
            ReaderSettings2 readerSettings = this.settings;
            // This updates only the in-memory settings; writing to storage happens in onPause.
            readerSettings.setAnimationDuration(duration);
            this.finish();
        }
    }
}
