package unnamed;

/** Hears how a book task (BookTask.launch) ended: with the given failure, or through. */
public interface ReaderCallback {
    void onFinishedWith(ResultCode resultCode);

    void resetSession();
}
