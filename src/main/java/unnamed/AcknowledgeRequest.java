package unnamed;

/** The parameters of a request that acknowledges a purchase: its token. */
public final class AcknowledgeRequest {
    public String purchaseToken;
}
