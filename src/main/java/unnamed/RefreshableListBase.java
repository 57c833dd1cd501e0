/*
 * A vertical LinearLayout that stacks a header of fixed height above a list made by the subclass,
 * and hides the header behind a negative top margin. Touches go first to onInterceptTouchEvent,
 * which takes over a downward move past the touch slop only while the list sits at its top.
 * onTouchEvent then moves the header by half the finger's travel and sets the state. setState
 * updates the header's label and tells the pull event listener. A release past the header's
 * height, or startRefresh, calls the refresh listener, and onRefreshComplete resets the state and
 * hides the header again.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

// The pull-to-refresh list that the layouts' PullToRefreshListView and PullToRefreshExpandableListView share (their
// library is not served by a registry): a header above the list that follows a pull down from the list's top,
// LoadState for the header's state, and the refresh listener that a pull past the header's height starts.
public abstract class RefreshableListBase extends LinearLayout {

    public interface OnRefreshListener {
        void onRefresh(RefreshableListBase view);
    }

    // The header's icon and its text for each state; the screens blank them to draw their own header.
    public static final class LoadingLayout extends LinearLayout {
        public final ImageView iconView;
        public final TextView labelView;
        public CharSequence pullLabel = "";
        public CharSequence releaseLabel = "";
        public CharSequence refreshingLabel = "";

        public LoadingLayout(Context context) {
            super(context);
            setGravity(Gravity.CENTER);
            iconView = new ImageView(context);
            labelView = new TextView(context);
            addView(iconView);
            addView(labelView);
        }

        public final void setLoadingDrawable(Drawable drawable) {
            iconView.setImageDrawable(drawable);
        }

        public final void setPullLabel(CharSequence label) {
            pullLabel = label;
        }

        public final void setReleaseLabel(CharSequence label) {
            releaseLabel = label;
        }

        public final void setRefreshingLabel(CharSequence label) {
            refreshingLabel = label;
        }

        /**
         * Both loading states share the refreshing label; RESET, PULL_TO_REFRESH and any other
         * state fall to the pull label.
         */
        public final void showState(LoadState state) {
            switch (state) {
                case RELEASE_TO_REFRESH:
                    labelView.setText(releaseLabel);
                    break;
                case LOADING:
                case MANUAL_LOADING:
                    labelView.setText(refreshingLabel);
                    break;
                default:
                    labelView.setText(pullLabel);
            }
        }
    }

    // The pull is made shorter than the finger's move.
    private static final float FRICTION = 2.0f;

    public final View refreshableView;
    public final LoadingLayout header;
    public final int headerHeight;
    public final int touchSlop;
    public PullMode mode = PullMode.PULL_FROM_START;
    public LoadState state = LoadState.RESET;
    public OnRefreshListener onRefreshListener;
    public LoadStateListener onPullEventListener;
    // Whether the screen is shown in multi-window mode (set by the book list on focus and mode changes).
    public boolean O;
    // The list inside, as the screens hold it.
    public final View P;
    /**
     * The Y of the point where the pull was claimed; the header's distance is measured from it.
     */
    private float initialY;
    private float lastX;
    /**
     * The last position seen while intercepting; a move's distance is measured from here, so it
     * adds up from the down event until the move is claimed.
     */
    private float lastY;
    /**
     * True once onInterceptTouchEvent has claimed a downward move; onTouchEvent moves the header
     * only while it holds.
     */
    private boolean beingDragged;

    public RefreshableListBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // The system's smallest move, in pixels, that counts as a drag.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // 60 dp in pixels, e.g. 120 px at density 2.0; it is also the pull distance that arms a
        // refresh.
        headerHeight = (int) (60 * context.getResources().getDisplayMetrics().density);
        header = new LoadingLayout(context);
        // Added before the list, so the vertical layout puts it above the list.
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, headerHeight));
        // Called from this constructor, before the subclass's own field initializers have run, so
        // the subclass must not rely on its fields here.
        refreshableView = createRefreshableView(context, attrs);
        P = refreshableView;
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Starts hidden: the top margin becomes -headerHeight.
        setHeaderScroll(0);
    }

    public abstract Orientation getPullToRefreshScrollDirection();

    public abstract View createRefreshableView(Context context, AttributeSet attrs);

    public final View getRefreshableView() {
        return refreshableView;
    }

    public final LoadingLayout getLoadingLayoutProxy() {
        return header;
    }

    public final void setMode(PullMode mode) {
        this.mode = mode;
    }

    public final void setOnRefreshListener(OnRefreshListener listener) {
        this.onRefreshListener = listener;
    }

    public final void setOnPullEventListener(LoadStateListener listener) {
        this.onPullEventListener = listener;
    }

    public final void setOnScrollListener(AbsListView.OnScrollListener listener) {
        ((AbsListView) refreshableView).setOnScrollListener(listener);
    }

    /**
     * Needs a ListView; an ExpandableListView passes this cast because it extends ListView.
     */
    public final void setAdapter(ListAdapter adapter) {
        ((ListView) refreshableView).setAdapter(adapter);
    }

    public final boolean isRefreshing() {
        return state == LoadState.LOADING || state == LoadState.MANUAL_LOADING;
    }

    // Shows the header as refreshing and runs the refresh, as a pull would.
    public final void startRefresh() {
        // Prevents a second onRefresh while one is still running.
        if (isRefreshing()) {
            return;
        }
        setState(LoadState.MANUAL_LOADING);
        // A top margin of 0 shows the whole header while loading.
        setHeaderScroll(headerHeight);
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh(this);
        }
    }

    // The refresh is over: the header goes away.
    public final void onRefreshComplete() {
        setState(LoadState.RESET);
        setHeaderScroll(0);
    }

    // A pull that is under way is given up and the header put away, as before a screen changes its list.
    public final void v() {
        // Clears the claim, so the next move must pass the slop again; a running refresh keeps its
        // header.
        beingDragged = false;
        if (!isRefreshing()) {
            onRefreshComplete();
        }
    }

    // The list's rows changed: a refresh that was shown is over.
    public final void j() {
        // Unlike v, this also ends a refresh that is running.
        beingDragged = false;
        onRefreshComplete();
    }

    public final void setState(LoadState newState) {
        // The same state again does nothing, so the listener hears each change only once, even
        // though a pull sends many MOVE events.
        if (state == newState) {
            return;
        }
        state = newState;
        header.showState(newState);
        if (onPullEventListener != null) {
            onPullEventListener.onBookChanged(newState);
        }
    }

    // How far the header shows: its top margin runs from -headerHeight (hidden) to 0 (all shown) and beyond.
    private void setHeaderScroll(int shown) {
        LayoutParams params = (LayoutParams) header.getLayoutParams();
        // E.g. with headerHeight 120: shown 0 gives -120 (hidden), 120 gives 0, 150 gives 30, and
        // the header then pushes the list down.
        params.topMargin = shown - headerHeight;
        header.setLayoutParams(params);
    }

    private boolean isReadyForPull() {
        // Only an AbsListView can be checked for being at its top; any other view never starts a
        // pull.
        if (!(refreshableView instanceof AbsListView)) {
            return false;
        }
        AbsListView list = (AbsListView) refreshableView;
        // An empty list, or one not yet laid out, counts as at its top, so it can still be pulled.
        if (list.getCount() == 0 || list.getChildCount() == 0) {
            return true;
        }
        // The first row must be on screen with its top no higher than the padding; a list scrolled
        // partway into its first row is not ready.
        return list.getFirstVisiblePosition() == 0 && list.getChildAt(0).getTop() >= list.getPaddingTop();
    }

    private boolean pullAllowed() {
        // Pulls only while enabled, not refreshing, and in a mode that pulls from the start.
        return isEnabled() && !isRefreshing() && (mode == PullMode.PULL_FROM_START || mode == PullMode.BOTH);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!pullAllowed()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Each gesture starts unclaimed.
                beingDragged = false;
                initialY = lastY = event.getY();
                lastX = event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - lastY;
                float dx = Math.abs(event.getX() - lastX);
                // Claims only a move that is downward, longer than the slop and steeper than it is
                // wide; e.g. with slop 16, a 20 px drop with 5 px sideways is claimed. initialY is
                // reset here so the header starts from 0 rather than jumping by the slop.
                if (dy > touchSlop && dy > dx && isReadyForPull()) {
                    beingDragged = true;
                    initialY = lastY = event.getY();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                beingDragged = false;
                break;
            default:
                break;
        }
        // Returning true sends the rest of the gesture to onTouchEvent, and the list is sent a
        // cancel.
        return beingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!pullAllowed()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (!isReadyForPull()) {
                    return false;
                }
                // Returning true keeps this gesture's later events coming to this view.
                initialY = lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!beingDragged) {
                    return false;
                }
                lastY = event.getY();
                // E.g. a finger 250 px below initialY with FRICTION 2 shows 125 px; a finger above
                // initialY gives 0, never a negative value.
                int shown = Math.max(0, Math.round((lastY - initialY) / FRICTION));
                setHeaderScroll(shown);
                // With headerHeight 120, 125 arms a refresh, and pulling back to 110 disarms it.
                setState(shown >= headerHeight ? LoadState.RELEASE_TO_REFRESH : LoadState.PULL_TO_REFRESH);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!beingDragged) {
                    return false;
                }
                beingDragged = false;
                // A release while armed starts loading and holds the header fully shown; any
                // shorter pull just hides it.
                if (state == LoadState.RELEASE_TO_REFRESH) {
                    setState(LoadState.LOADING);
                    setHeaderScroll(headerHeight);
                    if (onRefreshListener != null) {
                        onRefreshListener.onRefresh(this);
                    }
                } else {
                    onRefreshComplete();
                }
                return true;
            default:
                return false;
        }
    }

    // The list's rows under a point, for the book lists that rows are dragged in.
    public int pointToPosition2(int x, int y) {
        // Gives AbsListView.INVALID_POSITION when no row is under the point.
        return ((AbsListView) refreshableView).pointToPosition(x, y);
    }

    public View getChildAtPosition(int position) {
        AbsListView list = (AbsListView) refreshableView;
        // Turns an adapter position into an index among the visible children; a position off
        // screen gives an out-of-range index, for which getChildAt returns null.
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    public int getTouchPosition(MotionEvent event) {
        return pointToPosition2((int) event.getX(), (int) event.getY());
    }

    public int getListViewHeight() {
        return refreshableView.getHeight();
    }

    public int getListViewTop() {
        return refreshableView.getTop();
    }

    public int getLastVisiblePositionUi() {
        return ((AbsListView) refreshableView).getLastVisiblePosition();
    }

    public boolean isOnMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public void invalidateListView() {
        // postInvalidate may also be called from a thread other than the main one.
        refreshableView.postInvalidate();
    }
}
