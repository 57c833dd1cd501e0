/*
 * Shows a dialog-style screen for three margins kept in the settings store, plus a horizontal
 * scroll check box bound to smoothScroll. onCreate records the stored margins as baselines and
 * fills each seek bar and text field. It wires an editor listener to each field through
 * setupSeekBarEditor and a change listener to each bar. The OK button, the back key and an
 * ACTION_DOWN outside the dialog all reach onOkButton. onOkButton parses each field with
 * parseMarginValue; for each value that differs from its baseline, it requests a page reload and
 * writes that value before the screen finishes.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

import unnamed.PageUriConsumer;
import unnamed.ActionBarConfig;
import unnamed.FeatureFlags;
import unnamed.CheckedChangeHandler2;
import unnamed.MarginSeekBarListener;
import unnamed.ReaderSettings2;
import unnamed.MarginInputListener;
import unnamed.BaseReceiverActivity;

public class MarginControlActivity extends BaseReceiverActivity {

	/**
	 * Default margins are chosen once, when the class loads.
	 */
	public static short defaultTopMargin;
	public static byte defaultBottomMargin;
	public static short defaultSideMargin;
	public int savedTopMargin;
	public int savedSideMargin;

	public int savedBottomMargin;
	public ReaderSettings2 settings;

	static {
		// With FeatureFlags disabled, all three defaults are 100; with it enabled, top is 250,
		// bottom 100 and side 200.
		if (!FeatureFlags.isEnabled()) {
			defaultTopMargin = 100;
			defaultBottomMargin = 100;
			defaultSideMargin = 100;
		}else {
			defaultTopMargin = 250;
			defaultBottomMargin = 100;
			defaultSideMargin = 200;
		}
	}

	@Override
	public final ActionBarConfig createStoreHelper() {
		// アクションバーを表示しない
		return null;
	}

	@Override
	public final void onAfterSetup() {
	}

	@Override
	public final void onPostCreate() {
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// ソフトキーボードを常に非表示にする
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		setContentView(R.layout.fragment_margin_control);

		// 現在設定値を取得
		ApplicationStatus app = (ApplicationStatus) getApplication();
		settings = app.getSettingsStore();
		// Top, bottom and side margins are stored in the settings fields fontWeight, wordSpacing
		// and lineHeightValue; these three baselines decide which fields onOkButton writes.
		savedTopMargin = settings.fontWeight;
		savedBottomMargin = settings.wordSpacing;
		savedSideMargin = settings.lineHeightValue;

		// ダイアログ横幅をデバイス画面の横幅90%に設定
		int width = getDisplaySize(null).x;
		WindowManager.LayoutParams wmlp = getWindow().getAttributes();
		// Width is 90% of the display width for the current configuration, truncated; for example,
		// 720 pixels gives 648.
		wmlp.width = (int) (width * 0.9);
		getWindow().setAttributes(wmlp);

		// Seek Bar 開始値(position)
		// もしsavedTopMarginがスライダー最大値を超えていた場合、スライダー最大値で設定
		SeekBar topSb = (SeekBar) findViewById(R.id.margin_top_seekBar);
		SeekBar bottomSb = (SeekBar) findViewById(R.id.margin_bottom_seekBar);
		SeekBar sideSb = (SeekBar) findViewById(R.id.margin_side_seekBar);
		// SeekBar keeps progress inside its range, so each getProgress check below tells whether
		// the stored value fits its bar; only fitting values are copied into the text fields.
		topSb.setProgress(settings.fontWeight);
		bottomSb.setProgress(settings.wordSpacing);
		sideSb.setProgress(settings.lineHeightValue);

		if (topSb.getProgress() == settings.fontWeight) {
			TextView editarea = (TextView) findViewById(R.id.margin_top_edit);
			editarea.setText(String.valueOf(settings.fontWeight));
		} else {
			// スライダーの最大値を設定して、そこまでを保存時の値とする
			topSb.setProgress(savedTopMargin);
		}

		// Seek Bar 開始値(position)
		// もしsavedBottomMarginがスライダー最大値を超えていた場合、スライダー最大値で設定
		if (bottomSb.getProgress() == settings.wordSpacing) {
			TextView editarea = (TextView) findViewById(R.id.margin_bottom_edit);
			editarea.setText(String.valueOf(settings.wordSpacing));
		} else {
			// スライダーの最大値を設定して、そこまでを保存時の値とする
			bottomSb.setProgress(savedBottomMargin);
		}

		// Seek Bar 開始値(position)
		// もしsavedSideMarginがスライダー最大値を超えていた場合、スライダー最大値で設定
		if (sideSb.getProgress() == settings.lineHeightValue) {
			TextView editarea = (TextView) findViewById(R.id.margin_side_edit);
			editarea.setText(String.valueOf(settings.lineHeightValue));
		} else {
			// スライダーの最大値を設定して、そこまでを保存時の値とする
			sideSb.setProgress(savedSideMargin);
		}

		// 最後にカーソルを置く
		setupSeekBarEditor(1, R.id.margin_top_edit, R.id.margin_top_seekBar);
		setupSeekBarEditor(2, R.id.margin_bottom_edit, R.id.margin_bottom_seekBar);
		setupSeekBarEditor(3, R.id.margin_side_edit, R.id.margin_side_seekBar);

		// シークバーをドラッグした時の動作
		topSb.setOnSeekBarChangeListener(new MarginSeekBarListener(this,
				(byte) 0));
		// Each bar gets its own listener with a distinct byte: 0 for top, 1 for bottom, 2 for
		// side.
		bottomSb.setOnSeekBarChangeListener(new MarginSeekBarListener(this,
				(byte) 1));
		sideSb.setOnSeekBarChangeListener(new MarginSeekBarListener(this,
				(byte) 2));

		// 左右スワイプON/OFFチェックボックスを設定値で初期化
		CheckBox swipeOnOff = (CheckBox) findViewById(R.id.horizontalscroll_on_marginControl);
		// The listener is cleared while the box is set from smoothScroll, so the initial state is
		// not handled as a user toggle.
		swipeOnOff.setOnCheckedChangeListener(null);
		ApplicationStatus appContext = (ApplicationStatus) getApplicationContext();
		// Reads the same settings store through the application context rather than the settings
		// field.
		swipeOnOff.setChecked(appContext.getSettingsStore().smoothScroll);
		swipeOnOff.setOnCheckedChangeListener(new CheckedChangeHandler2(this, (byte)7));
	}

	@Override
	public final void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

		// ダイアログ横幅をデバイス画面の横幅90%に設定
		int width = getDisplaySize(newConfig).x;
		WindowManager.LayoutParams wmlp = getWindow().getAttributes();
		wmlp.width = (int) (width * 0.9);
		getWindow().setAttributes(wmlp);
	}

	/**
	 * OKボタン、戻るキー、ダイアログ外タッチから呼ばれるメソッド
	 * 
	 * @param view
	 *            Nullableです
	 */
	public void onOkButton(View view) {
		// 上マージン設定処理
		int topValue = savedTopMargin;
		// Each margin is checked on its own. When several changed, the reload is requested once
		// per changed margin, each time just before that margin's setter runs.
		SeekBar topSb = (SeekBar) findViewById(R.id.margin_top_seekBar);
		int topMax = topSb.getMax();
		EditText topEditarea = (EditText) findViewById(R.id.margin_top_edit);
		CharSequence topEditText = topEditarea.getText();
		// EditText で保持してる値
		int tempTopValue = parseMarginValue(topEditText, topValue, topMax);

		// 保持値に変更がなければ、設定値を書き込む必要はない
		if (tempTopValue != savedTopMargin) {
			commitSettings();
			settings.setFontWeight(tempTopValue);
		}

		// 下マージン設定処理
		int bottomValue = savedBottomMargin;
		SeekBar bottomSb = (SeekBar) findViewById(R.id.margin_bottom_seekBar);
		int bottomMax = bottomSb.getMax();
		EditText bottomEditarea = (EditText) findViewById(R.id.margin_bottom_edit);
		CharSequence bottomEditText = bottomEditarea.getText();
		// EditText で保持してる値
		int tempBottomValue = parseMarginValue(bottomEditText, bottomValue,
				bottomMax);

		// 保持値に変更がなければ、設定値を書き込む必要はない
		if (tempBottomValue != savedBottomMargin) {
			// Like the top margin, the bottom value is written through setWordSpacing only when it
			// differs from savedBottomMargin.
			commitSettings();
			settings.setWordSpacing(tempBottomValue);
		}

		// 左右マージン設定処理
		int sideValue = savedSideMargin;
		SeekBar sideSb = (SeekBar) findViewById(R.id.margin_side_seekBar);
		int sideMax = sideSb.getMax();
		EditText sideEditarea = (EditText) findViewById(R.id.margin_side_edit);
		CharSequence sideEditText = sideEditarea.getText();
		// EditText で保持してる値
		int tempSideValue = parseMarginValue(sideEditText, sideValue, sideMax);

		// 保持値に変更がなければ、設定値を書き込む必要はない
		if (tempSideValue != savedSideMargin) {
			// The side value goes through setLineHeight, which matches the lineHeightValue field
			// it was loaded from.
			commitSettings();
			settings.setLineHeight(tempSideValue);
		}

		// Finishes whether or not any margin changed.
		finish();
	}

	/**
	 * セットアップ
	 * 
	 * @param param<br>
	 *            1 : 上部,2 : 下部,3 : 両側
	 */
	public final void setupSeekBarEditor(int param, int editerId, int barId) {
		int paramValue;
		int paramMax;

		// The baseline comes from the saved margin and the limit from that margin's own bar,
		// whatever editerId and barId were passed.
		if (param == 1) {
			paramValue = savedTopMargin;
			SeekBar topView = (SeekBar) findViewById(R.id.margin_top_seekBar);
			paramMax = topView.getMax();
		} else if (param == 2) {
			paramValue = savedBottomMargin;
			SeekBar bottomView = (SeekBar) findViewById(R.id.margin_bottom_seekBar);
			paramMax = bottomView.getMax();
		} else if (param == 3) {
			paramValue = savedSideMargin;
			SeekBar sideView = (SeekBar) findViewById(R.id.margin_side_seekBar);
			paramMax = sideView.getMax();
		} else {
			// Any param other than 1, 2 or 3 returns before the text field is touched.
			return;
		}

		EditText editarea = (EditText) findViewById(editerId);
		// Puts the cursor after the last character, so typing appends to the shown value.
		editarea.setSelection(editarea.getText().length());
		editarea.setOnEditorActionListener(new MarginInputListener(this, paramValue, paramMax, barId, param));
	}

	/**
	 * ページを再読み込みする
	 */
	public final void commitSettings() {
		// The reload target is taken from the application's auxAnalytics.target; onOkButton calls
		// this before each changed margin's setter.
		final PageUriConsumer reloader = (PageUriConsumer)((ApplicationStatus)getApplication()).auxAnalytics.target;
		reloader.reloadPage(true);
	}

	/**
	 * 数値判定
	 * 
	 * @param editText
	 *            編集テキスト
	 * @param virtualValue
	 *            編集値
	 * @param paramMax
	 *            上限値
	 * @return 計算された数値
	 */
	public static int parseMarginValue(CharSequence editText,
			int virtualValue, int paramMax) {
		// Empty text returns virtualValue unchanged. Example with paramMax 300 and virtualValue
		// 40: "" gives 40, "120" gives 120, "500" gives 300, and non-numeric text or a number too
		// large for an int gives 300.
		int resultTopValue = virtualValue;
		if (!TextUtils.isEmpty(editText)) {
			try {
				resultTopValue = Integer.parseInt(editText.toString());
			} catch (NumberFormatException e) {
				resultTopValue = paramMax;
			}
			// Only the upper limit is applied here.
			if (resultTopValue > paramMax) {
				resultTopValue = paramMax;
			}
		}

		return resultTopValue;
	}

	@Override
	public final boolean dispatchKeyEvent(KeyEvent event) {
		boolean retval = true;
		int keyCode = event.getKeyCode();
		// Back is consumed and sent to onOkButton instead of super; every other key goes to super.
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			onOkButton(null);
			break;
		default:
			return super.dispatchKeyEvent(event);
		}
		return retval;
	}

	/**
	 * ダイアログ外をタッチしても設定保存して終了させるようにする。
	 */
	@Override
	public final boolean dispatchTouchEvent(MotionEvent event) {
		Rect dialogBounds = new Rect();
		findViewById(R.id.dialog_margin).getHitRect(dialogBounds);
		boolean isOutside = dialogBounds.contains((int) event.getX(),
				(int) event.getY()) ? false : true;
		// Touches inside the dialog_margin hit rectangle pass through, as do actions outside it
		// other than ACTION_DOWN.
		if (!isOutside) {
			return super.dispatchTouchEvent(event);
		}
		int action = event.getAction();
		if (action != MotionEvent.ACTION_DOWN) {
			return super.dispatchTouchEvent(event);
		}

		final Rect rect = new Rect();
		getWindow().getDecorView().getHitRect(rect);

		// A point still inside the decor view's rectangle passes through; only an ACTION_DOWN
		// outside both rectangles saves and finishes, and the event is still handed on to super.
		if (rect.contains((int) event.getX(), (int) event.getY())) {
			return super.dispatchTouchEvent(event);
		}
		// この画面をタッチしていない場合（つまり子viewをタッチした場合だがそうではない場合＝dialog外をタッチした場合）
		onOkButton(null);
		return super.dispatchTouchEvent(event);
	}

	public void onClickHeadline(View view) {
		// Flips the check box under the clicked view; setChecked then fires the
		// CheckedChangeHandler2 attached in onCreate.
		CheckBox swipeOnOff = (CheckBox) view.findViewById(R.id.horizontalscroll_on_marginControl);
		swipeOnOff.setChecked(!(swipeOnOff.isChecked()));
	}

}
