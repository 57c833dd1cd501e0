package unnamed;

// Closes the viewer and shows the series on the bookshelf.
public final class OpenSeriesEvent implements CloseViewerEvent {
    public final String seriesId;

    public OpenSeriesEvent(String seriesId) {
        this.seriesId = seriesId;
    }
}
