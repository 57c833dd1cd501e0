package unnamed;

/**
 * What a consumed coin purchase answers with: the message shown and the result code sent back.
 * The first constant is the success; nothing in the tree names a constant, so none is written.
 */
public enum BillingRespondable {
    ;

    public final int messageResId;
    public final String resultCode;

    BillingRespondable(int messageResId, String resultCode) {
        this.messageResId = messageResId;
        this.resultCode = resultCode;
    }
}
