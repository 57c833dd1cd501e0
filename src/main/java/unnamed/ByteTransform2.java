package unnamed;

/**
 * A transformation that operates on byte arrays.
 */
public interface ByteTransform2 {

    /**
     * Transforms data to/from another representation.
     *
     * @param src    The source data representation.
     * @param offset The offset in the source data representation.
     * @param len    The byte count of the source data.
     * @return The new data representation.
     */
    byte[] transform(byte[] src, int offset, int len);
}
