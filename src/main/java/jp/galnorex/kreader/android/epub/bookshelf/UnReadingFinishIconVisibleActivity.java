/*
 * Settings screen with three switches that mirror visibility flags read from PrefKeys, each set
 * before its change listener is attached. The first two switches share ReadingFinishSwitchListener
 * and differ only in the byte passed in, while the third uses CheckedChangeHandler2. The back icon
 * gets a BackClickListener, and the footer's bookshelf button is shown as selected.
 */
package jp.galnorex.kreader.android.epub.bookshelf;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Switch;

import jp.galnorex.kreader.android.epub.widget.FooterView;

import unnamed.ActionBarConfig;
import unnamed.BackClickListener;
import unnamed.BaseReaderActivity;
import unnamed.CheckedChangeHandler2;
import unnamed.PrefKeys;
import unnamed.ReadingFinishSwitchListener;

public class UnReadingFinishIconVisibleActivity extends BaseReaderActivity {

	public static final int NO_FLAG = 0;
	public ImageView backIcon;
	public Switch unreadIconSwitch;
	public Switch finishIconSwitch;
	public Switch visibleIconSwitch;

	@Override
	public final void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.un_reading_finish_icon_tab);

		backIcon = (ImageView) findViewById(R.id.back_icon);
		unreadIconSwitch = (Switch) findViewById(R.id.un_reading_visible);
		finishIconSwitch = (Switch) findViewById(R.id.finishi_icon_visible);
		visibleIconSwitch = (Switch) findViewById(R.id.visible_icon_visible);

		backIcon.setOnClickListener(new BackClickListener(this, (byte) 9));

		boolean isFlag;

		// Each switch is set before its listener is attached, so this initial state never reaches
		// the listener as a user change.
		isFlag = PrefKeys.isUnreadIconVisible(getApplicationContext());
		if (isFlag) {
			unreadIconSwitch.setChecked(true);
		} else {
			unreadIconSwitch.setChecked(false);
		}
		// The byte argument, 0 here and 1 for the finish switch, is the only difference between
		// the two listeners.
		unreadIconSwitch.setOnCheckedChangeListener(new ReadingFinishSwitchListener(this, (byte) 0));

		isFlag = PrefKeys.isFinishIconVisible(getApplicationContext());
		if (isFlag) {
			finishIconSwitch.setChecked(true);
		} else {
			finishIconSwitch.setChecked(false);
		}
		finishIconSwitch.setOnCheckedChangeListener(new ReadingFinishSwitchListener(this, (byte) 1));

		isFlag = PrefKeys.isVisibleIconVisible(getApplicationContext());
		if (isFlag) {
			visibleIconSwitch.setChecked(true);
		} else {
			visibleIconSwitch.setChecked(false);
		}
		visibleIconSwitch.setOnCheckedChangeListener(new CheckedChangeHandler2(this, (byte) 13));

		// 共通フッター
		FooterView tabFooter = (FooterView) findViewById(R.id.tab_footer_view);
		Button bookshelfIcon = (Button) tabFooter.findViewById(R.id.menu_bookshelf_icon);
		bookshelfIcon.setSelected(true);
	}

	@Override
	public final void onAfterSetup() {
	}

	@Override
	public final ActionBarConfig createStoreHelper() {
		// Returns null, unlike SkinListActivity, which returns its repository.
		return null;
	}

	@Override
	public final void onPostCreate() {
	}
}
