package unnamed;

// The font download's clean-up (BookDialogController kind 0): once the archive is unpacked and every font is in
// the fonts' folder, the downloaded archive itself is removed.
public final class StorageRegistry {
    public static boolean register(FileWrapper archive) {
        return archive.delete();
    }
}
