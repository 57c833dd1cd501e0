package unnamed;

import org.json.JSONObject;

// Hears how the preparing of a book for opening goes: the "begin loading" notice, then the book's data.
public interface BookPrepareCallback {
    void showAlertDialog();

    void onJsonResponse(JSONObject json, ContentRecord result);
}
