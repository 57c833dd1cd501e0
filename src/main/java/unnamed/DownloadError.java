package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.res.Resources;

/**
 * How a download ended or why it failed. The failures carry the message that the download screens show;
 * the plain outcomes (NONE, SUCCESS, COMPLETED, ...) carry none.
 */
public enum DownloadError {
    NONE(0),
    COMPLETED(0),
    // ObserverTask reads ordinal 2 as the download's success (TaskManager.onSuccess) and 6 as its cancel
    // (TaskManager.onCompleted).
    SUCCESS(0),
    PREPARED(0),
    READY(0),
    DONE(0),
    CANCELLED(0),
    ALREADY_DOWNLOADED(0),
    RESET_REQUIRED(0),
    ALTERNATE(0),
    CONDITIONAL(R.string.general_error_dialog_message),
    UNKNOWN(R.string.general_error_dialog_message),
    FAILED(R.string.general_error_dialog_message),
    DOWNLOAD_ERROR(R.string.general_error_dialog_message),
    DIALOG_ERROR(R.string.general_error_dialog_message),
    PREPARE_ERROR(R.string.general_error_dialog_message),
    IO_ERROR(R.string.general_error_dialog_message),
    INVALID_RESPONSE(R.string.general_error_dialog_message),
    FILE_MISSING(R.string.general_error_dialog_message),
    NOT_FOUND(R.string.general_error_dialog_message),
    UNAUTHORIZED(R.string.general_error_dialog_message),
    SERVER_DENIED(R.string.general_error_dialog_message),
    SERVER_LIMIT(R.string.general_error_dialog_message),
    SERVER_REJECTED(R.string.general_error_dialog_message),
    OFFLINE(R.string.network_error),
    TIMEOUT(R.string.network_error),
    NO_STORAGE(R.string.web_browser_custom_storage_error),
    NO_STORAGE_DOWNLOAD(R.string.web_browser_custom_storage_error),
    NO_STORAGE_FILE(R.string.web_browser_custom_storage_error);

    // The failure whose dialog carries the download error title.
    public static final DownloadError DEFAULT_KIND = DOWNLOAD_ERROR;

    public final int messageRes;
    public final String displayName;

    DownloadError(int messageRes) {
        this.messageRes = messageRes;
        this.displayName = name();
    }

    public final String getMessage(Resources resources) {
        return this.messageRes == 0 ? "" : resources.getString(this.messageRes);
    }

    // The dialog that tells of this failure; a message from the server, when there is one, comes first.
    public final AlertDialog createDialog(Activity activity, String errorMessage) {
        String message = errorMessage != null && !errorMessage.isEmpty() ? errorMessage : getMessage(activity.getResources());
        return new AlertDialog.Builder(activity)
                .setTitle(R.string.dialog_download_error_title)
                .setMessage(message)
                .setPositiveButton(R.string.dialog_button_ok, null)
                .create();
    }
}
