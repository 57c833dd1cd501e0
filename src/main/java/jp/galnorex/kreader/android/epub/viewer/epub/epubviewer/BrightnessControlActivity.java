/*
 * Shows a dialog-sized brightness screen whose onCreate remembers the stored brightness, sizes the
 * window to 90% of the display width and puts the seek bar at the stored value. OK finishes
 * keeping whatever the settings now hold, while Cancel and the back key restore the remembered
 * value first; the width is recomputed on every configuration change.
 */
package jp.galnorex.kreader.android.epub.viewer.epub.epubviewer;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

import unnamed.ActionBarConfig;
import unnamed.SeekBarChangeDispatcher;
import unnamed.ReaderSettings2;
import unnamed.BaseReceiverActivity;

public class BrightnessControlActivity extends BaseReceiverActivity {
	public ReaderSettings2 settings;
	/**
	 * Brightness at entry, written back by onCancelButton.
	 */
	public int originalBrightness;

	public BrightnessControlActivity() {
	}

	@Override
	public final void onAfterSetup() {
	}

	@Override
	public final void onPostCreate() {
	}

	@Override
	public final ActionBarConfig createStoreHelper() {
		return null;
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(2131492975);
		ApplicationStatus application = (ApplicationStatus) this.getApplication();
		ReaderSettings2 store = application.getSettingsStore();
		this.settings = store;
		this.originalBrightness = this.settings.brightness;
		int screenWidth = this.getDisplaySize((Configuration) null).x;
		WindowManager.LayoutParams attributes = this.getWindow().getAttributes();
		// 90% of the display width, truncated: a 1080 px display gives 972 px.
		int width = (int) (screenWidth * 0.9);
		attributes.width = width;
		this.getWindow().setAttributes(attributes);
		SeekBar seekBar = (SeekBar) this.findViewById(2131298006);
		SeekBarChangeDispatcher listener = new SeekBarChangeDispatcher(this, (byte) 3);
		seekBar.setOnSeekBarChangeListener(listener);
		// setProgress does not notify the listener when the value is unchanged, so in that case
		// the label is filled in directly; otherwise setProgress moves the bar and reaches the
		// listener attached above, which is why it is attached first.
		int progress = seekBar.getProgress();
		int brightness = this.settings.brightness;
		if (progress == brightness) {
			TextView valueText = (TextView) this.findViewById(2131298278);
			String value = String.valueOf(this.settings.brightness);
			valueText.setText(value);
		} else {
			seekBar.setProgress(brightness);
		}
	}

	public void onOkButton(View view) {
		this.finish();
	}

	public void onCancelButton(View view) {
		this.settings.setBrightness(this.originalBrightness);
		this.finish();
	}

	@Override
	public final boolean dispatchKeyEvent(KeyEvent event) {
		int keyCode = event.getKeyCode();
		boolean handled;
		// Key code 4 is the back key; it is handled as Cancel and consumed, so the default back
		// handling does not run.
		if (4 == keyCode) {
			this.onCancelButton((View) null);
			handled = true;
		} else {
			handled = super.dispatchKeyEvent(event);
		}

		return handled;
	}

	@Override
	public final void onConfigurationChanged(Configuration configuration) {
		super.onConfigurationChanged(configuration);
		int screenWidth = this.getDisplaySize(configuration).x;
		WindowManager.LayoutParams attributes = this.getWindow().getAttributes();
		// Recomputed from the new configuration so the window keeps 90% of the width after
		// rotation or resizing.
		int width = (int) (screenWidth * 0.9);
		attributes.width = width;
		this.getWindow().setAttributes(attributes);
	}
}
