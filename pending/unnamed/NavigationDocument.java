package unnamed;

/**
 * One itemref of a package document's spine, in spine order (EpubPackageParser.items), or the spine's toc
 * entry (EpubPackageParser.navigationDocument): its id, the manifest item it names (idref), whether it is read in
 * the linear order, its layout (key: spread, orientation, layout, scroll) and its rendition attachment.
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
