package unnamed;


/**
 * Small stateless roles chosen by kind: 4 keeps only folders when a folder is listed, 17 is the
 * account-sync listener of a reader that needs no answer, 0 hands an error that no one handles to the
 * uncaught-error handler of the thread; 5, 6 and 12 are the answerless callback of the device sync that the detail and
 * finish-reading screens start (MultiDownloadTask.startSync). UNSET marks a value that was never stored.
 */
public final class ByteTokenHolder implements FileFilter, CompletionListener, CompletionCallback {
    public static final ByteTokenHolder UNSET = new ByteTokenHolder((byte) 20);

    public final byte kind;

    public ByteTokenHolder(byte kind) {
        this.kind = kind;
    }

    @Override
    public final boolean accept(FileWrapper file) {
        return file.isDirectory();
    }

    public final void accept(Throwable error) {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
    }

    @Override
    public final void onNext(ResultCode value) {
    }

    @Override
    public final void onFailure() {
    }

    @Override
    public final void onComplete() {
    }
}
