/*
 * Function-reference adapter that casts its argument to WindowLayoutInfo, passes it to the
 * receiver's accept, and returns Unit.
 */
package unnamed;

import androidx.window.extensions.layout.WindowLayoutInfo;

import kotlin.Unit;

public final class WindowLayoutCallback extends FunctionReferenceBase implements Action2 {
    public WindowLayoutCallback(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object arg) {
        WindowLayoutInfo info = (WindowLayoutInfo) arg;
        // getClass acts as a null check, so a null info throws NullPointerException before
        // reaching the receiver.
        info.getClass();
        ((WindowLayoutReceiver) this.receiver).accept(info);
        return Unit.INSTANCE;
    }
}
