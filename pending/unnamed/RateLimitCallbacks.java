/*
 * Adapts RateLimiterClient's static helpers to two callback interfaces. accept hands its argument
 * to one of two helpers depending on kind, and apply always maps a RateLimit through helper g.
 */
package unnamed;

import com.google.firebase.inappmessaging.internal.RateLimitProto;
import com.google.firebase.inappmessaging.internal.RateLimiterClient;

public final class RateLimitCallbacks implements Callback8, ValueMapper {
    public final byte kind;
    public final RateLimiterClient client;

    public RateLimitCallbacks(RateLimiterClient rateLimiterClient, byte kind) {
        this.kind = kind;
        this.client = rateLimiterClient;
    }

    @Override
    public final void accept(Object p1) {
        // Kind 0 treats the argument as a RateLimit, and every other kind treats it as a
        // Throwable, so a mismatched argument fails with ClassCastException.
        switch (kind) {
            case 0:
                RateLimiterClient.a(this.client, (RateLimitProto.RateLimit) p1);
                return;
            default:
                RateLimiterClient.c(this.client, (Throwable) p1);
        }
    }

    @Override
    public final Object apply(Object obj) {
        return RateLimiterClient.g(this.client, (RateLimitProto.RateLimit) obj);
    }
}
