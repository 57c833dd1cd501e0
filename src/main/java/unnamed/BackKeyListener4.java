/*
 * A dialog key listener that sets result code 1 on the host activity and returns false, so the key
 * is not consumed.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyListener4 implements DialogInterface.OnKeyListener {
  public final byte mode;
  public final BookFileTask host;

  public BackKeyListener4(BookFileTask host, byte mode) {
    this.mode = mode;
    this.host = host;
  }

  @Override
  public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
    byte mode = this.mode;
    // Both branches do the same thing, so mode has no effect on the outcome, and any key reaching
    // the listener sets the result.
    switch (mode) {
      default:
        this.host.activity.setResult(1);
        return false;
      case 0:
        this.host.activity.setResult(1);
        return false;
    }
  }
}
