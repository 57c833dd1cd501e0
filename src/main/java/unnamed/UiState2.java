package unnamed;

// What the viewer may do with the open book, fixed when its view model is made (ReaderViewModelFactory).
public final class UiState2 {
    public final boolean available;
    public final boolean sample;
    public final boolean readable;
    public final boolean purchased;
    public final boolean cached;
    public final boolean preview;
    // A trial copy's reading is not recorded.
    public final boolean trackingDisabled;

    public UiState2(boolean available, boolean sample, boolean readable, boolean purchased, boolean cached, boolean preview) {
        this.available = available;
        this.sample = sample;
        this.readable = readable;
        this.purchased = purchased;
        this.cached = cached;
        this.preview = preview;
        this.trackingDisabled = preview;
    }
}
