package unnamed;

// A request whose answer the viewer engine sends back later under its callback id: the collector (a PageLoader of
// kind 5) takes the answered text into its slot and hands all texts to its announcer once every range answered.
public final class NativeCallbackRequest {
    public final PageLoader collector;

    public NativeCallbackRequest(PageLoader collector) {
        this.collector = collector;
    }
}
