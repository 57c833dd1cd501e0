package unnamed;

// Told that a Play services task (a Firestore read or write, a messaging token) failed; handed to
// Task.addOnFailureListener, which calls onFailure.
public interface ErrorCallback4 extends com.google.android.gms.tasks.OnFailureListener {
	void onError3(Exception exception);

	@Override
	default void onFailure(Exception exception) {
		onError3(exception);
	}
}
