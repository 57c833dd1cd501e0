package unnamed;

public class FileCountContinuation {
}
