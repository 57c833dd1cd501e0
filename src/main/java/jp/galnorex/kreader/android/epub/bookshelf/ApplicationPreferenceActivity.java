/*
 * Settings screen of the bookshelf app. It shows or hides preference rows depending on whether
 * stored credentials exist, keeps its switches in step with stored preferences, and launches
 * sub-screens or confirmation dialogs from row taps. onCreate forwards any non-DRM book hand-off
 * from the launching intent, opens the shared database and loads the reader settings that later
 * callbacks read. onResume registers the store command receiver and rebuilds the visible layout
 * and switch states; onPause persists settings and unregisters that same receiver, so the two must
 * stay paired. Most actions that change data first check TaskManager.hasItems() and show a busy
 * notice instead of proceeding.
 */
package jp.galnorex.kreader.android.epub.bookshelf;

import com.google.android.gms.common.api.GoogleApiClient;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import io.grpc.ClientStreamTracer$1;

import java.util.LinkedHashMap;

import jp.galnorex.kreader.android.epub.auth.LoginActivity;
import jp.galnorex.kreader.android.epub.books.NonDrmBookListActivity;
import jp.galnorex.kreader.android.epub.support.AboutActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.support.PushNotificationDownloadService;
import jp.galnorex.kreader.android.epub.widget.DownloadStatusActivity;
import jp.galnorex.kreader.android.epub.widget.FooterView;
import jp.galnorex.kreader.android.epub.widget.RightsActivity;
import jp.galnorex.kreader.android.epub.widget.SafeSearchSettingActivity;

import unnamed.StringDecoder;
import unnamed.SubscriptionHelper;
import unnamed.ActionBarConfig;
import unnamed.AppDataResetter;
import unnamed.CommonUtils;
import unnamed.FeatureFlags;
import unnamed.AppConstants2;
import unnamed.DatabaseUpgradeHelper;
import unnamed.ClickDispatcher;
import unnamed.StorageUtils;
import unnamed.SyncSwitchListener;
import unnamed.PreferenceClickListener3;
import unnamed.AppActionHandler;
import unnamed.StoreCommandReceiver;
import unnamed.PreferenceToggleListener;
import unnamed.ClientListener;
import unnamed.ConnectionManager;
import unnamed.ParcelWriter;
import unnamed.PrefKeys;
import unnamed.DialogUtil;
import unnamed.BookTaskHandler;
import unnamed.LayoutKey;
import unnamed.DialogHelper;
import unnamed.CheckedChangeHandler2;
import unnamed.BaseReaderActivity;
import unnamed.DialogBuilder;
import unnamed.SyncStore;
import unnamed.EpubLoader;
import unnamed.ViewHelpers;
import unnamed.ActivityHelper;
import unnamed.AndroidUtils;
import unnamed.MultiActionHandler;
import unnamed.ClickActionListener2;
import unnamed.FontDownloadListener;
import unnamed.UrlParamBuilder;
import unnamed.BookActionHandler;
import unnamed.TaskManager;
import unnamed.ReaderSettings2;
import unnamed.AppState;
import unnamed.PositiveClickListener;
import unnamed.DeviceUtil;
import com.google.android.gms.common.GoogleApiAvailability;
import unnamed.MultiTypeHandler;
import unnamed.ActivityCleaner;
import unnamed.KeyDismissListener;
import unnamed.DialogClickListener6;

import util001.framework.init.BA;

public class ApplicationPreferenceActivity extends BaseReaderActivity {
	
	/**
	 * Assigned in onCreate from a readable DatabaseUpgradeHelper database; being static, it is
	 * shared by every instance and the most recently created activity's handle wins.
	 */
	public static SQLiteDatabase database;
	/**
	 * Set to true just before handing off to the contact page, feedback URL or my page; nothing in
	 * this class sets it back to false.
	 */
	public static boolean returningFromExternal;
	/**
	 * Assigned in onCreate from the application's settings store; onResume and the orientation row
	 * read keepScreenOn from it, so it must be assigned before either runs.
	 */
	public ReaderSettings2 readerSettings;
	/**
	 * Built in onCreate around the application's analytics wrapper; onStart logs through it, which
	 * relies on onCreate having run first.
	 */
	public AppActionHandler actionHandler;
	public GoogleApiClient apiClient;
	
	/**
	 * Registered in onResume and unregistered in onPause; Android throws IllegalArgumentException
	 * when unregistering a receiver that is not registered, so the two calls must stay balanced.
	 */
	public final StoreCommandReceiver storeReceiver = new StoreCommandReceiver(this);
	/**
	 * When true at onResume on the path where the runtime notification check passes, the
	 * notification switch is forced on, the preference is stored as enabled and a subscription
	 * start is triggered; it is then reset to false so this happens once.
	 */
	public boolean pendingSync = false;
	
	/**
	 * Empty override of a base-class hook; this screen needs no extra work there.
	 */
	@Override
	public final void onAfterSetup() {}
	
	/**
	 *　リソースのdpをpxに変換する。画面の密度
	 * @param dpresource パラメータ
	 * @return pixcel 
	 */
	public final int dpToPx(int dpresource) {
		// Rounds to the nearest pixel by adding 0.5 before truncating: 16 dp at density 2.625
		// gives 42.0 + 0.5 = 42.5, cast to 42; 13 dp gives 34.125 + 0.5 = 34.625, cast to 34.
		Resources resource2 = getResources();
		float metricsDensity = resource2.getDisplayMetrics().density;
		int pixcelResult = (int) (dpresource * metricsDensity + 0.5f);
		return pixcelResult;
	}
	
