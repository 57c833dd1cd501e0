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
    TITLE_ASC((byte) 0),
    TITLE_DESC((byte) 1),
    DATE_NEW((byte) 2),
    DATE_OLD((byte) 3),
    CUSTOM((byte) 4),
    FALLBACK((byte) 5),
    DEFAULT((byte) 0),
    READY((byte) 1),
    DONE((byte) 2),
    DOWNLOADED((byte) 3),
    ERROR((byte) 4);

    public final byte code;

    DownloadState(byte code) {
        this.code = code;
    }
}
