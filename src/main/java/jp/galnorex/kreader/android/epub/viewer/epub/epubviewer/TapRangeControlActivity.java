/*
 * Dialog-sized activity for two settings from the shared settings store: a scroll-interval seek
 * bar and a reverse tap range checkbox. onCreate snapshots both stored values, binds the widgets
 * and sizes the window. Cancel or the back key writes the snapshot back; OK finishes without
 * touching the store. onResume and configuration changes notify the application's session manager.
 */
package jp.galnorex.kreader.android.epub.viewer.epub.epubviewer;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.SeekBar;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

import unnamed.ActionBarConfig;
import unnamed.BaseReceiverActivity;
import unnamed.CheckedChangeHandler2;
import unnamed.KanaTextUtils;
import unnamed.ReaderSettings2;
import unnamed.SeekBarChangeDispatcher;
import unnamed.StringDecoder;
import unnamed.TapRangeController;

public class TapRangeControlActivity extends BaseReceiverActivity {
    public String bookKey;
    public ReaderSettings2 reverseTapRange;
    /**
     * Value of pageNumberVisible (reverse tap range) captured in onCreate; cancel writes it back.
     */
    public boolean settings;

    /**
     * The order matters only in that both values are written back before finish, so the store
     * holds the opening state once the screen closes.
     */
    public void onCancelButton(View view) {
        // Restore the values saved when the screen was opened
        reverseTapRange.setFontFamily(bookKey);
        reverseTapRange.setPageNumberVisible(settings);
        finish();
    }

    public void onClickReverseTapRangeRow(View view) {
        // Looks the checkbox up inside the tapped row, so tapping anywhere on the row toggles it
        // and fires the listener set in onCreate.
        CheckBox cb = view.findViewById(2131297895);
        cb.setChecked(!cb.isChecked());
    }

    /**
     * Leaves the store with whatever values it holds now, unlike onCancelButton.
     */
    public void onOkButton(View view) {
        finish();
    }

    @Override
    public final void onConfigurationChanged(final Configuration configuration) {
        super.onConfigurationChanged(configuration);
        ((ApplicationStatus) this.getApplication()).sessionManager.onShowPanel();
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        // Keeps the window at 90% of the new display width, for example 1080 px becomes 972 px,
        // truncated to an int.
        attrs.width = (int)(this.getDisplaySize(configuration).x * 0.9);
        this.getWindow().setAttributes(attrs);
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        final Intent intent = this.getIntent();
        // The extra name is chosen by an opaque check and decoded at runtime; the value is not used
        final int key = StringDecoder.key();
        final String encoded = (key << 2) % key != 0
                ? StringDecoder.decode(15, "6 w$vvtr:.}\u007f+1){*b,:417+3i1koi4k:r\"v")
                : "baqc\u007fxmj\\w}z";
        intent.getBooleanExtra(StringDecoder.decode(146, encoded), false);
        this.setContentView(R.layout.activity_tap_range);
        // The snapshot fields below must be read before any widget listener is attached, or cancel
        // could restore an already changed value.
        this.reverseTapRange = ((ApplicationStatus)getApplication()).getSettingsStore();
        this.bookKey = this.reverseTapRange.fontFamily;
        this.settings = this.reverseTapRange.pageNumberVisible;
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        attrs.width = (int)(this.getDisplaySize(null).x * 0.9);
        this.getWindow().setAttributes(attrs);
        final String fontFamily = this.reverseTapRange.fontFamily;
        // A null or empty stored string gives progress 0, and "7" gives 7. A non-numeric string
        // makes Integer.parseInt throw NumberFormatException.
        final int n = KanaTextUtils.isNullOrEmpty(fontFamily) ? 0 : Integer.parseInt(fontFamily);
        final SeekBar seekBar = (SeekBar)this.findViewById(R.id.seek_scroll_interval);
        seekBar.setProgress(n);
        seekBar.setOnSeekBarChangeListener(new SeekBarChangeDispatcher(this, (byte) 13));
        final CheckBox cb = findViewById(R.id.chk_reverse_tap_range);
        // Without the checkbox in the layout, setup stops here.
        if (cb == null) {
            return;
        }
        // The listener is detached first so that setting the stored state does not run the change
        // handler.
        cb.setOnCheckedChangeListener(null);
        cb.setChecked(((ApplicationStatus)this.getApplicationContext()).getSettingsStore().pageNumberVisible);
        cb.setOnCheckedChangeListener(new CheckedChangeHandler2(this, (byte) 12));
    }

    @Override
    public final boolean dispatchKeyEvent(final KeyEvent keyEvent) {
        int keyCode = keyEvent.getKeyCode();
        // Back key behaves like the cancel button
        if (keyCode == 4) {
            this.onCancelButton(null);
            // Returning true consumes the event, so the default back handling does not also run.
            return true;
        }
        return super.dispatchKeyEvent(keyEvent);
    }

    @Override
    public final void onResume() {
        super.onResume();
        final TapRangeController q = ((ApplicationStatus)this.getApplication()).sessionManager;
        // Both session manager notifications run on every resume, controls first and then panel.
        q.onShowControls();
        q.onShowPanel();
    }

    @Override
    public final void onPostCreate() { }

    @Override
    public final ActionBarConfig createStoreHelper() {
        return null;
    }

    @Override
    public final void onAfterSetup() { }
}
