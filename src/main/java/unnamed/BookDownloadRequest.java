package unnamed;

import android.app.Activity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/** Asks the server which of the shelf's books are to be downloaded, and hands them to the BookDownloader. */
public final class BookDownloadRequest extends DeviceInfoAction {
    public final Activity activity;
    public final BookDownloader downloader;

    public BookDownloadRequest(Activity activity, BookDownloader downloader) {
        this.activity = activity;
        this.downloader = downloader;
    }

    public final ResultCode execute() throws SyncException {
        // the path is hidden, like its neighbours' (ProfileSyncHandler.keyName)
        return requestWithQuery(ApiClient.wrapValue(""), null, this.activity);
    }

    // The answer's book ids (the key is hidden, like the path).
    @Override
    public final ResultCode parseJson(JSONObject json, Object... args) {
        JSONArray books = json.optJSONArray("");
        ArrayList bookIds = new ArrayList();
        for (int i = 0; books != null && i < books.length(); i++) {
            bookIds.add(books.optString(i));
        }
        this.downloader.download(bookIds);
        return ResultCode.SUCCESS;
    }
}
