/*
 * Immutable holder for a builder, page info, an int limit and two entry policies. When mode is not
 * PageInfo.DEFAULT, a non-default policy is replaced with EntryPolicy.DEFAULT, while the handler
 * argument is always kept as given.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

public class PageEntry {
    public final OverlayBuilder context;
    public final PageInfo mode;
    public final int limit;
    public final EntryPolicy policy;
    public final EntryPolicy handler;

    /**
     * Passes EntryPolicy.DEFAULT for both the policy and the handler, so the policy reset never
     * fires.
     */
    public PageEntry(OverlayBuilder context, PageInfo mode, int limit) {
        this(context, mode, limit, EntryPolicy.DEFAULT, EntryPolicy.DEFAULT);
    }

    public PageEntry(OverlayBuilder context, PageInfo mode, int limit, EntryPolicy policy, EntryPolicy entry) {
        if (mode != PageInfo.DEFAULT && policy != EntryPolicy.DEFAULT) {
            int seed = ClientStreamTracer$1.equals();
            // the decoded text is not used
            ClientStreamTracer$1.equals((seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("{{b|wy~`dezgfg", 106) : "Pl`csDhsdyy3*c=2RwvsdkJyisqr\"%r", 3);
            policy = EntryPolicy.DEFAULT;
        }
        this.context = context;
        this.mode = mode;
        this.limit = limit;
        this.policy = policy;
        this.handler = entry;
    }

}
