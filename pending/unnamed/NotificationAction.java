/*
 * Holds a notification action's title, pending intent and extras. Each instance gets a fixed
 * resource icon and mayShowUi set to true, and its title is passed through
 * NotificationBuilder.truncateText.
 */
package unnamed;

import android.app.PendingIntent;
import android.graphics.drawable.Icon;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

import com.google.firebase.appcheck.interop.R;

public final class NotificationAction {
   public final boolean mayShowUi;
   public IconCompat icon;
   public int resId;
   public final CharSequence title;
   public final PendingIntent actionIntent;
   public final Bundle extras;

   public NotificationAction(String title, PendingIntent actionIntent) {
      IconCompat compat = IconCompat.a(R.drawable.common_full_open_on_phone);
      // Each action gets its own empty Bundle, so extras are never shared between instances.
      Bundle bundle = new Bundle();
      this.mayShowUi = true;
      this.icon = compat;
      int type = compat.a;
      // -1: the type has to be read from the platform icon.
      if (type == -1) {
         type = ((Icon) compat.b).getType();
      }
      // 2: resource icon.
      if (type == 2) {
         // For any other icon type, resId keeps its default of 0.
         this.resId = compat.b();
      }
      this.title = NotificationBuilder.truncateText(title);
      this.actionIntent = actionIntent;
      this.extras = bundle;
   }
}
