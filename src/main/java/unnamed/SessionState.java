/*
 * Mutable holder for per-session fields, with a check of the stored token against a fixed string
 * from StringDecoder.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

public final class SessionState {

	public int retryCount;
	public int expiresIn;
	public int errorCode;
	public String token;
	public int flags;
	public int pageIndex;
	public int sequence;

	/**
	 * True only when token equals the decoded string; the decoded string is the receiver of
	 * equals.
	 */
	public final boolean isTokenValid() {
		final int seed = StringDecoder.seed();
		return StringDecoder.decode(3, (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 61) : "").equals(token);
	}

}