	/**
	 * sets view visibility
	 */
	public final void setInitialVisibility() {
		// Layout for the no-credentials case: compared with the credentialed branch of onResume,
		// the coin belt stays visible, while the logout block, section title, login status,
		// unpurchased-book row, section 2 title, coin belt section and member menu are hidden.
		findViewById(R.id.bs_rl_account_info).setVisibility(View.VISIBLE);
		findViewById(R.id.coin_belt_linear).setVisibility(View.VISIBLE);
		findViewById(R.id.application_preference_view_logout_block).setVisibility(View.GONE);
		findViewById(R.id.bs_rl_section_title_1).setVisibility(View.GONE);
		findViewById(R.id.bs_ll_login_status).setVisibility(View.GONE);
		findViewById(R.id.bs_ll_unpurchased_book_visibility).setVisibility(View.GONE);
		findViewById(R.id.bs_section_2_t).setVisibility(View.GONE);
		findViewById(R.id.bs_section_2_coin_belt).setVisibility(View.GONE);
		findViewById(R.id.coin_belt_auth_irregularity).setVisibility(View.VISIBLE);
		findViewById(R.id.bs_ll_connect_auth_irregularity_notification).setVisibility(View.GONE);
		findViewById(R.id.bs_ll_safe_search).setVisibility(View.VISIBLE);
		// The book pack row is shown only on devices that DeviceUtil does not report as tablets,
		// the same rule onResume applies when logged in.
		if (DeviceUtil.isTablet()) {
			findViewById(R.id.bs_ll_book_pack).setVisibility(View.GONE);
		} else {
			findViewById(R.id.bs_ll_book_pack).setVisibility(View.VISIBLE);
		}
		findViewById(R.id.bs_ll_sync).setVisibility(View.VISIBLE);
		// Called between the sync rows so the OK and invalid sub-rows match storage state;
		// onResume calls it again afterwards.
		updateSyncVisibility();
		findViewById(R.id.bs_ll_sync_bookshelf).setVisibility(View.VISIBLE);
		findViewById(R.id.bs_ll_incompleted_files_delete).setVisibility(View.VISIBLE);
		findViewById(R.id.bs_ll_archive_sdcard).setVisibility(View.VISIBLE);
		findViewById(R.id.taketoverbook_layout).setVisibility(View.VISIBLE);
		findViewById(R.id.bs_ll_booklist_update).setVisibility(View.VISIBLE);
		findViewById(R.id.bs_ll_member_menu).setVisibility(View.GONE);
	}
	
	
	/**
	 * SYNC ASSIGN　PREFERENCE VIEW Visibility
	 */
	public final void updateSyncVisibility(){
		// The OK row is shown only when StorageUtils.hasAllFiles is false and the decoded boolean
		// preference is unset; any other combination shows the invalid row instead.
		SharedPreferences preferences = getSharedPreferences(getPackageName(), MODE_PRIVATE);
		if(!StorageUtils.hasAllFiles(this) && !preferences.getBoolean(StringDecoder.decode(42, ""), false)){
			findViewById(R.id.bs_ll_sync_invalid).setVisibility(View.GONE);
			findViewById(R.id.bs_ll_sync_ok).setVisibility(View.VISIBLE);
			return;
		}
		findViewById(R.id.bs_ll_sync_ok).setVisibility(View.GONE);
		findViewById(R.id.bs_ll_sync_invalid).setVisibility(View.VISIBLE);
		// This flag is read under a key decoded from one argument, while the write below uses a
		// key decoded from a different argument; the write is skipped only when this read returns
		// true.
		boolean alreadyStored = preferences.getBoolean(StringDecoder.decode(-61, ""), false);
		if(alreadyStored){
			return;
		}
		// remember that the invalid state has been shown
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean(StringDecoder.decode(767, ""), true);
		// apply() queues the write asynchronously, so the method returns without waiting for disk.
		editor.apply();
	}

