/*
 * Bridges BitmapReceiver to ResultCallback4 by passing each created bitmap unchanged to the
 * callback's accept method.
 */
package unnamed;

import android.graphics.Bitmap;

import jp.welvimex.android.mars.core.BitmapReceiver;

public final class BitmapConsumerAdapter implements BitmapReceiver {

    public final ResultCallback4 callback;

    public BitmapConsumerAdapter(ResultCallback4 resultCallback4) {
        this.callback = resultCallback4;
    }

    @Override // jp.welvimex.android.mars.core.BitmapReceiver
    public final void onBitmapCreated(Bitmap bitmap) {
        this.callback.accept(bitmap);
    }
}
