package unnamed;

/**
 * Where a page slot's image (ReaderState.state) stands. The order counts: GestureController and PagerRenderer
 * read the ordinals. QUEUED: its decode task is queued (DispatchRunnable2); LOADING: its whole-image tile is queued
 * for rendering (ThreadTaskRunner, FloodFillTask). While QUEUED or LOADING a tile that arrives is handled again a
 * little later; from QUEUED to ZOOMING the slot shows its viewport (GestureController.getViewport), and no tile
 * requests go out in PANNING or ZOOMING (FlowLayout.dispatchItemUpdates). PANNING, ZOOMING and READY count as drawn
 * for the ready notifier (PagerRenderer); tiles are drawn in READY.
 */
public enum ReaderMode2 {
    INITIAL,
    QUEUED,
    PANNING,
    LOADING,
    ZOOMING,
    READY
}
