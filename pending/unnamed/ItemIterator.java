/*
 * Walks a backing collection by position: kind 0 gives HashStore keys, kind 1 gives HashStore
 * values, and any other kind gives ArrayBackedSet items. size is taken from the source when the
 * iterator is built. remove deletes at the last returned position and steps index and size back,
 * so the loop bound follows the shrinking source.
 */
package unnamed;

import java.util.Iterator;

public final class ItemIterator implements Iterator, Resettable {
	public boolean canRemove;
	public int size;
	public int index;
	public byte kind;
	public Object source;
	public ItemIterator(int size) {
		this.size = size;
	}

	public ItemIterator(HashStore store, byte kind) {
		this(store.size);
		// Both branches store the given kind and the store, so the kind byte passes through
		// unchanged.
		switch(kind) {
			case 0:
			default:
				this.kind = kind;
				this.source = store;
				break;
			case 1:
				this.kind = kind;
				this.source = store;
		}

	}

	public ItemIterator(ArrayBackedSet set) {
		this(set.size);
		this.kind = 2;
		this.source = set;
	}

	@Override
	public final boolean hasNext() {
		boolean hasNext;
		if (this.index >= this.size) {
			hasNext = false;
		} else {
			hasNext = true;
		}

		return hasNext;
	}

	@Override
	public final Object next() {
		// Throws once index reaches size. The return after the throw is only reached if the helper
		// returns.
		if (!this.hasNext()) {
			ThrowingDecoder.throwNoSuchElement();
			return null;
		}

		int position = this.index;
		byte kind = this.kind;
		Object source = this.source;
		Object item;
		switch(kind) {
			case 0:
				item = ((HashStore)source).keyAt(position);
				break;
			case 1:
				item = ((HashStore)source).valueAt(position);
				break;
			default:
				item = ((ArrayBackedSet)source).items[position];
		}

		this.index++;
		this.canRemove = true;
		return item;
	}

	@Override
	public final void remove() {
		if (!this.canRemove) {
			CodedHandler.throwIllegalStateMessage("Call next() before removing an element.");
			return;
		}

		// Pre-decrement goes back to the element just returned. For example, with size 3, after
		// one next index is 1, and remove deletes position 0, leaving index 0 and size 2.
		int position = --this.index;
		byte kind = this.kind;
		Object source = this.source;
		switch(kind) {
			case 0:
				((HashStore)source).removeAt(position);
				break;
			case 1:
				((HashStore)source).removeAt(position);
				break;
			default:
				((ArrayBackedSet)source).removeAt(position);
		}

		this.size--;
		// Resetting canRemove allows only one remove for each next.
		this.canRemove = false;
	}
}
