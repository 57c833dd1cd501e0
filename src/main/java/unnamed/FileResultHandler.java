package unnamed;

/** Takes the file that a background task has written. */
public interface FileResultHandler {
    void onResult(FileWrapper file);
}
