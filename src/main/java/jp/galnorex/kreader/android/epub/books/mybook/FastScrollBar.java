/*
 * Draws a draggable thumb at the right edge of a RecyclerView that both follows the list and
 * scrolls it. updateScroll places the thumb from the list's first visible item and records that
 * position. onTouchEvent turns a thumb drag into a thumb position and an adapter index, which it
 * passes to StickyLayoutManager.scrollToPositionWithOffset. The thumb's vertical offset is stored
 * as this view's own negative scrollY, and both onDraw and the touch hit test read it. setState
 * ties the idle, shown and dragged states to the drawable's pressed look, to fadeIn and to the
 * delayed hideRunnable. recyclerView must be assigned before onDraw, updateScroll or a drag runs.
 */
package jp.galnorex.kreader.android.epub.books.mybook;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.BookListAdapter;
import unnamed.DispatchTask;
import unnamed.FadeListener;
import unnamed.FadeUpdateListener;

public class FastScrollBar extends View {
    public final StateListDrawable thumbDrawable;
    public RecyclerView recyclerView;
    /**
     * Finger Y of the last handled move while dragging; it is cleared to 0 on release.
     */
    public float touchY;
    /**
     * Cached RecyclerView size; onDraw compares it with the live size to detect a resize.
     */
    public int recyclerWidth;
    public int recyclerHeight;
    public final int thumbWidth;
    public final int thumbHeight;
    /**
     * Last scrolling flag passed to updateScroll; onDraw draws no thumb while it is false.
     */
    public boolean visible;
    /**
     * Reused buffer for getVerticalRange, so no array is allocated on each scroll or move.
     */
    public final int[] verticalRange;
    // 0: idle, 1: shown, 2: thumb being dragged
    public int state;
    public static final int STATE_STARTED = 0;
    /**
     * Adapter position last reached by a drag or read from the layout manager; drags use it to
     * ignore targets behind the drag direction.
     */
    public int scrollPosition;
    public final ValueAnimator fadeAnimator;
    /**
     * fadeIn starts the fade only from 0 or 3, and onDraw draws the thumb only when this is
     * non-zero.
     */
    public byte animState;
    /**
     * setState posts this with a 1200 or 1500 ms delay and removes it when a drag starts.
     */
    public final DispatchTask hideRunnable;

    public FastScrollBar(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
        this.recyclerWidth = 0;
        this.recyclerHeight = 0;
        this.visible = false;
        this.verticalRange = new int[2];
        this.state = 0;
        this.fadeAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        this.animState = 0;
        this.hideRunnable = new DispatchTask(this, (byte) 26);
        this.thumbDrawable = (StateListDrawable) this.getResources().getDrawable(R.drawable.scrollbar_handle_material, ctx.getTheme());
        this.thumbWidth = this.thumbDrawable.getIntrinsicWidth();
        this.thumbHeight = this.thumbDrawable.getIntrinsicHeight();
        this.fadeAnimator.addListener(new FadeListener(this, (byte) 1));
        this.fadeAnimator.addUpdateListener(new FadeUpdateListener(this, (byte) 1));
    }

    /**
     * Thumb travel in pixels runs from 0 to the recycler height minus the thumb height minus this
     * view's Y translation, e.g. 1000 - 48 - 0 = 952.
     */
    private int[] getVerticalRange() {
        this.verticalRange[0] = 0;
        this.verticalRange[1] = Math.round(this.recyclerHeight - this.thumbHeight - this.getTranslationY());
        return this.verticalRange;
    }

