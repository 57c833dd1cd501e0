package unnamed;

import org.json.JSONObject;

/**
 * The request of BookActionTask kind 2: asks the server about a book (its id goes after the path) and keeps
 * the text that the server answers with (data), which the task hands to its MessageSink.
 */
public final class ErrorInfo extends ApiClient {
    public String data;

    @Override
    public final ResultCode parseJson(JSONObject json, Object... args) {
        this.data = json.optString(StringDecoder.decode(5, ""));
        return ResultCode.SUCCESS;
    }
}
