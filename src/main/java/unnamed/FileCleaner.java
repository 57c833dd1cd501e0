package unnamed;

// The settings screen's "delete incomplete files" (BookActionTask kind 17): in a storage folder, every file that
// no book record names (a download that never finished) is deleted. Folders are left as they are.
public final class FileCleaner {

    public static void removeFiles(FileWrapper[] files, String[] recordNames) {
        if (files == null) {
            return;
        }
        for (FileWrapper file : files) {
            if (file == null || !file.isFile()) {
                continue;
            }
            boolean recorded = false;
            for (String name : recordNames) {
                if (file.getName().equals(name)) {
                    recorded = true;
                    break;
                }
            }
            if (!recorded) {
                FileUtils2.delete(file);
            }
        }
    }
}
