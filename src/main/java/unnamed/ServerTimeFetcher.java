/*
 * Fetches the server's current time through the ApiClient request path and caches it in static
 * fields. getServerTime holds the class lock, records the fetch time and sends a request under
 * cacheKey. parseJson fills cachedTime by parsing an RFC 3339 string from the response JSON. When
 * the request result is OK, the cached time is returned; on any other result, a local Time set to
 * now is returned instead.
 */
package unnamed;

import android.content.Context;
import android.text.format.Time;
import android.util.TimeFormatException;

import io.grpc.ClientStreamTracer$1;

import org.json.JSONException;
import org.json.JSONObject;

public final class ServerTimeFetcher extends ApiClient
{
    public static Time cachedTime;
    public static long lastFetchMillis;
    public static final ServerTimeFetcher instance;
    public static final String cacheKey;
    
    static {
        instance = new ServerTimeFetcher();
        final int seed = StringDecoder.seed();
        cacheKey = ApiClient.wrapValue(StringDecoder.decode(85, (seed << 1) % seed != 0 ? StringDecoder.decode(120, "") : ""));
    }
    
    public static Time getServerTime(final Context context) throws SyncException {
        synchronized (ServerTimeFetcher.class) {
            final long currentTimeMillis = System.currentTimeMillis();
            long lastFetch = ServerTimeFetcher.lastFetchMillis;
            // a fetch time in the future is discarded
            if (lastFetch > currentTimeMillis) {
                lastFetch = 0L;
                ServerTimeFetcher.lastFetchMillis = 0L;
            }
            if (lastFetch <= currentTimeMillis + 60000L) {
                // The fetch time is stored before the request, so it records the attempt even when
                // the request fails.
                ServerTimeFetcher.lastFetchMillis = currentTimeMillis;
                // An OK result returns the shared static cachedTime object itself, not a copy.
                if (ServerTimeFetcher.instance.requestWithQuery(ServerTimeFetcher.cacheKey, null, context) == ResultCode.OK) {
                    return ServerTimeFetcher.cachedTime;
                }
                final int seed = StringDecoder.seed();
                final Time time = new Time(StringDecoder.decode(6, seed * 3 % seed == 0 ? "" : StringDecoder.decode(98, "")));
                time.setToNow();
                return time;
            }
            else {
                return ServerTimeFetcher.cachedTime;
            }
        }
    }
    
    @Override
    public final int getTimeout() {
        // Fixed timeout values reported to ApiClient; the effective timeout is three times this
        // base value.
        return 1000;
    }
    
    @Override
    public final int getEffectiveTimeout() {
        return 3000;
    }
    
    @Override
    public final ResultCode parseJson(final JSONObject object, final Object... array) throws SyncException {
        try {
            final int seed = ClientStreamTracer$1.equals();
            final String string = object.getString(ClientStreamTracer$1.equals(seed * 3 % seed != 0 ? StringDecoder.decode(31, "") : "", 1325));
            // A new Time replaces cachedTime before parsing, so a parse failure leaves cachedTime
            // holding a Time that never received the server value.
            ServerTimeFetcher.cachedTime = new Time();
            ServerTimeFetcher.cachedTime.parse3339(string);
        }
        catch (TimeFormatException e) {
            final int seed = ClientStreamTracer$1.equals();
            throw new SyncException(ClientStreamTracer$1.equals(seed * 3 % seed != 0 ? StringDecoder.decode(91, "") : "", 4), e);
        }
        catch (JSONException e) {
            final int seed = ClientStreamTracer$1.equals();
            throw new SyncException(ClientStreamTracer$1.equals((seed << 2) % seed == 0 ? "" : StringDecoder.decode(98, ""), 218), e);
        }
        return ResultCode.OK;
    }
}
