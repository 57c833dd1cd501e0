package unnamed;

public class FileScrambleListener {
}
