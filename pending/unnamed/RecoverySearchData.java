/*
 * Holds a keyword with an x and y float pair as an immutable value. equals and hashCode cover all
 * three fields, and toString prints them.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

public final class RecoverySearchData {
	public final float x;
	public final float y;
	public final String keyword;
	
	public RecoverySearchData(String keyword, float x, float y) {
		int seed = ClientStreamTracer$1.equals();
		String mainText = seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 20) : "";
		// the decoded value is discarded
		ClientStreamTracer$1.equals(mainText, -30);
		this.x = x;
		this.y = y;
		this.keyword = keyword;
	}
	
	@Override
	public final String toString() {
		return StringBuilderUtil.appendAndBuild(new StringBuilder("RecoverySearchData(x=").append(this.x).append("").append(this.y).append(", keyword="), this.keyword, "");
	}
	
	@Override
	public final int hashCode() {
		// The hash folds x, then y, then keyword with multiplier 31; keyword must be non-null here
		// and in equals.
		int result = Float.hashCode(this.x) * 31;
		return (Float.hashCode(this.y) + result) * 31 + this.keyword.hashCode();
	}
	
	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof RecoverySearchData)) {
			return false;
		}
		RecoverySearchData data = (RecoverySearchData)other;
		// Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
		// Float.hashCode.
		if (Float.compare(this.x, data.x) != 0) {
			return false;
		}
		if (Float.compare(this.y, data.y) != 0) {
			return false;
		}
		return this.keyword.equals(data.keyword);
	}
}
