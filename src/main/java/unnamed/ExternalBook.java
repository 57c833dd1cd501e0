package unnamed;

/** A purchased book that comes from an outside store, with that store's id, link and name. */
public class ExternalBook extends DownloadableBook {
    public String externalId;
    public String externalUrl;
    public String externalName;

    public ExternalBook(String json) {
        super(json);
    }
}
