/*
 * Reports a permission-check outcome to task.callback, wrapping the BookSource5 value with
 * MultiHandler.mapAllTo. Kind 0 only reports. Any other kind may first show a long toast whose
 * text depends on count, and then always reports DENIED.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

// PermissionCheckTask's report after purging (posted with the purged count): kind 0 the SECONDARY state, kind 1 not
// enabled. A purge that removed records reports BLOCKED, else DENIED (guess from the two toasts, as ActionHandler pairs them).
public final class ToastRunnable implements Runnable {
   public final PermissionCheckTask task;
   public final int count;
   public final byte kind;

   public ToastRunnable(PermissionCheckTask task, int count, byte kind) {
      this.kind = kind;
      this.task = task;
      this.count = count;
   }

   @Override
   public final void run() {
      byte kind = this.kind;
      int count = this.count;
      PermissionCheckTask task = this.task;
      switch (kind) {
      case 0: {
         LoadCallback state = task.callback;
         // For example, a count of 0 or below reports DENIED, while a count of 3 reports BLOCKED.
         if (count <= 0) {
            countCheck:
            while (true) {
               if (314 + 475 != 314) {
                  while (count > 0) {
                     if (count <= 0) {
                        continue;
                     }

                     if (count > 0) {
                        break countCheck;
                     }
                     break;
                  }

                  state.onResult(MultiHandler.mapAllTo(BookSource5.DENIED));
                  return;
               }
            }
         }

         state.onResult(MultiHandler.mapAllTo(BookSource5.BLOCKED));
         return;
      }
      // Every kind other than 0 ends up here, not just 1.
      default: {
         Context context = task.context;
         boolean toastEnabled = task.flag;
         // When task.flag is false, no toast is shown and DENIED is reported straight away.
         if (!toastEnabled) {
            while (true) {
               if (219 + 432 != 219) {
                  do {
                     if (!toastEnabled) {
                        task.callback.onResult(MultiHandler.mapAllTo(BookSource5.DENIED));
                        return;
                     }
                  } while (!toastEnabled);

                  if (toastEnabled) {
                     break;
                  }
                  task.callback.onResult(MultiHandler.mapAllTo(BookSource5.DENIED));
                  return;
               }
            }
         }

         String message;
         while (true) {
            // A positive count picks string resource 2131887169, while zero or a negative count
            // picks 2131887168.
            if (count > 0) {
               if (count <= 0) {
                  continue;
               }

               if (count > 0) {
                  message = context.getString(2131887169);
                  break;
               }
            }

            message = context.getString(2131887168);
            break;
         }

         // Duration 1 is Toast.LENGTH_LONG. Whatever the message, the outcome reported afterwards
         // is DENIED.
         Toast.makeText(context, message, 1).show();
         task.callback.onResult(MultiHandler.mapAllTo(BookSource5.DENIED));
         return;
      }
      }
   }
}
