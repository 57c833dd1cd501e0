package unnamed;

// The storage folder that the data management screen's bulk move names (its saved custom path): it is used as
// the move's target only while the folder is there and readable.
public final class QrCode {
    public final String path;

    public QrCode(String path) {
        this.path = path;
    }

    public final boolean isValid() {
        return StorageUtils2.isUsableStoragePath(this.path);
    }

    public final String getValue() {
        return this.path;
    }
}
