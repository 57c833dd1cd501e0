package unnamed;

/**
 * An exception thrown when a string contains an unpaired
 * surrogate code unit.
 */
public final class UnpairedSurrogateException extends IllegalArgumentException {

    public UnpairedSurrogateException(int index, int limit) {
        super(ViewHelpers.joinWithNumbers("Unpaired surrogate at index ", index, "", limit));

    }
}
