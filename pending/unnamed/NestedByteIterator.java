/*
 * Walks the bytes of a ConcatenatedBytes piece by piece, opening a SliceByteIterator for each
 * piece in turn; a null current means every piece has been used up.
 */
package unnamed;

public final class NestedByteIterator extends AbstractListIterator {

    public final PieceIterator iterator;
    public AbstractListIterator current;

    public NestedByteIterator(ConcatenatedBytes parent) {
        super((byte) 0);
        this.iterator = new PieceIterator(parent);
        // Opening the first piece here lets hasNext answer before any byte is read.
        current = nextIterator();
    }

    public final SliceByteIterator nextIterator() {
        if (iterator.hasNext()) {
            return new SliceByteIterator(iterator.nextPiece());
        }
        return null;
    }

    @Override
    public final boolean hasNext() {
        return current != null;
    }

    @Override
    public final byte nextByte() {
        if (current == null) {
            Failures.noSuchElement();
            return 0;
        }
        byte out = current.nextByte();
        // Moving to the next piece as soon as one runs out keeps hasNext correct right after a
        // piece's last byte.
        if (!current.hasNext()) {
            current = nextIterator();
        }
        return out;
    }

}
