/*
 * Click listener that clears a boolean flag in shared preferences and notifies a listener. The
 * order of work depends on the mode chosen by the constructor.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

public final class ClickHandler4 implements View.OnClickListener {

   public final byte mode;
   public final Activity activity;
   public final Listener5 listener;

   /**
    * Argument order alone picks the mode: (activity, listener) gives mode 0.
    */
   public ClickHandler4(final Activity activity, final Listener5 listener) {
      this.mode = 0;
      this.activity = activity;
      this.listener = listener;
   }

   /**
    * (listener, activity) gives mode 1.
    */
   public ClickHandler4(final Listener5 listener, final Activity activity) {
      this.mode = 1;
      this.listener = listener;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      final byte mode = this.mode;
      final Context context = this.activity;
      final Listener5 listener = this.listener;

      // Mode 1, and any other non-zero mode, notifies first and then clears the flag. Mode 0 calls
      // setEnabled, clears the flag and notifies last.
      switch( mode ) {
         default: {
            listener.onEvent();
            final SharedPreferences.Editor editor = context.getSharedPreferences( PrefKeys.PREFS_NAME, 0 ).edit();
            editor.putBoolean( PrefKeys.FLAG_KEY, false );
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so a listener called afterwards already reads false.
            editor.apply();
            return;
         }

         case 0: {
            PrefKeys.setEnabled(context, true);
            final SharedPreferences.Editor editor = context.getSharedPreferences( PrefKeys.PREFS_NAME, 0 ).edit();
            editor.putBoolean( PrefKeys.FLAG_KEY, false );
            editor.apply();
            listener.onEvent();
         }
      }
   }
}
