/*
 * Screen that lets the user pick one of three display themes by radio button. onCreate binds the
 * three radio buttons and the close button to ThemeClickListener instances told apart by byte
 * codes 0 to 3, and marks a footer tab as selected. onStart reads the saved theme through PrefKeys
 * and checks the matching button, so the mark is refreshed each time the screen becomes visible.
 * isForeground is a static flag set in onCreate and cleared in onStop.
 */
package jp.galnorex.kreader.android.epub.bookshelf;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.widget.FooterView;

import unnamed.ActionBarConfig;
import unnamed.BaseReaderActivity;
import unnamed.PrefKeys;
import unnamed.ThemeClickListener;
import unnamed.ThemeType;

/**
 * テーマを選択して表示モードを変更する画面.
 */
public class ChooseThemeSettingsActivity extends BaseReaderActivity {

    /** DEFAULT テーマ ラジオボタン. */
    public RadioButton defaultThemeRadio;

    /** SEPIA テーマ ラジオボタン. */
    public RadioButton sepiaThemeRadio;

    /** NIGHT テーマ ラジオボタン. */
    public RadioButton nightThemeRadio;

    /** 画面表示状態. */
    public static boolean isForeground;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Static, so it is shared by every instance. It is set only here, so after a stop and
        // restart without a new onCreate it stays false.
        isForeground = true;

        // メニューバーに表示するタイトルを設定
        setTitle(ApplicationStatus.secretKeyName);
        // 画面設定
        setContentView(2131492981);

        // ラジオボタンの設定
        defaultThemeRadio = (RadioButton) findViewById(2131296399);
        sepiaThemeRadio = (RadioButton) findViewById(2131296457);
        nightThemeRadio = (RadioButton) findViewById(2131296396);

        // ラジオボタンのリスナー設定
        defaultThemeRadio.setOnClickListener(new ThemeClickListener(this, (byte) 0));
        // The byte argument tells the shared listener class which control was pressed: 0 to 2 for
        // the theme buttons and 3 for the close button.
        sepiaThemeRadio.setOnClickListener(new ThemeClickListener(this, (byte) 1));
        nightThemeRadio.setOnClickListener(new ThemeClickListener(this, (byte) 2));

        // クローズボタン
        final ImageView closeButton = (ImageView) findViewById(2131297424);
        closeButton.setOnClickListener(new ThemeClickListener(this,(byte) 3));

        // タブの初期化
        final FooterView footerView = (FooterView) findViewById(2131296383);
        // Marks the preference tab as the current one in the footer.
        final Button libraryButton = (Button) footerView.findViewById(2131296426);
        // Selecting the button only changes its visual state; it does not click it.
        libraryButton.setSelected(true);
    }

    @Override
    public final void onPostCreate() {
    }

    @Override
    public final void onAfterSetup() {
    }

    @Override
    public final ActionBarConfig createStoreHelper() {
        return null;
    }

    @Override
    public final void onStart() {
        super.onStart();

        // チェックマークの設定
        final ThemeType themeType = PrefKeys.getThemeType(this);
        // Done in onStart rather than onCreate so the check mark follows the stored preference
        // when returning to this screen.
        checkThemeRadio(themeType);
    }

    @Override
    public final void onStop() {

        isForeground = false;

        super.onStop();
    }

    /** ラジオボタンのチェック状態を設定する.
     *
     * @param themeType テーマ種別
     */
    public final void checkThemeRadio(ThemeType themeType) {
        // テーマ種別の定義順でラジオボタンを選ぶ
        switch (themeType.ordinal()) {
            // Case numbers follow ThemeType's declaration order. An ordinal outside 0 to 2 leaves
            // every button as it was.
            case 0:
                defaultThemeRadio.setChecked(true);
                break;
            case 1:
                sepiaThemeRadio.setChecked(true);
                break;
            case 2:
                nightThemeRadio.setChecked(true);
                break;
        }
    }
}
