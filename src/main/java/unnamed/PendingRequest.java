package unnamed;

/** A page load queued for the shared page loader: the item, the page key, who is told when it is
 * loaded, and whether it was asked for while paging forward. */
public final class PendingRequest {
    public String key;
    public String pageKey;
    public ReaderActionHandler listener;
    public boolean forward;
}
