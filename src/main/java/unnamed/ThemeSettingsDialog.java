/*
 * Builds a dialog through BaseDialog that offers four theme radio buttons and a night-mode toggle.
 * The constructor asks the context, which must be a BaseBookListView, to add sort radio buttons to
 * the radioSortBy group. It then sizes the content view for the current orientation and checks the
 * radio that matches a theme string stored in SharedPreferences. It also picks the toggle icon
 * from nightMode. Selection and clicks are handed to RadioCheckedListenerUncreatedRoles and
 * AdditionalBookClickListener, each given this dialog, with code 1 for the toggle and 0 for the OK
 * button.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import io.grpc.ClientStreamTracer$1;

public final class ThemeSettingsDialog extends BaseDialog {
    public DialogListener listener;
    public MultiActionHandler callback;
    public final Context context;
    public final View contentView;
    public final RadioButton radioTheme1;
    public final RadioButton radioTheme2;
    public final RadioButton radioTheme3;
    public final RadioButton radioTheme4;
    public final ImageButton toggleButton;
    /**
     * Set from the constructor argument, but the stored preference, not this value, decides which
     * radio starts checked.
     */
    public ModeConst theme;
    public boolean nightMode;

    public ThemeSettingsDialog(Context context, FragmentManager bookRef, ModeConst theme, boolean nightMode) {
        // rootView is read right after this call, so the base constructor must already have it in
        // place.
        super(context, bookRef, 2131493039);
        this.context = context;
        this.theme = theme;
        this.nightMode = nightMode;
        this.contentView = this.rootView.findViewById(R.id.theme_linear_layout);
        // The cast throws ClassCastException for any context that is not a BaseBookListView.
        RadioGroup linearLayout = this.rootView.findViewById(R.id.radioSortBy);
        ((BaseBookListView)context).addSortRadioButtons(linearLayout);

        this.radioTheme1 = this.rootView.findViewById(R.id.radioTheme1);
        this.radioTheme2 = this.rootView.findViewById(R.id.radioTheme2);
        this.radioTheme3 = this.rootView.findViewById(R.id.radioTheme3);
        this.radioTheme4 = this.rootView.findViewById(R.id.radioTheme4);
        this.toggleButton = this.rootView.findViewById(R.id.toggleButton);

        // Any orientation other than portrait, including undefined, gets the landscape layout
        // here; later rotations go through onConfigurationChanged.
        final int orientation = context.getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            applyPortraitLayout();
        } else {
            applyLandscapeLayout();
        }

        RadioGroup radioSortBy = this.rootView.findViewById(R.id.radioSortBy);
        // The listener is attached before the restore below, so RadioGroup.check there also
        // notifies it.
        radioSortBy.setOnCheckedChangeListener(new RadioCheckedListenerUncreatedRoles(this, (byte)1));
        SharedPreferences settings = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        // With no stored value the default is THEME_2's string, so radioTheme2 starts checked.
        final String getViewStyle = settings.getString(ClientStreamTracer$1.equals("", -38), ModeConst.THEME_2.toString());
        // A stored value equal to none of the four ModeConst strings leaves every radio unchecked;
        // e.g. THEME_3's string falls through the first two tests and checks radioTheme3.
        if (!ModeConst.THEME_1.toString().equals(getViewStyle)) {
            if (!ModeConst.THEME_2.toString().equals(getViewStyle)) {
                if (!ModeConst.THEME_3.toString().equals(getViewStyle)) {
                    if (!ModeConst.THEME_4.toString().equals(getViewStyle)) {
                    } else {
                        radioSortBy.check(R.id.radioTheme4);
                    }
                } else {
                    radioSortBy.check(R.id.radioTheme3);
                }
            } else {
                radioSortBy.check(R.id.radioTheme2);
            }
        } else {
            radioSortBy.check(R.id.radioTheme1);
        }
        // Icon reflects the current night-mode state
        if (!this.nightMode) {
            toggleButton.setImageResource(2131231485);
        } else {
            toggleButton.setImageResource(2131231494);
        }
        toggleButton.setOnClickListener(new AdditionalBookClickListener(this, (byte)1));
    }

    @Override
    public final void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Unlike the constructor, only portrait and landscape are handled, so an undefined
        // orientation leaves the current layout unchanged.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            applyPortraitLayout();
        }
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            applyLandscapeLayout();
        }
    }

    @Override
    public final void setupViews(Context context, View inflate) {
        // The OK button shares its listener class with the night-mode toggle, told apart by code 0
        // here and 1 there.
        rootView.findViewById(R.id.ok_button).setOnClickListener(new AdditionalBookClickListener(this, (byte)0));
    }

    public final void applyLandscapeLayout() {
        // Width is 0.618 of the screen width, truncated by the int cast; e.g. a 1000 px screen
        // gives 618 px. Height is 44 dp converted to pixels.
        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                (int) (DensityUtils.getScreenWidth(context) * 0.618), DensityUtils.dpToPx(44, context));
        layoutParams.setMargins(DensityUtils.dpToPx(8, context), DensityUtils.dpToPx(16, context),
                DensityUtils.dpToPx(8, context), DensityUtils.dpToPx(36, context));
        contentView.setLayoutParams(layoutParams);
    }

    public final void applyPortraitLayout() {
        // Width -1 is MATCH_PARENT, so in portrait the view fills its parent; margins match the
        // landscape layout at 8 dp on each side, 16 dp top and 36 dp bottom.
        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, DensityUtils.dpToPx(44, context));
        layoutParams.setMargins(DensityUtils.dpToPx(8, context), DensityUtils.dpToPx(16, context),
                DensityUtils.dpToPx(8, context), DensityUtils.dpToPx(36, context));
        contentView.setLayoutParams(layoutParams);
    }
}
