/*
 * Fetches remote configuration through one shared instance: initialize puts the Context and
 * PageStore on INSTANCE and calls fetchConfig, which requests either pendingUrl or a base URL
 * carrying a stored token. parseResponse handles the reply; on HTTP 200 it parses the body as
 * JSON, writes any listed RemoteConfig entries to the store through saveItems, and then either
 * records the fetch time and a config value and clears pendingUrl, or stores a follow-up URL in
 * pendingUrl and calls fetchConfig again. Because pendingUrl lives on the singleton, it carries
 * over between calls.
 */
package unnamed;

import android.content.Context;

import io.grpc.ClientStreamTracer$1;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Response;

public final class ConfigFetcher extends DeviceInfoAction {
    public static final ConfigFetcher INSTANCE = new ConfigFetcher();
    public PageStore store;
    public Context context;
    public String pendingUrl;

    /**
     * Synchronized on the class so concurrent initializations do not interleave their writes to
     * the shared instance; context and store must be set before fetchConfig, which reads them.
     */
    public static synchronized ResultCode initialize(Context context, PageStore store) throws SyncException {
        INSTANCE.context = context;
        INSTANCE.store = store;
        return INSTANCE.fetchConfig();
    }

    @Override
    public final int getTimeout() {
        return 70000;
    }

    @Override
    public final ResultCode parseResponse(Response response, Object... extra) throws IOException, JSONException, SyncException {
        switch (response.code()) {
            case HttpURLConnection.HTTP_OK:
                InputStream is = null;
                JSONObject json;
                try {
                    is = response.body().byteStream();
                    json = JsonUtils.readJson(is);
                } finally {
                    // Closing in finally releases the stream even when readJson throws, and a
                    // failed close is swallowed so it cannot replace the real outcome.
                    if (is != null) try { is.close(); } catch (IOException e) { /* ignore */ }
                }
                try {
                    // The entry list is saved only when this key is present; otherwise the store
                    // is left unchanged.
                    if (json.has(ClientStreamTracer$1.equals("", 561))) {
                        ArrayList<RemoteConfig> list = RemoteConfig.parseList(
                                json.getJSONArray(StringDecoder.decode(945, "")));
                        saveItems(store, list);
                    }
                    // The fetch ends here when the first value is JSON null or the second string
                    // is empty; getString throws JSONException for an absent key, which the catch
                    // below turns into SyncException.
                    if (json.isNull(ClientStreamTracer$1.equals("", 3))
                            || KanaTextUtils.isNullOrEmpty(json.getString(ClientStreamTracer$1.equals("", 5)))) {
                        PrefKeys.setLastFetchTime(this.context, System.currentTimeMillis());
                        PrefKeys.setConfigValue(this.context, json.getString(ClientStreamTracer$1.equals("", 5)));
                        // Clearing pendingUrl makes the next fetchConfig go back to the base URL
                        // with the token.
                        this.pendingUrl = null;
                        return ResultCode.SUCCESS;
                    }
                    // The follow-up request's ResultCode is not used; this branch returns SUCCESS
                    // once fetchConfig returns without throwing.
                    this.pendingUrl = json.getString(ClientStreamTracer$1.equals("", 77));
                    fetchConfig();
                } catch (JSONException e) {
                    throw new SyncException(e);
                }
                return ResultCode.SUCCESS;
            // Status 400 maps to BAD_REQUEST and every other non-200 status to FAILURE, without
            // reading the body.
            case HttpURLConnection.HTTP_BAD_REQUEST:
                return ResultCode.BAD_REQUEST;
            default:
                return ResultCode.FAILURE;
        }
    }

    public final ResultCode fetchConfig() throws SyncException {
        ResultCode result;
        // A pending URL is requested as stored, with no extra parameters and no token.
        if (pendingUrl != null) {
            result = requestWithQuery(pendingUrl, null, context);
        } else {
            String url = ApiClient.wrapValue(StringConstants.textSixth);
            HashMap<String, String> extra = new HashMap<>();
            String token = PrefKeys.getToken(context);
            // With no stored token, requestSync is called and the token read again; it may still
            // be null and is put into the map as null.
            if (token == null) {
                BookmarkSyncer.requestSync(context);
                token = PrefKeys.getToken(context);
            }
            extra.put(ClientStreamTracer$1.equals("", 5), token);
            result = requestWithQuery(url, extra, context);
        }
        return result;
    }

    public final void saveItems(PageStore store, ArrayList<RemoteConfig> items) {
        for (int i = 0; i < items.size(); i++) {
            RemoteConfig item = items.get(i);
            String name = item.name;
            String token = item.token;
            String url = item.url;
            String path = item.path;
            String source = item.source;

            // fall back to the default source when none is given
            if (KanaTextUtils.isNullOrEmpty(source)) {
                // An empty or missing source is replaced before insertion, so new records always
                // get a non-empty source.
                source = ClientStreamTracer$1.equals("", 1849);
            }

            // parseInt throws NumberFormatException for a null or non-numeric owner, format or
            // scheme; it is not caught, so it stops the loop and later items are not saved.
            int owner = Integer.parseInt(item.owner);
            int format = Integer.parseInt(item.format);
            String title = item.title;
            String region = item.region;
            int scheme = Integer.parseInt(item.scheme);

            Integer id = null;
            try {
                // For example, token "42" gives id 42, while an empty token or one matching the
                // sentinel string ignoring case gives null; a non-numeric token such as "abc"
                // throws and id stays null.
                Integer result = KanaTextUtils.isNullOrEmpty(token) ||
                        ClientStreamTracer$1.equals("", 74).equalsIgnoreCase(token)
                        ? null
                        : Integer.valueOf(token);
                id = result;
            } catch (Exception localException1) {
                // ignore parsing exceptions
            }

            String agent = null;
            try {
                String ua = item.userAgent;
                // As with the token, an empty user agent or one matching a sentinel string
                // ignoring case is stored as null.
                if (!KanaTextUtils.isNullOrEmpty(ua)
                        && !ClientStreamTracer$1.equals("", 6).equalsIgnoreCase(ua)) {
                    agent = ua;
                }
            } catch (Exception localException2) {
                // keep agent as null
            }

            String version = null;
            try {
                String ver = item.version;
                if (!KanaTextUtils.isNullOrEmpty(ver)
                        && !ClientStreamTracer$1.equals("", 4).equalsIgnoreCase(ver)) {
                    version = ver;
                }
            } catch (Exception localException3) {
                // version remains null
            }

            // Insertion passes source but updateRecord does not, so an existing record keeps its
            // earlier source.
            if (!store.exists(name)) {
                store.insertRecord(name, url, path, source, scheme, owner, format, title, region, id, agent, version);
            } else {
                BookEntry4 key = new BookEntry4();
                key.key = name;
                store.refresh(key);
                // clear runs after refresh and receives key.data, which this method never assigns
                // itself.
                PageCache.clear(context, key.key, key.data);
                store.updateRecord(name, url, path, scheme, owner, format, title, region, id, agent, version);
            }
        }
    }
}
