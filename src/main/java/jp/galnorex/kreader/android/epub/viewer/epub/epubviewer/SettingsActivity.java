/*
 * Runs the reader's settings screen as a dialog-sized window. onCreate reads launch extras into
 * fields, then shows, hides or greys out rows according to those flags, and refreshCheckboxes
 * loads current values from the ReaderSettings2 store into labels and checkboxes. A row click does
 * one of three things: it toggles a checkbox, whose SettingsSwitchListener handles the change; it
 * opens a single-choice list dialog; or it hides the content and starts a sub-screen activity. The
 * launchingSubScreen and pendingRestore flags let onPause skip its pause/close step when a
 * sub-screen is opening and let onResume undo that step otherwise. A screen-bar result is passed
 * back to the caller through a result intent created on first use.
 */
package jp.galnorex.kreader.android.epub.viewer.epub.epubviewer;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.InputType;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import io.grpc.ClientStreamTracer$1;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.widget.HeaderView;

import unnamed.ActionBarConfig;
import unnamed.ActionClickListener5;
import unnamed.BaseReaderActivity;
import unnamed.BitUtils;
import unnamed.CancelListener;
import unnamed.ClickActionListener3;
import unnamed.DeviceUtil;
import unnamed.DialogButtonListener2;
import unnamed.DialogUtil;
import unnamed.DialogDismissListener;
import unnamed.FeatureFlags;
import unnamed.ItemClickDispatcher;
import unnamed.ItemClickHandler;
import unnamed.KanaTextUtils;
import unnamed.KeyDismissListener;
import unnamed.Orientation;
import unnamed.ReaderSettings2;
import unnamed.StringDecoder;
import unnamed.TapRangeController;
import unnamed.TaggedRunnable;
import unnamed.TextFormatter;
import unnamed.TextScaleConfirmListener;
import unnamed.SettingsSwitchListener;
import unnamed.Alignment3;
import unnamed.ViewerUtils;

import util001.framework.init.BA;

/**
 * Three base-class hooks are overridden as no-ops, and createStoreHelper returns null, so this
 * screen has no helper of that kind.
 */
public class SettingsActivity extends BaseReaderActivity {
	/**
	 * Static, so the values outlive this instance; onCreate writes them from extras, and onResume
	 * shows subtitleText in the sub-header, falling back to titleText when the subtitle is null or
	 * empty.
	 */
	public static String titleText, subtitleText;
	/**
	 * Filled from an int extra with default 0, so a launch without it shows 0; onResume appends it
	 * to a decoded prefix as the page text.
	 */
	public static Integer startPage;
	/**
	 * Stays null until putResultFlag first runs; that call creates it and registers it as the
	 * RESULT_OK result.
	 */
	public Intent resultIntent;

	/**
	 * Set only by an onPause that is neither finishing nor leaving for a sub-screen; the next
	 * onResume calls DialogUtil.restore once and clears it.
	 */
	public boolean pendingRestore = false;

	/**
	 * Each handler that starts a sub-screen sets this before startActivity, so the onPause that
	 * follows takes its early return. onResume clears it.
	 */
	public boolean launchingSubScreen = false;
	/**
	 * Hidden while a sub-screen is open and made visible again, with a white background, in
	 * onResume.
	 */
	public LinearLayout contentLayout;

	/**
	 * Index 0 is shown when layoutDirection is not Orientation.VERTICAL and index 1 when it is;
	 * refreshCheckboxes and the scroll-direction dialog both depend on this order.
	 */
	public static final int[] scrollDirectionLabels = new int[] {
		2131887690,
		2131887692
	};
	/**
	 * Used when fromReader is false. Indices 0, 1 and 2 stand for the LEFT, RIGHT and PARALLEL
	 * page modes, matching the checked index in onClickAnimationRow.
	 */
	public static final int[] horizontalDirectionLabels = new int[] {
		2131887683,
		2131887686,
		2131887682
	};
	/**
	 * Same as horizontalDirectionLabels except for the third entry, which also stands for VERTICAL
	 * when the direction argument is true.
	 */
	public static final int[] verticalDirectionLabels = new int[] {
		2131887683,
		2131887686,
		2131887685
	};
	/**
	 * Chooses the label set by fromReader alone, not by verticalWriting; fromReader true gives
	 * verticalDirectionLabels.
	 */
	public final int[] getDirectionLabelIds() {
		return this.fromReader ? verticalDirectionLabels : horizontalDirectionLabels;
	}
	
	/**
	 * Becomes true only when the extra checked in onCreate is present. It is then forwarded as a
	 * boolean extra to each sub-screen, and onTapRange adds one more extra to its intent.
	 */
	public boolean extraEnabled = false;

	/**
	 * Read from a launch extra. It decides which rows are visible, which label set
	 * getDirectionLabelIds returns, and the first argument to resolvePageMode in several places.
	 */
	public boolean fromReader = false;
	/**
	 * When true, refreshCheckboxes ends by forcing fixed text into the page-direction and font
	 * values and disabling those rows and the gutter row.
	 */
	public boolean readOnly = false;
	/**
	 * Passed to every resolvePageMode call; when true, onCreate hides the text-scale row and swaps
	 * the animation and tap-range areas for the direction and tap-setting areas.
	 */
	public boolean verticalWriting;

	/**
	 * Taken from the application in onCreate before any row update runs; every update method and
	 * refreshCheckboxes read it, so none of them may run before onCreate.
	 */
	public ReaderSettings2 settings = null;
	
	/**
	 * Created with the activity, on the thread that constructs it; onPause uses it to post a
	 * delayed TaggedRunnable.
	 */
	public final Handler handler = new Handler();

	public SettingsActivity() {
	}

	/**
	 * Empty on purpose: this screen needs nothing from the base class's post-create or after-setup
	 * hooks.
	 */
	@Override
	public final void onPostCreate() {
	}

	@Override
	public final void onAfterSetup() {
	}