	/**
	 * About画面を開く
	 */
	public void onAboutButtonClicked(View view) {
		// NO_ANIMATION makes the About screen appear without a transition, matching the other
		// sub-screen launches in this class.
		final Intent intent = new Intent(getApplicationContext(), AboutActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		startActivity(intent);
	}

	/**
	 * SDカードのマンガデータのアーカイブ時のダイアログ
	 */
	public void onArhiveSDComicDataButtonClicked(View view) {
		// Busy guard: while TaskManager still has queued items, a notice is shown instead of the
		// dialog so the archive move cannot start alongside running work.
		if (TaskManager.hasItems()) {
			ActivityCleaner.showBusyNotice(this, null);
			return;
		}
		final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(ApplicationPreferenceActivity.this);
		dialogBuilder.setMessage(R.string.alert_message_comic_data_archive_move);
		// PositiveClickListener picks its OK action from the byte tag; this class passes 1 here, 3
		// for the book list refresh, 2 for payment recovery and 0 for the data takeover.
		dialogBuilder.setPositiveButton(R.string.common_ok, new PositiveClickListener(this, (byte) 1));
		dialogBuilder.create().show();
	}
	
	/**
	 * The row tap goes through toggle(), which calls setChecked and so fires the
	 * PreferenceToggleListener (tag 1) that onResume attaches, letting row and switch share one
	 * path.
	 */
	public void onAutoLockScreenClicked(View view) {
		final Switch lockSwitch = (Switch) findViewById(R.id.autolockScreenSwitch);
		lockSwitch.toggle();
	}

	public void onBookInfoServerManagementClicked(final View view){
		final Intent intent = new Intent(getApplicationContext(), BookInfoServerManagementActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		startActivity(intent);
	}

	/**
	 * 本棚の情報を最新化する dialog
	 */
	public void onBookListUpdateButtonClicked(View view) {
		if (TaskManager.hasItems()) {
			ActivityCleaner.showBusyNotice(this, null);
			return;
		}
		// Cancel uses DialogClickListener6, and KeyDismissListener (tag 1) governs key presses
		// while the dialog is open.
		final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this).setTitle(R.string.refresh_dialog_title).setMessage(R.string.refresh_dialog_message).setPositiveButton(R.string.common_ok, new PositiveClickListener(this, (byte) 3)).setNegativeButton(R.string.common_cancel, new DialogClickListener6((byte) 0));
		dialogBuilder.setOnKeyListener(new KeyDismissListener((byte) 1));
		dialogBuilder.show();
	}
	
	/**
	 * 本棚セットの同期設定画面を開く
	 * @param view
	 */
	public void onBookshelfSetSyncSettingButtonClicked(View view) {
		if (TaskManager.hasItems()) {
			ActivityCleaner.showBusyNotice(this, null);
			return;
		}
		// The preference file name is decoded from BA.seedText; when the flag in it is true, a
		// message dialog replaces the set-sync screen.
		final SharedPreferences preference = getSharedPreferences(StringDecoder.decode(-1, BA.seedText), MODE_PRIVATE);
		boolean syncSettingBlocked = preference.getBoolean(StringDecoder.decode(819, ""), false);
		if (!syncSettingBlocked) {
			final Intent intent = new Intent(getApplicationContext(), BookshelfSetPreferenceActivity.class);
			// setFlags replaces any flags on the intent; CLEAR_TOP with NEW_TASK reuses an
			// existing instance of the target by clearing activities above it.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
			startActivity(intent);
		} else {
			final AlertDialog dialog = new AlertDialog.Builder(this).setMessage(R.string.postbone_ok).setPositiveButton(R.string.common_ok, null).create();
			dialog.show();
			// getButton returns the button only after show() has built the dialog, which is why
			// the recolor comes after show().
			final Button button = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
			button.setTextColor(getResources().getColor(R.color.dialog_button_text));
		}
	}

	public void onChooseThemeSettingsClick(View view) {
		Intent intent = new Intent(getApplicationContext(), ChooseThemeSettingsActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		startActivity(intent);
	}

	public void onClickAppOrientationClicked(View view) {
		// Sets the switch to the opposite of the stored keepScreenOn value; on non-tablets
		// onResume attaches CheckedChangeHandler2, so that listener runs on this change.
		boolean keepScreenOn = readerSettings.keepScreenOn;
		final Switch sw = (Switch) findViewById(R.id.app_orientation_switch);
		sw.setChecked(!keepScreenOn);
	}

	/**
	 * 購読書籍の自動追加スイッチを切り替える
	 * @param view
	 */
	public void onClickSubscriptionBookAutoAssignClicked(View view) {
		// The switch's handler is a click listener set in onResume, not a checked-change listener,
		// so setChecked alone would not run it; callOnClick invokes it after the state has
		// flipped.
		final Switch sw = (Switch) findViewById(R.id.bs_switch3);
		final boolean isChecked = sw.isChecked();
		sw.setChecked(!isChecked);
		sw.callOnClick();
	}

	public void onClickUnpurchaseBookDisplayClicked(View view) {
		// setChecked here already fires the PreferenceToggleListener (tag 0) attached in onResume;
		// callOnClick then runs any click listener on the switch, and this class sets none on it.
		final Switch sw = (Switch) findViewById(R.id.unpurchased_book_visible_switch);
		final boolean isChecked = sw.isChecked();
		sw.setChecked(!isChecked);
		sw.callOnClick();
	}

	/**
	 * 問い合わせページを開く
	 * @param view
	 */
	public void onContactUsClicked(View view){
		// Marks that the user is leaving for an external page before AppState opens the contact
		// page.
		returningFromExternal = true;
		AppState.openContact(this);
	}

	@Override
	public final void onCreate(Bundle savedInsntanceState) {
		super.onCreate(savedInsntanceState);
		// Created before anything else so onStart can log through it.
		actionHandler = new AppActionHandler(((ApplicationStatus) getApplication()).analyticsWrapper);
		setContentView(R.layout.preference_activity2);
		final Intent afterNonDrmIntent = getIntent();
		// The boolean extra decides whether a non-DRM book hand-off is pending; when absent it
		// defaults to false and the whole block is skipped.
		boolean nonDRMBookAssignedeInkey = afterNonDrmIntent.getBooleanExtra(ClientStreamTracer$1.equals("",107), false);
		String nonDRMBookAssignedValue = afterNonDrmIntent.getStringExtra(ClientStreamTracer$1.equals("",-8));
		if (nonDRMBookAssignedeInkey) {
			// With credentials, the flag and value are forwarded to NonDrmBookListActivity under
			// separately decoded extra keys; without credentials, DialogHelper shows a dialog
			// instead.
			boolean isLoginHandlerArg = new BookActionHandler(getApplicationContext(), (byte)24).hasCredentials();
			if (isLoginHandlerArg) {
				final Intent intent = new Intent(getApplicationContext(), NonDrmBookListActivity.class);
				intent.putExtra(StringDecoder.decode(125, ""), nonDRMBookAssignedeInkey);
				intent.putExtra(StringDecoder.decode(-81, ""), nonDRMBookAssignedValue);
				startActivity(intent);
			} else {
				DialogHelper.showDialog(this, null, null);
			}
		}
		final DatabaseUpgradeHelper dbHelper = new DatabaseUpgradeHelper(getApplicationContext());
		// Runs on every onCreate, replacing the static handle held from any earlier instance.
		database = dbHelper.getReadableDatabase();
		// Loaded last, after setContentView, and read by onResume and onMultiWindowModeChanged.
		readerSettings = ((ApplicationStatus)getApplicationContext()).getSettingsStore();
	}

	/**
	 * 未完了ファイル削除の確認ダイアログ
	 */
	public void onDeleteIncompletedFilesButtonClicked(View view) {
		if (TaskManager.hasItems()) {
			ActivityCleaner.showBusyNotice(this, null);
			return;
		}
		// SyncStore with tag 4 builds a two-button dialog: the primary action is Cancel and the
		// secondary is OK. PreferenceClickListener3 tags in this class are 0 for logout, 1 for
		// this delete, 2 for the permission prompt in onResume and 3 for the permission prompt on
		// the notification tap.
		final SyncStore builder = new SyncStore(this, (byte) 4);
		builder.setTitleVisible(true);
		((TextView) builder.titleView).setText(R.string.delete_dialog_title);
		((TextView) builder.secondaryView).setText(R.string.delete_dialog_message);
		builder.setPrimaryVisible(true);
		builder.setPrimaryAction(R.string.common_cancel, new ClickDispatcher((byte) 0));
		builder.setSecondaryAction(R.string.common_ok, new PreferenceClickListener3(this, (byte) 1));
		Dialog dialog = builder.createDialog();
		// KeyDismissListener tags used here are 0 for logout, 1 for book list refresh and 2 for
		// this delete dialog.
		dialog.setOnKeyListener(new KeyDismissListener((byte) 2));
		dialog.show();
	}
	/**
	 * 表示サイズ設定画面を開く
	 * @param view
	 */
	public void onDisplaySizeButtonClicked(View view){
		final Intent intent = new Intent(getApplicationContext(), MyLibraryDisplaySizeActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		startActivity(intent);
	}
	/**
	 * ダウンロード状況一覧を開く
	 */
	public void onDownloadStatusListButtonClicled(final View view){
		final Intent intent = new Intent(getApplicationContext(), DownloadStatusActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		// setFlags overwrites the flag added on the line above; NO_ANIMATION survives only because
		// it is repeated in this set.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
		
		startActivity(intent);
	}
	/**
	 *フォントのダウンロード
	 * @param view
	 */
	public void onFontDownloadButtonClicked(View view) {
		if (TaskManager.hasItems()) {
			ActivityCleaner.showBusyNotice(this, null);
			return;
		}
		// MultiActionHandler with tag 26 shows the confirmation; FontDownloadListener tag 0 is
		// used for a first download and tag 1 for the re-download handler below.
		final MultiActionHandler actionHandler = new MultiActionHandler(this, (byte)26);
		actionHandler.showConfirmDialog(R.string.download_new_font_title, R.string.download_new_font_text, new FontDownloadListener((byte) 0));
	}
	
	public void onFontReDownloadButtonClicked(View view) {
		if (TaskManager.hasItems()) {
			ActivityCleaner.showBusyNotice(this, null);
			return;
		}
		final MultiActionHandler actionHandler = new MultiActionHandler(this, (byte) 26);
		actionHandler.showConfirmDialog(R.string.preference_activity_re_download_font, R.string.preference_activity_re_download_font_text, new FontDownloadListener((byte) 1));
	}
	/**
	 * ヘルプを開く
	 * @param view
	 */
	public void onHelpClicked(View view) {
		AppState.openHelp(this);
	}

	@Override
	public final void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
		super.onMultiWindowModeChanged(isInMultiWindowMode);
		// decoded value is not used
		ClientStreamTracer$1.equals("", 83);
		try {
			// Tablets take this throw, which the catch below swallows, so they never change
			// orientation here; the same catch also absorbs any IllegalStateException from
			// setRequestedOrientation.
			if (DeviceUtil.isTablet()) {
				throw new IllegalStateException();
			}
			// With keepScreenOn set, orientation is left to the system; otherwise the orientation
			// stored in the reader settings is requested.
			if (getReaderSettings().keepScreenOn) {
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
			} else {
				setRequestedOrientation(getReaderSettings().orientation);
			}
		} catch (IllegalStateException e) {
			//fail silently
		}
	}

	/**
	 * 非DRM書籍
	 * @param view
	 */
	public void onNonDrmBookListButtonClicked(View view) {
		final Intent intent = new Intent(getApplicationContext(), NonDrmBookListActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		// setFlags discards the NO_ANIMATION added just before, then sets it again;
		// REORDER_TO_FRONT brings an existing instance of the list forward instead of stacking a
		// new one.
		intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NO_ANIMATION);
		intent.putExtra(ClientStreamTracer$1.equals("",5), true);
		startActivity(intent);
	}

	@Override
	public final void onPause() {
		super.onPause();
		((ApplicationStatus) getApplication()).persistSettings();
		unregisterReceiver(storeReceiver);
		
	}

	public void onReadingSettingButtonClicked(View view) {
		Intent intent = new Intent(getApplicationContext(), ReadingSettingsActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		startActivity(intent);
	}

	public void onReceiveInfoMessageSettingsBWClick(View view) {
		returningFromExternal = true;
		String baseValue = UrlParamBuilder.baseValue;
		StringBuilder builder = new StringBuilder().append(getString(R.string.enquiry_url_anchor));
		// The feedback URL is the enquiry anchor string with a decoded suffix appended, opened via
		// AppState with the FEEDBACK constant.
		final String helpUrl = ViewHelpers.appendDecodedToString(156, "", builder);
		AppState.openUrl(this, helpUrl, AppConstants2.FEEDBACK);
	}

	public void onReceiveInfoMessageSettingsClick(View view) {
		final Switch infoSwitch = (Switch) findViewById(R.id.notification_switch);
		// isGooglePlayServicesAvailable returns a ConnectionResult code; 2 is
		// SERVICE_VERSION_UPDATE_REQUIRED, handled by Google's error dialog with request code 10
		// before any notification change is tried.
		int ret = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this, com.google.android.gms.common.GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE);
		
		if (ret == 2) {
			GoogleApiAvailability.getInstance().showErrorDialogFragment(this, ret, 10, null);
			return;
		}
		// If the switch currently shows on, the tap is taken as a request to turn notifications
		// off and must be confirmed; SyncSwitchListener (tag 3) receives the helper and switch to
		// act on OK.
		final boolean infoSwitchEnabled = infoSwitch.isChecked();
		final SubscriptionHelper rObj = new SubscriptionHelper(this);
		if (infoSwitchEnabled) {
			final SyncStore builder = new SyncStore(this, (byte) 4);
			builder.setTitleVisible(true);
			((TextView) builder.titleView).setText(R.string.notification_off_dialog_title);
			((TextView) builder.secondaryView).setText(R.string.notification_off_dialog_message);
			builder.setPrimaryVisible(true);
			builder.setPrimaryAction(R.string.common_cancel, new ClickDispatcher((byte) 0));
			builder.setSecondaryAction(R.string.common_ok, new SyncSwitchListener(this, rObj, infoSwitch, (byte) 3));
			builder.createDialog().show();
			return;
		}
		// Up to API 32 the system-level notification setting is checked; from API 33 notifications
		// require a runtime permission, which the else branch checks instead.
		if (Build.VERSION.SDK_INT <= 32) {
			final NotificationManager manager = (NotificationManager) getSystemService(StringDecoder.decode(3, ""));
			boolean notificationsEnabled = manager.areNotificationsEnabled();
			if (!notificationsEnabled) {
				final SyncStore builder = new SyncStore(this, (byte) 4);
				builder.setTitleVisible(true);
				((TextView) builder.titleView).setText(R.string.settings_disabled_notification_title);
				((TextView) builder.secondaryView).setText(R.string.settings_disabled_notification_description);
				// Only an OK button is shown, so the user just acknowledges that notifications are
				// disabled at system level.
				builder.setPrimaryVisible(false);
				builder.setSecondaryAction(R.string.common_ok, new ClickDispatcher((byte) 0));
				builder.createDialog().show();
				return;
			}
		} else {
			int permResolve = AndroidUtils.checkSelfPermission(this, ClientStreamTracer$1.equals("",6));
			if (permResolve != PackageManager.PERMISSION_GRANTED) {
				final SyncStore builder = new SyncStore(this, (byte) 4);
				builder.setTitleVisible(true);
				((TextView) builder.titleView).setText(R.string.settings_disabled_notification_title);
				((TextView) builder.secondaryView).setText(R.string.settings_disabled_notification_description);
				// Here OK routes to PreferenceClickListener3 (tag 3), while Cancel just dismisses.
				builder.setPrimaryVisible(true);
				builder.setPrimaryAction(R.string.common_cancel, new ClickDispatcher((byte) 0));
				builder.setSecondaryAction(R.string.common_ok, new PreferenceClickListener3(this, (byte) 3));
				builder.createDialog().show();
				return;
			}
		}
		PushNotificationDownloadService.isWifiDownloadAllowed(this);
		// A progress dialog is shown before the subscription starts; BookTaskHandler receives the
		// helper and switch to finish the change once the start completes.
		rObj.showProgressDialog();
		rObj.start(true, new BookTaskHandler(this, rObj, infoSwitch, true, (byte) 0));
	}


	public void onRecoverSubscPaymentClicked(View view) {
		final AlertDialog.Builder dialog = new AlertDialog.Builder(this);
		dialog.setMessage(R.string.pref_view_btn_recover_payment_msg);
		dialog.setPositiveButton(R.string.common_ok, new PositiveClickListener(this, (byte) 2));
		// A null listener lets Cancel simply dismiss the dialog.
		dialog.setNegativeButton(R.string.common_cancel, null);
		dialog.show();
	}

	
	public void onResendSubscReceiptClicked(View view){
		// ActivityHelper with tag 6 shows the early-exit messages; the EpubLoader carries the
		// activity, that helper and an empty parameter map into the request.
		final ActivityHelper dialog = new ActivityHelper(this, (byte) 6);
		final EpubLoader helper = new EpubLoader();
		helper.activity = this;
		helper.helper = dialog;
		helper.params = new LinkedHashMap<>();
		// Two guards stop before any connection work: no network shows the no-connection message,
		// and ParcelWriter.isAvailable returning false shows the no-payment message.
		final boolean isNetwork = CommonUtils.isNetworkConnected(this);
		if (!isNetwork) {
			dialog.showMessage(getString(R.string.common_no_connection));
			return;
		}
		final boolean resendEligible = ParcelWriter.isAvailable(this);
		if (!resendEligible) {
			dialog.showMessage(getString(R.string.pref_no_payment));
			return;
		}
		final int sdkVersion = FeatureFlags.getCode(this);
		// When the loader holds no connection, a ClientListener builds one with a MultiTypeHandler
		// as primary and the loader as fallback, and stores it back on the loader so it is reused.
		ConnectionManager connectionManager = (ConnectionManager) helper.connection;
		if (connectionManager == null) {
			final ClientListener rf = new ClientListener(this);
			rf.initialized = true;
			rf.primaryHelper = new MultiTypeHandler((byte) 17);
			rf.fallbackHelper = helper;
			connectionManager = rf.build();
			helper.connection = connectionManager;
		}
		// The request carries the code from FeatureFlags.getCode together with the loader.
		connectionManager.send(new DialogBuilder(sdkVersion, helper));
	}
	
	@Override
	public final void onResume() {
		super.onResume();
		// Registered on every resume to pair with the unregister in onPause.
		final IntentFilter intentFilter = new IntentFilter(StoreCommandReceiver.ACTION_COMMAND);
		AndroidUtils.registerReceiver(this, storeReceiver, intentFilter, 4);
		// Zero resources for both enter and exit remove the transition animation when this screen
		// resumes.
		overridePendingTransition(0, 0);
		// Credentials decide the layout: without them the logged-out visibility is applied; with
		// them the rows below are set individually.
		boolean hasCreds = new BookActionHandler(getApplicationContext(), (byte) 24).hasCredentials();
		if (!hasCreds) {
			setInitialVisibility();
		} else {
			findViewById(R.id.bs_rl_account_info).setVisibility(View.VISIBLE);
			findViewById(R.id.coin_belt_linear).setVisibility(View.GONE);
			getApplicationContext();
			char[] charTable = AppDataResetter.charTable;
			findViewById(R.id.application_preference_view_logout_block).setVisibility(View.VISIBLE);
			findViewById(R.id.bs_rl_section_title_1).setVisibility(View.VISIBLE);
			findViewById(R.id.bs_ll_login_status).setVisibility(View.VISIBLE);
			findViewById(R.id.bs_ll_unpurchased_book_visibility).setVisibility(View.VISIBLE);
			findViewById(R.id.bs_section_2_t).setVisibility(View.VISIBLE);
			findViewById(R.id.coin_belt_auth_irregularity).setVisibility(View.VISIBLE);
			
			// Phones hide both the coin belt section and the notification row; on other devices
			// FeatureFlags.isFlagSet chooses which one of the two is shown.
			final boolean isPhone = DeviceUtil.isPhone();
			if (isPhone) {
				findViewById(R.id.bs_section_2_coin_belt).setVisibility(View.GONE);
				findViewById(R.id.bs_ll_connect_auth_irregularity_notification).setVisibility(View.GONE);
			} else {
				final boolean hasSubscription = FeatureFlags.isFlagSet();
				if (hasSubscription) {
					findViewById(R.id.bs_section_2_coin_belt).setVisibility(View.VISIBLE);
					findViewById(R.id.bs_ll_connect_auth_irregularity_notification).setVisibility(View.GONE);
				} else {
					findViewById(R.id.bs_section_2_coin_belt).setVisibility(View.GONE);
					findViewById(R.id.bs_ll_connect_auth_irregularity_notification).setVisibility(View.VISIBLE);
				}
			}
			
			findViewById(R.id.bs_ll_safe_search).setVisibility(View.VISIBLE);
			final boolean isTablet = DeviceUtil.isTablet();
			if (isTablet) {
				findViewById(R.id.bs_ll_book_pack).setVisibility(View.GONE);
			} else {
				findViewById(R.id.bs_ll_book_pack).setVisibility(View.VISIBLE);
			}
			findViewById(R.id.bs_ll_sync).setVisibility(View.VISIBLE);
			updateSyncVisibility();
			findViewById(R.id.bs_ll_sync_bookshelf).setVisibility(View.VISIBLE);
			findViewById(R.id.bs_ll_incompleted_files_delete).setVisibility(View.VISIBLE);
			findViewById(R.id.bs_ll_archive_sdcard).setVisibility(View.VISIBLE);
			findViewById(R.id.taketoverbook_layout).setVisibility(View.VISIBLE);
			findViewById(R.id.bs_ll_booklist_update).setVisibility(View.VISIBLE);
			findViewById(R.id.bs_ll_member_menu).setVisibility(View.VISIBLE);
			// When the flag is unset, the section title just made visible is hidden again along
			// with the auto-assign and unpurchased rows, and the adjacent rows get 16 dp
			// horizontal and 13 dp vertical padding to fill the space.
			if (!FeatureFlags.isFlagSet()) {
				findViewById(R.id.bs_rl_section_title_1).setVisibility(View.GONE);
				findViewById(R.id.bs_ll_switch3).setVisibility(View.GONE);
				findViewById(R.id.bs_ll_adjusted_row_1).setPadding(dpToPx(16), dpToPx(13), dpToPx(16), dpToPx(13));
				findViewById(R.id.unpurchased_book_visible_row).setVisibility(View.GONE);
				findViewById(R.id.bs_ll_adjusted_row_2).setPadding(dpToPx(16), dpToPx(13), dpToPx(16), dpToPx(13));
			}
			if (!FeatureFlags.isFlagSet()) {
				final Switch notificationSwitch = (Switch) findViewById(R.id.notification_switch);
				// Removing the listener first keeps the setChecked calls below from triggering any
				// handler as though the user had flipped the switch.
				notificationSwitch.setOnCheckedChangeListener(null);
				if (Build.VERSION.SDK_INT <= 32) {
					notificationSwitch.setChecked(PrefKeys.isNotificationEnabled(getApplicationContext()));
				} else {
					final int permissionState = AndroidUtils.checkSelfPermission(this, StringDecoder.decode(141, ""));
					
					// Permission is missing but the stored preference still says enabled, so a
					// dialog asks the user to restore the permission; OK routes to
					// PreferenceClickListener3 (tag 2).
					if (permissionState != PackageManager.PERMISSION_GRANTED) {
						notificationSwitch.setChecked(PrefKeys.isNotificationEnabled(getApplicationContext()));
						boolean isNotifEnabled = PrefKeys.isNotificationEnabled(getApplicationContext());
						if (isNotifEnabled) {
							final SubscriptionHelper dialog = new SubscriptionHelper(this);
							final SyncStore dialogBuilder = new SyncStore(this, (byte) 4);
							dialogBuilder.setTitleVisible(true);
							((TextView) dialogBuilder.titleView).setText(R.string.settings_disabled_notification_title);
							((TextView) dialogBuilder.secondaryView).setText(R.string.settings_disabled_notification_description);
							dialogBuilder.setPrimaryVisible(true);
							dialogBuilder.setSecondaryAction(R.string.common_ok, new PreferenceClickListener3(this, (byte) 2));
							boolean isPro = FeatureFlags.isFlagSet();
							if (!isPro) {
								dialogBuilder.setPrimaryAction(R.string.common_cancel, new SyncSwitchListener(this, dialog, notificationSwitch, (byte) 2));
							} else {
								dialogBuilder.setPrimaryAction(R.string.common_cancel, new SyncSwitchListener(this, dialog, notificationSwitch, (byte) 1));
							}
							dialogBuilder.createDialog().show();
						}
					} else {
						// pendingSync is consumed here: when set, the switch and preference are
						// turned on and the subscription is started with a BookActionHandler (tag
						// 3) callback.
						boolean getSwitchCheck = this.pendingSync;
						if (!getSwitchCheck) {
							notificationSwitch.setChecked(PrefKeys.isNotificationEnabled(getApplicationContext()));
						} else {
							this.pendingSync = false;
							notificationSwitch.setChecked(true);
							PrefKeys.setNotificationEnabled(getApplicationContext(), true);
							new SubscriptionHelper(this).start(true, new BookActionHandler(this, notificationSwitch, (byte) 3));
						}
					}
				}
				notificationSwitch.setOnTouchListener(null);
			}
		}
		// Runs on both credential paths, so the sync rows always reflect current storage state
		// after resume.
		updateSyncVisibility();
		boolean isTablet = DeviceUtil.isTablet();
		if (!isTablet) {
			final Switch orientationSwitch = (Switch) findViewById(R.id.app_orientation_switch);
			// Detach, set, reattach: the stored value is shown without firing
			// CheckedChangeHandler2, which then handles only real user changes.
			orientationSwitch.setOnCheckedChangeListener(null);
			orientationSwitch.setChecked(this.readerSettings.keepScreenOn);
			orientationSwitch.setOnCheckedChangeListener(new CheckedChangeHandler2(this, (byte)0));
		}
		final Switch autoLockSwitch = (Switch) findViewById(R.id.autolockScreenSwitch);
		autoLockSwitch.setOnCheckedChangeListener(null);
		// Same pattern for auto-lock: PreferenceToggleListener tag 1 is attached only after the
		// stored value is applied.
		autoLockSwitch.setChecked(PrefKeys.isAutoLockEnabled(this));
		autoLockSwitch.setOnCheckedChangeListener(new PreferenceToggleListener(this, (byte) 1));
		
		final Switch unpurchasedBookVisibleSwitch = (Switch) findViewById(R.id.unpurchased_book_visible_switch);
		unpurchasedBookVisibleSwitch.setOnCheckedChangeListener(null);
		unpurchasedBookVisibleSwitch.setChecked(PrefKeys.isUnpurchasedVisible(getApplicationContext()));
		unpurchasedBookVisibleSwitch.setOnCheckedChangeListener(new PreferenceToggleListener(this, (byte) 0));
		
		final TextView autoLockTextView = (TextView) findViewById(R.id.autolockScreenStatus);
		// The status text has two wordings, chosen by PrefKeys.isLocked rather than by the
		// auto-lock switch value.
		boolean autoLockBoolean = PrefKeys.isLocked(this);
		
		if (!autoLockBoolean) {
			autoLockTextView.setText(R.string.autolockScreenInProduct);
		} else {
			autoLockTextView.setText(R.string.autolockScreenInProductLocked);
		}
		final Switch automaticAssignSwitch = (Switch) findViewById(R.id.bs_switch3);
		automaticAssignSwitch.setOnCheckedChangeListener(null);
		automaticAssignSwitch.setChecked(PrefKeys.isAutoAssign(getApplicationContext()));
		// Only the checked-change listener is cleared; this switch reacts through
		// ClickActionListener2, which is why the row handler calls callOnClick.
		automaticAssignSwitch.setOnClickListener(new ClickActionListener2(this, automaticAssignSwitch, (byte) 0));
		
		final TextView themeStatusTextView = (TextView) findViewById(R.id.bs_theme_status);
		String theme = PrefKeys.getStoredTheme(this);
		// Only the FIRST and SECOND layout keys change the label; any other stored theme leaves
		// whatever text the view already holds.
		boolean isThemeFirstBoolean = theme.equals(LayoutKey.FIRST.toString());
		if (isThemeFirstBoolean) {
			themeStatusTextView.setText(R.string.menu_layout_1);
		} else if (theme.equals(LayoutKey.SECOND.toString())) {
			themeStatusTextView.setText(R.string.menu_layout_2);
		}
		
		
		final TextView downloadStatusTextView = (TextView) findViewById(R.id.bs_theme_imagedownoad_status);
		int downloadState = PrefKeys.getDownloadState(this);
		// States 0, 1 and 2 map to no download, downloading and finished; any other value leaves
		// the text unchanged.
		if (downloadState == 0) {
			downloadStatusTextView.setText(R.string.no_download);
		} else if (downloadState == 1) {
			downloadStatusTextView.setText(R.string.now_downloading);
		} else if (downloadState == 2) {
			downloadStatusTextView.setText(R.string.download_finished);
		}
		((FooterView) findViewById(R.id.arrow_layout)).setEnabledForPreferenceButton(false);
	}

	/**
	 * 権利表記画面を開く
	 */
	public void onRightsClicked(View view) {
		final Intent intent = new Intent(getApplicationContext(), RightsActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		startActivity(intent);
	}
	
	/**
	 * セーフサーチ設定画面を開く
	 * @param view
	 */
	public void onSafeSearchSettingButtonClicked(View view) {
		final Intent intent = new Intent(getApplicationContext(), SafeSearchSettingActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		startActivity(intent);
	}

	public void onShowLoginPreferenceClicked(View view){
		// The event is tracked first, then any running LoginActivity is finished before
		// AppDataResetter opens the login screen, so only one login screen remains.
		DialogUtil.trackEvent(this, getText(R.string.dialog_title_info), getClass().getName(), getText(R.string.information_process));
		((ApplicationStatus) getApplication()).finishActivity(LoginActivity.class);
		AppDataResetter.openLoginScreen(this);
	}

	public void onShowLogoutClicked(View view){
		// The event is logged before the confirmation dialog; the actual logout runs only on OK
		// through PreferenceClickListener3 (tag 0).
		DialogUtil.trackEvent(this, getText(R.string.dialog_title_info), getClass().getName(), getText(R.string.logout_process));
		final SyncStore builder = new SyncStore(this, (byte) 4);
		builder.setTitleVisible(true);
		((TextView) builder.titleView).setText(R.string.logout_dialog_title);
		((TextView) builder.secondaryView).setText(R.string.logout_dialog_description);
		builder.setPrimaryVisible(true);
		builder.setPrimaryAction(R.string.common_cancel, new ClickDispatcher((byte) 0));
		builder.setSecondaryAction(R.string.common_ok, new PreferenceClickListener3(this, (byte) 0));
		Dialog dialog = builder.createDialog();
		dialog.setOnKeyListener(new KeyDismissListener((byte) 0));
		dialog.show();
	}

	public void onShowMyPageButtonClicked(final View view){
		returningFromExternal = true;
		AppState.openMyPage(view.getContext());
	}
	
	@Override
	public final void onStart() {
		super.onStart();
		// Runs on every start, after onCreate has created actionHandler.
		actionHandler.logThreeParamEvent(ClientStreamTracer$1.equals("",-66), ClientStreamTracer$1.equals("",-53), "");
	}
	
	/**
	 * 書籍データ引き継ぎの確認ダイアログ
	 */
	public void onTakeoverBookDataButtonClicked(View view) {
		if (TaskManager.hasItems()) {
			ActivityCleaner.showBusyNotice(this, null);
			return;
		}
		// The takeover needs the network, so without a connection only a message dialog in the
		// orange standard style is shown.
		final boolean isNetwork = CommonUtils.isNetworkConnected(this);
		if (isNetwork) {
			final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(ApplicationPreferenceActivity.this);
			dialogBuilder.setMessage(R.string.takeover_dialog_message);
			dialogBuilder.setPositiveButton(R.string.common_ok, new PositiveClickListener(this, (byte) 0));
			dialogBuilder.show();
		} else {
			new AlertDialog.Builder(this, R.style.Holo_StandardDialog_Taborange).setMessage(R.string.common_no_connection_message).setPositiveButton(R.string.common_ok, null).show();
		}
	}

	public void onUnReadingFinishIconVisibleButtonClicked(final View view) {
		final Intent intent = new Intent(getApplicationContext(), UnReadingFinishIconVisibleActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		startActivity(intent);
	}
	
	@Override
	public final ActionBarConfig createStoreHelper() {
		// Returning null tells the base class that this screen supplies no action bar
		// configuration.
		return null;
	}
	
	/**
	 * Empty override of a base-class hook; nothing extra runs after creation.
	 */
	@Override
	public final void onPostCreate() {}
	
}
