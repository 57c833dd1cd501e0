package unnamed;

/**
 * One spine entry of an EPUB package: the itemref's id and idref, whether it is linear, its
 * layout key and an optional attachment marker.
 */
public final class NavigationDocument {
    public final String id;
    public final String idref;
    public final Attachment attachment;
    public final boolean linear;
    public final SevenIntKey key;

    public NavigationDocument(String id, String idref, Attachment attachment, boolean linear, SevenIntKey key) {
        this.id = id;
        this.idref = idref;
        this.attachment = attachment;
        this.linear = linear;
        this.key = key;
    }
}
