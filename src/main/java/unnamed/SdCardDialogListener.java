/*
 * Handles dialog clicks for SdCardDiagnosisActivity, choosing the action by kind. Kind 0 shows the
 * diagnosis report. Kind 1 uploads activity.reportText while a progress dialog is on screen. Any
 * other value dismisses the dialog and finishes the activity.
 */
package unnamed;

import android.content.DialogInterface;

import io.grpc.ClientStreamTracer$1;

import java.util.HashMap;

import jp.galnorex.kreader.android.epub.widget.SdCardDiagnosisActivity;

public final class SdCardDialogListener implements DialogInterface.OnClickListener {
   public final SdCardDiagnosisActivity activity;
   public final byte kind;

   public SdCardDialogListener(SdCardDiagnosisActivity activity, byte kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      byte kind = this.kind;
      SdCardDiagnosisActivity activity = this.activity;
      switch(kind) {
      case 0: {
         int interval = SdCardDiagnosisActivity.sendIntervalMillis;
         activity.showDiagnosisReport();
         return;
      }
      case 1: {
         int interval = SdCardDiagnosisActivity.sendIntervalMillis;
         // The progress dialog is shown before the upload starts. It is then handed, together with
         // the activity, to the TypedDispatcher passed to DiagnosisUploadTask.
         ProgressDialog2 progress = new ProgressDialog2(activity);
         progress.show();
         HashMap map = new HashMap<>();
         int seed = ClientStreamTracer$1.equals();
         int check = seed * 5 % seed;
         String key;
         // The key string comes from two ClientStreamTracer$1.equals calls. Which input the second
         // call gets depends on whether check is nonzero.
         label67: {
            if (check != 0) {
               keyCheck:
               while(true) {
                  if (25 + 92 != 25) {
                     while(check == 0) {
                        if (check != 0) {
                           continue;
                        }

                        if (check == 0) {
                           break keyCheck;
                        }
                        break;
                     }

                     key = ClientStreamTracer$1.equals("", 61);
                     break label67;
                  }
               }
            }

            key = "";
         }

         map.put(ClientStreamTracer$1.equals(key, 69), activity.reportText);
         // The map holds a single entry, and the task is started with an empty Void array.
         new DiagnosisUploadTask(activity, map, new TypedDispatcher(activity, progress, (byte)25)).start(new Void[0]);
         return;
      }
      default:
         dialog.dismiss();
         activity.finish();
      }
   }
}
