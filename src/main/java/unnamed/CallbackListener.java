package unnamed;

/** An entry point of the app's component graph through which listeners are found. */
public interface CallbackListener {
}
