/*
 * Provides a fail-fast list iterator over either a StringList or a StringSubList, chosen by the
 * constructor. Every operation switches on kind and casts source to the matching type. cursor is
 * the index of the next element, and lastReturned is the index that the last next or previous
 * produced. expectedModCount is a snapshot checked before each read or write. add and remove
 * refresh that snapshot after they change the list; set leaves it alone. Sublist elements are read
 * from the shared backing array at offset plus index.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.util.ConcurrentModificationException;
import java.util.ListIterator;

public final class ListItrView implements ListIterator, Resettable {
	public final isSelectionMode source;
	/**
	 * 1 means a StringList and 0 a StringSubList; every switch sends any value other than 0 to the
	 * list branch.
	 */
	public final byte kind;
	public int cursor;
	/**
	 * -1 means no element may be removed or set. next and previous set it, and add and remove
	 * clear it.
	 */
	public int lastReturned;
	/**
	 * A mismatch with the source's count makes the check methods throw
	 * ConcurrentModificationException.
	 */
	public int expectedModCount;
	
	public ListItrView(StringList source, int cursor) {
		int seed = StringDecoder.randomPositiveInt();
		String sessionDefault = (seed << 2) % seed != 0 ? StringDecoder.decodeXor(39, "") : "";
		// the decoded value is discarded
		StringDecoder.decodeXor(169, sessionDefault);
		this.kind = 1;
		this.source = source;
		this.cursor = cursor;
		this.lastReturned = -1;
		this.expectedModCount = StringList.modCountOf(source);
	}
	
	public ListItrView(StringSubList source, int cursor) {
		int seed = ClientStreamTracer$1.equals();
		String sessionDefault = seed * 3 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 6);
		// the decoded value is discarded
		ClientStreamTracer$1.equals(sessionDefault, 2);
		this.kind = 0;
		this.source = source;
		this.cursor = cursor;
		this.lastReturned = -1;
		this.expectedModCount = StringSubList.modCountOf(source);
	}
	
	@Override
	public final void add(Object element) {
		switch (this.kind) {
			case 0: {
				this.checkDequeForComodification();
				StringSubList subList = (StringSubList)this.source;
				// Inserts at the cursor and then advances past the new element. For example, with
				// cursor 2 the element goes to index 2 and cursor becomes 3, so previous would
				// return it.
				subList.add(this.cursor++, element);
				// Clearing this makes a remove or set right after add fail instead of touching the
				// wrong slot.
				this.lastReturned = -1;
				// add changed the modification count, so without this re-read the next call would
				// throw.
				this.expectedModCount = StringSubList.modCountOf(subList);
				return;
			} default:
				this.checkListForComodification();
				StringList list = (StringList)this.source;
				list.add(this.cursor++, element);
				this.lastReturned = -1;
				this.expectedModCount = StringList.modCountOf(list);
				return;
		}
	}
	
	public final void checkListForComodification() {
		if (StringList.modCountOf((StringList)this.source) != this.expectedModCount) {
			throw new ConcurrentModificationException();
		}
	}
	
	// a sublist is checked against the modification count of its root list
	public final void checkDequeForComodification() {
		if (StringList.modCountOf(((StringSubList)this.source).root) != this.expectedModCount) {
			throw new ConcurrentModificationException();
		}
	}
	
	@Override
	public final boolean hasNext() {
		boolean isMain;
		switch (this.kind) {
			case 0: {
				int i = this.cursor;
				StringSubList subList = (StringSubList)this.source;
				// hasNext only compares against the current length and performs no modification
				// check.
				if (i >= subList.length) {
					isMain = false;
					return isMain;
				}
				return true;
			} default:
				int i = this.cursor;
				StringList list = (StringList)this.source;
				if (i >= list.length) {
					isMain = false;
					return isMain;
				}
				return true;
		}
	}
	
	@Override
	public final Object next() {
		switch (this.kind) {
			case 0: {
				this.checkDequeForComodification();
				int i = this.cursor;
				StringSubList subList = (StringSubList)this.source;
				if (i >= subList.length) {
					ThrowingDecoder.throwNoSuchElement();
					return null;
				}
				// For example, with cursor 0 on a length-3 list this returns element 0 and leaves
				// cursor 1 and lastReturned 0.
				this.cursor = i + 1;
				this.lastReturned = i;
				// Indexes are relative to the sublist, so with offset 4 and i 1 this reads
				// backing[5].
				return subList.backing[subList.offset + i];
			} default:
				this.checkListForComodification();
				int i = this.cursor;
				StringList list = (StringList)this.source;
				if (i >= list.length) {
					ThrowingDecoder.throwNoSuchElement();
					return null;
				}
				this.cursor = i + 1;
				this.lastReturned = i;
				return list.backing[i];
		}
	}
	
	@Override
	public final int nextIndex() {
		switch (this.kind) {
			case 0:
				return this.cursor;
			default:
				return this.cursor;
		}
	}
	
	@Override
	public final boolean hasPrevious() {
		boolean isMain;
		switch (this.kind) {
			case 0: {
				int i = this.cursor;
				if (i > 0) {
					return true;
				}
				isMain = false;
				return isMain;
			} default:
				int i = this.cursor;
				if (i > 0) {
					return true;
				}
				isMain = false;
				return isMain;
		}
	}
	
	@Override
	public final Object previous() {
		switch (this.kind) {
			case 0: {
				this.checkDequeForComodification();
				int n = this.cursor;
				if (n <= 0) {
					ThrowingDecoder.throwNoSuchElement();
					return null;
				}
				// The cursor moves back before the read, so lastReturned equals the new cursor,
				// and alternating next and previous returns the same element.
				int i = n - 1;
				this.cursor = i;
				this.lastReturned = i;
				StringSubList subList = (StringSubList)this.source;
				return subList.backing[subList.offset + i];
			} default:
				this.checkListForComodification();
				int n = this.cursor;
				if (n <= 0) {
					ThrowingDecoder.throwNoSuchElement();
					return null;
				}
				int i = n - 1;
				this.cursor = i;
				this.lastReturned = i;
				return ((StringList)this.source).backing[i];
		}
	}
	
	@Override
	public final int previousIndex() {
		switch (this.kind) {
			case 0:
				return this.cursor - 1;
			default:
				return this.cursor - 1;
		}
	}
	
	@Override
	public final void remove() {
		switch (this.kind) {
			case 0: {
				StringSubList subList = (StringSubList)this.source;
				this.checkDequeForComodification();
				int index = this.lastReturned;
				// Only allowed after a next or previous with no add or remove since.
				if (index == -1) {
					int seed = ClientStreamTracer$1.equals();
					String mainText = (seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 118);
					CodedHandler.throwIllegalState(ClientStreamTracer$1.equals(mainText, 5));
					return;
				}
				subList.removeAt(index);
				// After next, the removed slot is cursor - 1, so the cursor steps back. For
				// example, if next returned index 2 (cursor 3), remove leaves cursor 2. After
				// previous, the cursor already equals the index.
				this.cursor = this.lastReturned;
				this.lastReturned = -1;
				// Re-reads the count that removeAt changed so the following calls do not throw.
				this.expectedModCount = StringSubList.modCountOf(subList);
				return;
			} default:
				StringList list = (StringList)this.source;
				this.checkListForComodification();
				int index = this.lastReturned;
				if (index == -1) {
					int seed = ClientStreamTracer$1.equals();
					String ticksText = (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 74) : "";
					CodedHandler.throwIllegalState(ClientStreamTracer$1.equals(ticksText, 903));
					return;
				}
				list.removeAt(index);
				this.cursor = this.lastReturned;
				this.lastReturned = -1;
				this.expectedModCount = StringList.modCountOf(list);
				return;
		}
	}
	
	@Override
	public final void set(Object element) {
		switch (this.kind) {
			case 0: {
				this.checkDequeForComodification();
				int index = this.lastReturned;
				if (index == -1) {
					int seed = StringDecoder.randomPositiveInt();
					String contentText = (seed << 1) % seed != 0 ? StringDecoder.decodeXor(99, "") : "";
					CodedHandler.throwIllegalState(StringDecoder.decodeXor(3, contentText));
					return;
				}
				((StringSubList)this.source).set(index, element);
				return;
			} default:
				this.checkListForComodification();
				int index = this.lastReturned;
				if (index == -1) {
					int seed = StringDecoder.randomPositiveInt();
					String mainText = (seed << 1) % seed == 0 ? "" : StringDecoder.decodeXor(113, "");
					CodedHandler.throwIllegalState(StringDecoder.decodeXor(50, mainText));
					return;
				}
				((StringList)this.source).set(index, element);
				return;
		}
	}
}
