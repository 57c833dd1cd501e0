package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PreviousFlipperActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** The screens' event log, and the JSON arrays that the viewer keeps its highlights in. */
public final class DialogUtil {
    public static final String PARAM_SCREEN = "screen";
    public static final String PARAM_ACTION = "action";
    // The open previous comic viewer (an ActivityHolder of kind 28), for the settings screen that it opens.
    public static ActivityHolder callback;

    // The settings screen over the previous comic viewer is left: the viewer keeps its place.
    public static void pause() {
        if (callback != null) {
            ((PreviousFlipperActivity) callback.activity).saveReadingPosition();
        }
    }

    // Back on the settings screen: the viewer takes its screen settings again.
    public static void restore() {
        if (callback != null) {
            ((PreviousFlipperActivity) callback.activity).applyScreenSettings();
        }
    }

    /**
     * Logs what the user did on a screen: the category names the event, the screen and the action go with it.
     * The application hands the event to its analytics.
     */
    public static void trackEvent(Context context, CharSequence category, CharSequence screen, CharSequence action) {
        if (context == null || category == null) {
            return;
        }
        Context app = context.getApplicationContext();
        if (!(app instanceof ApplicationStatus)) {
            return;
        }
        Bundle params = new Bundle();
        params.putString(PARAM_SCREEN, screen == null ? null : screen.toString());
        params.putString(PARAM_ACTION, action == null ? null : action.toString());
        ((ApplicationStatus) app).sendEventLogByExtComponent(category.toString(), params);
    }

    // The array that the text holds, or null when there is none.
    public static JSONArray parseJsonArray(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        try {
            return new JSONArray(text);
        } catch (JSONException e) {
            return null;
        }
    }

    // What the mapper makes of each object of the array, in order; entries that are not objects are skipped.
    public static ArrayList mapArray(JSONArray array, Action2 mapper) {
        ArrayList result = new ArrayList(array.length());
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item != null) {
                result.add(mapper.invoke(item));
            }
        }
        return result;
    }

    // The open page viewer keeps its place while it is in the background (ViewerUtils.refreshViewer restores it).
    public static void onViewerPaused() {
        ExternalMediaListener holder = ViewerUtils.viewer;
        if (holder == null) {
            return;
        }
        holder.activity.updateSavedPosition();
    }
}
