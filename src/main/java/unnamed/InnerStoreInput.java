package unnamed;

// What opens the in-app store for a result (StartIntentSenderContract): where the request comes from, and whether a
// notification opened it.
public final class InnerStoreInput {
    public final String source;
    public final boolean fromNotification;

    public InnerStoreInput(String source, boolean fromNotification) {
        this.source = source;
        this.fromNotification = fromNotification;
    }
}
