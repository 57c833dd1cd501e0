package unnamed;

/**
 * An entry of the search result list of the reader menu: the texts its row shows (label, source, region,
 * endpoint), the key of the result page it opens, its position and the value it loads.
 */
public final class CallbackArg2 {
    public String label;
    public String sourcePackage;
    public String region;
    public String endpoint;
    public String resultKey;
    public int index;
    public Object value;
}
