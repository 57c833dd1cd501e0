/*
 * Immutable serializable key of seven ints, with DEFAULT as a shared preset instance. equals
 * compares all seven fields and hashCode mixes all seven, so keys that are equal also hash
 * equally.
 */
package unnamed;

import java.io.Serializable;

public final class SevenIntKey implements Serializable
{
	public static final SevenIntKey DEFAULT = new SevenIntKey( 1,  1,  3,  2, 6, 2, 2);

	public final int first;
	public final int second;
	public final int third;
	public final int fourth;
	public final int fifth;
	public final int sixth;
	public final int seventh;

	public SevenIntKey( int first, int second, int third, int fourth, int fifth,
						int sixth, int seventh ) {
		this.first = first;
		this.second = second;
		this.third = third;
		this.fourth = fourth;
		this.fifth = fifth;
		this.sixth = sixth;
		this.seventh = seventh;
	}

	@Override
	public final boolean equals(Object obj)	{
		if (this == obj)
			return true;
		// The instanceof test also rejects null, so equals(null) returns false.
		if (!(obj instanceof SevenIntKey))
			return false;
		SevenIntKey other = ((SevenIntKey) obj);
		if (first != other.first)
			return false;
		if (second != other.second)
			return false;
		if (third != other.third)
			return false;
		if (fourth != other.fourth)
			return false;
		if (fifth != other.fifth)
			return false;
		if (sixth != other.sixth)
			return false;
		if (seventh != other.seventh)
			return false;
		return true;
	}

	@Override
	public final int hashCode() {
		// zero values contribute nothing to the hash
		int hash = (first == 0)? 0 : StringFormatter.hashOf(first);
		// Each step multiplies the running hash and XORs in the next field, so the same values in
		// another order usually hash differently; overflow simply wraps.
		hash = hash * 7;
		hash ^= (second == 0)? 0 : StringFormatter.hashOf(second);
		hash = hash * 7;
		hash ^= (third == 0)? 0 : StringFormatter.hashOf(third);
		// This gap uses 49, that is 7 applied twice; an all-zero key hashes to 0.
		hash = hash * 49;
		hash ^= (fourth == 0)? 0 : StringFormatter.hashOf(fourth);
		hash = hash * 7;
		hash ^= (fifth == 0)? 0 : StringFormatter.hashOf(fifth);
		hash = hash * 7;
		hash ^= (sixth == 0)? 0 : StringFormatter.hashOf(sixth);
		hash = hash * 7;
		hash ^= (seventh == 0)? 0 : StringFormatter.hashOf(seventh);
		return hash;
	}
}
