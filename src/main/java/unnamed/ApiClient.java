/*
 * Sends HTTP requests through OkHttp and turns each JSON reply into a ResultCode.
 * requestWithQuery, postMap and postBody first check the network, then build a Request.Builder
 * whose URL comes from buildUrl, and pass it to sendRequest. sendRequest adds headers, runs the
 * call with timeouts from getTimeout and getEffectiveTimeout, and sends a 401 to onUnauthorized
 * and any other status to parseResponse. parseStream reads the body as JSON and calls parseResult,
 * and only a NONE result reaches the overridable parseJson hook. Subclasses change behaviour by
 * overriding the timeout, URL, unauthorized and parsing methods.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import io.grpc.ClientStreamTracer$1;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.SocketTimeoutException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ApiClient {

    static {
        int token = StringDecoder.token();
        String mediaType = StringDecoder.decode(112, token * 5 % token == 0 ? "" : ClientStreamTracer$1.equals("", 27));
        try {
            MediaType.get(mediaType);
        } catch (IllegalArgumentException e) {
            // an unparsable value is ignored
        }
    }

    public static String wrapValue(String value) {
        StringBuilder stringBuilder = new StringBuilder();
        boolean startsWith = value.startsWith("");
        if (startsWith) {
            return stringBuilder.append(value).toString();
        }
        stringBuilder.append("");
        return stringBuilder.append(value).toString();
    }

    /**
     * Reads one string field from the reply with a null default, so a missing field gives NONE. A
     * second value that the code treats as neutral also gives NONE. A known code is looked up in
     * BY_CODE, and any other code throws a SyncException whose formatted message includes that
     * code.
     */
    public static ResultCode parseResult(JSONObject json) throws SyncException {
        int token = StringDecoder.token();
        String code = json.optString(StringDecoder.decode(75, (token << 1) % token == 0 ? "" : StringDecoder.decode(5, "")), null);
        if (code == null) {
            return ResultCode.NONE;
        }
        token = StringDecoder.token();
        boolean neutral = code.equals(StringDecoder.decode(129, (token << 1) % token == 0 ? "" : ClientStreamTracer$1.equals("", 23)));
        if (neutral) {
            return ResultCode.NONE;
        }
        ResultCode resultCode = (ResultCode) ResultCode.BY_CODE.get(code);
        if (resultCode != null) {
            return resultCode;
        }
        StringBuilder builder = new StringBuilder();
        token = StringDecoder.token();
        String prefix = token * 3 % token == 0 ? "" : ClientStreamTracer$1.equals("", 2);
        throw new SyncException(StringFormatter.format(141, prefix, builder, code));
    }

    /**
     * Builds the query from every key in the map, in HashMap iteration order, which is not
     * specified. A null or empty value is encoded as an empty string. A charset name the platform
     * does not support makes URLEncoder throw UnsupportedEncodingException, which is passed on to
     * the caller.
     */
    public static String buildQuery(HashMap params) throws UnsupportedEncodingException {
        String query = "";
        for (Object key : params.keySet()) {
            String name = (String) key;
            if (!StringUtils2.isNullOrEmpty(query)) {
                query = query.concat("");
            }
            String value;
            if (!StringUtils2.isNullOrEmpty((String) params.get(name))) {
                value = (String) params.get(name);
            } else {
                value = "";
            }
            StringBuilder stringBuilder = new StringBuilder(query);
            int token = StringDecoder.token();
            String nameCharset = token * 5 % token == 0 ? "" : StringDecoder.decode(65, "");
            stringBuilder.append(URLEncoder.encode(name, StringDecoder.decode(4, nameCharset))).append("");
            token = StringDecoder.token();
            String valueCharset = token * 5 % token == 0 ? "" : StringDecoder.decode(66, "");
            stringBuilder.append(URLEncoder.encode(value, StringDecoder.decode(17, valueCharset)));
            query = stringBuilder.toString();
        }
        return query;
    }

    /**
     * Calls to this must go through the request methods below, so the URL is already set on the
     * builder. The builder is also passed to onUnauthorized, so an override can add headers and
     * send it again.
     */
    public ResultCode sendRequest(Request.Builder appController, Context context, Object ... args) throws SyncException {
        int token = StringDecoder.token();
        String firstName = StringDecoder.decode(2679, token * 3 % token == 0 ? "" : StringDecoder.decode(33, ""));
        token = StringDecoder.token();
        appController.header(firstName, StringDecoder.decode(3, token * 3 % token == 0 ? "" : StringDecoder.decode(89, "")));
        token = StringDecoder.token();
        String secondName = StringDecoder.decode(-38, token * 5 % token == 0 ? "" : ClientStreamTracer$1.equals("", 17));
        token = StringDecoder.token();
        appController.header(secondName, StringDecoder.decode(3, token * 3 % token == 0 ? "" : ClientStreamTracer$1.equals("", 74)));
        String prefsName = PrefKeys.PREFS_NAME;
        // Mode 4 is Context.MODE_MULTI_PROCESS, so the stored value is read again from disk when
        // another process has changed it.
        SharedPreferences preferences = context.getSharedPreferences(prefsName, 4);
        String valueKey = PrefKeys.STORED_VALUE_KEY;
        boolean empty = StringUtils2.isNullOrEmpty(preferences.getString(valueKey, null));
        // The third header is added only when a non-empty value has been stored, so requests made
        // before that value exists carry only the first two headers.
        if (!empty) {
            String storedValue = context.getSharedPreferences(prefsName, 4).getString(valueKey, null);
            token = StringDecoder.token();
            StringDecoder.decode(-30, token * 3 % token == 0 ? "" : StringDecoder.decode(44, ""));
            token = StringDecoder.token();
            appController.header(StringDecoder.decode(-102, (token << 1) % token == 0 ? "" : ClientStreamTracer$1.equals("", 53)), storedValue);
        }
        Request request = appController.build();
        // newBuilder keeps the shared client's connection pool and settings and only overrides the
        // timeouts for this call. Connect uses the raw timeout, while read and write use the value
        // clamped to at least 5000 ms.
        OkHttpClient client = ProviderHolder.INSTANCE.client.newBuilder()
                .connectTimeout(this.getTimeout(), TimeUnit.MILLISECONDS)
                .readTimeout(this.getEffectiveTimeout(), TimeUnit.MILLISECONDS)
                .writeTimeout(this.getEffectiveTimeout(), TimeUnit.MILLISECONDS)
                .build();
        // Try-with-resources closes the response when parsing returns, so parseResponse and its
        // overrides must read the whole body before they return.
        try (Response httpResponse = client.newCall(request).execute()) {
            if (httpResponse.code() != 401) {
                return this.parseResponse(httpResponse, args);
            }
            // A 401 body is never parsed, and the result depends entirely on onUnauthorized.
            return this.onUnauthorized(appController, context, args);
        }
        catch (SocketTimeoutException socketTimeoutException) {
            token = StringDecoder.token();
            String message = StringDecoder.decode(-23, token * 5 % token == 0 ? "" : ClientStreamTracer$1.equals("", 3));
            throw new SyncException(message, socketTimeoutException);
        }
        catch (IOException iOException) {
            token = StringDecoder.token();
            String message = StringDecoder.decode(52, (token << 2) % token == 0 ? "" : StringDecoder.decode(72, ""));
            throw new SyncException(message, iOException);
        }
        catch (JSONException jSONException) {
            // JSON errors from JsonUtils.readObject, or from overrides that throw JSONException,
            // are wrapped here with no extra message.
            throw new SyncException(jSONException);
        }
    }

    /**
     * When there is no network this throws ReaderException3 instead of SyncException and sends no
     * request. A null map gives an empty query, so the URL is just the normalized path.
     */
    public final ResultCode requestWithQuery(String path, HashMap params, Context context, Object ... args) throws SyncException {
        boolean connected = CommonUtils.isNetworkConnected(context);
        if (connected) {
            String query;
            try {
                query = params == null ? "" : "".concat(ApiClient.buildQuery(params));
            }
            catch (UnsupportedEncodingException e) {
                // The encoding failure is not attached as the cause.
                throw new SyncException();
            }
            Request.Builder appController = new Request.Builder();
            String url = this.buildUrl(context, path, query);
            appController.url(url);
            return this.sendRequest(appController, context, args);
        }
        int token = ClientStreamTracer$1.equals();
        String message = ClientStreamTracer$1.equals(token * 5 % token == 0 ? "" : StringDecoder.decode(40, ""), 45);
        throw new ReaderException3(message);
    }

    public int getTimeout() {
        return 20000;
    }

    // Never less than 5000 ms.
    public int getEffectiveTimeout() {
        int timeout = this.getTimeout();
        if (timeout >= 5000) {
            return this.getTimeout();
        }
        return 5000;
    }

    /**
     * By default this does not retry and just returns UNAUTHORIZED to the caller.
     */
    public ResultCode onUnauthorized(Request.Builder appController, Context context, Object ... args) throws SyncException {
        return ResultCode.UNAUTHORIZED;
    }

    /**
     * The query is appended exactly as given, so it must already contain any separator it needs.
     */
    public String buildUrl(Context context, String path, String query) {
        return UrlParamBuilder.normalizeUrl(context, path).concat(query);
    }

    /**
     * When fields is null, the request is a POST with an empty byte body and no media type. An
     * empty map instead gives an empty form body.
     */
    public final ResultCode postMap(String path, Map fields, Context context, Object ... args) throws SyncException {
        boolean connected = CommonUtils.isNetworkConnected(context);
        if (connected) {
            FormBody.Builder typedDispatcher = new FormBody.Builder();
            RequestBody body;
            if (fields == null) {
                body = RequestBody.create(new byte[0], (MediaType) null);
            } else {
                Iterator iterator = fields.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    // entries without a key or value are skipped
                    if (entry == null || entry.getKey() == null || entry.getValue() == null) {
                        continue;
                    }
                    // Keys and values are cast to String, so a map holding other types fails here
                    // with ClassCastException.
                    typedDispatcher.add((String) entry.getKey(), (String) entry.getValue());
                }
                body = typedDispatcher.build();
            }
            Request.Builder appController = new Request.Builder();
            appController.url(this.buildUrl(context, path, ""));
            appController.post(body);
            return this.sendRequest(appController, context, args);
        }
        int token = StringDecoder.token();
        String message = StringDecoder.decode(615, token * 3 % token == 0 ? "" : ClientStreamTracer$1.equals("", 88));
        throw new ReaderException3(message);
    }

    /**
     * Sends the given form body unchanged, with the same network check and the same
     * ReaderException3 as postMap.
     */
    public final ResultCode postBody(String path, FormBody form, Context context, Object ... args) throws SyncException {
        boolean connected = CommonUtils.isNetworkConnected(context);
        if (connected) {
            Request.Builder appController = new Request.Builder();
            appController.url(this.buildUrl(context, path, ""));
            appController.post(form);
            return this.sendRequest(appController, context, args);
        }
        int token = ClientStreamTracer$1.equals();
        String message = ClientStreamTracer$1.equals(token * 5 % token == 0 ? "" : ClientStreamTracer$1.equals("", 125), 5);
        throw new ReaderException3(message);
    }

    /**
     * The default hook only runs parseResult again. Subclasses override it to read data from
     * replies that carry no result code.
     */
    public ResultCode parseJson(JSONObject json, Object ... args) throws JSONException, SyncException {
        return ApiClient.parseResult(json);
    }

    public ResultCode parseResponse(Response httpResponse, Object ... args) throws IOException, JSONException, SyncException {
        return this.parseStream(httpResponse.body().byteStream(), args);
    }

    /**
     * A non-NONE code is returned without calling parseJson. A JSONException thrown by the hook is
     * wrapped here, while one thrown while reading the stream goes up to sendRequest.
     */
    public ResultCode parseStream(InputStream stream, Object ... args) throws IOException, JSONException, SyncException {
        JSONObject json = JsonUtils.readObject(stream);
        ResultCode resultCode = ApiClient.parseResult(json);
        ResultCode none = ResultCode.NONE;
        if (resultCode == none) {
            try {
                return this.parseJson(json, args);
            }
            catch (JSONException jSONException) {
                throw new SyncException(jSONException);
            }
        }
        return resultCode;
    }
}
