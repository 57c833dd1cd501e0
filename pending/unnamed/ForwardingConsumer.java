/*
 * Adapts one TaskCompletionSource to several callback interfaces so a single completion target can
 * be wired wherever any of them is expected. accept completes it directly with the value, while
 * the other callbacks pass the source and their argument to static helpers on other classes, which
 * decide how it is settled.
 */
package unnamed;

import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.util.AsyncQueue;
import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl;

import java.util.Map;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ForwardingConsumer implements ValueProvider, Callback8, Function2, SuccessListener, ErrorCallback4 {

    public final TaskCompletionSource target;

    public ForwardingConsumer(TaskCompletionSource output) {
        this.target = output;
    }

	@Override
	public final void accept(Object value) {
		target.setResult(value);
	}

	@Override
	public final Object load(com.google.android.gms.tasks.Task task) {
		return AsyncQueue.g(target, task);
	}

	@Override
	public final void onSuccess(Object value) {
		// A success value that is not a Map fails here with ClassCastException before the helper
		// runs.
		FirestoreClient.d(target, (Map) value);
	}

	@Override
	public final void onError3(Exception error) {
		FirestoreClient.f(target, error);
	}

	@Override
	public final Object apply(Object exception) {
		return DisplayCallbacksImpl.h(target, (Throwable) exception);
	}

}
