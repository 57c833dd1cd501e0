package unnamed;

/**
 * Receives a {@link ResultCode} via callback
 */
public interface ResultCallback5 {


    /**
     * Called when a result is available
     *
     * @param resultCode the result code
     */
    public void onResult(ResultCode resultCode);
}
