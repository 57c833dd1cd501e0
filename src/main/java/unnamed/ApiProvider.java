/*
 * Returns one of three results, chosen by the mode byte fixed at construction: Unit for 0, the
 * delegator API codec for 1, and the screen API codec for any other value.
 */
package unnamed;

import jp.galnorex.externalcomponents.pigeon.NativeDelegatorApi;
import jp.galnorex.externalcomponents.pigeon.NativeScreenApi;

import kotlin.Unit;

public final class ApiProvider implements NoArgFunction {
    public final byte mode;

    public ApiProvider(byte mode) {
        super();
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        switch(this.mode) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return NativeDelegatorApi.Companion.createCodec();
            // Any mode other than 0 or 1, including negative bytes, lands here.
            default:
                return NativeScreenApi.Companion.createCodec();
        }
    }
}
