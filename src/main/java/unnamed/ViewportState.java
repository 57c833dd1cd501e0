package unnamed;

/**
 * What a viewer surface last settled on: the visible rectangle it reported, the two pages of the
 * settled spread, the surface size, and the callback waiting for the next settled spread.
 */
public final class ViewportState {
    public final Object controller;
    public int left = -1;
    public int top = -1;
    public int right = -1;
    public int bottom = -1;
    public int settledFirstPage = -1;
    public int settledSecondPage = -1;
    public Object pendingCallback;
    public int width;
    public int height;
    public boolean changed;

    public ViewportState(Object controller) {
        this.controller = controller;
    }
}
