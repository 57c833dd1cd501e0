/*
 * An immutable record whose six values are set once by the constructor and never changed. Its
 * three content checks look only at the info holder and report whether its token pairs are filled
 * in. blockSize is fixed once, when the class is initialized.
 */
package unnamed;

import android.text.TextUtils;
import io.grpc.ClientStreamTracer$1;

public final class ContentRecord {
	public static final int blockSize;
	public final LayoutTreeNode metadata;
	public final String name;
	public final CacheEntry2 payload;
	public final BookSource2 info;
	public final byte[] data;
	public final String label;
	static {
		int equals = ClientStreamTracer$1.equals();
		// The string chosen here is passed through ClientStreamTracer$1.equals and then parsed as
		// an int. A result that is not a number would throw NumberFormatException while the class
		// loads.
		String s = equals * 5 % equals != 0 ? ClientStreamTracer$1.equals("KhvHeq", 32) : " \"! %";
		blockSize = Integer.parseInt(ClientStreamTracer$1.equals(s, 1681));
	}
	public ContentRecord(LayoutTreeNode layoutTreeNode, String str, CacheEntry2 cacheEntry2, BookSource2 bundleHolder, byte[] bArr, String str2) {
		this.metadata = layoutTreeNode;
		this.name = str;
		this.payload = cacheEntry2;
		this.info = bundleHolder;
		this.data = bArr;
		this.label = str2;
	}
	/**
	 * True only when info is present and both its second pair (refresh token, user id) are non-empty.
	 */
	public final boolean hasSecondaryContent() {
		BookSource2 bundleHolder = this.info;
		// Each of these do-while loops makes one pass at most: it either returns false or its
		// condition is false and it falls through.
		do {
			if (bundleHolder == null) {
				return false;
			}
		} while (bundleHolder == null);
		boolean z = TextUtils.isEmpty(bundleHolder.refreshToken);
		do {
			if (z) {
				return false;
			}
		} while (z);
		return !TextUtils.isEmpty(bundleHolder.userId);
	}
	public final boolean hasAnyContent() {
		// Short-circuit order: hasSecondaryContent runs only when the primary pair is incomplete.
		return hasPrimaryContent() || hasSecondaryContent();
	}
	/**
	 * Same rule as hasSecondaryContent, applied to the first pair (token, device id).
	 */
	public final boolean hasPrimaryContent() {
		BookSource2 bundleHolder = this.info;
		do {
			if (bundleHolder == null) {
				return false;
			}
		} while (bundleHolder == null);
		boolean z = TextUtils.isEmpty(bundleHolder.token);
		do {
			if (z) {
				return false;
			}
		} while (z);
		return !TextUtils.isEmpty(bundleHolder.deviceId);
	}
}
