package unnamed;

// The screen that started a piece of work, and the item it works on, for the callbacks that finish it.
public final class ActivityRef {
    public Object activity;
    public Object item;
}
