/*
 * Syncs server records into local storage, repeating requests while each response carries a
 * continuation token. configure fills the shared instance's fields and calls sendRequest. The
 * reply goes to parseResponse, which passes the returned array to processItems and then either
 * stores the token and sends another request, or saves the sync time and a sync token to shared
 * preferences. processItems stores each record and, where its enabled flag differs from the flags
 * map, removes local copies and starts a BookActionTask. It then passes the ids of books missing
 * on the device to FeatureFlags.update.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteConstraintException;
import android.text.format.Time;

import io.grpc.ClientStreamTracer$1;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Response;

public final class ConfigSyncTask extends DeviceInfoAction {

    /**
     * One shared instance holds all state, so every configure call overwrites the fields the
     * previous call set.
     */
    public static final ConfigSyncTask instance = new ConfigSyncTask();

    public HashMap flags;
    public HashMap names;
    public CacheDatabase tagManager;
    public CacheStore pushManager;
    public String sessionToken;
    public Context context;
    public BookRepository2 database;

    /**
     * All fields must be set before sendRequest, because parseResponse and processItems read
     * context, database, the managers and both maps.
     */
    public static synchronized void configure(Context context,
                                              BookRepository2 database,
                                              CacheStore pushManager,
                                              CacheDatabase tagManager,
                                              HashMap flags,
                                              HashMap names) throws SyncException {
        ConfigSyncTask task = instance;
        task.context = context;
        task.database = database;
        task.pushManager = pushManager;
        task.tagManager = tagManager;
        task.flags = flags;
        task.names = names;
        task.sendRequest();
    }

    @Override
    public final int getTimeout() {
        return 3000;
    }

    @Override
    public final int getEffectiveTimeout() {
        return 3000;
    }

    @Override
    public final ResultCode parseResponse(Response response, Object... params) throws IOException, JSONException, SyncException {
        // A 400 maps to BAD_REQUEST and every other status except 200 maps to FAILURE, without
        // reading the body.
        switch (response.code()) {
            case 200:
                try {
                    // Read or parse errors here are rethrown wrapped in SyncException.
                    JSONObject body = JsonUtils.readObject(response.body().byteStream());
                    String arrayKey = ClientStreamTracer$1.equals("", 24);
                    // Items are processed only when the key is present; an absent array still lets
                    // the token handling below run.
                    if (body.has(arrayKey)) {
                        JSONArray items = body.getJSONArray(ClientStreamTracer$1.equals("", 3));
                        processItems(items);
                    }
                    String sessionKey = ClientStreamTracer$1.equals("", 3);
                    // A non-empty token makes this response a page: the token is kept and a new
                    // request is sent from inside this call. The nested request's result is
                    // discarded and this call returns SUCCESS.
                    if (!body.isNull(sessionKey) && !KanaTextUtils.isEmpty(body.getString(ClientStreamTracer$1.equals("", 3111)))) {
                        sessionToken = body.getString(ClientStreamTracer$1.equals("", 145));
                        sendRequest();
                    } else {
                        // Mode 0 is private. The final page saves the current time and the
                        // returned token; a missing token key throws JSONException, which surfaces
                        // as SyncException.
                        String prefsName = PrefKeys.PREFS_NAME;
                        long currentTime = System.currentTimeMillis();
                        context.getSharedPreferences(prefsName, 0).edit()
                               .putLong(PrefKeys.LAST_SYNC_TIME, currentTime)
                               .apply();
                        String cookie = body.getString(ClientStreamTracer$1.equals("", 103));
                        context.getSharedPreferences(prefsName, 0).edit()
                               .putString(PrefKeys.SYNC_TOKEN, cookie)
                               .apply();
                        // Clearing the token makes the next sendRequest start from the stored
                        // preference token instead of continuing pages.
                        sessionToken = null;
                    }
                    return ResultCode.SUCCESS;
                } catch (IOException | JSONException e) {
                    throw new SyncException(e);
                }
            case 400:
                return ResultCode.BAD_REQUEST;
            default:
                return ResultCode.FAILURE;
        }
    }

    public final ResultCode sendRequest() throws SyncException {
        // Continuation requests use the token itself as the target and send no fields.
        if (sessionToken != null) {
            return requestWithQuery(sessionToken, null, context);
        }
        String endpoint = ApiClient.wrapValue(StringConstants.textFourth);
        HashMap fields = new HashMap();
        // The token saved by the last completed sync is reused here.
        String cookie = context.getSharedPreferences(PrefKeys.PREFS_NAME, 0).getString(PrefKeys.SYNC_TOKEN, null);
        if (cookie == null) {
            // Without a stored token, fall back to the server time in seconds
            Time serverTime = ServerTimeFetcher.getServerTime(context);
            if (serverTime != null) {
                // toMillis(false) counts daylight saving time; for example 5000 ms becomes 5
                // seconds, sent as "5".
                long epochSeconds = serverTime.toMillis(false) / 1000L;
                cookie = String.valueOf(epochSeconds);
            } else {
                // With neither a stored token nor a server time, an empty string is sent.
                cookie = "";
            }
        }
        fields.put(ClientStreamTracer$1.equals("", 799), cookie);
        return requestWithQuery(endpoint, fields, context);
    }

    public final void processItems(JSONArray notesArray) {
        // An empty array returns before any parsing.
        int total = notesArray.length();
        if (total == 0) {
            return;
        }
        List<String> flagKeys = new ArrayList();
        List<AccountInfo2> infos = AccountInfo2.parseList(notesArray);
        if (infos == null) {
            return;
        }
        int size = infos.size();
        for (int i = 0; i < size; i++) {
            AccountInfo2 info = infos.get(i);
            OfferRecord offer = info.detail;

            String lookupNote = offer.note;
            // The lookup yields null for notes absent from names, and null is passed on to preload
            // as is.
            String userName = (String) names.get(lookupNote);
            // the book's picture (its address is the names map's value: BookDetailViewActivity passes the cover url)
            // goes into the cache ahead of its showing
            ImageLoader.preload(context, offer.note, userName, true);
            try {
                // The record is stored before its detail is read again and compared.
                database.setListener(info);

                OfferRecord updatedOffer = info.detail;
                // Only notes present in flags are compared; others skip straight to the book
                // check.
                Object previousFlag = flags.get(updatedOffer.note);
                if (previousFlag != null) {
                    boolean localFlag = updatedOffer.enabled;
                    boolean newFlag = (Boolean) flags.get(updatedOffer.note);
                    // On a mismatch the note is removed from the database, pushManager and
                    // tagManager before the BookActionTask starts.
                    if (localFlag != newFlag) {
                        database.delete(updatedOffer.note);
                        pushManager.removeKey(updatedOffer.note);
                        tagManager.deleteByKey(updatedOffer.note);

                        BookActionTask task = new BookActionTask(
                                context,
                                updatedOffer.note,
                                true,
                                new FeatureExtractor((byte) 21));
                        task.start();
                    }
                }

                // Ids are collected only for stored books whose exists check fails on this device.
                DownloadableBook book = (DownloadableBook) database.find(info.detail.note);
                if (book != null && !book.exists(context)) {
                    flagKeys.add(book.bookId);
                }
            } catch (SQLiteConstraintException | IllegalArgumentException e) {
                StringDecoder.decode(101, "");
                String code = info.detail.code;
            }
        }

        // With no ids collected, FeatureFlags is left unchanged.
        if (flagKeys.isEmpty()) {
            return;
        }
        StringDecoder.decode(13, "");
        String logDetail = flagKeys.toString();
        // Ids are passed in the order the records were processed.
        FeatureFlags.update(context, (String[]) flagKeys.toArray(new String[0]));
    }
}
