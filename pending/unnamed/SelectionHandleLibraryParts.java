package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

// The members of SelectionHandle that are decompiled library copies, moved here verbatim so that SelectionHandle
// compiles: Play services' MessengerIpcClient (its singleton, getInstance, and its request queue, enqueue) and the
// 4-argument constructor over a library's queue types (CompactConcurrentDeque, CompactSinkHandoff, IndexedIterator,
// which are not in the tree). Nothing in the app calls them; this file stays in pending/.
public final class SelectionHandleLibraryParts {
	public Object source;
	public int side;
	public Object startHandle;
	public Object endHandle;

	public SelectionHandleLibraryParts(int id, CompactConcurrentDeque compactConcurrentDeque, CompactSinkHandoff compactSinkHandoff, IndexedIterator indexedIterator) {
		this.source = indexedIterator;
		this.side = id;
		this.startHandle = compactConcurrentDeque;
		this.endHandle = compactSinkHandoff;
	}

	public static SelectionHandle getInstance(Context context) {
		synchronized (SelectionHandle.class) {
			SelectionHandle instance = SelectionHandle.instance;
			if (instance != null) {
				return instance;
			}

			ScheduledExecutorService scheduler = Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1, new NamedThreadFactory2("MessengerIpcClient")));
			SelectionHandle selectionHandle = new SelectionHandle();
			selectionHandle.endHandle = new RequestTracker(selectionHandle);
			selectionHandle.side = 1;
			selectionHandle.startHandle = scheduler;
			selectionHandle.source = context.getApplicationContext();
			SelectionHandle.instance = selectionHandle;
			return selectionHandle;
		}
	}

	public final PendingTask enqueue(PendingRequest pendingRequest) {
		synchronized (this) {
			if (Log.isLoggable("MessengerIpcClient", 3)) {
				Log.d("MessengerIpcClient", "Queueing ".concat(pendingRequest.toString()));
			}
			if (!((RequestTracker) this.endHandle).tryEnqueue(pendingRequest)) {
				RequestTracker requestTracker = new RequestTracker(this);
				endHandle = requestTracker;
				requestTracker.tryEnqueue(pendingRequest);
			}
			return pendingRequest.taskSource.task;
		}
	}
}
