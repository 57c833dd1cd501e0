package unnamed;

public interface ReaderCallback {
}
