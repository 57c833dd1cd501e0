/*
 * Six int codes for a publication item's layout, fixed once built. Nothing here checks or
 * interprets their values.
 */
package unnamed;

/** The fixed-layout properties of a publication item, as its spec numbers them. */
public final class FixedLayout {
    public final int pageSide;
    public final int renditionLayout;
    public final int deviceOrientation;
    public final int renditionSpread;
    public final int accessOrientation;
    public final int accessScroll;

    /**
     * Each argument is stored unchanged in the field of the same name.
     */
    public FixedLayout(int pageSide, int renditionLayout, int deviceOrientation, int renditionSpread,
            int accessOrientation, int accessScroll) {
        this.pageSide = pageSide;
        this.renditionLayout = renditionLayout;
        this.deviceOrientation = deviceOrientation;
        this.renditionSpread = renditionSpread;
        this.accessOrientation = accessOrientation;
        this.accessScroll = accessScroll;
    }
}