    public void setState(int newState) {
        DispatchTask runnable = this.hideRunnable;
        StateListDrawable drawable = this.thumbDrawable;
        // Entering the dragged state shows the pressed thumb and cancels any pending hideRunnable
        // so it cannot fire mid-drag.
        if (newState == 2 && this.state != 2) {
            drawable.setState(View.PRESSED_STATE_SET);
            removeCallbacks(runnable);
        }

        // Going idle only redraws; any other state fades the thumb in.
        if (newState == 0) {
            this.invalidate();
        } else {
            this.fadeIn();
        }

        // Leaving a drag restores the normal thumb and restarts the timer at 1200 ms. Otherwise
        // each move into state 1 restarts it at 1500 ms, so continued scrolling keeps pushing it
        // back.
        if (this.state == 2 && newState != 2) {
            drawable.setState(View.EMPTY_STATE_SET);
            this.removeCallbacks(runnable);
            this.postDelayed(runnable, 1200L);
        } else if (newState == 1) {
            this.removeCallbacks(runnable);
            this.postDelayed(runnable, 1500L);
        }

        // Assigned last because the checks above compare against the old state.
        this.state = newState;
    }

    public final void updateScroll(int firstVisible, int total, int visibleItems, boolean scrolling) {
        int currentState;
        this.visible = scrolling;
        // While dragging, the finger owns the thumb, so list scrolling does not reposition it.
        // Example: item 25 first of 110 items with 10 visible gives 25/100 = 0.25, and 0.25 × 952
        // puts the thumb 238 px down via scrollTo(0, -238).
        if (scrolling && this.state != 2) {
            float ratio = ((float) firstVisible) * 1f / ((float) (total - visibleItems));
            int[] range = this.getVerticalRange();
            int clamped = Math.abs(Math.round(ratio * ((float) range[1])));
            this.scrollTo(0, -clamped);
            StickyLayoutManager layoutManager = (StickyLayoutManager) this.recyclerView.getLayoutManager();
            if (layoutManager != null) {
                this.scrollPosition = layoutManager.findFirstVisibleItemPosition();
            }
        }

        boolean visible = this.visible;
        currentState = this.state;
        // While scrolling, state 0 or 1 becomes 1, which fades in and restarts the delay; a drag
        // in progress is left alone. When scrolling stops, any non-idle state drops to 0.
        if (visible) {
            if (currentState == 0 || currentState == 1) {
                this.setState(1);
            }
            return;
        }

        if (currentState != 0) {
            this.setState(0);
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // A change in the RecyclerView's width or height recaches both, resets to idle and skips
        // this frame; setState(0) invalidates, so the next pass draws at the new size.
        int width0 = this.recyclerWidth;
        int width1 = this.recyclerView.getWidth();
        if(width0 != width1) {
            this.recyclerWidth = this.recyclerView.getWidth();
            this.recyclerHeight = this.recyclerView.getHeight();
            this.setState(0);
            return;
        }

        int height0 = this.recyclerHeight;
        int height1 = this.recyclerView.getHeight();
        if(height0 != height1) {
            this.recyclerWidth = this.recyclerView.getWidth();
            this.recyclerHeight = this.recyclerView.getHeight();
            this.setState(0);
            return;
        }

        this.recyclerWidth = this.recyclerView.getWidth();
        this.recyclerHeight = this.recyclerView.getHeight();
        byte animState = this.animState;
        // The thumb is drawn at the top of the view's content, and the negative scroll offset
        // shifts it down. The canvas is translated to the right edge and back so later drawing is
        // unaffected.
        if(animState != 0) {
            if(!this.visible) {
                return;
            }

            int x = this.recyclerWidth - this.thumbWidth;
            int height = this.thumbHeight;
            StateListDrawable drawable = this.thumbDrawable;
            drawable.setBounds(0, 0, this.thumbWidth, height);
            canvas.translate((float) x, 0.0f);
            drawable.draw(canvas);
            canvas.translate(((float) (-x)), 0.0f);
        }
    }

    @Override
    public final void onMeasure(int widthSpec, int heightSpec) {
        // Integer.MIN_VALUE is AT_MOST and 1073741824 is EXACTLY. Every branch, UNSPECIFIED
        // included, yields the spec's size, so the view takes exactly what it is offered.
        super.onMeasure(widthSpec, heightSpec);
        int width = MeasureSpec.getSize(widthSpec);
        int widthMode = MeasureSpec.getMode(widthSpec);
        int width1 = MeasureSpec.getSize(widthSpec);
        if (widthMode == Integer.MIN_VALUE) {
            width = width1;
        } else if (widthMode == 1073741824) {
            width = width1;
        }

        int height = MeasureSpec.getSize(heightSpec);
        int heightMode = MeasureSpec.getMode(heightSpec);
        int height1 = MeasureSpec.getSize(heightSpec);
        if (heightMode == Integer.MIN_VALUE) {
            height = height1;
        } else if (heightMode == 1073741824) {
            height = height1;
        }

        this.setMeasuredDimension(width, height);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // While idle the bar ignores touches so they reach the views beneath.
        if(this.state == 0) {
            return false;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                float x = event.getX();
                float y = event.getY();
                // A press counts only inside the thumb: the rightmost thumbWidth pixels, between
                // |scrollY| and |scrollY| + thumbHeight. With the thumb at 238 and a height of 48,
                // Y must fall in 238 to 286.
                if (x > (float) this.getMeasuredWidth() || x < (float) (this.getMeasuredWidth() - this.thumbWidth)) {
                    return false;
                }
                if (y > (float) (this.thumbHeight + Math.abs(this.getScrollY())) || y < (float) Math.abs(this.getScrollY())) {
                    return false;
                }
                this.touchY = y;
                this.setState(2);
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_OUTSIDE: {
                // Release ends a drag and returns to the shown state, which restarts the 1200 ms
                // delay.
                if (this.state != 2) {
                    return true;
                }

                this.touchY = 0f;
                this.setState(1);
                return true;
            }

            case MotionEvent.ACTION_MOVE:
                if (this.state != 2) {
                    return true;
                }

                // Fading in on each move keeps the thumb visible during long drags.
                this.fadeIn();
                float pixels = event.getY();
                float diff = pixels - this.touchY;
                if (Math.abs(diff) <= 0f) {
                    return true;
                }

                // The finger's Y, clamped to the range, becomes the thumb's top directly, not
                // relative to where the press landed.
                this.touchY = pixels;
                int[] range = this.getVerticalRange();
                if (pixels < 0f) {
                    pixels = 0f;
                }

                float maxRange = (float) range[1];
                if (pixels > maxRange) {
                    pixels = maxRange;
                }

                this.scrollTo(0, -(int) pixels);
                float progress = pixels / maxRange;
                // Also rejects NaN when the range is empty
                if (!(progress >= 0f)) {
                    return true;
                } else if (!(progress <= 1.0f)) {
                    return true;
                }

                BookListAdapter adapter = (BookListAdapter) recyclerView.getAdapter();

                if (adapter == null) {
                    return true;
                }

                // Example: progress 0.5 with 200 items gives index 100 and target 99; index 0
                // stays at 0.
                int index = Math.round(progress * (float) adapter.items.size());
                int target = index > 0 ? index - 1 : 0;
                // Moving down never scrolls back to an earlier item and moving up never to a later
                // one, so rounding cannot make the list jump against the drag.
                if (diff > 0f) {
                    if (target < this.scrollPosition)
                        return true;
                }
                if (diff < 0f) {
                    if (target > this.scrollPosition) {
                        return true;
                    }
                }

                StickyLayoutManager layoutManager = (StickyLayoutManager) this.recyclerView.getLayoutManager();
                if (layoutManager == null)
                    return true;

                // Offset 0 puts the target at the top of the list, and remembering it feeds the
                // direction check on the next move.
                layoutManager.scrollToPositionWithOffset(target, 0);
                this.scrollPosition = target;
                return true;
            default:
                break;
        }

        return true;
    }

    /**
     * From 0, or from 3 after cancelling the running animation (the case falls through), this
     * animates from the current animated value up to 1 over 500 ms. Any other value does nothing.
     */
    public final void fadeIn() {
        switch (this.animState) {
            case 3:
                this.fadeAnimator.cancel();
            case 0: {
                this.animState = 1;
                this.fadeAnimator.setFloatValues((Float) this.fadeAnimator.getAnimatedValue(), 1f);
                this.fadeAnimator.setDuration(500L);
                this.fadeAnimator.setStartDelay(0L);
                this.fadeAnimator.start();
                return;
            }
            default:
                return;
        }
    }
}
