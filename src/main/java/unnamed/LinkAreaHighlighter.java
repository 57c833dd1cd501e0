package unnamed;

import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.talbeza.bookreader.BookPageView;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

// The views a book page view lays over the link areas of the pages its pager shows (the original made it with the
// page view; its code stood among BookPageController's roles). The app's provider (state, set through
// BookPageView.setLinkAreaHighlightViewProvider) makes the views, through pageAdapter (CallbackHub kind 12).
// While a finger is down (loadingFlag) or the pager animates (updatingFlag) the views are taken away
// (DispatchTask2 kind 8); otherwise updatePages lays them over the pages shown (DispatchRunnable5 kind 17).
public final class LinkAreaHighlighter {
    public Object pageView;
    public Object pageAdapter;
    public Object pendingViews;
    public Object mainHandler;
    public Object loadingFlag;
    public Object updatingFlag;
    public Object state;

    public LinkAreaHighlighter(BookPageView bookPageView) {
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.pageView = bookPageView;
        this.pageAdapter = new CallbackHub(this, (byte) 12);
        this.pendingViews = new ConcurrentHashMap<>();
        this.loadingFlag = new AtomicBoolean(false);
        this.updatingFlag = new AtomicBoolean(false);
    }

    public static void applyTransform(View view, RectF rect, Highlight transform) {
        int width = view.getWidth();
        int height = view.getHeight();
        if (width == 0) {
            // Not laid out yet: hide it and apply the transform once layout is done
            view.setVisibility(View.INVISIBLE);
            view.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutRevealListener(view, rect, transform));
            return;
        }
        view.setPivotX(0.0F);
        view.setPivotY(0.0F);
        float rectWidth = rect.width();
        float scale = transform.getScale();
        RectF bounds = transform.rect;
        view.setScaleX(rectWidth * scale / width);
        float rectHeight = rect.height();
        view.setScaleY(transform.getScale() * rectHeight / height);
        float boundsLeft = bounds.left;
        float rectLeft = rect.left;
        view.setTranslationX((int) (transform.getScale() * rectLeft + boundsLeft));
        float boundsTop = bounds.top;
        float rectTop = rect.top;
        view.setTranslationY((int) (transform.getScale() * rectTop + boundsTop));
    }

    public final void removePageViews(View[] views) {
        if (views.length == 0) {
            throw new RuntimeException();
        }
        ((CallbackHub) this.pageAdapter).hideViews(views);
        for (View view : views) {
            ((BookPageView) this.pageView).removeView(view);
        }
    }

    public final void postCleanup() {
        Handler handler = (Handler) this.mainHandler;
        handler.post(new DispatchTask2(this, (byte) 8));
        ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) this.pendingViews;
        Objects.requireNonNull(concurrentHashMap);
        handler.post(new DispatchTask2(concurrentHashMap, (byte) 7));
    }

    public final void updatePages(List pages, boolean z) {
        Handler handler = (Handler) this.mainHandler;
        boolean andSet = ((AtomicBoolean) this.updatingFlag).getAndSet(z);
        boolean changed = z != andSet;
        if (!((AtomicBoolean) this.loadingFlag).get() && !z) {
            handler.post(new DispatchRunnable5(this, pages, (byte) 17));
            return;
        }
        if (z && changed) {
            handler.post(new DispatchTask2(this, (byte) 8));
        }
    }
}
