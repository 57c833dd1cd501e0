/*
 * Passes the string to NamedItem, then calls a helper whose return value is discarded.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

public final class LocalizedText extends NamedItem {
	public LocalizedText(String v) {
		super(v);
		int seed = ClientStreamTracer$1.equals();
		String marker = (seed << 1) % seed != 0 ? StringCodec.transform(58, "") : "";
		ClientStreamTracer$1.equals(marker, 495);
	}
}
