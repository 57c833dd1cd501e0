package unnamed;

/** The keys of an open book file; scrambleKey unscrambles its pages. */
public final class CipherPair {
    public int scrambleKey;
}
