package unnamed;

/** A plain request of a configuration file: its address and the HTTP method. */
public final class CfiStep {
    public final String url;
    public final String method;

    public CfiStep(String url, String method) {
        this.url = url;
        this.method = method;
    }
}
