/*
 * Item click listener that first forwards each click to the listener the adapter view had when
 * this wrapper was built, then reports the click to MultiModeHandler along with the owner. The
 * view and the adapter view are held only through weak references, so this listener does not keep
 * them from being collected. Once either one is gone, clicks are still forwarded to the earlier
 * listener but are no longer reported.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import io.grpc.ClientStreamTracer$1;

import java.lang.ref.WeakReference;

public final class WeakItemClickListener implements AdapterView.OnItemClickListener {
    public final EventSource owner;
    public final WeakReference adapterRef;
    public final WeakReference viewRef;
    public final AdapterView.OnItemClickListener delegate;

    public WeakItemClickListener(EventSource owner, View view, AdapterView rootAdapter) {
        // getClass on owner and view makes a null argument fail here with NullPointerException.
        ClientStreamTracer$1.equals("", 5);
        owner.getClass();
        ClientStreamTracer$1.equals("", 3);
        view.getClass();
        ClientStreamTracer$1.equals("", 103);
        this.owner = owner;
        this.adapterRef = new WeakReference(rootAdapter);
        this.viewRef = new WeakReference(view);
        // The earlier listener is captured once; if the adapter's listener is changed later, this
        // wrapper does not see it.
        this.delegate = rootAdapter.getOnItemClickListener();
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        ClientStreamTracer$1.equals("", 6);
        view.getClass();
        if (delegate != null) {
            delegate.onItemClick(parent, view, position, id);
        }
        View targetView = (View) this.viewRef.get();
        AdapterView rootAdapter = (AdapterView) adapterRef.get();
        // The report is skipped silently when either reference has been cleared, but only after
        // the earlier listener has already run.
        if (targetView == null) {
            return;
        }
        if (rootAdapter == null) {
            return;
        }
        MultiModeHandler.onItemClicked(owner, targetView, rootAdapter);
    }
}
