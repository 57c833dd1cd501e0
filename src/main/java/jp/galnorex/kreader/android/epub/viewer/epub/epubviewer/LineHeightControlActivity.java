/*
 * Shows a dialog-style screen for the line height value kept in the settings store's margin field,
 * with a check box, a seek bar and a text field. onCreate copies the stored value into
 * savedLineHeight and into the controls. The OK button, the back key and an ACTION_DOWN outside
 * the dialog all end in onOkButton. onOkButton reads the text field and clamps it to the bar's
 * maximum. Only when the result differs from savedLineHeight does it request a page reload and
 * write the new value before finishing.
 */
package jp.galnorex.kreader.android.epub.viewer.epub.epubviewer;

import android.content.res.Configuration;
import android.graphics.Point;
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

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

import unnamed.PageUriConsumer;
import unnamed.ActionBarConfig;
import unnamed.CheckedChangeHandler2;
import unnamed.EditorActionHandler;
import unnamed.SeekBarChangeDispatcher;
import unnamed.ReaderSettings2;
import unnamed.BaseReceiverActivity;

public class LineHeightControlActivity extends BaseReceiverActivity {
	
	public static final int noValue = 0;
	public ReaderSettings2 settings;
	/**
	 * Value read from settings.margin at creation; onOkButton compares the entered value with it
	 * to decide whether anything must be written.
	 */
	public int savedLineHeight;

	@Override
	public final void onPostCreate() {
	}
	
	@Override
	public final void onAfterSetup() {
	}
	
	@Override
	public final ActionBarConfig createStoreHelper() {
		// アクションバーを表示しない
		return null;
	}
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// ソフトキーボードを常に非表示にする
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		
		setContentView(R.layout.fragment_line_height_control);
		
		// 現在設定値を取得（saveするまでメモリ内で保持）
		ApplicationStatus app = (ApplicationStatus)getApplication();
		settings = app.getSettingsStore();
		savedLineHeight = settings.margin;
		
		// ダイアログ横幅をデバイス画面の横幅90%に設定
		applyDialogWidth(null);
		
		// チェックボックスを設定値で初期化
		CheckBox dictCheck = (CheckBox)findViewById(R.id.dictionary_on);
		// Clearing the listener first keeps the initial setChecked from reaching the handler as if
		// the user had toggled the box.
		dictCheck.setOnCheckedChangeListener(null);
		dictCheck.setChecked(settings.dictionaryEnabled);
		dictCheck.setOnCheckedChangeListener(new CheckedChangeHandler2(this, (byte)6));
		
		// Seek Bar 開始値(position)
		// もしsavedLineHeightがスライダー最大値を超えていた場合、スライダー最大値で設定
		SeekBar sb = (SeekBar)findViewById(R.id.line_seekBar);
		sb.setProgress(settings.margin);
		// SeekBar keeps progress inside its range, so a stored value above the bar's maximum reads
		// back lower; only a value that fits is copied into the text field.
		if(sb.getProgress() == settings.margin){
			EditText editarea = (EditText)findViewById(R.id.line_top_edit);
			editarea.setText(String.valueOf(settings.margin));
		}else{
			// スライダーの最大値を設定して、そこまでを保存時の値とする
			sb.setProgress(savedLineHeight);
		}
		// 最後にカーソルを置く
		EditText editarea = (EditText)findViewById(R.id.line_top_edit);
		// Puts the cursor after the last character, so typing appends to the shown value.
		editarea.setSelection(editarea.getText().length());
		editarea.setOnEditorActionListener(new EditorActionHandler(this, (byte)5));
		// シークバーをドラッグした時の動作
		sb.setOnSeekBarChangeListener(new SeekBarChangeDispatcher(this, (byte)8));
		
