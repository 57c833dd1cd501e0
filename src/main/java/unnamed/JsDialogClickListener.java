/*
 * Dialog button listener that settles a pending JavaScript dialog: modes 0 and 1 cancel the
 * JsResult, any other mode confirms it, and the clicked button index is ignored.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class JsDialogClickListener implements DialogInterface.OnClickListener {
 public final JsResult jsResult;
 public final byte mode;

 public JsDialogClickListener(JsResult jsResult, byte mode) {
  this.mode = mode;
  this.jsResult = jsResult;
 }

 @Override
 public final void onClick(DialogInterface dialogInterface, int i) {
  final byte m = this.mode;
  final JsResult r = this.jsResult;
  switch(m){
     case 0:{
      r.cancel();
      return;
    }
     case 1:{
      r.cancel();
      return;
    }
     default:{
      r.confirm();
    }
  }
 }
}
