package jp.galnorex.externalcomponents.pigeon;

/**
 * FlutterからのFlutterエラーを受け取る際に使用するクラス
 *
 * @param code エラーの種類を示すコード
 * @param message エラーメッセージ
 * @param details 任意のエラー情報
 */
public final class FlutterError extends RuntimeException {
    private final String code;
    private final String message;
    private final Object details;

    /**
     * Calls super() with no message, so the stored message field is what getMessage returns
     * instead.
     */
    public FlutterError(String code, String message, Object details) {
        super();
        this.code = code;
        this.message = message;
        this.details = details;
    }

    /** The error code. */
    public String getCode() {
        return code;
    }

    /** The error details. */
    public Object getDetails() {
        return details;
    }

    /**
     * Overridden because the superclass message is never set; returns the Flutter-supplied
     * message, which may be null.
     */
    @Override
    public String getMessage() {
        return message;
    }
}
