package unnamed;

public final class PayloadException extends Exception {

    /** ペイロード */
    public final CompletionInfo payload;

    /**
     * コンストラクタ
     *
     * @param payload ペイロード
     */
    public PayloadException(
            final CompletionInfo payload
    ) {
        this.payload = payload;
    }

    /**
     * コンストラクタ
     *
     * @param e 例外クラス
     * @param payload ペイロード
     */
    public PayloadException(
            final Exception e,
            final CompletionInfo payload
    ) {
        super(e);
        this.payload = payload;
    }
}
