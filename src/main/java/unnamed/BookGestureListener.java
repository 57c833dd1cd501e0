package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.talbeza.bookreader.BookPageView;

import io.grpc.ClientStreamTracer$1;

import java.util.Objects;

import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.viewer.EpubViewerActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;
import jp.welvimex.android.mars.core.ViewerSurfaceView;

public final class BookGestureListener extends GestureDetector.SimpleOnGestureListener {

    public final byte mode;
    public final Object target;

    public BookGestureListener(Object o, byte mode) {
        super();
        this.mode = mode;
        this.target = o;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent event) {
        switch (mode) {
            case 0:
                ViewerSurfaceView bookDocument = ((BookPageView) this.target).bookDocument;
                if (bookDocument == null) {
                    return false;
                }

                bookDocument.handleTap(TapKind.DOUBLE_TAP, event, new TapCallback(this, (byte) 1));
                return true;
            default:
                return super.onDoubleTap(event);
        }
    }

    @Override
    public final void onLongPress(MotionEvent event) {
        switch (mode) {
            case 0:
                PageNavigator tapEventListener = ((BookPageView) this.target).tapEventListener;

                if (tapEventListener == null) {
                } else {
                    tapEventListener.onLongPress(new TouchPoint(event.getX(), event.getY()));
                }
                break;
            case 2:
                RecyclerHolder holder = (RecyclerHolder) this.target;
                RecyclerView previewList = holder.recyclerView;
                android.view.View child = previewList.findChildViewUnder(event.getX(), event.getY());
                if (child == null) {
                } else {

                    boolean allow = true;

                    if (previewList.getContext() instanceof MyBookListActivity) {
                        if (child instanceof BookItemView2) {
                            allow = DensityUtils.isPointInsideView(child.findViewById(R.id.view), event.getRawX(), event.getRawY());
                        } else if (child instanceof BookItemView3) {
                            allow = DensityUtils.isPointInsideView(child.findViewById(R.id.view), event.getRawX(), event.getRawY());
                        }
                    }

                    if (!allow) {
                    } else {
                        holder.onItemSelected((ViewHolder2) previewList.getChildViewHolder(child));
                    }
                }
                break;
            default:
                super.onLongPress(event);
                break;
        }
    }

    @Override
    public final boolean onScroll(MotionEvent event1, MotionEvent event2, float distanceX, float distanceY) {
        switch (mode) {
            case 1:
                EpubViewerActivity epubViewerActivity = (EpubViewerActivity) this.target;
                int seed = StringDecoder.seed();
                Objects.requireNonNull(event2, StringDecoder.decode(8, (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("{{b|vv~fj}eeo", 106) : "m;"));

                BookPageView mBookPageView = epubViewerActivity.pageView;
                if (mBookPageView == null) {
                    // the field has not been set yet
                    int checkSeed = StringDecoder.seed();
                    String encoded = (checkSeed << 2) % checkSeed != 0 ? StringDecoder.decode(104, "\ud875\udf05") : "kedg]ohuG{vc";
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(9, encoded));
                    throw null;
                }
                CustomViewListener customViewListener = mBookPageView.getCustomViewListener();
                Overlay overlay = customViewListener instanceof Overlay ? (Overlay) customViewListener : null;

                if (event1 == null) {
                    return super.onScroll(event1, event2, distanceX, distanceY);
                }

                if (overlay == null) {
                    return super.onScroll(event1, event2, distanceX, distanceY);
                }
                if (overlay.isShowing()) {
                    return super.onScroll(event1, event2, distanceX, distanceY);
                }
                float y = event1.getRawY();
                View overlayView = epubViewerActivity.overlayView;
                if (overlayView == null) {
                    int checkSeed = StringDecoder.seed();
                    String encoded = checkSeed * 3 % checkSeed == 0 ? "ke\u007fxbcHubfffpYa}kvze" : ClientStreamTracer$1.equals("t'r\"wrv)drs*uc{a2`~l3``u`9nk8om2gcf=", 97);
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(169, encoded));
                    throw null;
                }
                if (y > overlayView.getY()) {
                } else {
                    return super.onScroll(event1, event2, distanceX, distanceY);
                }

                float diff = event1.getRawY() - event2.getRawY();
                View overlayView2 = epubViewerActivity.overlayView;
                if (overlayView2 == null) {
                    int checkSeed = StringDecoder.seed();
                    String encoded = checkSeed * 5 % checkSeed == 0 ? "%'=>$!\n+<$$ 6\u001b#3%48#" : StringDecoder.decode(114, "\u0006;1u>29/?5|.+<h!eqefc'l`n+`h`k0ywa8");
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(-25, encoded));
                    throw null;
                }
                if (diff > overlayView2.getHeight()) {
                } else {
                    return super.onScroll(event1, event2, distanceX, distanceY);
                }

