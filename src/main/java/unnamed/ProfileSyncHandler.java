/*
 * Turns a profile sync reply into stored values. parseResponse sends only a 200 body on to
 * parseStream, and parseJson reads the JSON object. A zero or missing first field clears a flag
 * through PrefKeys. The saveToPrefs field then picks a path: one writes two preference files and
 * may finish a pending deferred link; the other fills this object's fields and the static
 * ApplicationStatus.currentSessionCount.
 */
package unnamed;

import java.io.IOException;
import android.content.Context;
import android.content.SharedPreferences;

import io.grpc.ClientStreamTracer$1;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Response;

/**
 * {@link DeviceInfoAction} that parses a profile sync response and stores the received values
 * either in {@link SharedPreferences} or in its own fields.
 */
public final class ProfileSyncHandler extends DeviceInfoAction {
    /**
     * When {@code false} the response values are written to {@link SharedPreferences}; when
     * {@code true} they are kept in {@link #sessionCount} and {@link #lastUpdated}.
     */
    public final boolean saveToPrefs;
    public final String keyName = ApiClient.wrapValue(StringConstants.keyNameText);
    /**
     * Set from the response when {@link #saveToPrefs} is {@code true}.
     */
    public Integer sessionCount;
    /**
     * Set from the response when {@link #saveToPrefs} is {@code true}; {@link Integer#MIN_VALUE}
     * if the response holds null for it.
     */
    public Integer lastUpdated;
    public final Context context;

    public ProfileSyncHandler(Context context, boolean saveToPrefs) {
        this.context = context;
        this.saveToPrefs = saveToPrefs;
    }

    @Override
    public final int getTimeout() {
        return 6000;
    }

    @Override
    public final ResultCode parseJson(JSONObject response, Object... args) throws SyncException {
        try {
            // optInt gives 0 when the key is absent or not a number, so a missing field also
            // clears the flag below.
            int syncInterval = response.optInt(StringDecoder.decode(118,
                    ""));
            Context context = this.context;

            if (syncInterval == 0) {
                StringDecoder.decode(189, "");
                PrefKeys.setFlag(context, false);
            }

            if (!this.saveToPrefs) {
                // getInt throws if the key is missing, and the catch turns that into
                // SyncException. The flag cleared above stays cleared.
                int newSyncInterval = response.getInt(StringDecoder.decode(4, ""));
                SharedPreferences.Editor editor = context.getSharedPreferences(PrefKeys.prefsName,
                        Context.MODE_PRIVATE).edit();
                // Both preference files use the same key, PrefKeys.sessionCountKey. The first file
                // gets this value and the second gets the value read below.
                editor.putInt(PrefKeys.sessionCountKey, newSyncInterval);
                editor.apply();

                String sessionCountKey = StringDecoder.decode(12, "");
                // isNull is true for a missing key as well as a JSON null, so both cases store -1
                // and neither one throws.
                int newSessionCount = response.isNull(sessionCountKey) ? -1 :
                        response.getInt(sessionCountKey);
                editor = context.getSharedPreferences(PrefKeys.settingsPrefsName,
                        Context.MODE_PRIVATE).edit();
                editor.putInt(PrefKeys.sessionCountKey, newSessionCount);
                editor.apply();

                // Only when the feature is enabled: the response string must be present, or the
                // whole parse fails after the earlier writes were applied.
                if (FeatureFlags.isEnabled()) {
                    String key = StringDecoder.decode(194, "");
                    String keyValue = response.getString(key);

                    editor = com.adjust.sdk.sig.v3.b(context, "", 41, 0);
                    editor.putString(StringDecoder.decode(148, ""), keyValue);
                    editor.apply();
                    PendingLaunch deferredLink = ApplicationStatus.deferredLinkHandler;
                    if (deferredLink != null) {
                        ApplicationStatus target = deferredLink.target;
                        String targetKey = PrefKeys.getAnalyticsUserId(target);
                        target.analyticsWrapper.setAnalyticsUserId(targetKey);
                        editor = target.getSharedPreferences(
                                ClientStreamTracer$1.equals("", 61),
                                Context.MODE_PRIVATE).edit();
                        editor.putBoolean(ClientStreamTracer$1.equals("", 33), true);
                        editor.apply();
                        // The handler is cleared after use, so a later sync does not set the
                        // analytics user id or the boolean again.
                        ApplicationStatus.deferredLinkHandler = null;
                    }
                }
            } else {
                // A missing key throws here. A null or missing second value gives
                // Integer.MIN_VALUE.
                sessionCount = response.getInt(StringDecoder.decode(80, ""));
                String lastUpdatedKey = StringDecoder.decode(5, "");
                this.lastUpdated = response.isNull(lastUpdatedKey) ? Integer.MIN_VALUE :
                        response.getInt(lastUpdatedKey);
                // The value is shared through a static field, so the last handler parsed in this
                // mode overwrites it.
                ApplicationStatus.currentSessionCount = sessionCount;
            }
            return ResultCode.SUCCESS;
        } catch (JSONException e) {
            throw new SyncException(StringDecoder.decode(4, ""), e);
        }
    }

    @Override
    public final ResultCode parseResponse(Response response, Object... args) throws IOException, JSONException, SyncException {
        // Any status other than 200, including other 2xx codes, returns NOT_HANDLED and leaves the
        // body unread.
        switch (response.code()) {
            case 200:
                return parseStream(response.body().byteStream(), args);
            default:
                return ResultCode.NOT_HANDLED;
        }
    }
}
