package unnamed;

public class FileRef {
}
