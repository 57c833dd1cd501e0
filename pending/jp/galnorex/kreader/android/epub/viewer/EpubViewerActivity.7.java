package jp.galnorex.kreader.android.epub.viewer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.fragment.app.Fragment;

import com.talbeza.bookreader.BookPageView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import jp.galnorex.kreader.android.epub.viewer.menu.HighlightEditPopupView;
import kotlin.ResultKt;

import unnamed.BaseReaderActivity;
import unnamed.BookBounds;
import unnamed.CancellableResult;
import unnamed.ClassReferences;
import unnamed.CollectionJoiner;
import unnamed.CollectionSizesKt;
import unnamed.ComponentHolder;
import unnamed.CoroutineInterceptKt;
import unnamed.DialogArgs;
import unnamed.EpubDialogFragment;
import unnamed.IndexedBounds;
import unnamed.KeyBase;
import unnamed.LateinitChecks;
import unnamed.Orientation;
import unnamed.PageBitmapRequest;
import unnamed.PageBitmapsContinuation;
import unnamed.StoreCommandReceiver;
import unnamed.StringDecoder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;

public final class EpubViewerActivity extends BaseReaderActivity implements ComponentHolder {
    public ViewGroup rootLayout;
    public BookPageView pageView;
    public ImageView iconView;
    public HighlightEditPopupView highlightEditPopup;
    public final ArrayList<IndexedBounds> pendingActions;
    public final StoreCommandReceiver cacheLock;
    public final AtomicBoolean busyFlag;

