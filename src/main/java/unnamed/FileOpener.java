package unnamed;

public interface FileOpener {
    boolean canHandleUri(FileWrapper file);
}
