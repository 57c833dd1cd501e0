package unnamed;

/**
 * States of a download as the database stores them (by code), the sort orders of a shelf (also stored by
 * code) and the plain outcomes that the viewers compare against.
 */
public enum DownloadState {
    NOT_STARTED((byte) 0),
    QUEUED((byte) 1),
    DOWNLOADING((byte) 2),
    PAUSED((byte) 3),
    FAILED((byte) 4),
    COMPLETED((byte) 5),
    // The shelf order dialog reads its code back as the download state of that code and checks a radio by that
    // state's ordinal (0 its default radio, the one FALLBACK stores).
    TITLE_ASC((byte) 1),
    TITLE_DESC((byte) 2),
    DATE_NEW((byte) 3),
    DATE_OLD((byte) 4),
    CUSTOM((byte) 5),
    FALLBACK((byte) 0),
    DEFAULT((byte) 0),
    READY((byte) 1),
    DONE((byte) 2),
    DOWNLOADED((byte) 3),
    ERROR((byte) 4);

    public final byte code;
    // The code under the name the shelf's update (BookshelfViewPagerActivity.saveItemsToShelf) sends it by.
    public final byte id;

    DownloadState(byte code) {
        this.code = code;
        this.id = code;
    }
}
