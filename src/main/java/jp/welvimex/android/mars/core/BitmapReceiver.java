/*
 * Callback interface that is handed each Bitmap once it has been created.
 */
package jp.welvimex.android.mars.core;

import android.graphics.Bitmap;

public interface BitmapReceiver {
  void onBitmapCreated(Bitmap bitmap);
}
