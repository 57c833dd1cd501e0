/*
 * Turns a click into one of three actions on a shared SubscriptionHelper, chosen by the action
 * code fixed at construction. Codes 0 and 1 reset the helper and request an update with the flag
 * false or true. A ToggleResultCallback carrying the same activity, helper, switch and flag
 * receives the result. Code 2 only asks for confirmation, and the dialog's confirming button is a
 * new listener with code 0, so the reset and update run only after the user agrees.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import jp.galnorex.kreader.android.epub.bookshelf.ApplicationPreferenceActivity;

public final class SettingsToggleListener implements View.OnClickListener {
   /**
    * Chooses the branch in onClick: 0 and any unlisted value disable, 1 enables, 2 asks first.
    */
   public final byte action;
   public final ApplicationPreferenceActivity activity;
   public final SubscriptionHelper settings;
   public final Switch switchView;

   public SettingsToggleListener(ApplicationPreferenceActivity activity, SubscriptionHelper settings, Switch switchView, byte action) {
      this.action = action;
      this.activity = activity;
      this.settings = settings;
      this.switchView = switchView;
   }

   @Override
   public final void onClick(View view) {
      switch (this.action) {
         case 0: {
            SQLiteDatabase database = ApplicationPreferenceActivity.database;
            SubscriptionHelper settings = this.settings;
            // The helper is reset before each update request, so the request starts from cleared
            // state.
            settings.reset();
            // The false flag goes both to the request and to the callback, so the callback knows
            // which state was asked for.
            settings.requestUpdate(false, new ToggleResultCallback(this.activity, settings, this.switchView, false, (byte)0));
            return;
         }
         case 1: {
            SQLiteDatabase database = ApplicationPreferenceActivity.database;
            SubscriptionHelper settings = this.settings;
            settings.reset();
            // Same sequence as code 0, but with true for both the request and the callback.
            settings.requestUpdate(true, new ToggleResultCallback(this.activity, settings, this.switchView, true, (byte)0));
            return;
         }
         case 2: {
            SQLiteDatabase database = ApplicationPreferenceActivity.database;
            // Show a dialog whose confirming button runs action 0
            ApplicationPreferenceActivity activity;
            DialogBuilder builder = new DialogBuilder(activity = this.activity, (byte)4);
            builder.setTitleEnabled(true);
            ((TextView)builder.titleView).setText(2131886148);
            ((TextView)builder.messageView).setText(2131886147);
            builder.setCancelable(true);
            // The negative button gets its own listener with code 0 from DialogClickListener, not
            // this class.
            builder.setNegativeButton(2131886491, new DialogClickListener((byte)0));
            builder.setPositiveButton(2131887352, new SettingsToggleListener(activity, this.settings, this.switchView, (byte)0));
            builder.create().show();
            return;
         }
         // Any other code behaves exactly like code 0.
         default: {
            SQLiteDatabase database = ApplicationPreferenceActivity.database;
            SubscriptionHelper settings = this.settings;
            settings.reset();
            settings.requestUpdate(false, new ToggleResultCallback(this.activity, settings, this.switchView, false, (byte)0));
            return;
         }
      }
   }
}
