package unnamed;

public interface FileScrambleProvider {
}
