package unnamed;

public interface FileResult {
}
