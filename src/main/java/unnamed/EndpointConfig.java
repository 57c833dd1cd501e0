package unnamed;

// The address the configuration file is downloaded from (ConfigDownloader reads it from its BookRepository's target).
public final class EndpointConfig {
    public String url;
}
