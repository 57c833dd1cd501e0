package unnamed;

public class FileEpubSource {
}