		// チェック状態に応じて入力欄の有効/無効を切り替える
		CheckBox dic = (CheckBox)findViewById(R.id.dictionary_on);
		// Read after the box was set from dictionaryEnabled, so the bar, field and label start
		// enabled exactly when that setting is on.
		boolean checked = dic.isChecked();
		sb.setEnabled(checked);
		editarea.setEnabled(checked);
		findViewById(R.id.line_adjastment_text).setEnabled(checked);
	}
	
	@Override
	public final void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

		applyDialogWidth(newConfig);
	}

	/**
	 * ダイアログ横幅を、デバイス画面の横幅90%に設定
	 * 
	 * @param newConfig 画面の向き(縦向きないし横向き)
	 */
	public final void applyDialogWidth(Configuration newConfig) {
		// 画面サイズを取得
		getWindowManager().getDefaultDisplay().getSize(new Point());
		int width = getDisplaySize(newConfig).x;
		WindowManager.LayoutParams wmlp = getWindow().getAttributes();
		// Width is truncated to an int; for example, a 1080-pixel display width gives 972.
		wmlp.width = (int) (width * 0.9);
		
		getWindow().setAttributes(wmlp);
	}

	public void onClickLineHeightRow(View view) {
		CheckBox dic = (CheckBox)view.findViewById(R.id.dictionary_on);
		dic.setChecked(!(dic.isChecked()));
	}
	
	/**
	 * OKボタン、戻るキー、ダイアログ外タッチから呼ばれるメソッド
	 * 
	 * @param view Nullableです
	 */
	public void onOkButton(View view) {
		// Empty text keeps savedLineHeight, so closing without input writes nothing. Example with
		// max 50: "30" gives 30, "80" gives 50, and non-numeric text gives 50.
		int value = savedLineHeight;
		SeekBar sb = (SeekBar)findViewById(R.id.line_seekBar);
		int max = sb.getMax();
		EditText editarea = (EditText)findViewById(R.id.line_top_edit);
		CharSequence editText = editarea.getText();
		// EditText で保持してる値
		if (!TextUtils.isEmpty(editText)){
			try {
				value = Integer.parseInt(editText.toString());
			} catch (NumberFormatException e) {
				value = max;
			}
			// スライダー最大値をEditTextの保持値が超えた場合は、スライダー最大値とする
			if(value > max){
				value = max;
			}
		}
		// 保持値に変更がなければ、設定値を書き込む必要はない
		if(value == savedLineHeight){
			finish();
			return;
		}
		// The reload is requested before setMargin stores the new value.
		commitSettings();
		settings.setMargin(value);
		finish();
	}
	
	/**
	 * ページを再読み込みする
	 */
	public final void commitSettings() {
		final PageUriConsumer reloader = (PageUriConsumer)((ApplicationStatus)getApplication()).auxAnalytics.target;
		reloader.reloadPage(true);
	}
	
	@Override
	public final boolean dispatchKeyEvent(KeyEvent event){
		// Back is consumed here and sent to onOkButton instead of super; every other key goes to
		// super.
		boolean retval = true;
		int keyCode = event.getKeyCode();
		switch(keyCode){
			case KeyEvent.KEYCODE_BACK:
				onOkButton(null);
				break;
			default:
				return super.dispatchKeyEvent(event);
		}
		return retval;
	}
	
	/**
	 *  ダイアログ外をタッチしても設定保存して終了させるようにする。
	 */
	@Override
	public final boolean dispatchTouchEvent(MotionEvent event){
		Rect dialogBounds = new Rect();
		findViewById(2131297546).getHitRect(dialogBounds);
		boolean isOutside = dialogBounds.contains((int)event.getX(), (int)event.getY())?
			false : true;
		// Touches inside the dialog's hit rectangle pass straight through, as do actions outside
		// it other than ACTION_DOWN.
		if(!isOutside){
			return super.dispatchTouchEvent(event);
		}
		int action = event.getAction();
		if (action != MotionEvent.ACTION_DOWN) {
			return super.dispatchTouchEvent(event);
		}
		
		final Rect rect = new Rect();
		getWindow().getDecorView().getHitRect(rect);

		// A point still inside the decor view's rectangle passes through; only an ACTION_DOWN
		// outside both rectangles saves and finishes, and even then the event is handed on to
		// super.
		if (rect.contains((int) event.getX(), (int) event.getY())) {
			return super.dispatchTouchEvent(event);
		}
		// この画面をタッチしていない場合（つまり子viewをタッチした場合だがそうではない場合＝dialog外をタッチした場合）
		onOkButton(null);
		return super.dispatchTouchEvent(event);
	}
}
