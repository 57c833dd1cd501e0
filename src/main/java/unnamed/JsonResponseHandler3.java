/*
 * Turns a server reply into a ResultCode and keeps the parsed body in lastBody or lastArray. The
 * overrides build the request URL, supply two fixed timeouts and parse replies. parseResponse maps
 * the HTTP status and sends 200 bodies, and 403 or 404 error bodies, to parseStream. parseStream
 * either reads the whole stream as a JSON array or defers to the superclass, and parseJson stores
 * any non-empty object. execute() runs requestWithQuery and reduces its exceptions to READ_ERROR,
 * SYNC_ERROR or FAILED.
 */
package unnamed;

import org.json.JSONException;
import java.io.IOException;
import android.content.Context;

import io.grpc.ClientStreamTracer$1;

import java.io.InputStream;

import org.json.JSONArray;
import org.json.JSONObject;

import okhttp3.Response;

/**
 * JsonResponseHandler3 — разбирает ответ сервера в JSONObject или JSONArray
 * и сводит HTTP-статус к {@link ResultCode}.
 */
public final class JsonResponseHandler3 extends DeviceInfoAction {

    @Override
    public final String buildUrl(Context ctx, String baseUrl, String query) {
        // The URL begins with the server string resource, and the builder is then passed with
        // baseUrl and query to appendChain.
        StringBuilder builder = new StringBuilder().append(ctx.getString(R.string.DEFAULT_SERVER_IMPORTANCE));
        int seed = ClientStreamTracer$1.equals();
        String prefix = (seed << 1) % seed == 0 ? "" : StringDecoder.decode(53, "");
        return TextFormatter.appendChain(prefix, 4, builder, baseUrl, query);
    }

    @Override
    public final int getTimeout() {
        return 1000;
    }

    @Override
    public final int getEffectiveTimeout() {
        return 3000;
    }

    // --------- ПОЛЯ/КОНСТРУКТОР ---------
    public final Context context;
    public final boolean parseStream;          // true → поток читается как JSONArray
    /**
     * At most one of lastBody and lastArray is filled by the latest parse, because parseStream
     * nulls the other field first.
     */
    public JSONObject lastBody;
    public JSONArray lastArray;

    public JsonResponseHandler3(Context context, boolean parseStream) {
        this.context     = context;
        this.parseStream = parseStream;
    }


    @Override
    public final ResultCode parseJson(JSONObject body, Object... args) throws SyncException {
        // An empty object such as {} counts as failure and leaves lastBody unchanged.
        if (body.length() == 0) return ResultCode.FAILED;
        int seed = ClientStreamTracer$1.equals();
        String tag = (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 70) : "";
        ClientStreamTracer$1.equals(tag, 187);
        body.toString();
        lastBody = body;
        return ResultCode.OK;
    }


    @Override
    public final ResultCode parseResponse(Response resp, Object... args) throws IOException, JSONException, SyncException {
        ResultCode rc;
        // A 400 returns BAD_REQUEST at once without reading the body, and 503 and every unlisted
        // status give FAILED.
        switch (resp.code()) {
            case 200: return parseStream(resp.body().byteStream(), args);
            case 400: return ResultCode.BAD_REQUEST;
            case 403: rc = ResultCode.FORBIDDEN;            break;
            case 404: rc = ResultCode.NOT_FOUND;            break;
            case 503: rc = ResultCode.FAILED;            break;
            default:  rc = ResultCode.FAILED;            break;
        }
        if (resp.code() == 403 || resp.code() == 404) {
            // тело ошибки разбирается; при удачном разборе остаётся код HTTP-статуса
            try {
                ResultCode pj = parseStream(resp.body().byteStream(), args);
                // When the error body parses to OK, the status code wins: for example, a 404 with
                // a valid body still returns NOT_FOUND. Any other parse result replaces the status
                // code.
                return pj == ResultCode.OK ? rc : pj;
            } catch (SyncException ignored) {
                // A SyncException while reading the error body is dropped, so the status-based
                // code is returned, while IOException and JSONException still propagate.
                return rc;
            }
        }
        return rc;
    }

    @Override
    public final ResultCode parseStream(InputStream is, Object... args) throws IOException, JSONException, SyncException {
        if (parseStream) {
            // Поток целиком разбирается как JSON-массив
            lastArray = JsonUtils.readArray(is);
            lastBody  = null;
            return ResultCode.OK;
        }
        try {
            lastArray = null;
            // The superclass decides how the stream becomes an object, and any SyncException it
            // throws is replaced by a fresh SyncException rather than passed on.
            return super.parseStream(is, args);
        } catch (SyncException e) {
            throw new SyncException();
        }
    }


    public final ResultCode execute(String query) {
        ResultCode rc;
        try {
            // context is passed both as a direct argument and as the only element of the
            // extra-argument array.
            rc = requestWithQuery(query, null, context, new Object[]{context});
            if (rc != ResultCode.OK) {
                int seed = ClientStreamTracer$1.equals();
                String tag = (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 13) : "";
                ClientStreamTracer$1.equals(tag, 83);
            } else {
                int seed = ClientStreamTracer$1.equals();
                String tag = seed * 3 % seed != 0 ? StringDecoder.decode(14, "") : "";
                ClientStreamTracer$1.equals(tag, 4);
            }
        } catch (ReaderException3 e) {
            e.toString();
            // A ReaderException3 from the request maps to READ_ERROR.
            rc = ResultCode.READ_ERROR;
        } catch (SyncException e) {
            int seed = ClientStreamTracer$1.equals();
            String tag = (seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 43);
            ClientStreamTracer$1.equals(tag, 87);
            e.toString();
            e.getMessage();
            int seed1 = ClientStreamTracer$1.equals();
            String key = (seed1 << 1) % seed1 == 0 ? "" : ClientStreamTracer$1.equals("", 111);
            // A SyncException yields SYNC_ERROR only when its message equals the string returned
            // here, and any other message, including null, gives FAILED.
            if (ClientStreamTracer$1.equals(key, 95).equals(e.getMessage()))
                rc = ResultCode.SYNC_ERROR;
            else
                rc = ResultCode.FAILED;
        }
        rc.name();
        return rc;
    }


}
