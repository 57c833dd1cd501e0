package unnamed;

public class FileDataSource {
}
