package unnamed;

// Picks the files of a folder that a listing keeps.
public interface FileFilter {
    boolean accept(FileWrapper file);
}
