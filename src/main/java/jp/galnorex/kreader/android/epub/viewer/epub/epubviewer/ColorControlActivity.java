/*
 * Shows a popup where the reader picks the background color theme. On creation it sizes the window
 * to 90% of the display width and paints each radio button in its theme's text and background
 * colors. It then checks the button matching the stored colorTheme setting and attaches the change
 * listener. Lifting a touch outside the dialog's window bounds closes the activity. A
 * configuration change recomputes the width from the new display size, so the 90% rule still holds
 * after rotation.
 */
package jp.galnorex.kreader.android.epub.viewer.epub.epubviewer;

import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

import unnamed.ActionBarConfig;
import unnamed.BaseReceiverActivity;
import unnamed.CheckedChangeListener;

/**
 * 背景色設定のポップアップ
 *
 */
public class ColorControlActivity extends BaseReceiverActivity {

	@Override
	public final boolean dispatchTouchEvent(MotionEvent event) {
		// Only ACTION_UP is tested, so whether the dialog closes depends on where the finger
		// lifts, not where it went down.
		if (MotionEvent.ACTION_UP == event.getAction()) {
			Rect dialogBounds = new Rect();
			getWindow().getDecorView().getHitRect(dialogBounds);
			// The float coordinates are truncated to int before the test; an up event outside the
			// decor view's hit rectangle finishes the activity and is consumed, so the views
			// underneath never see it.
			if (!dialogBounds.contains((int) event.getX(), (int) event.getY())) {
				finish(); // タッチ位置がdialog外の場合は、Activityを閉じる
				return true;
			}
		}
		return super.dispatchTouchEvent(event);
	}

	@Override
	public final void onConfigurationChanged(final Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		Point displaySize = getDisplaySize(newConfig);
		WindowManager.LayoutParams dialogDimension = getWindow().getAttributes();
		// Same 90% rule as onCreate but computed from the new configuration; e.g. a display width
		// of 1080 gives 972, and the cast drops any fraction, so 1081 gives 972 too.
		dialogDimension.width = (int) (displaySize.x * 0.9);
		getWindow().setAttributes(dialogDimension);
	}

	@Override
	public final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.color_control);

		// 幅はディスプレイサイズの90%
		Point displaySize = getDisplaySize(null);
		WindowManager.LayoutParams dialogDimension = getWindow().getAttributes();
		dialogDimension.width = (int) (displaySize.x * 0.9);
		getWindow().setAttributes(dialogDimension);

		// 各ラジオボタンの文字色と背景色
		((RadioButton) findViewById(R.id.radio_color_white)).setTextColor(Color.BLACK);
		findViewById(R.id.radio_color_white).setBackgroundColor(Color.WHITE);
		((RadioButton) findViewById(R.id.radio_color_black)).setTextColor(0xffd2d2d2);
		findViewById(R.id.radio_color_black).setBackgroundColor(0xff000000);
		((RadioButton) findViewById(R.id.radio_color_sepia)).setTextColor(0xff5a4114);
		findViewById(R.id.radio_color_sepia).setBackgroundColor(0xffebd2a5);
		((RadioButton) findViewById(R.id.radio_color_violet)).setTextColor(Color.BLACK);
		findViewById(R.id.radio_color_violet).setBackgroundColor(0xffffffe0);

		RadioGroup colorRadioGroup = (RadioGroup) findViewById(R.id.color_radio_group);
		// Stored values 1 to 4 select the white, black, sepia and violet buttons in that order;
		// any other value, including 0, falls back to white.
		switch (((ApplicationStatus) getApplication()).getSettingsStore().colorTheme) {
			case 1:
				colorRadioGroup.check(R.id.radio_color_white);
				break;
			case 2:
				colorRadioGroup.check(R.id.radio_color_black);
				break;
			case 3:
				colorRadioGroup.check(R.id.radio_color_sepia);
				break;
			case 4:
				colorRadioGroup.check(R.id.radio_color_violet);
				break;
			default:
				colorRadioGroup.check(R.id.radio_color_white);
				break;
		}
		// The listener is attached only after the initial check, so selecting the stored theme
		// above does not trigger it.
		colorRadioGroup.setOnCheckedChangeListener(new CheckedChangeListener(this, (byte) 4));
	}

	@Override
	public final ActionBarConfig createStoreHelper() {
		return null;
	}

	@Override
	public final void onPostCreate() {
	}

	@Override
	public final void onAfterSetup() {
	}
}
