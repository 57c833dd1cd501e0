package unnamed;

import org.json.JSONObject;

// Told the outcome of a book's server request: the book's settings and its signed record, or a failure.
public interface ResponseHandler {
    void onResponse(JSONObject json, ContentRecord record);

    void onComplete2();
}