    public final void showMessageDialog(KeyBase request, Integer titleRes, int messageRes) {
        Fragment fragment = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), EpubDialogFragment.class.getName());
        EpubDialogFragment dialog = fragment instanceof EpubDialogFragment ? (EpubDialogFragment) fragment : null;
        if (dialog == null) {
            return;
        }
        String title = request.title;
        String resolvedTitle = titleRes != null ? getString(titleRes.intValue()) : null;
        String message = getString(messageRes);
        String buttonText = getString(2131886491);
        dialog.setArguments(new DialogArgs(title, resolvedTitle, message, buttonText, true, 8).build());
        dialog.show(getSupportFragmentManager(), ClassReferences.kotlinClass(EpubDialogFragment.class).getTag());
    }

    // Renders the page of each selected region, crops the region out of it and joins the crops into one bitmap.
    public final Object mergePageBitmaps(Continuation continuation) {
        PageBitmapsContinuation state;
        if (continuation instanceof PageBitmapsContinuation
                && (((PageBitmapsContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (PageBitmapsContinuation) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new PageBitmapsContinuation(this, continuation);
        }
        Object result = state.result;
        Object suspendFlag = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Orientation orientation;
        ArrayList merged;
        Iterator iter;
        IndexedBounds current;
        Collection collected;
        boolean hasPageBitmap;
        if (state.label == 0) {
            ResultKt.throwOnFailure(result);
            BookBounds side = leftImage();
            orientation = getReaderSettings().orientation;
            Iterable regions;
            if (side == BookBounds.NONE || orientation == Orientation.VERTICAL) {
                regions = CollectionJoiner.toList(pendingActions);
            } else {
                List reversed;
                if (pendingActions.size() > 1) {
                    reversed = CollectionJoiner.copyToList(pendingActions);
                    Collections.reverse(reversed);
                } else {
                    reversed = CollectionJoiner.toList(pendingActions);
                }
                regions = CollectionJoiner.toList(reversed);
            }
            merged = new ArrayList(CollectionSizesKt.sizeOf(regions));
            iter = regions.iterator();
            current = null;
            collected = merged;
            hasPageBitmap = false;
        } else if (state.label == 1) {
            collected = state.collected;
            current = state.page;
            iter = state.iterator;
            merged = state.pendingTasks;
            orientation = state.state;
            ResultKt.throwOnFailure(result);
            hasPageBitmap = true;
        } else {
            throw new IllegalStateException(StringDecoder.decode(166, ""));
        }

        while (true) {
            if (hasPageBitmap) {
                Bitmap bitmap = (Bitmap) result;
                if (bitmap == null) {
                    return null;
                }
                // Region bounds are given in percent of the page.
                RectF rawRect = new RectF(current.bounds);
                rawRect.top *= 0.01f;
                rawRect.left *= 0.01f;
                rawRect.right *= 0.01f;
                rawRect.bottom *= 0.01f;
                RectF sourceRectF = new RectF(bitmap.getWidth() * rawRect.left, bitmap.getHeight() * rawRect.top, bitmap.getWidth() * rawRect.right, bitmap.getHeight() * rawRect.bottom);
                Rect sourceRect = new Rect();
                sourceRectF.roundOut(sourceRect);
                Rect inRect = new Rect(0, 0, sourceRect.width(), sourceRect.height());
                BookPageView bookPageView = pageView;
                if (bookPageView == null) {
                    LateinitChecks.throwUninitializedProperty(StringDecoder.decode(387, ""));
                    throw null;
                }
                int scale = (int) bookPageView.getScale();
                Rect outRect = new Rect(inRect);
                outRect.top *= scale;
                outRect.left *= scale;
                outRect.right *= scale;
                outRect.bottom *= scale;
                Bitmap outBitmap = Bitmap.createBitmap(outRect.width(), outRect.height(), Bitmap.Config.ARGB_8888);
                new Canvas(outBitmap).drawBitmap(bitmap, sourceRect, outRect, null);
                collected.add(outBitmap);
            }

            if (!iter.hasNext()) {
                break;
            }
            current = (IndexedBounds) iter.next();
            int page = current.index;
            state.state = orientation;
            state.pendingTasks = merged;
            state.iterator = iter;
            state.page = current;
            state.collected = merged;
            state.label = 1;
            CancellableResult cancellableResult = new CancellableResult(1, CoroutineInterceptKt.intercepted(state));
            cancellableResult.initialize();
            View view = pageView;
            if (view == null) {
                LateinitChecks.throwUninitializedProperty(StringDecoder.decode(-6, ""));
                throw null;
            }
            int width = view.getWidth();
            view = pageView;
            if (view == null) {
                LateinitChecks.throwUninitializedProperty(StringDecoder.decode(165, ""));
                throw null;
            }
            int height = view.getHeight();
            runOnUiThread(new PageBitmapRequest(this, page, width, height, cancellableResult));
            result = cancellableResult.getResult();
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                DebugProbesKt.probeCoroutineSuspended(state);
            }
            if (result == suspendFlag) {
                return suspendFlag;
            }
            collected = merged;
            hasPageBitmap = true;
        }

        List pages = (List) merged;
        int totalWidth;
        int totalHeight;
        if (orientation != Orientation.HORIZONTAL) {
            // Crops are stacked from top to bottom.
            totalWidth = ((Bitmap) CollectionJoiner.first(pages)).getWidth();
            totalHeight = 0;
            Iterator iter$iv = pages.iterator();
            while (iter$iv.hasNext()) {
                totalHeight += ((Bitmap) iter$iv.next()).getHeight();
            }
        } else {
            totalWidth = 0;
            Iterator iter$iv2 = pages.iterator();
            while (iter$iv2.hasNext()) {
                totalWidth += ((Bitmap) iter$iv2.next()).getWidth();
            }
            totalHeight = ((Bitmap) CollectionJoiner.first(pages)).getHeight();
        }
        Bitmap mergedBitmap = Bitmap.createBitmap(totalWidth, totalHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mergedBitmap);
        PointF offset = new PointF();
        Iterator iter$iv3 = pages.iterator();
        while (iter$iv3.hasNext()) {
            Bitmap bitmap = (Bitmap) iter$iv3.next();
            canvas.drawBitmap(bitmap, offset.x, offset.y, null);
            if (orientation != Orientation.HORIZONTAL) {
                offset.y += (float) bitmap.getHeight();
            } else {
                offset.x += (float) bitmap.getWidth();
            }
        }
        return mergedBitmap;
    }
}