                ReaderViewModel viewModel = epubViewerActivity.getViewModel();
                // the menus shown over the page close first (handleFinished is closeMenu, as in EpubViewerEventCollector)
                if (!viewModel.isReadingMode()) {
                    viewModel.closeMenu();
                }

                BitUtils.launch(BitUtils.scopeOf(epubViewerActivity), DefaultDispatcher.main, null, new EpubViewerCoroutine(epubViewerActivity, null, (byte) 0), 2);

                return true;
            case 3:
                PageViewActivity activity = (PageViewActivity) this.target;
                if (event1 == null || event2 == null) {
                    return super.onScroll(event1, event2, distanceX, distanceY);
                }
                int overlayHeight = activity.bottomBar.getHeight();
                int height = activity.bookPageView.getHeight();
                if (!(event1.getY() > height - overlayHeight)) {
                    return super.onScroll(event1, event2, distanceX, distanceY);
                }
                if (!(event1.getY() - event2.getY() > overlayHeight)) {
                    return super.onScroll(event1, event2, distanceX, distanceY);
                }

                activity.viewerMenu.startAnimation(AnimationUtils.loadAnimation(activity.getApplicationContext(), 2130772042));
                activity.headerMenu.startAnimation(AnimationUtils.loadAnimation(activity.getApplicationContext(), 2130772040));
                activity.viewerMenu.findViewById(R.id.brightness).setVisibility(View.VISIBLE);
                activity.headerMenu.setVisibility(View.VISIBLE);
                activity.overlayView2.startAnimation(AnimationUtils.loadAnimation(activity.getApplicationContext(), 2130772002));
                activity.bottomBar2.startAnimation(AnimationUtils.loadAnimation(activity.getApplicationContext(), 2130772001));
                activity.overlayView2.setVisibility(View.VISIBLE);
                activity.bottomBar2.setVisibility(View.VISIBLE);
                activity.setControlsEnabled(true);

                boolean settings = activity.settings.isEnabled();
                if (settings) {
                } else {
                    activity.updateMenuVisibility();
                }

                new Handler().post(new TaggedRunnable(this, (byte) 13));
                activity.reloadPage();

                return true;
            default:
                return super.onScroll(event1, event2, distanceX, distanceY);
        }
    }


    public static TouchPoint convertEvent(GestureEvent event) {
        String sku;
        Uri offerTitle;
        float x = event.x;
        float y = event.y;
        int type2int;
        switch (event.type.ordinal()) {
            case 0:
                type2int = 1;
                break;
            case 1:
                type2int = 2;
                break;
            case 2:
                type2int = 3;
                break;
            case 3:
                type2int = 4;
                break;
            case 4:
                type2int = 5;
                break;
            case 5:
                type2int = 6;
                break;
            case 6:
                type2int = 1;
                break;
            default:
                ThrowingAdapter.throwEmptyArgument();
                return null;
        }

        // type 1 carries neither the uri nor the text of the event
        if (type2int == 1) {
            offerTitle = null;
            sku = null;
        } else {
            offerTitle = event.uri;
            sku = event.text;
        }
        return new TouchPoint(x, y, type2int, offerTitle, sku);
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent event) {
        switch (mode) {
            case 0:
                ViewerSurfaceView bookDocument = ((BookPageView) this.target).bookDocument;
                if (bookDocument == null) {
                } else {
                    bookDocument.handleTap(TapKind.SINGLE_TAP, event, new TapCallback(this, (byte) 0));
                    return true;
                }
                break;
            default:
                return super.onSingleTapConfirmed(event);
        }
        return false;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent event) {
        switch (mode) {
            case 2:
                RecyclerHolder holder = (RecyclerHolder) this.target;
                RecyclerView previewList = holder.recyclerView;
                android.view.View child = previewList.findChildViewUnder(event.getX(), event.getY());
                if (child == null) {
                } else {
                    previewList.getChildViewHolder(child);
                }
                return true;
            default:
                return super.onSingleTapUp(event);
        }
    }
}
