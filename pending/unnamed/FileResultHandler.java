package unnamed;

public interface FileResultHandler {
}
