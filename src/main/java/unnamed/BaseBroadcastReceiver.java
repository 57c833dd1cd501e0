/*
 * Abstract BroadcastReceiver base that only declares a zero-valued STATE_NONE constant.
 */
package unnamed;

import android.content.BroadcastReceiver;

public abstract class BaseBroadcastReceiver extends BroadcastReceiver {

  public static final int STATE_NONE;

  static {
    STATE_NONE = 0x00;
  }
}
