package unnamed;

public class ConcatenatedBytes {
}
