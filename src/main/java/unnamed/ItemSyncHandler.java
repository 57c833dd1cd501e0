/*
 * Pulls pages of item records from a server and merges them into the local book database.
 * parseResponse maps the HTTP status to a ResultCode and, on 200, hands the body to the inherited
 * parseStream. The parseJson override writes each record in one transaction. When the reply names
 * a further page, it stores that page's URL and an int in fields and calls requestSync again,
 * which sends either the stored URL or a first query built from the token.
 */
package unnamed;

import java.io.IOException;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.text.format.Time;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Response;

public final class ItemSyncHandler extends ApiClient {
    public final String authToken;
    public final Context context;
    /**
     * Int taken from a page reply and sent back as a query value on a first request; it stays 0
     * until a reply supplies it.
     */
    public int retryDelay = 0;
    /**
     * URL of the next page from the last reply; once set, requestSync requests it instead of
     * building a query.
     */
    public String nextUrl = null;

    public ItemSyncHandler(final Context context, final String authToken) {
        this.context = context;
        this.authToken = authToken;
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
    public final ResultCode parseResponse(final Response response, final Object... other) throws IOException, JSONException, SyncException {
        // 200 parses the body and 401 gives UNAUTHORIZED. 402 to 499 give CLIENT_ERROR. Everything
        // else gives ERROR, including 400, a redirect such as 302, and 5xx.
        final int code = response.code();
        if (code == 200) {
            return this.parseStream(response.body().byteStream(), other);
        } else if (code == 400) {
            return ResultCode.ERROR;
        } else if (code == 401) {
            return ResultCode.UNAUTHORIZED;
        } else if (code <= 400) {
            return ResultCode.ERROR;
        } else if (code > 400 && code <= 499) {
            return ResultCode.CLIENT_ERROR;
        } else {
            return ResultCode.ERROR;
        }
    }

    @Override
    public final ResultCode parseJson(final JSONObject json, final Object... other) throws SyncException, JSONException {
        // Records are merged only when the reply holds a non-null value under the decoded key;
        // either way the pagination check below still runs.
        if (!json.isNull(StringDecoder.decode(100, ""))) {
            final JSONArray jsonArray = json.getJSONArray(StringDecoder.decode(1595, ""));
            if (jsonArray != null) {
                final SQLiteDatabase writableDatabase = new DatabaseUpgradeHelper(this.context).getWritableDatabase();
                final BookRepository2 bookDatabase = new BookRepository2(writableDatabase);
                // setTransactionSuccessful is reached only after every record is handled. Any
                // exception, such as a JSONException from a malformed record, makes endTransaction
                // roll back the whole page.
                writableDatabase.beginTransaction();
                try {
                    for (int i = 0; i < jsonArray.length(); ++i) {
                        final JSONObject jsonObject = (JSONObject)jsonArray.get(i);
                        final String string = jsonObject.getString(StringDecoder.decode(28, ""));
                        // Absent optional fields default to null, -1 and false, and those defaults
                        // are what putEntryExtended writes.
                        String string2;
                        if (!jsonObject.isNull(StringDecoder.decode(6, ""))) {
                            string2 = jsonObject.getString(StringDecoder.decode(-7, ""));
                        }
                        else {
                            string2 = null;
                        }
                        int int1;
                        if (!jsonObject.isNull(StringDecoder.decode(-7, ""))) {
                            int1 = jsonObject.getInt(StringDecoder.decode(-7, ""));
                        }
                        else {
                            int1 = -1;
                        }
                        boolean boolean1;
                        if (!jsonObject.isNull(StringDecoder.decode(4, ""))) {
                            boolean1 = jsonObject.getBoolean(StringDecoder.decode(4, ""));
                        }
                        else {
                            boolean1 = false;
                        }
                        final BookItem book = bookDatabase.findBook(string);
                        // Records for a locked book are skipped; a book not yet stored is still
                        // processed.
                        if (book == null || !book.isLocked()) {
                            final Time time = new Time();
                            long millis;
                            // The timestamp is parsed as RFC 3339 and written only if it is newer
                            // than the stored time, so replaying an older page changes nothing.
                            // millis stays 0 when the timestamp is absent or unparseable.
                            if (!jsonObject.isNull(StringDecoder.decode(-90, "")) && time.parse3339(jsonObject.getString(StringDecoder.decode(196, "")))) {
                                millis = time.toMillis(true);
                                final String string3 = jsonObject.getString(StringDecoder.decode(21, ""));
                                final long storedTimestamp = bookDatabase.getStoredTime(string3);
                                if (millis > storedTimestamp && bookDatabase.putEntry(millis, string, string2)) {
                                    bookDatabase.markChanged(string);
                                }
                            }
                            else {
                                millis = 0L;
                            }

                            final Time time2 = new Time();
                            // The second timestamp guards the extended write the same way, and
                            // that write also passes the first timestamp's millis, which may be 0.
                            if (!jsonObject.isNull(StringDecoder.decode(765, "")) && time2.parse3339(jsonObject.getString(StringDecoder.decode(-121, "")))) {
                                final long millis2 = time2.toMillis(true);
                                final long entryTimestamp = bookDatabase.getStoredDetailsTime(jsonObject.getString(StringDecoder.decode(-2, "")));
                                if (millis2 > entryTimestamp && bookDatabase.putEntryExtended(string, string2, millis, int1, boolean1, millis2)) {
                                    bookDatabase.markChanged(string);
                                }
                            }
                        }
                    }

                    writableDatabase.setTransactionSuccessful();
                } finally {
                    writableDatabase.endTransaction();
                }
            }
        }

        // A non-empty next-page value stores the URL and the optional int, then fetches that page
        // at once. The result is the one from the last page reached, and each page adds a nested
        // call.
        if (!json.isNull(StringDecoder.decode(767, "")) && !StringUtils2.isNullOrEmpty(json.getString(StringDecoder.decode(6, "")))) {
            this.nextUrl = json.getString(StringDecoder.decode(12, ""));
            if (!json.isNull(StringDecoder.decode(59, ""))) {
                this.retryDelay = json.getInt(StringDecoder.decode(305, ""));
            }
            return this.requestSync();
        }
        return ResultCode.SUCCESS;
    }

    public final ResultCode requestSync() throws SyncException {
        // Without credentials no request is made and UNAUTHORIZED is returned.
        final BookActionHandler connectivityChecker = new BookActionHandler(this.context, (byte) 24);
        if (connectivityChecker.hasCredentials()) {
            if (this.nextUrl != null) {
                return this.requestWithQuery(this.nextUrl, null, this.context);
            }
            // A first request sends the stored int as text, a fixed decoded value and the auth
            // token as query parameters.
            final HashMap<String, String> hashMap = new HashMap<String, String>();
            hashMap.put(StringDecoder.decode(2601, ""), Integer.toString(this.retryDelay));
            hashMap.put(StringDecoder.decode(477, ""), StringDecoder.decode(4, ""));
            hashMap.put(StringDecoder.decode(-56, ""), this.authToken);
            return this.requestWithQuery(ApiClient.wrapValue(""), hashMap, this.context);
        }
        return ResultCode.UNAUTHORIZED;
    }
}
