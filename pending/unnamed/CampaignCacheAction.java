/*
 * Adapts a CampaignCacheClient to single-method callback and predicate interfaces, passing each
 * call on to one of the client's static methods.
 */
package unnamed;

import com.google.firebase.inappmessaging.internal.CampaignCacheClient;

public final class CampaignCacheAction implements Callback8, Predicate3 {
    public final byte kind;
    public final CampaignCacheClient client;

    public CampaignCacheAction(CampaignCacheClient client, byte kind) {
        this.kind = kind;
        this.client = client;
    }

    @Override
    public final void accept(Object obj) {
        // Kind 0 passes a CampaignRecord to b; every other kind treats the argument as a Throwable
        // and passes it to d.
        switch (kind) {
            case 0:
                CampaignCacheClient.b(client, (CampaignRecord) obj);
                return;
            default:
                CampaignCacheClient.d(client, (Throwable) obj);
                return;
        }
    }

    @Override
    public final boolean test(Object obj) {
        return CampaignCacheClient.c(client, (CampaignRecord) obj);
    }
}
