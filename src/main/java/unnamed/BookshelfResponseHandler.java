/*
 * Handles responses from bookshelf API calls and gives 6000 as the timeout. A 200 response body
 * goes to parseStream together with the call's data. A 401 maps to UNAUTHORIZED and any other
 * status to ERROR. The constructor keeps the context and the shared bookTitleMap.
 */
package unnamed;

import org.json.JSONException;
import java.io.IOException;
import android.content.Context;

import java.util.HashMap;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfSetPreferenceActivity;

import okhttp3.Response;

/**
 * 書棚系APIのレスポンスハンドラー
 *
 */
public final class BookshelfResponseHandler extends DeviceInfoAction {

    public final Context context;
    public final HashMap preferences;

    /**
     * コンストラクタ
     * 
     * @param context コンテキスト
     */
    public BookshelfResponseHandler(Context context) {
        // Holds a reference to the static map, so changes made through either name are seen by
        // both.
        preferences = BookshelfSetPreferenceActivity.bookTitleMap;
        
        this.context = context;
    }

    @Override
    public final int getTimeout() {
        return 6000;
    }

    @Override
    public final ResultCode parseResponse(Response response, Object... data) throws IOException, JSONException, SyncException {
        int statusCode = response.code();
        switch (statusCode) {
            case 200:
                return parseStream(response.body().byteStream(), data);
            case 401:
                return ResultCode.UNAUTHORIZED;
            default:
                break;
        }

        return ResultCode.ERROR;
    }

}