	/**
	 * Returns null, so no ActionBarConfig is created for this screen.
	 */
	@Override
	public final ActionBarConfig createStoreHelper() {
		return null;
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		// Must run before setContentView and every findViewById below.
		super.onCreate(savedInstanceState);
		setContentView(2131493252);
		contentLayout = (LinearLayout) findViewById(R.id.settings_main_content);

		// Must be assigned before refreshCheckboxes and the update*Row calls at the end of
		// onCreate, because they read it.
		this.settings = ((ApplicationStatus)this.getApplication()).getSettingsStore();

		// the intent extra keys are decoded at runtime
		int key = ClientStreamTracer$1.equals();
		String prefix = (key << 1) % key != 0 ? ClientStreamTracer$1.equals("", 22) : "";
		// A launch without the extra leaves fromReader false, as happens for readOnly and
		// verticalWriting below.
		this.fromReader = getIntent().getBooleanExtra(ClientStreamTracer$1.equals(prefix, 75), false);

		key = ClientStreamTracer$1.equals();
		prefix = key * 5 % key != 0 ? ClientStreamTracer$1.equals("", 68) : "";
		this.readOnly = getIntent().getBooleanExtra(ClientStreamTracer$1.equals(prefix, -49), false);

		key = ClientStreamTracer$1.equals();
		prefix = key * 3 % key != 0 ? ClientStreamTracer$1.equals("", 42) : "";
		this.verticalWriting = getIntent().getBooleanExtra(ClientStreamTracer$1.equals(prefix, 112), false);

		key = ClientStreamTracer$1.equals();
		prefix = key * 3 % key != 0 ? ClientStreamTracer$1.equals("", 56) : "";
		// Both texts are read as Serializable and cast to String; a missing extra leaves the
		// static field null, which onResume's empty check covers.
		titleText = (String) getIntent().getSerializableExtra(ClientStreamTracer$1.equals(prefix, 4));

		key = ClientStreamTracer$1.equals();
		prefix = (key << 1) % key != 0 ? ClientStreamTracer$1.equals("", 11) : "";
		subtitleText = (String) getIntent().getSerializableExtra(ClientStreamTracer$1.equals(prefix, 4));

		key = ClientStreamTracer$1.equals();
		prefix = key * 5 % key != 0 ? StringDecoder.decode(60, "") : "";
		// Defaults to 0 when the extra is absent.
		startPage = getIntent().getIntExtra(ClientStreamTracer$1.equals(prefix, -11), 0);

		// Sizes the window from the current configuration; onConfigurationChanged repeats this
		// with the new one.
		resizeWindow(null);

		((HeaderView) findViewById(R.id.header_layout)).setTitle(2131887505);
		((HeaderView) findViewById(R.id.header_layout)).findViewById(R.id.left_bar_animation).setVisibility(View.INVISIBLE);
		// Default visibility for every launch. The verticalWriting, fromReader and extra blocks
		// below overwrite it in that order, so the later block wins. For example, with both
		// verticalWriting and fromReader true, direction_setting_area ends up GONE.
		findViewById(R.id.direction_setting_area).setVisibility(View.GONE);
		findViewById(R.id.animation_duration).setVisibility(View.GONE);
		findViewById(R.id.animation_setting_area).setVisibility(View.VISIBLE);
		findViewById(R.id.tap_setting_area).setVisibility(View.GONE);
		findViewById(R.id.tap_setting_separator).setVisibility(View.GONE);
		findViewById(R.id.tap_range).setVisibility(View.VISIBLE);
		findViewById(R.id.separator_tap_range).setVisibility(View.VISIBLE);
		findViewById(R.id.scrollDirection).setVisibility(View.VISIBLE);

		// The screen-bar row appears only on non-tablets; refreshCheckboxes likewise wires the
		// screen-orientation checkbox only when isTablet is false.
		if (!DeviceUtil.isTablet()) {
			findViewById(R.id.screen_bar_layout).setVisibility(View.VISIBLE);
		} else {
			findViewById(R.id.screen_bar_layout).setVisibility(View.GONE);
		}

		// In vertical writing, the animation-duration, tap-range, scroll-direction and margin rows
		// are greyed with the colour this class always pairs with enable=false.
		if (this.verticalWriting) {
			findViewById(R.id.text_scale_change_row).setVisibility(View.GONE);
			findViewById(R.id.direction_setting_area).setVisibility(View.VISIBLE);
			findViewById(R.id.animation_duration).setVisibility(View.GONE);
			findViewById(R.id.animation_setting_area).setVisibility(View.GONE);
			findViewById(R.id.tap_setting_area).setVisibility(View.VISIBLE);
			findViewById(R.id.tap_setting_separator).setVisibility(View.VISIBLE);
			findViewById(R.id.tap_range).setVisibility(View.GONE);
			findViewById(R.id.separator_tap_range).setVisibility(View.GONE);
			TextFormatter.setTextColorAndEnable(this, 2131099896, (TextView) findViewById(R.id.animation_duration_label), R.id.animation_duration_value, false);
			TextFormatter.setTextColorAndEnable(this, 2131099896, (TextView) findViewById(R.id.tap_range_info), R.id.settings_tap_range_value, false);
			TextFormatter.setTextColorAndEnable(this, 2131099896, (TextView) findViewById(R.id.scroll_direction_label), R.id.settings_scrollDirection_value, false);
			TextFormatter.setTextColorAndEnable(this, 2131099896, (TextView) findViewById(R.id.margin_label), R.id.margin_value, false);
		}

		// From the reader, the animation-duration row replaces the animation and direction areas,
		// and the cache and volume-caption rows are removed.
		if (this.fromReader) {
			findViewById(R.id.direction_setting_area).setVisibility(View.GONE);
			findViewById(R.id.animation_duration).setVisibility(View.VISIBLE);
			findViewById(R.id.animation_setting_area).setVisibility(View.GONE);
			findViewById(R.id.cache_row).setVisibility(View.GONE);
			findViewById(R.id.volume_caption_row).setVisibility(View.GONE);
		}

		// The font and indicator rows are enabled only from the reader, and the selection row only
		// when FeatureFlags is on; the extra block below may disable all three again.
		updateFontRow(this.fromReader);
		updateSelectionRow(FeatureFlags.isEnabled());
		updateIndicatorRow(this.fromReader);

		int seed = StringDecoder.seed();
		prefix = seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 102) : "";
		// When this extra is true, most rows are disabled whatever the other flags say, and
		// extraEnabled is set so each sub-screen receives the same flag.
		if (getIntent().getBooleanExtra(StringDecoder.decode(226, prefix), false)) {
			findViewById(R.id.tap_setting_area).setVisibility(View.VISIBLE);
			findViewById(R.id.tap_setting_separator).setVisibility(View.VISIBLE);
			findViewById(R.id.tap_range).setVisibility(View.GONE);
			findViewById(R.id.separator_tap_range).setVisibility(View.GONE);

			updateFontRow(false);
			updateSelectionRow(false);
			updateIndicatorRow(false);
			TextFormatter.setTextColorAndEnable(this, 2131099896, (TextView) findViewById(R.id.gutter_label), R.id.gutter_label_disp, false);
			findViewById(R.id.gutter_is_drawn_check).setEnabled(false);
			((TextView) findViewById(R.id.text_align_page_direction_label)).setTextColor(this.getResources().getColor(2131099896));
			TextFormatter.setTextColorAndEnable(this, 2131099896, (TextView) findViewById(R.id.settings_text_align_page_direction_value), R.id.text_align_page_direction_field, false);
			TextFormatter.setTextColorAndEnable(this, 2131099896, (TextView) findViewById(R.id.on_longtap_start_search_label), R.id.on_longtap_start_search_field, false);
			findViewById(R.id.on_longtap_start_search_check).setEnabled(false);
			TextFormatter.setTextColorAndEnable(this, 2131099896, (TextView) findViewById(R.id.cache_label), R.id.cache_value, false);
			((TextView) findViewById(R.id.animation_label)).setTextColor(this.getResources().getColor(2131099896));
			TextFormatter.setTextColorAndEnable(this, 2131099896, (TextView) findViewById(R.id.settings_animetion_value), R.id.animation_value_field, false);
			((TextView) findViewById(R.id.page_direction_label)).setTextColor(this.getResources().getColor(2131099896));
			TextFormatter.setTextColorAndEnable(this, 2131099896, (TextView) findViewById(R.id.settings_page_direction_value), R.id.page_direction_value_field, false);

			this.extraEnabled = true;
		}
		
