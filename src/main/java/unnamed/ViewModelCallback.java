package unnamed;

// Held by the view model that outlives the activity: the creation extras (saved state) that the activity's view
// models are made with, set when the activity is created and dropped when it is destroyed.
public final class ViewModelCallback {
    public Object savedState;
    // Whether the holder was made for a restored activity, which must hand it no new extras.
    public boolean restored;
}
