/*
 * Fetches a single long value through the ApiClient request machinery, using one shared instance.
 * fetchLastValue resets the static lastValue to -1 and issues the request. parseJson stores the
 * parsed number in lastValue, which fetchLastValue returns once the result is OK.
 */
package unnamed;

import android.content.Context;

import io.grpc.ClientStreamTracer$1;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonLongFetcher extends ApiClient {

	/**
	 * Built once at class initialisation through wrapValue and used as the request tag.
	 */
	public static final String TAG;

	static {
		final int seed = ClientStreamTracer$1.equals();
		TAG = wrapValue(ClientStreamTracer$1.equals((seed * 5) % seed != 0 ? ClientStreamTracer$1.equals("", 88) : "", 6));
	}

	public static final JsonLongFetcher INSTANCE = new JsonLongFetcher();

	/**
	 * Static and shared by every caller; parseJson writes it and fetchLastValue reads it.
	 */
	public static long lastValue;

	public static long fetchLastValue(Context context) throws SyncException {
		// Reset first, so a response without the key gives -1. For example, an OK response lacking
		// the key returns -1.
		lastValue = -1;
		ResultCode result = INSTANCE.requestWithQuery(TAG, null, context);
		if (result == ResultCode.OK) {
			return lastValue;
		}
		final int seed = StringDecoder.seed();
		// Any result other than OK becomes a SyncException instead of a value.
		throw new SyncException(StringDecoder.decode(28, (seed << 1) % seed != 0 ? StringDecoder.decode(109, "") : ""));
	}

	@Override
	public final int getTimeout() {
		return 1000;
	}

	@Override
	public final ResultCode parseJson(JSONObject result, Object... args) throws SyncException {
		try {
			final int seed = StringDecoder.seed();
			String key;
			if ((seed << 1) % seed == 0) {
				key = StringDecoder.decode(117, "");
			} else {
				key = StringDecoder.decode(117, ClientStreamTracer$1.equals("", 80));
			}
			// keeps the previous value when the key is missing or unparsable
			long nextValue = lastValue;
			// isNull is true both for an absent key and for a JSON null, and in both cases
			// nextValue stays as it was.
			if (!result.isNull(key)) {
				try {
					nextValue = result.getLong(key);
				} catch (NumberFormatException ignored) {
				}
			}
			lastValue = nextValue;
		} catch (JSONException e) {
			final int seed = StringDecoder.seed();
			throw new SyncException(StringDecoder.decode(767, (seed * 3) % seed != 0 ? ClientStreamTracer$1.equals("", 122) : ""), e);
		}
		// Every path that does not throw reports OK, even when no value was read.
		return ResultCode.OK;
	}
}