		// Runs after every block that may have shown the tap-setting separator, so it always ends
		// hidden.
		findViewById(R.id.tap_setting_separator).setVisibility(View.GONE);

		if (FeatureFlags.isEnabled()) {
			findViewById(R.id.linear_tab_layout).setVisibility(View.VISIBLE);
		} else {
			findViewById(R.id.linear_tab_layout).setVisibility(View.GONE);
		}
		// Runs last, so the values it loads go into rows whose visibility and enabled state are
		// already settled.
		refreshCheckboxes();
	}

	/**
	 * Fills each row's value from settings. For every checkbox, the listener is removed before
	 * setChecked and reattached after, so loading a value does not fire SettingsSwitchListener.
	 * Each listener's byte code, 0 to 9, selects the setting it handles.
	 */
	public final void refreshCheckboxes() {
		// The first argument goes to resolvePageMode: the first two labels are resolved with
		// false, and the page-direction label with true.
		updateDirectionLabel(false, (TextView)findViewById(R.id.settings_text_align_page_direction_value));
		updateDirectionLabel(false, (TextView)findViewById(R.id.settings_animetion_value));
		updateDirectionLabel(true, (TextView)findViewById(R.id.settings_page_direction_value));

		{
			CheckBox checkBox = (CheckBox) findViewById(R.id.gutter_is_drawn_check);
			checkBox.setOnCheckedChangeListener(null);
			checkBox.setChecked(this.settings.showProgress);
			checkBox.setOnCheckedChangeListener(new SettingsSwitchListener(this, (byte) 1));
			// The gutter row is adjusted only from the reader; it is enabled unless the resolved
			// page mode is VERTICAL.
			if (this.fromReader) {
				if (this.settings.resolvePageMode(this.fromReader, this.verticalWriting) != Alignment3.VERTICAL) {
					updateGutterRow(true);
				} else {
					updateGutterRow(false);
				}
			}
		}
	
		{
			TextView valueText = (TextView) findViewById(R.id.font_value);
			// Shows scroll-direction label 1 for a vertical layout and 0 otherwise; outside the
			// reader it is then forced back to label 0.
			if (this.settings.layoutDirection == Orientation.VERTICAL) {
				valueText.setText(this.getApplicationContext().getString(scrollDirectionLabels[1]));
			} else {
				valueText.setText(this.getApplicationContext().getString(scrollDirectionLabels[0]));
			}
	
			if (!this.fromReader) {
				valueText.setText(this.getApplicationContext().getString(scrollDirectionLabels[0]));
			}
		}

		{
			CheckBox checkBox = (CheckBox) findViewById(R.id.brightness_activation_check);
			checkBox.setOnCheckedChangeListener(null);
			checkBox.setChecked(this.settings.autoHyphenate);
			// The sense is inverted: the brightness row is enabled when autoHyphenate is false and
			// greyed out when it is true.
			if (!this.settings.autoHyphenate) {
				TextFormatter.setTextColorAndEnable(this, 2131100820, (TextView) findViewById(R.id.brightness_activation_label), R.id.brightness_activation_value, true);
			} else {
				TextFormatter.setTextColorAndEnable(this, 2131099896, (TextView) findViewById(R.id.brightness_activation_label), R.id.brightness_activation_value, false);
			}
			checkBox.setOnCheckedChangeListener(new SettingsSwitchListener(this, (byte) 8));
		}
		
		{
			CheckBox checkBox = (CheckBox) findViewById(R.id.move_page_valume_button_check);
			checkBox.setOnCheckedChangeListener(null);
			checkBox.setChecked(this.settings.boldText);
			checkBox.setOnCheckedChangeListener(new SettingsSwitchListener(this, (byte) 0));
		}

		{
			CheckBox checkBox = (CheckBox) findViewById(R.id.volume_caption_check);
			checkBox.setOnCheckedChangeListener(null);
			// resolveVolumeKeys is called with fromReader for both the checked state and the row's
			// enabled state, so the two agree.
			checkBox.setChecked(settings.resolveVolumeKeys(this.fromReader));
			if (!settings.resolveVolumeKeys(this.fromReader)) {
				TextFormatter.setTextColorAndEnable(this, 2131099896, (TextView) findViewById(R.id.volume_caption_field), R.id.caption_sound_value, false);
			} else {
				TextFormatter.setTextColorAndEnable(this, 2131100820, (TextView) findViewById(R.id.volume_caption_field), R.id.caption_sound_value, true);
			}
			checkBox.setOnCheckedChangeListener(new SettingsSwitchListener(this, (byte) 3));
		}

		{
			CheckBox checkBox = (CheckBox) findViewById(R.id.text_scale_change_check);
			checkBox.setOnCheckedChangeListener(null);
			checkBox.setChecked(this.settings.showHeader);
			checkBox.setOnCheckedChangeListener(new SettingsSwitchListener(this, (byte) 7));
		}
		
		{
			CheckBox checkBox = (CheckBox) findViewById(R.id.text_align_setting);
			checkBox.setOnCheckedChangeListener(null);
			checkBox.setChecked(this.settings.hyphenation);
			checkBox.setOnCheckedChangeListener(new SettingsSwitchListener(this, (byte) 4));
		}
		
		{
			// On tablets the screen-bar layout is hidden, so this checkbox keeps no value and no
			// listener there.
			final boolean isTablet = DeviceUtil.isTablet();
			if ( !isTablet ) {
				CheckBox checkBox = (CheckBox) findViewById(R.id.screen_orientation_check);
				checkBox.setOnCheckedChangeListener(null);
				// Reads keepScreenOn through the application context's getSettingsStore rather
				// than through the settings field.
				checkBox.setChecked(((ApplicationStatus) this.getApplicationContext()).getSettingsStore().keepScreenOn);
				checkBox.setOnCheckedChangeListener(new SettingsSwitchListener(this, (byte) 2));
			}
		}
		
		{
			CheckBox checkBox = (CheckBox) findViewById(R.id.visible_expand_footer_menu_check);
			checkBox.setOnCheckedChangeListener(null);
			checkBox.setChecked(((ApplicationStatus) this.getApplicationContext()).getSettingsStore().justify);
			checkBox.setOnCheckedChangeListener(new SettingsSwitchListener(this, (byte) 6));
		}
		
		{
			CheckBox checkBox = (CheckBox) findViewById(R.id.on_longtap_start_search_check);
			checkBox.setOnCheckedChangeListener(null);
			checkBox.setChecked(((ApplicationStatus) this.getApplicationContext()).getSettingsStore().useSystemFont);
			checkBox.setOnCheckedChangeListener(new SettingsSwitchListener(this, (byte) 5));
		}

		{
			CheckBox checkBox = (CheckBox) findViewById(R.id.show_indicator_on_page_drawing_check);
			checkBox.setOnCheckedChangeListener(null);
			checkBox.setChecked(this.settings.fullscreen);
			checkBox.setOnCheckedChangeListener(new SettingsSwitchListener(this, (byte) 9));
		}
		
		// Placed after every other row so that, in read-only mode, its fixed texts replace the
		// values loaded above.
		if (this.readOnly) {
			((TextView) findViewById(R.id.page_direction_label)).setTextColor(this.getResources().getColor(2131099896));
			((TextView) findViewById(R.id.settings_page_direction_value)).setText(2131887685);
			TextFormatter.setTextColorAndEnable(this, 2131099896, (TextView) findViewById(R.id.settings_page_direction_value), R.id.page_direction_value_field, false);
			TextFormatter.setTextColorAndEnable(this, 2131099896, (TextView) findViewById(R.id.gutter_label), R.id.gutter_label_disp, false);
			findViewById(R.id.gutter_is_drawn_check).setEnabled(false);
			((TextView) findViewById(R.id.font_label)).setTextColor(this.getResources().getColor(2131099896));
			((TextView) findViewById(R.id.font_value)).setText(2131887692);
			TextFormatter.setTextColorAndEnable(this, 2131099896, (TextView) findViewById(R.id.font_value), R.id.font_value_field, false);
		}
		
	}

	/**
	 * Order matters: undim, schedule the tagged task 300 ms later, copy two preferences into the
	 * store and persist it. Only after that come the early returns, so settings are saved on every
	 * pause, including when finishing or opening a sub-screen.
	 */
	@Override
	public final void onPause() {
		super.onPause();
		setWindowDim(false);

		final TaggedRunnable r = new TaggedRunnable(this, (byte) 24);
		handler.postDelayed(r, 300);
		
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		int key = ClientStreamTracer$1.equals();
		String prefix = (key << 2) % key != 0 ? StringDecoder.decode(67, "") : "";
		// setDualPage receives the stored boolean with default false; setVerticalLayout below uses
		// default true when the preference is missing.
		this.settings.setDualPage(settings.getBoolean(ClientStreamTracer$1.equals(prefix, 5), false));
		key = ClientStreamTracer$1.equals();
		prefix = (key << 2) % key != 0 ? StringDecoder.decode(6, "") : "";
		this.settings.setVerticalLayout(settings.getBoolean(ClientStreamTracer$1.equals(prefix, -11), true));
		((ApplicationStatus) this.getApplication()).persistSettings();

		// A finishing activity returns before pendingRestore is set, so no restore is scheduled.
		if (this.isFinishing())
			return;
		
		if ( launchingSubScreen ) {
			return;
		}
		
		// Reached only when the screen is covered by something other than its own sub-screen;
		// onResume uses this flag to call DialogUtil.restore.
		pendingRestore = true;
		
		key = ClientStreamTracer$1.equals();
		prefix = (key << 2) % key != 0 ? ClientStreamTracer$1.equals("", 7) : "";
		// Depending on a launch extra, leaving the screen either closes the viewer or pauses the
		// dialog state that onResume later restores.
		if (getIntent().getBooleanExtra(ClientStreamTracer$1.equals(prefix, 3), false)) {
			ViewerUtils.closeViewer();
		} else {
			DialogUtil.pause();
		}
	}

	/**
	 * Re-applies the 0.5 dim and a white background, fills the optional header, shows the content
	 * hidden by a sub-screen launch, and settles the two pause flags.
	 */
	@Override
	public final void onResume() {
		super.onResume();
		setWindowDim(true);

		contentLayout.setBackgroundColor(Color.WHITE);

		if (FeatureFlags.isEnabled()) {
			findViewById(R.id.header_layout_sub).setVisibility(View.VISIBLE);
			TextView subTitle = (TextView)findViewById(R.id.header_layout_sub_text);
			if (KanaTextUtils.isNullOrEmpty(subtitleText)) {
				subTitle.setText(titleText);
			} else {
				subTitle.setText(subtitleText);
			}
			findViewById(R.id.header_layout_page_info).setVisibility(View.VISIBLE);
			TextView pageTextView = (TextView)findViewById(R.id.header_layout_page_text);
			int seed = StringDecoder.seed();
			String prefix = seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 22) : "";
			// startPage is an Integer, so string concatenation appends its decimal value, for
			// example 0 when the extra was absent.
			pageTextView.setText(StringDecoder.decode(6, prefix) + startPage);
		}
		
		contentLayout.setVisibility(LinearLayout.VISIBLE);
		
		if ( launchingSubScreen ) {
			// Negating a true value sets the flag to false, so the next onPause behaves normally.
			launchingSubScreen = !launchingSubScreen;
		}
		
		if ( pendingRestore ) {
			// Cleared straight after, so each qualifying pause is matched by exactly one restore.
			DialogUtil.restore();
			pendingRestore = false;
		}
	}

	/**
	 * true gives dimAmount 0.5 and false gives 0.0. FLAG_DIM_BEHIND is added on both paths, so the
	 * amount always decides how dark the content behind the window is.
	 */
	public final void setWindowDim(boolean dim) {
		WindowManager.LayoutParams params = this.getWindow().getAttributes();
		params.dimAmount = dim ? 0.5f : 0.0f;
		this.getWindow().setAttributes(params);
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
	}
	
	/**
	 * Maps the resolved page mode to a label index: LEFT to 0, RIGHT to 1, PARALLEL to 2. VERTICAL
	 * also maps to 2, but only when pageDirChangeDirection is true; in any other case the text is
	 * left as it was.
	 */
	public final void updateDirectionLabel(boolean pageDirChangeDirection, TextView valueText) {
		if (this.settings.resolvePageMode(pageDirChangeDirection, this.verticalWriting) == Alignment3.LEFT) {
			valueText.setText(this.getApplicationContext().getString(this.getDirectionLabelIds()[0]));
		} else if (this.settings.resolvePageMode(pageDirChangeDirection, this.verticalWriting) == Alignment3.RIGHT) {
			valueText.setText(this.getApplicationContext().getString(this.getDirectionLabelIds()[1]));
		} else if (this.settings.resolvePageMode(pageDirChangeDirection, this.verticalWriting) == Alignment3.PARALLEL) {
			valueText.setText(this.getApplicationContext().getString(this.getDirectionLabelIds()[2]));
		} else if (pageDirChangeDirection) {
			if (this.settings.resolvePageMode(pageDirChangeDirection, this.verticalWriting) == Alignment3.VERTICAL)
				valueText.setText(this.getApplicationContext().getString(this.getDirectionLabelIds()[2]));
		}
	}

	/**
	 * Enabled gives the enabled colour and a visible checkbox. Disabled gives the disabled colour
	 * and GONE, which removes the checkbox's space from the layout.
	 */
	public final void updateSelectionRow(boolean isEnabled) {
		int color, visibility;
		if (!isEnabled) {
			color = 2131099896;
			visibility = View.GONE;
		} else {
			color = 2131100820;
			visibility = View.VISIBLE;
		}
		TextView caching = (TextView) findViewById(R.id.caching);
		TextFormatter.setTextColorAndEnable(this, color, (TextView) caching, R.id.caching_check, isEnabled);
		findViewById(R.id.caching_check).setVisibility(visibility);
	}

	/**
	 * Like updateSelectionRow, but a disabled checkbox becomes INVISIBLE and keeps its space, so
	 * the row does not change shape.
	 */
	public final void updateGutterRow(boolean isEnabled) {
		int color, visibility;
		if (!isEnabled) {
			color = 2131099896;
			visibility = View.INVISIBLE;
		} else {
			color = 2131100820;
			visibility = View.VISIBLE;
		}
		TextView caching = (TextView) findViewById(R.id.gutter_label);
		TextFormatter.setTextColorAndEnable(this, color, (TextView) caching, R.id.gutter_label_disp, isEnabled);
		findViewById(R.id.gutter_is_drawn_check).setVisibility(visibility);
	}

	/**
	 * Changes colour and enabled state only; the font row is never hidden. The label is coloured
	 * directly, and the value goes through TextFormatter.
	 */
	public final void updateFontRow(boolean isEnabled) {
		int color;
		if (!isEnabled) {
			color = 2131099896;
		} else {
			color = 2131100820;
		}
		TextView textView = (TextView) findViewById(R.id.font_label);
		textView.setTextColor(this.getResources().getColor(color));
		textView = (TextView) findViewById(R.id.font_value);
		TextFormatter.setTextColorAndEnable(this, color, textView, R.id.font_value_field, isEnabled);
	}

	/**
	 * Same pattern as updateGutterRow: a disabled indicator checkbox is INVISIBLE but keeps its
	 * place.
	 */
	public final void updateIndicatorRow(boolean isEnabled) {
		int color, visibility;
		if (!isEnabled) {
			color = 2131099896;
			visibility = View.INVISIBLE;
		} else {
			color = 2131100820;
			visibility = View.VISIBLE;
		}
		TextView caching = (TextView) findViewById(R.id.show_indicator_on_page_drawing_label);
		TextFormatter.setTextColorAndEnable(this, color, (TextView) caching, R.id.show_indicator_on_page_drawing_label_field, isEnabled);
		findViewById(R.id.show_indicator_on_page_drawing_check).setVisibility(visibility);
	}

	/**
	 * The first call creates the intent and sets it as the result with RESULT_OK. Later calls put
	 * their flag into the same field object, so several flags can add up in one result.
	 */
	public final void putResultFlag(String name) {
		if (resultIntent != null) {
			resultIntent.putExtra(name, true);
		} else {
			resultIntent = new Intent();
			setResult(RESULT_OK, resultIntent);
			resultIntent.putExtra(name, true);
		}
	}

	/**
	 * v.findViewById searches only inside the clicked view, so this handler must be bound to the
	 * row that contains the checkbox. The toggle then fires the listener attached in
	 * refreshCheckboxes.
	 */
	public void onClickMovePageValumeButtonRow(View v) {
		CheckBox searchCheck = (CheckBox) v.findViewById(R.id.move_page_valume_button_check);
		if (searchCheck.isChecked()) {
			searchCheck.setChecked(false);
		} else {
			searchCheck.setChecked(true);
		}
	}
	
	/**
	 * Toggles the search checkbox. While the extra block has it disabled, it still toggles here,
	 * because setChecked ignores the enabled state.
	 */
	public void onClickOnLongtapStartSearchRow(View v) {
		CheckBox searchCheck = (CheckBox) v.findViewById(R.id.on_longtap_start_search_check);
		if (searchCheck.isChecked()) {
			searchCheck.setChecked(false);
		} else {
			searchCheck.setChecked(true);
		}
	}

	/**
	 * Hides the content and sets launchingSubScreen before startActivity, so the onPause this
	 * causes skips the pause/close step; onResume shows the content again.
	 */
	public void onClickColorSetting(View v) {
		contentLayout.setVisibility(LinearLayout.GONE);
		launchingSubScreen = true;
		
		Intent intent = new Intent(this.getApplicationContext(), ColorControlActivity.class);
		int seed = StringDecoder.seed();
		String prefix = (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals(BA.encodedText, 80) : "";
		intent.putExtra(StringDecoder.decode(-104, prefix), this.extraEnabled);
		startActivity(intent);
	}

	/**
	 * Lists the labels from getDirectionLabelIds and pre-checks the one that
	 * resolvePageMode(fromReader, verticalWriting) selects, using the same index mapping as
	 * updateDirectionLabel. The selection is handled by ItemClickHandler, which gets this row and
	 * the dialog.
	 */
	public void onClickAnimationRow(View v) {
		View contentView = View.inflate(this, 2131493254, null);
		final ListView listView = (ListView) contentView.findViewById(R.id.dialog_list);

		final AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setView(contentView);
		builder.setTitle(getString(2131887512));
		final AlertDialog dialog = builder.create();

		final ArrayAdapter<String> adapter = new ArrayAdapter<String>(this.getApplicationContext(), 2131493247);
		for (int label : this.getDirectionLabelIds()) {
			adapter.add(this.getApplicationContext().getString(label));
		}
		listView.setAdapter(adapter);
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

		if (this.settings.resolvePageMode(this.fromReader, this.verticalWriting) == Alignment3.LEFT) {
			listView.setItemChecked(0, true);
		} else if (this.settings.resolvePageMode(this.fromReader, this.verticalWriting) == Alignment3.RIGHT) {
			listView.setItemChecked(1, true);
		} else if (this.settings.resolvePageMode(this.fromReader, this.verticalWriting) == Alignment3.PARALLEL) {
			listView.setItemChecked(2, true);
		} else if (this.fromReader) {
			if (this.settings.resolvePageMode(this.fromReader, this.verticalWriting) == Alignment3.VERTICAL)
				listView.setItemChecked(2, true);
		}
		// Re-applies the font row's enabled state for fromReader each time the dialog opens.
		updateFontRow(this.fromReader);

		listView.setOnItemClickListener(new ItemClickHandler(this, v, dialog, (byte) 4));
		
		dialog.show();
	}

	/**
	 * The only sub-screen launch that sends no extraEnabled extra.
	 */
	public void onClickAnimationDurationRow(View v) {
		contentLayout.setVisibility(LinearLayout.GONE);
		launchingSubScreen = true;
		
		Intent intent  = new Intent(getApplicationContext(), AnimationDurationControlActivity.class);
		startActivity(intent);
	}

	/**
	 * Toggles the gutter checkbox; the listener with code 1 attached in refreshCheckboxes acts on
	 * the change.
	 */
	public void onClickGutterIsDrawnRow(View v) {
		CheckBox gutterCheck = (CheckBox) v.findViewById(R.id.gutter_is_drawn_check);
		if (gutterCheck.isChecked()) {
			gutterCheck.setChecked(false);
		} else {
			gutterCheck.setChecked(true);
		}
	}
	
	/**
	 * Toggles the brightness checkbox; its listener, code 8, handles the change, while
	 * refreshCheckboxes set the row's colour from autoHyphenate.
	 */
	public void onClickBrightnessActivationRow(View v) {
		CheckBox brightnessCheck = (CheckBox) v.findViewById(R.id.brightness_activation_check);
		if (brightnessCheck.isChecked()) {
			brightnessCheck.setChecked(false);
		} else {
			brightnessCheck.setChecked(true);
		}
	}

	/**
	 * Toggles the indicator checkbox inside the clicked row; its listener uses code 9.
	 */
	public void onClickShowIndicatorOnPageDrawingRow(View v) {
		CheckBox searchCheck = (CheckBox) v.findViewById(R.id.show_indicator_on_page_drawing_check);
		if (searchCheck.isChecked()) {
			searchCheck.setChecked(false);
		} else {
			searchCheck.setChecked(true);
		}
	}
	
	/**
	 * Uses request code 10, which onActivityResult turns into a result flag for this screen's
	 * caller when the sub-screen returns RESULT_OK.
	 */
	public void onScreenBar(View v) {
		contentLayout.setVisibility(LinearLayout.GONE);
		launchingSubScreen = true;
		
		Intent iintent = new Intent(getApplicationContext(), ScreenBarControlActivity.class);
		int seed = StringDecoder.seed();
		String prefix = (seed << 1) % seed != 0 ? StringDecoder.decode(46, "") : "";
		iintent.putExtra(StringDecoder.decode(4, prefix), this.extraEnabled);
		startActivityForResult(iintent, 10);
	}
	

	/**
	 * Asks for confirmation; only the positive button, through ClickActionListener3 with code 3,
	 * acts. The negative button and the key listener each get their own handler.
	 */
	public void onInitializeEpubViewerSettings(View v) {
		new AlertDialog.Builder(this)
		.setMessage(2131887510)
		.setPositiveButton(2131887352, new ClickActionListener3(this, (byte) 3))
		.setNegativeButton(2131886491, new DialogButtonListener2((byte) 10))
		.setOnKeyListener( new KeyDismissListener((byte) 27))
		.create()
		.show();
	}

	/**
	 * Flushes straight away, with no confirmation dialog.
	 */
	public void onClickClearCache(View v) {
		BitUtils.flush();
	}

	/**
	 * Like the other sub-screen launches, it hides the content and raises launchingSubScreen
	 * before starting the activity.
	 */
	public void onFontSize(View v) {
		contentLayout.setVisibility(LinearLayout.GONE);
		launchingSubScreen = true;
		
		Intent intent  = new Intent(this.getApplicationContext(), FontSizeControlActivity.class);
		int key = ClientStreamTracer$1.equals();
		String prefix = (key << 1) % key != 0 ? StringDecoder.decode(23, "") : "";
		intent.putExtra(ClientStreamTracer$1.equals(prefix, 861), this.extraEnabled);
		startActivity(intent);
	}

	/**
	 * Opens the margin sub-screen with extraEnabled, using the same hide-and-flag steps.
	 */
	public void onClickMargin(View v) {
		contentLayout.setVisibility(LinearLayout.GONE);
		launchingSubScreen = true;
		
		Intent intent = new Intent(this.getApplicationContext(), MarginControlActivity.class);
		int seed = StringDecoder.seed();
		String prefix = (seed << 2) % seed != 0 ? StringDecoder.decode(72, "") : "";
		intent.putExtra(StringDecoder.decode(615, prefix), this.extraEnabled);
		startActivity(intent);
	}

	/**
	 * Opens the brightness sub-screen; the content reappears in onResume once it returns.
	 */
	public void onBrightness(View v) {
		contentLayout.setVisibility(LinearLayout.GONE);
		launchingSubScreen = true;
		
		Intent intent  = new Intent(this.getApplicationContext(), BrightnessControlActivity.class);
		int key = ClientStreamTracer$1.equals();
		String prefix = (key << 2) % key != 0 ? ClientStreamTracer$1.equals("", 39) : "";
		intent.putExtra(ClientStreamTracer$1.equals(prefix, 693), this.extraEnabled);
		startActivity(intent);
	}

	/**
	 * Opens the line-height sub-screen, forwarding extraEnabled under its own key.
	 */
	public void onClickLineHeight(View v) {
		contentLayout.setVisibility(LinearLayout.GONE);
		launchingSubScreen = true;
		
		Intent intent  = new Intent(this.getApplicationContext(), LineHeightControlActivity.class);
		int key = ClientStreamTracer$1.equals();
		String prefix = key * 3 % key != 0 ? ClientStreamTracer$1.equals("", 24) : "";
		intent.putExtra(ClientStreamTracer$1.equals(prefix, 343), this.extraEnabled);
		startActivity(intent);
	}

	/**
	 * Toggles the orientation checkbox. On tablets that checkbox has no listener, because
	 * refreshCheckboxes skips it there.
	 */
	public void onClickScreenOrientationRow(View v) {
		CheckBox searchCheck = (CheckBox) v.findViewById(R.id.screen_orientation_check);
		if (searchCheck.isChecked()) {
			searchCheck.setChecked(false);
		} else {
			searchCheck.setChecked(true);
		}
	}
	
	// Turning free rotation off locks the screen where it is and keeps that, as the other rotation switches do.
	public final void restoreOrientation() {
		// applyScreenOrientation comes from the base activity; this method only delegates to it.
		applyScreenOrientation();
	}

	/**
	 * Toggles the volume-caption checkbox; the listener with code 3 then reacts to the new state.
	 */
	public void onClickTapSetting(View v) {
		CheckBox checkBox = (CheckBox) v.findViewById(R.id.volume_caption_check);
		checkBox.setChecked(!checkBox.isChecked());
	}

	public void onClickTextAlign(View v) {
		CheckBox checkBox = (CheckBox) v.findViewById(R.id.text_align_setting);
		checkBox.setChecked(!checkBox.isChecked());
	}
	
	/**
	 * Uses request code 1. After the launch, the session manager is told to show its controls and
	 * panel, and onActivityResult for code 1 hides the controls again whatever the result code.
	 * The two branches differ only in the extra added when extraEnabled is true.
	 */
	public void onTapRange(View v) {
		contentLayout.setVisibility(LinearLayout.GONE);
		launchingSubScreen = true;
		
		ApplicationStatus status = (ApplicationStatus) getApplication();
		TapRangeController controller = status.sessionManager;
		Intent intent = new Intent(status, TapRangeControlActivity.class);
		if (!this.extraEnabled) {
			startActivityForResult(intent, 1);
			controller.onShowControls();
			controller.onShowPanel();
		} else {
			int key = ClientStreamTracer$1.equals();
			String prefix = key * 3 % key != 0 ? ClientStreamTracer$1.equals("", 6) : "";
			intent.putExtra(ClientStreamTracer$1.equals(prefix, 351), true);
			startActivityForResult(intent, 1);
			controller.onShowControls();
			controller.onShowPanel();
		}
	}
	
	/**
	 * Builds the dialog first and sets its view afterwards with dialog.setView, which is done
	 * before show. The OK button hands the text field and dialog to ActionClickListener5; the
	 * other button only dismisses.
	 */
	public void onCustomCss(View v) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		int seed = StringDecoder.seed();
		String prefix = seed * 5 % seed != 0 ? StringDecoder.decode(83, "") : "";
		builder.setMessage(StringDecoder.decode(33, prefix));
			
		final AlertDialog dialog = builder.create();
		
		LinearLayout rep = new LinearLayout(this.getApplicationContext());
		rep.setOrientation(LinearLayout.VERTICAL);
		
		final EditText editText = new EditText(this);
		editText.setInputType(InputType.TYPE_CLASS_TEXT);
		rep.addView(editText);
		
		LinearLayout reb = new LinearLayout(this.getApplicationContext());
		reb.setOrientation(LinearLayout.HORIZONTAL);
		
		// Both buttons share this one LayoutParams with weight 1, so they split the row's width
		// between them.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		params.weight = 1.0f;
		
		Button reb1 = new Button(this);
		reb1.setLayoutParams(params);
		reb1.setText(2131887352);
		reb1.setOnClickListener(new ActionClickListener5(this, editText, dialog));
		reb.addView(reb1);
		
		Button reb2 = new Button(this);
		reb2.setLayoutParams(params);
		reb2.setText(2131886491);
		reb2.setOnClickListener(new DialogDismissListener(dialog, (byte) 1));
		reb.addView(reb2);
		
		rep.addView(reb);
		
		dialog.setView(rep);
		
		dialog.show();
	}
	
	/**
	 * Unchecking takes effect at once, while checking needs confirmation. This method never checks
	 * the box itself: it passes the checkbox to TextScaleConfirmListener, and cancelling leaves it
	 * unchecked.
	 */
	public void onTextScaleChange(View v) {
		CheckBox checkBox = (CheckBox) v.findViewById(R.id.text_scale_change_check);
		if (checkBox.isChecked()) {
			checkBox.setChecked(false);
		} else {
			AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());
			builder.setTitle(2131886869)
				   .setMessage(2131886868)
				   .setPositiveButton(2131887352, new TextScaleConfirmListener(checkBox, (byte) 2))
				   .setNegativeButton(2131886491, new CancelListener((byte) 7))
				   .show();
		}
	}

	/**
	 * Toggles the footer-menu checkbox; the listener with code 6 then acts on the change.
	 */
	public void onClickVisibleExpandFooterMenuRow(View v) {
		CheckBox checkBox = (CheckBox) v.findViewById(R.id.visible_expand_footer_menu_check);
		checkBox.setChecked(!checkBox.isChecked());
	}
	
	/**
	 * Offers the two scroll-direction labels, pre-checking 1 for a vertical layout and 0
	 * otherwise; ItemClickDispatcher handles the choice and receives the dialog.
	 */
	public void onClickScrollDirectionRow(View v) {
		View contentView = View.inflate(this, 2131493254, null);
		final ListView listView = (ListView) contentView.findViewById(R.id.dialog_list);

		final AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setView(contentView);
		builder.setTitle(getString(2131887691));
		final Dialog dialog = builder.create();
		
		final ArrayAdapter<String> adapter = new ArrayAdapter<String>(this.getApplicationContext(), 2131493247);
		for (int label : scrollDirectionLabels) {
			adapter.add(this.getApplicationContext().getString(label));
		}
		listView.setAdapter(adapter);
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

		if (this.settings.layoutDirection == Orientation.VERTICAL) {
			listView.setItemChecked(1, true);
		} else {
			listView.setItemChecked(0, true);
		}

		listView.setOnItemClickListener(new ItemClickDispatcher(this, dialog, (byte) 2));
		
		dialog.show();
	}

	@Override
	public final void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		
		// Passes the new configuration so the 86% size is worked out for the new display size.
		resizeWindow(newConfig);		
	}
	
	/**
	 * Makes the window 86% of the display size reported for the given configuration, in each
	 * dimension, truncated. For example, 1080 x 1920 gives 928 x 1651.
	 */
	public final void resizeWindow(Configuration newConfig) {
		getWindowManager().getDefaultDisplay().getSize(new Point());

		int cx = getDisplaySize(newConfig).x;
		int cy = getDisplaySize(newConfig).y;

		WindowManager.LayoutParams params = this.getWindow().getAttributes();
		double multiplier = 0.86;
		params.width = (int) (cx * multiplier);
		params.height = (int) (cy * multiplier);
		this.getWindow().setAttributes(params);
	}
	
	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only codes 10 and 1 are handled here; super runs afterwards for every request code.
		switch (requestCode) {
			case 10:
				if (RESULT_OK == resultCode) {
					int key = ClientStreamTracer$1.equals();
					String prefix = (key << 2) % key != 0 ? ClientStreamTracer$1.equals("", 82) : "";
					// Records a flag in this screen's own result, so the caller learns that the
					// screen-bar sub-screen returned RESULT_OK.
					putResultFlag(ClientStreamTracer$1.equals(prefix, 5));
				}
				break;
			case 1:
				((ApplicationStatus)this.getApplication()).sessionManager.onHideControls();
				break;
		}

		super.onActivityResult(requestCode, resultCode, data);
	}
	
}
