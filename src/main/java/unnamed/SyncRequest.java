/*
 * Sends pending record maps to a server one per request, sharing state across calls in the token,
 * headers, responseRecord and syncId fields. loadCachedResult either reuses a stored token and
 * headers or takes the first pending record and builds headers from it, adding the account id from
 * the database summary unless skipSync is set or no id exists. parseResponse parses the body, then
 * on status 200 prepares the next record into token and headers and sends it through
 * loadCachedResult. On other statuses it reinserts the last sent record at the front and maps the
 * status to a ResultCode.
 */
package unnamed;

import java.io.IOException;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Response;

public final class SyncRequest extends DeviceInfoAction {
    public Context context;
    public ArrayList pendingRecords;
    public boolean skipSync;
    public String token;
    public HashMap headers;
    public Map responseRecord;
    public Long syncId;
    public ResultCode parsedResult;

    public static String formatId(String id) {
        String dateText = null;
        if (id != null) {
            // The id must be a decimal long, taken as epoch milliseconds; for example "1000" is
            // formatted as one second after the epoch, while a non-numeric id throws
            // NumberFormatException, and a null id returns null.
            long intId = Long.parseLong(id);
            dateText = FormatUtils.formatDateMillis(intId, StringDecoder.A(185, ""));
        }
        return dateText;
    }

    // Sends with the stored token and headers, or builds them from the next pending record.
    public final ResultCode loadCachedResult() throws SyncException {
        Context context = this.context;
        ArrayList records = this.pendingRecords;

        String transactionId = this.token;
        HashMap headers = this.headers;

        try {
            if (transactionId != null) {
                return requestWithQuery(transactionId, headers, context);
            }
            Map response = null;
            String text1 = null;
            String text2 = null;

            if (records != null) {
                int remaining = records.size();
                if (remaining > 0) {
                    // Taking index 0 sends records in list order; with an empty or null list the
                    // record and both texts stay null, so formatId returns null and both header
                    // values are null.
                    Object oCurutem = records.remove(0);
                    response = (Map) oCurutem;
                    text1 = (String) response.get(ClientStreamTracer$1.equals("", 6));
                    text2 = (String) response.get(ClientStreamTracer$1.equals("", 6));
                }
            }

            String newToken = ApiClient.wrapValue(ClientStreamTracer$1.equals("", 131));
            headers = new HashMap();
            headers.put(ClientStreamTracer$1.equals("", 6), text2);
            headers.put(ClientStreamTracer$1.equals("", 3), formatId(text1));

            SQLiteDatabase animal = DatabaseUpgradeHelper.getInstance(context).getWritableDatabase();
            PageDao atestor = new PageDao(animal);
            AccountInfo statistics = atestor.getSummary();

            context.getSharedPreferences(StringDecoder.A(2183, ""), 0);

            // Both branches store the record and send the same token, and they differ only in
            // whether the account id header is added.
            if (skipSync || statistics.id == null) {
                responseRecord = response;
                return requestWithQuery(newToken, headers, context);
            }

            headers.put(ClientStreamTracer$1.equals("", 17), String.valueOf(statistics.id));

            this.responseRecord = response;
            return requestWithQuery(newToken, headers, context);
        } catch (Exception error) {
            // Put the current record back so it is sent again
            records.add(this.responseRecord);
            // The same exception is rethrown after the record is appended at the end of the list,
            // unlike replaceRecords, which puts it first.
            throw error;
        }
    }

    @Override
    public final int getTimeout() {
        return 12000;
    }

    @Override
    public final ResultCode parseJson(JSONObject response, Object... args) throws SyncException {
        try {
            // Without the key, syncId keeps its earlier value; every path that returns gives
            // ResultCode.b, and a parse failure becomes a SyncException.
            if (!response.has(ClientStreamTracer$1.equals("", 82))) {
                return ResultCode.b;
            }
            this.syncId = response.getLong(ClientStreamTracer$1.equals("", 5));
            return ResultCode.b;
        } catch (JSONException e) {
            throw sneakyThrow(new SyncException(ClientStreamTracer$1.equals("", 93), e));
        }
    }

    // Puts the record back in front of the pending records.
    public static void replaceRecords(ArrayList records, Map record) {
        // The copy is taken before clearing, otherwise addAll would add nothing; for example [A,
        // B] with record R becomes [R, A, B].
        ArrayList previous = new ArrayList(records);
        records.clear();
        records.add(record);
        records.addAll(previous);
    }

    @Override
    public final ResultCode parseResponse(Response response, Object... args) throws IOException, JSONException, SyncException {
        ArrayList records = this.pendingRecords;
        // The body is parsed before the status check so that a 409 can return the server's own
        // result.
        this.parsedResult = parseStream(response.body().byteStream(), args);
        switch (response.code()) {
            case 200:
                Exception ex;
                try {
                    if (records != null) {
                        int remaining = records.size();
                        if (remaining > 0) {
                            Object oCurutem = records.remove(0);
                            Map response2 = (Map) oCurutem;
                            String text1 = (String) response2.get(ClientStreamTracer$1.equals("", 4));
                            String text2 = (String) response2.get(ClientStreamTracer$1.equals("", 105));

                            // Setting token and headers here makes loadCachedResult take its first
                            // branch and send this record without taking another from the list.
                            this.token = ApiClient.wrapValue(ClientStreamTracer$1.equals("", 28));
                            this.headers = new HashMap();

                            this.headers.put(ClientStreamTracer$1.equals("", 4), text2);
                            this.headers.put(ClientStreamTracer$1.equals("", 17), formatId(text1));

                            SQLiteDatabase animal = DatabaseUpgradeHelper.getInstance(this.context).getWritableDatabase();
                            PageDao atestor = new PageDao(animal);
                            AccountInfo statistics = atestor.getSummary();

                            this.context.getSharedPreferences(StringDecoder.A(2183, ""), 0);

                            if (this.skipSync || statistics.id == null) {
                                this.responseRecord = response2;
                                return loadCachedResult();
                            }

                            // syncId comes from the last parseJson call; when it is null,
                            // String.valueOf gives the text "null".
                            this.headers.put(ClientStreamTracer$1.equals("", 130), String.valueOf(this.syncId));

                            this.responseRecord = response2;
                            return loadCachedResult();
                        }
                    }
                    // Once no records remain, token and headers are cleared so that a later
                    // loadCachedResult starts from the list again.
                    this.token = null;
                    this.headers = null;
                    return ResultCode.b;
                } catch (Exception ex2) {
                    ex = ex2;
                    // Any failure here, including a SyncException from the chained send, is
                    // wrapped in a new SyncException.
                    throw sneakyThrow(new SyncException((Throwable) ex));
                }
            case 400:
                // Each non-200 status puts the record back first so it is sent before the others
                // next time; only 409 returns the parsed body result.
                replaceRecords(records, this.responseRecord);
                return ResultCode.BAD_REQUEST;
            case 404:
                replaceRecords(records, this.responseRecord);
                return ResultCode.NOT_FOUND;
            case 409:
                replaceRecords(records, this.responseRecord);
                return this.parsedResult;
            case 500:
                replaceRecords(records, this.responseRecord);
                return ResultCode.FAILED;
            case 503:
                Map map = this.responseRecord;
                replaceRecords(records, map);
                return ResultCode.SERVER_ERROR;
            default:
                Map map2 = this.responseRecord;
                replaceRecords(records, map2);
                return ResultCode.FAILED;
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable propagates unchanged, and the
        // RuntimeException return type lets callers write throw before the call.
        throw (T) thrown;
    }
}
