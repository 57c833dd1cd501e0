/*
 * Immutable pairing of a result code with an optional cause; EMPTY is the shared OK result with no
 * cause.
 */
package unnamed;

public final class Result3 {
    public static final Result3 EMPTY = new Result3(ResultCode.OK, null);
    public final ResultCode code;
    public final BookshelfSyncManager cause;

    public Result3(ResultCode resultCode, BookshelfSyncManager cause) {
        this.code = resultCode;
        this.cause = cause;
    }
}
