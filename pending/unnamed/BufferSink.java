/*
 * Declares operations over message keys and untyped targets: releasing and validating messages,
 * copying and reading entries, indexing, hashing and comparing keys, and writing byte ranges with
 * parse options.
 */
package unnamed;

public interface BufferSink {
    AbstractMessage getKey();

    void release(Object message);

    boolean isValid(Object message);

    void putEntry(Object target, Object source);

    void readEntry(Object target, PurchaseDao purchaseDao) throws EntryReadException;

    int indexOf(AbstractMessage abstractMessage);

    boolean sameKey(AbstractMessage abstractMessage, AbstractMessage abstractMessage2);

    int hashOf(AbstractMessage abstractMessage);

    void writeChunk(Object target, byte[] data, int offset, int end, ParseOptions parserOptions) throws CheckedFailure;
}
