/*
 * Copies a captured width and height onto a FlowLayoutHelper when run, then lays it out and
 * signals readiness.
 */
package unnamed;

public final class StateApplier implements Runnable {
    public final FlowLayoutHelper target;
    public final int width;
    public final int height;

    public StateApplier(FlowLayoutHelper target, int width, int height) {
        this.target = target;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void run() {
        FlowLayoutHelper target = this.target;
        target.width = this.width;
        target.height = this.height;
        // A true result ends the run here, skipping layout and the ready notification.
        boolean allPlaced = target.tryAssignPlaceholder();
        if (allPlaced) return;

        boolean ready = target.ready;
        if (ready) {
            // Lines are laid out for each size mode in turn, with LARGE done twice, first with the
            // flag false and then true, before laidOut is set.
            target.layoutLine(false, PageSizeMode.SMALL);
            target.layoutLine(false, PageSizeMode.MEDIUM);
            PageSizeMode largeMode = PageSizeMode.LARGE;
            target.layoutLine(false, largeMode);
            target.layoutLine(true, largeMode);
            target.laidOut = true;
            DownloadCallback listener = target.listener;
            if (listener != null) {
                // The owner must be a PageLayout, or this cast throws ClassCastException.
                PageLayout layout = (PageLayout) listener.owner;
                layout.setReady(true);
            }
        }
    }
}
