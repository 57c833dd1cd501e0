/*
 * Posts a form of session fields to a resolved URL and reads a server date from the reply. The
 * constructor captures the token, user id, device id, record source and context, and opens a
 * private preferences file. fetchServerDate builds the parameter map from these values and from
 * preferences, then sends it with postMap. parseResponse either parses the body or throws a
 * SyncException, depending on the status code. parseJson stores the date it reads in serverDate,
 * the field that fetchServerDate returns.
 */
package unnamed;

import org.json.JSONException;
import java.io.IOException;
import android.content.Context;
import android.content.SharedPreferences;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONObject;

import okhttp3.Response;

public final class SessionRequest2 extends DeviceInfoAction {

    /**
     * Only parseJson assigns this field, so it is null before any reply has been parsed.
     */
    public Date serverDate;

    public final String token;
    public final String userId;
    public final String deviceId;

    public final Context context;
    public final SharedPreferences prefs;
    public final AppDatabase params;

    public SessionRequest2(String token, String userId, String deviceId,
                    AppDatabase params, Context context) {
        this.token = token;
        this.userId = userId;
        this.deviceId = deviceId;
        this.params = params;
        this.context = context;
        // decodes the name of the preferences file
        int seed = ClientStreamTracer$1.equals();
        String prefsName = seed * 5 % seed == 0 ? "" : StringDecoder.decode(109, "");
        // Mode 0 is Context.MODE_PRIVATE, so the file is readable only by this app.
        this.prefs = context.getSharedPreferences(ClientStreamTracer$1.equals(prefsName, 67), 0);
    }

    @Override
    public final int getTimeout() {
        return 6000;
    }

    @Override
    public final ResultCode parseResponse(Response response, Object... extra) throws IOException, JSONException, SyncException {
        try {
            int code = response.code();
            switch (code) {
                case 200:
                    // Status 400 takes the same path as 200: its body is parsed rather than turned
                    // into an exception here.
                    return parseStream(response.body().byteStream(), extra);
                case 400:
                    return parseStream(response.body().byteStream(), extra);
                // A 409 status becomes a SyncException carrying ResultCode.CONFLICT; every other
                // unhandled status carries ResultCode.UNKNOWN.
                case 409: {
                    int seed = ClientStreamTracer$1.equals();
                    String message = seed * 5 % seed != 0 ? StringDecoder.decode(66, "") : "";
                    throw new SyncException(ClientStreamTracer$1.equals(message, 363), ResultCode.CONFLICT);
                }
                default: {
                    int seed = ClientStreamTracer$1.equals();
                    String message = (seed << 2) % seed != 0 ? StringDecoder.decode(36, "") : "";
                    throw new SyncException(ClientStreamTracer$1.equals(message, -77), ResultCode.UNKNOWN);
                }
            }
        } catch (Throwable thrown) {
            // Catching Throwable also catches the SyncExceptions thrown just above. rethrow passes
            // each one on unchanged, so callers still see the original type.
            throw rethrow(thrown);
        }
    }

    @Override
    public final ResultCode parseJson(JSONObject object, Object... extra) throws SyncException {
        int seed = ClientStreamTracer$1.equals();
        String dateKey = (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 118) : "";
        // The date is read under a fixed key and kept in the field. The result is SUCCESS whenever
        // getDate returns normally.
        this.serverDate = JsonUtils.getDate(object, ClientStreamTracer$1.equals(dateKey, 741));
        return ResultCode.SUCCESS;
    }

    public final Date fetchServerDate() {
        try {
            int seed = StringDecoder.seed();
            String part = (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 7) : "";
            String url = UrlParamBuilder.resolve(this.context, StringDecoder.decode(88, part));
            HashMap map = new HashMap<>();

            seed = StringDecoder.seed();
            part = (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 31) : "";
            map.put(StringDecoder.decode(193, part), token);

            seed = StringDecoder.seed();
            part = (seed << 2) % seed == 0 ? "" : StringDecoder.decode(23, "");
            map.put(StringDecoder.decode(5, part), userId);

            seed = StringDecoder.seed();
            part = seed * 5 % seed == 0 ? "" : StringDecoder.decode(9, "");
            map.put(StringDecoder.decode(26, part), deviceId);

            seed = StringDecoder.seed();
            part = seed * 5 % seed != 0 ? StringDecoder.decode(123, "") : "";
            String groupsKey = StringDecoder.decode(-45, part);
            // Each record contributes its key, or its id as text when the key is empty; a record
            // with an empty key and id 7 appends "7".
            ArrayList records = this.params.getAllRecords();
            StringBuilder builder = new StringBuilder();
            int size = records.size();

            for (int index = 0; index < size; ++index) {
                BookGroup2 group = (BookGroup2) records.get(index);
                String value = android.text.TextUtils.isEmpty(group.key) ? String.valueOf(group.id) : group.key;
                builder.append(value);
                builder.append("");
            }

            // The last character of the joined text is cut off. With no records the end index is
            // -1, so substring throws StringIndexOutOfBoundsException, and the catch below passes
            // it on.
            map.put(groupsKey, builder.substring(0, builder.length() - 1));

            seed = StringDecoder.seed();
            part = (seed << 1) % seed == 0 ? "" : StringDecoder.decode(73, "");
            String settingKey = StringDecoder.decode(2, part);
            seed = StringDecoder.seed();
            part = seed * 3 % seed == 0 ? "" : StringDecoder.decode(103, "");
            String prefKey = StringDecoder.decode(1645, part);
            int defaultValue = ReadingSettings.DEFAULT.value;
            SharedPreferences prefs = this.prefs;
            // The stored int setting is sent as decimal text, falling back to
            // ReadingSettings.DEFAULT.value when the preference is absent.
            map.put(settingKey, String.valueOf(prefs.getInt(prefKey, defaultValue)));

            seed = StringDecoder.seed();
            part = (seed << 2) % seed == 0 ? "" : StringDecoder.decode(34, "");
            long time = prefs.getLong(StringDecoder.decode(507, part), 0L);
            // A stored time of 0, which is also the default for a missing key, leaves the
            // timestamp parameter out of the map.
            if (time != 0L) {
                seed = StringDecoder.seed();
                part = seed * 5 % seed != 0 ? StringDecoder.decode(100, "") : "";
                String timeKey = StringDecoder.decode(197, part);
                seed = StringDecoder.seed();
                part = (seed << 1) % seed == 0 ? "" : StringDecoder.decode(118, "");
                map.put(timeKey, FormatUtils.formatDateMillis(time, StringDecoder.decode(3, part)));
            }

            // Any result other than SUCCESS becomes a SyncException carrying that result code.
            ResultCode result = postMap(url, map, this.context);
            if (!ResultCode.SUCCESS.equals(result)) {
                seed = StringDecoder.seed();
                part = seed * 5 % seed != 0 ? StringDecoder.decode(41, "") : "";
                throw new SyncException(StringDecoder.decode(71, part), result);
            }
            return serverDate;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Rethrows any throwable, checked or not, without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The return type RuntimeException lets callers write throw rethrow(t), so the compiler
        // sees the branch end. The unchecked cast to T lets a checked exception escape without a
        // throws clause.
        throw (T) thrown;
    }
}
