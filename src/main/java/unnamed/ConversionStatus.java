package unnamed;

// One file's step in the stored books' conversion (UploadTask kind 0), on the main thread: 0 its copy is being
// decoded, 1 it is decoded, 2 it is converted. The progress text shows the step after the file count.
public final class ConversionStatus implements Runnable {
    public final byte kind;
    public final Logger4 logger4;

    public ConversionStatus(Logger4 logger4, byte kind) {
        this.kind = kind;
        this.logger4 = logger4;
    }

    @Override
    public final void run() {
        if (this.logger4.progressView != null) {
            this.logger4.progressView.setText(this.logger4.progressText + " (" + (this.kind + 1) + "/3)");
        }
    }
}
