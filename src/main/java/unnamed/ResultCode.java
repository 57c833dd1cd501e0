/*
 * Lists request outcomes, each paired with a lowercase code string, with a map from that string
 * back to its constant.
 */
package unnamed;

import java.util.HashMap;
import java.util.Locale;

// The outcome of a request to the server or of the work on its answer; code is the server's name for it.
public enum ResultCode {
    SUCCESS,
    OK,
    DONE,
    NONE,
    FAILURE,
    FAILED,
    ERROR,
    EXCEPTION,
    ABORTED,
    ACCEPTED,
    ALERT,
    ALT_NOTICE,
    API_ERROR,
    AUTH_ERROR,
    BAD_INPUT,
    BAD_REQUEST,
    CHECK_FAILED,
    CLIENT_ERROR,
    CONFIRMED,
    CONFLICT,
    DEFAULT,
    FORBIDDEN,
    GENERAL_ERROR,
    HTTP_ERROR,
    HTTP_FAILURE,
    INPUT_MISMATCH,
    INSTANCE,
    INVALID_PARAMETER,
    INVALID_REQUEST,
    IN_PROGRESS,
    ITEM_MISMATCH,
    JSON_ERROR,
    M0,
    MISSING_FIELD,
    NEEDS_CONFIRMATION,
    NEEDS_UPDATE,
    NETWORK_ERROR,
    NOTICE,
    NOT_FOUND,
    NOT_HANDLED,
    NOT_SUPPORTED,
    NO_CHANGE,
    NO_CREDENTIALS,
    NO_PRIMARY_PATHS,
    NO_STATUS,
    OTHER_ERROR,
    PARSED,
    PARSE_ERROR,
    READER_ERROR,
    READ_ERROR,
    REJECTED,
    REQUEST_FAILED,
    REQUEST_TIMEOUT,
    RESOURCE_MISSING,
    RESTRICTED,
    SERVER_ERROR,
    SESSION_EXPIRED,
    SPECIFIC_ERROR,
    STORAGE_ERROR,
    STORAGE_FAILED,
    SYNC_DISABLED,
    SYNC_ERROR,
    SYNC_FAILED,
    TIMEOUT,
    TOAST_FAILURE,
    TRANSFER_FAILED,
    UNAUTHORIZED,
    UNCHANGED,
    UNEXPECTED_RESPONSE,
    UNEXPECTED_STATUS,
    UNKNOWN,
    UPDATED;

    /**
     * Enum constants are built before static fields. BY_CODE is therefore filled in the static
     * block, since a constructor would still see it null.
     */
    public static final HashMap BY_CODE = new HashMap();
    /**
     * This field and the two below are aliases of existing constants, not new values.
     */
    public static final ResultCode b = SUCCESS;
    public static final ResultCode emptyRequest = BAD_REQUEST;
    public static final ResultCode requestFailed = REQUEST_FAILED;

    static {
        for (ResultCode value : values()) {
            BY_CODE.put(value.code, value);
        }
    }

    public final String code;

    ResultCode() {
        // For example, NOT_FOUND gives "not_found". Locale.ROOT keeps the lowercasing the same on
        // every device locale, so each name maps to one distinct key.
        this.code = name().toLowerCase(Locale.ROOT);
    }
}
