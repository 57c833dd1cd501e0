package unnamed;

public final class ConnectionWrapper extends BaseWrapper {
    public ConnectionWrapper(BaseMessage baseMessage) {
        super(baseMessage);
    }
}
