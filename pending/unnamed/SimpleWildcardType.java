/*
 * Immutable WildcardType with exactly one upper bound and at most one lower bound, both
 * canonicalized on construction. A lower bound forces the upper bound to be Object, so toString
 * yields one of three forms: "? super L", "?" or "? extends U". Equality is delegated to
 * TypeUtil.equalWildcards against any WildcardType.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Objects;

public final class SimpleWildcardType implements WildcardType, Serializable {

	public final Type upperBound;

	public final Type lowerBound;

	/**
	 * Requires one upper bound and zero or one lower bound, none of them null or primitive; for
	 * example, ([Object], [String]) gives lowerBound String and upperBound Object.
	 */
	public SimpleWildcardType(Type[] upperBounds, Type[] lowerBounds) {
		Checks.checkCondition(lowerBounds.length <= 1);
		Checks.checkCondition(upperBounds.length == 1);

		if (lowerBounds.length == 1) {
			Objects.requireNonNull(lowerBounds[0]);
			TypeUtil.checkNotPrimitive(lowerBounds[0]);
			Checks.checkCondition(upperBounds[0] == Object.class);
			this.lowerBound = TypeUtil.canonicalize(lowerBounds[0]);
			this.upperBound = Object.class;

		} else {
			Objects.requireNonNull(upperBounds[0]);
			TypeUtil.checkNotPrimitive(upperBounds[0]);
			this.lowerBound = null;
			this.upperBound = TypeUtil.canonicalize(upperBounds[0]);
		}
	}

	@Override
	public Type[] getLowerBounds() {
		return lowerBound != null ? new Type[] { lowerBound } : TypeUtil.EMPTY_TYPES;
	}

	@Override
	public Type[] getUpperBounds() {
		return new Type[] { upperBound };
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof WildcardType && TypeUtil.equalWildcards(this, (WildcardType) other);
	}

	@Override
	public int hashCode() {
		// A missing lower bound contributes 1, so "?" hashes to 1 ^ (31 +
		// Object.class.hashCode()).
		return (lowerBound != null ? 31 + lowerBound.hashCode() : 1) ^ (31 + upperBound.hashCode());
	}

	@Override
	public String toString() {
		if (lowerBound != null) {
			return "? super " + TypeUtil.typeName(lowerBound);
		} else if (upperBound == Object.class) {
			return "?";
		} else {
			return "? extends " + TypeUtil.typeName(upperBound);
		}
	}

}
