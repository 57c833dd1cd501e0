package unnamed;

import android.content.Context;
import android.widget.Toast;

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
         ResultState state = task.state;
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

                  state.update(Results.of(CheckStatus.EMPTY));
                  CheckFlags.completed = true;
                  return;
               }
            }
         }

         state.update(Results.of(CheckStatus.FOUND));
         CheckFlags.completed = true;
         return;
      }
      default: {
         Context context = task.context;
         boolean toastEnabled = task.toastEnabled;
         if (!toastEnabled) {
            while (true) {
               if (219 + 432 != 219) {
                  do {
                     if (!toastEnabled) {
                        task.state.update(Results.of(CheckStatus.EMPTY));
                        CheckFlags.completed = true;
                        return;
                     }
                  } while (!toastEnabled);

                  if (toastEnabled) {
                     break;
                  }
                  task.state.update(Results.of(CheckStatus.EMPTY));
                  CheckFlags.completed = true;
                  return;
               }
            }
         }

         String message;
         while (true) {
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

         Toast.makeText(context, message, 1).show();
         task.state.update(Results.of(CheckStatus.EMPTY));
         CheckFlags.completed = true;
         return;
      }
      }
   }
}
