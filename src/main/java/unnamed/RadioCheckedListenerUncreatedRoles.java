/*
 * Handles a pick in the theme dialog's radio group: in mode 1 the target is a ThemeSettingsDialog,
 * whose theme is set from the checked button. The checked button's label is made bold with the
 * highlight colour and the other labels are reset. The dialog's callback, if there is one, gets
 * the checked id and the theme and the dialog closes. The theme's name is then stored in the app's
 * shared preferences. Any other mode does nothing.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import io.grpc.ClientStreamTracer$1;

// Mode 1 of RadioCheckedListener, the sort and theme choice of ThemeSettingsDialog, moved here verbatim so that
// RadioCheckedListener does not name that dialog (ClickDispatcher2 kind 1, the additional book list's options popup,
// creates the dialog).
public final class RadioCheckedListenerUncreatedRoles implements RadioGroup.OnCheckedChangeListener {
  /**
   * The listener given at construction; mode 1 casts it to ThemeSettingsDialog, so any other type
   * makes that cast throw.
   */
  public final View.OnCreateContextMenuListener target;
  /**
   * Picks the behaviour of onCheckedChanged; only 1 has a case, every other value falls through
   * the switch untouched.
   */
  public final byte mode;

  public RadioCheckedListenerUncreatedRoles(final View.OnCreateContextMenuListener listener, final byte mode) {
    this.mode = mode;
    this.target = listener;
  }

  @Override
  public final void onCheckedChanged(final RadioGroup radioGroup, final int n) {
    switch (this.mode) {
      case 1: {
        // The four label fields are read into locals whose numbers do not match the fields'
        // numbers, so keep them paired exactly as assigned here when editing a branch.
        final ThemeSettingsDialog themeSettingsDialog = (ThemeSettingsDialog)target;
        final TextView radioTheme4 = themeSettingsDialog.radioTheme4;
        final TextView radioTheme5 = themeSettingsDialog.radioTheme3;
        final TextView radioTheme6 = themeSettingsDialog.radioTheme2;
        final TextView radioTheme7 = themeSettingsDialog.radioTheme1;
        final Context context = themeSettingsDialog.context;
        // Each of the three listed button ids maps to one ModeConst value; any other id, including
        // one from a button added later, lands in default and picks FOURTH.
        switch (n) {
          default: {
            themeSettingsDialog.theme = ModeConst.FOURTH;
            radioTheme4.setTypeface(Typeface.DEFAULT_BOLD);
            radioTheme4.setTextColor(context.getResources().getColor(2131100772));
            radioTheme7.setTypeface(Typeface.DEFAULT);
            radioTheme7.setTextColor(context.getResources().getColor(2131100808));
            radioTheme6.setTypeface(Typeface.DEFAULT);
            radioTheme6.setTextColor(context.getResources().getColor(2131100808));
            // radioTheme3 may be absent from the dialog, so its label is only reset when present.
            if (radioTheme5 != null) {
              radioTheme5.setTypeface(Typeface.DEFAULT);
              radioTheme5.setTextColor(context.getResources().getColor(2131100808));
            }
            // Without a callback the theme is still set and saved below, but the dialog stays
            // open; with one, the callback receives the raw checked id together with the theme
            // before dismiss.
            final MultiActionHandler callback4 = themeSettingsDialog.callback;
            if (callback4 != null) {
              callback4.setSortMode(n, themeSettingsDialog.theme);
              themeSettingsDialog.dismiss();
            }
            break;
          }
          // Selects THIRD and highlights radioTheme3's label, resetting the other three.
          case 2131297853: {
            themeSettingsDialog.theme = ModeConst.THIRD;
            radioTheme5.setTypeface(Typeface.DEFAULT_BOLD);
            radioTheme5.setTextColor(context.getResources().getColor(2131100772));
            radioTheme7.setTypeface(Typeface.DEFAULT);
            radioTheme7.setTextColor(context.getResources().getColor(2131100808));
            radioTheme6.setTypeface(Typeface.DEFAULT);
            radioTheme6.setTextColor(context.getResources().getColor(2131100808));
            radioTheme4.setTypeface(Typeface.DEFAULT);
            radioTheme4.setTextColor(context.getResources().getColor(2131100808));
            final MultiActionHandler callback = themeSettingsDialog.callback;
            if (callback != null) {
              callback.setSortMode(n, themeSettingsDialog.theme);
              themeSettingsDialog.dismiss();
            }
            break;
          }
          // Selects SECOND and highlights radioTheme2's label; radioTheme3 is reset only if
          // present.
          case 2131297852: {
            themeSettingsDialog.theme = ModeConst.SECOND;
            radioTheme6.setTypeface(Typeface.DEFAULT_BOLD);
            radioTheme6.setTextColor(context.getResources().getColor(2131100772));
            if (radioTheme5 != null) {
              radioTheme5.setTypeface(Typeface.DEFAULT);
              radioTheme5.setTextColor(context.getResources().getColor(2131100808));
            }
            radioTheme7.setTypeface(Typeface.DEFAULT);
            radioTheme7.setTextColor(context.getResources().getColor(2131100808));
            radioTheme4.setTypeface(Typeface.DEFAULT);
            radioTheme4.setTextColor(context.getResources().getColor(2131100808));
            final MultiActionHandler callback2 = themeSettingsDialog.callback;
            if (callback2 != null) {
              callback2.setSortMode(n, themeSettingsDialog.theme);
              themeSettingsDialog.dismiss();
            }
            break;
          }
          // Selects FIRST and highlights radioTheme1's label, resetting the rest the same way.
          case 2131297851: {
            themeSettingsDialog.theme = ModeConst.FIRST;
            radioTheme7.setTypeface(Typeface.DEFAULT_BOLD);
            radioTheme7.setTextColor(context.getResources().getColor(2131100772));
            radioTheme6.setTypeface(Typeface.DEFAULT);
            radioTheme6.setTextColor(context.getResources().getColor(2131100808));
            if (radioTheme5 != null) {
              radioTheme5.setTypeface(Typeface.DEFAULT);
              radioTheme5.setTextColor(context.getResources().getColor(2131100808));
            }
            radioTheme4.setTypeface(Typeface.DEFAULT);
            radioTheme4.setTextColor(context.getResources().getColor(2131100808));
            final MultiActionHandler callback3 = themeSettingsDialog.callback;
            if (callback3 != null) {
              callback3.setSortMode(n, themeSettingsDialog.theme);
              themeSettingsDialog.dismiss();
            }
            break;
          }
        }
        // Runs after every branch, so the pick is kept whether or not a callback closed the
        // dialog; the preferences file is named after the package.
        final SharedPreferences.Editor edit = context.getSharedPreferences(context.getPackageName(), 0).edit();
        final int seed = StringDecoder.seed();
        String equals;
        if (seed * 3 % seed == 0) {
          equals = "";
        }
        else {
          equals = ClientStreamTracer$1.equals("", 94);
        }
        // The stored value is the ModeConst's toString, so renaming a constant changes what later
        // reads of this preference see; apply writes it in the background.
        edit.putString(StringDecoder.decode(5, equals), themeSettingsDialog.theme.toString());
        edit.apply();
        break;
      }
    }
  }
}
