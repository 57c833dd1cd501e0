/*
 * Syncs one book, identified by id, with the server. fetch sends the request, and parseResponse
 * maps the HTTP status to a ResultCode: on 200 it passes the body to the inherited parseStream,
 * and on 404 it deletes the local record. parseJson updates BookRepository2 only where the
 * server's timestamps are newer than the stored ones.
 */
package unnamed;

import java.io.IOException;
import android.content.Context;
import android.text.format.Time;

import io.grpc.ClientStreamTracer$1;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Response;

public final class SyncResponseHandler extends ApiClient {
    public final Context context;
    public final BookRepository2 database;
    public final String id;

    public SyncResponseHandler(final Context context, final BookRepository2 database, final String id) {
        this.context = context;
        this.database = database;
        this.id = id;
    }

    @Override
    public final int getTimeout() {
        return 6000;
    }

    // Asks the server for the book's stored state at its address (as BookActionTask kind 13 does), which parseJson
    // writes into the book database.
    public final ResultCode fetch() throws SyncException {
        String format = ApiClient.wrapValue(StringConstants.textSeventeenth);
        return requestWithQuery(String.format(format, this.id), null, this.context);
    }

    @Override
    public final ResultCode parseJson(final JSONObject jsonObject, final Object... args) throws SyncException, JSONException {
        // The first field is the book key for every lookup and write below; if it is absent,
        // getString throws JSONException and the whole parse aborts.
        final String string = jsonObject.getString(ClientStreamTracer$1.equals("", 5));
        final String detail = jsonObject.isNull(ClientStreamTracer$1.equals("", -26)) ? null : jsonObject.getString(ClientStreamTracer$1.equals("", 209));
        final String numberKey = ClientStreamTracer$1.equals("", 779);
        // Absent or null optional fields fall back to null, -1 and false, and the extended write
        // below still stores these defaults.
        final int number = jsonObject.isNull(numberKey) ? -1 : jsonObject.getInt(numberKey);
        final String flagKey = ClientStreamTracer$1.equals("", 94);
        final boolean flag = jsonObject.isNull(flagKey) ? false : jsonObject.getBoolean(flagKey);
        final Time time = new Time();
        // Stays 0 when the first timestamp is missing or not parsed.
        long millis = 0L;
        if (!jsonObject.isNull(ClientStreamTracer$1.equals("", 46))
                && time.parse3339(jsonObject.getString(ClientStreamTracer$1.equals("", 867)))) {
            millis = time.toMillis(true);
            // The write happens only for a strictly later server time, so 5000 against a stored
            // 5000 is skipped; markChanged runs only when putEntry reports success.
            if (millis > this.database.getStoredTime(string)
                    && this.database.putEntry(millis, string, detail)) {
                this.database.markChanged(string);
            }
        }
        final Time time2 = new Time();
        if (!jsonObject.isNull(ClientStreamTracer$1.equals("", 1025))
                && time2.parse3339(jsonObject.getString(ClientStreamTracer$1.equals("", 106)))) {
            final long millis2 = time2.toMillis(true);
            // The extended write is checked against the separate details time, and it reuses
            // millis from the first block whether or not that block stored it.
            if (millis2 > this.database.getStoredDetailsTime(string)
                    && this.database.putEntryExtended(string, detail, millis, number, flag, millis2)) {
                this.database.markChanged(string);
            }
        }
        return ResultCode.SUCCESS;
    }

    @Override
    public final ResultCode parseResponse(final Response httpResponse2, final Object... args) throws IOException, JSONException, SyncException {
        final int code = httpResponse2.code();
        if (code == 200) {
            return this.parseStream(httpResponse2.body().byteStream(), args);
        }
        if (code == 404) {
            // The local record is removed before NOT_FOUND is returned.
            this.database.delete(this.id);
            return ResultCode.NOT_FOUND;
        }
        if (code == 408) {
            return ResultCode.TIMEOUT;
        }
        // Every other status, including other 2xx codes, maps to ERROR.
        return ResultCode.ERROR;
    }
}
