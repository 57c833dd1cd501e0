package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

// Watches the touches on a list (RecyclerView) for a long press on one of its rows (BookGestureListener kind 2), and
// hands that row's holder to onItemSelected.
public abstract class RecyclerHolder implements RecyclerView.OnItemTouchListener {
    public final RecyclerView recyclerView;
    public final GestureDetector gestureDetector;

    public RecyclerHolder(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.gestureDetector = new GestureDetector(recyclerView.getContext(), new BookGestureListener(this, (byte) 2));
    }

    public abstract void onItemSelected(ViewHolder2 holder);

    @Override
    public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent event) {
        this.gestureDetector.onTouchEvent(event);
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView view, MotionEvent event) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
