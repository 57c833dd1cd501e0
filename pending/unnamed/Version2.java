/*
 * Represents a major.minor.patch version with an optional pre-release tag. Equality and hashing
 * use only the three numbers. Ordering instead compares a BigInteger key that SortKeyFactory
 * builds lazily, so how ordering treats the tag depends on that factory.
 */
package unnamed;

import kotlin.Lazy;
import java.math.BigInteger;

public final class Version2 implements Comparable {
	public static final Version2 ZERO_MINOR;
	public final int major;
	public final int minor;
	public final int patch;
	public final String preRelease;
	public final Lazy sortKey;

	@Override
	public boolean equals(Object other) {
		if (!(other instanceof Version2))
			return false;
		else {
			Version2 version = (Version2) other;
			// preRelease is ignored here, so 1.2.3-rc1 and 1.2.3 are equal.
			return this.major == version.major && this.minor == version.minor && this.patch == version.patch;
		}
	}

	@Override
	public int hashCode() {
		// Uses the same three fields as equals; for 1.2.3: (527+1)*31+2 = 16370, then 16370*31+3 =
		// 507473.
		return ((527 + this.major) * 31 + this.minor) * 31 + this.patch;
	}

	@Override
	public String toString() {
		String seed = this.preRelease;
		// A blank tag adds no suffix; any other tag follows a dash, so "rc1" becomes "-rc1".
		if (StringUtils.isBlank(seed)) {
			seed = "";
		} else {
			seed = "-".concat(seed);
		}

		return ViewHelpers.appendNumberAndText((new StringBuilder()).append(this.major).append('.').append(this.minor).append('.'), this.patch, seed);
	}

	/**
	 * The argument order is major, preRelease, minor, patch, so the tag sits between major and
	 * minor.
	 */
	public Version2(int major, String preRelease, int minor, int patch) {
		this.major = major;
		this.minor = minor;
		this.patch = patch;
		this.preRelease = preRelease;
		// The key is computed on the first getValue call, which happens in compareTo.
		this.sortKey = DialogUtils.lazy(new SortKeyFactory(this, (byte) 2));
	}

	@Override
	public int compareTo(Object other) {
		Version2 version = (Version2) other;
		Object obj = this.sortKey.getValue();
		return ((BigInteger) obj).compareTo((BigInteger) version.sortKey.getValue());
	}

	static {
		new Version2(0, "", 0, 0);
		// This is 0.1.0, because minor is the third constructor argument.
		ZERO_MINOR = new Version2(0, "", 1, 0);
		new Version2(1, "", 0, 0);
	}
}
