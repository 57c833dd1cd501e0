package jp.galnorex.kreader.android.epub.viewer;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import io.grpc.ClientStreamTracer$1;
import jp.galnorex.kreader.android.epub.viewer.menu.PageJumpHistoryFrameLayout;

import kotlin.ResultKt;
import kotlin.Unit;
import unnamed.BookBounds;
import unnamed.BaseReaderActivity;
import unnamed.CoroutineScopeHolder;
import unnamed.DispatchTask2;
import unnamed.ErrorHandlerAction;
import unnamed.ErrorThrower;
import unnamed.GeneratedComponent;
import unnamed.JsonUtils;
import unnamed.LoadThumbnailTask;
import unnamed.PageState;
import unnamed.StateFlowHolder;
import unnamed.StringDecoder;
import unnamed.UiState2;
import unnamed.UpdateProgressContinuation;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

// These members update the page progress bar from the page state, decide whether the spread
// layout is in use and whether the activity is being destroyed for good.
public final class EpubViewerActivity extends BaseReaderActivity implements GeneratedComponent
{
    public PageJumpHistoryFrameLayout pageJumpHistory;
    public ErrorHandlerAction pageProgressState;
    public ImageView iconView;
    public boolean highlightVisible;
    public final CoroutineScopeHolder ioScope;
    public final CoroutineScopeHolder eventFlow;

    public final Object updateProgressBar(PageState pageState, Continuation continuation)
    {
        UpdateProgressContinuation c;
        if (continuation instanceof UpdateProgressContinuation
                && (((UpdateProgressContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            c = (UpdateProgressContinuation) continuation;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new UpdateProgressContinuation(this, continuation);
        }
        Object result = c.result;
        Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = c.label;
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            PageJumpHistoryFrameLayout pageJumpHistory = this.pageJumpHistory;
            if (pageJumpHistory == null) {
                int key = StringDecoder.nextKey();
                String name = (key << 2) % key != 0 ? StringDecoder.decode(24, "") : "";
                ErrorThrower.raise(StringDecoder.decode(6, name));
                throw null;
            }
            c.pageState = pageState;
            c.label = 1;
            if (JsonUtils.awaitLayout(pageJumpHistory, c) == COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED;
            }
        } else if (label == 1) {
            pageState = c.pageState;
            ResultKt.throwOnFailure(result);
        } else if (label == 2) {
            pageState = c.pageState;
            ResultKt.throwOnFailure(result);
        } else {
            int key = StringDecoder.nextKey();
            String name = key * 3 % key != 0 ? StringDecoder.decode(21, "") : "";
            throw new IllegalStateException(StringDecoder.decode(96, name));
        }
        if (label != 2) {
            final Uri uri = pageState.uri;
            c.pageState = pageState;
            c.label = 2;
            result = launchCollect(this.ioScope, new LoadThumbnailTask(this, uri, (byte) 0), c);
            if (result == COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED;
            }
        }
        Integer pageNumberResult = (Integer) result;
        int pageNumber = pageNumberResult == null ? -1 : pageNumberResult;
        final PageJumpHistoryFrameLayout pageJumpHistory = this.pageJumpHistory;
        if (pageNumber <= -1) {
            if (pageJumpHistory == null) {
                int key = StringDecoder.nextKey();
                String name = key * 5 % key != 0 ? StringDecoder.decode(63, "") : "";
                ErrorThrower.raise(StringDecoder.decode(-3, name));
                throw null;
            }
            View contentView = pageJumpHistory.contentView;
            if (contentView != null) {
                pageJumpHistory.removeView(contentView);
            }
            pageJumpHistory.contentView = null;
            return Unit.INSTANCE;
        }
        if (pageJumpHistory == null) {
            int key = StringDecoder.nextKey();
            String name = (key << 2) % key != 0 ? ClientStreamTracer$1.equals("", 26) : "";
            ErrorThrower.raise(StringDecoder.decode(32, name));
            throw null;
        }
        final int pageCount = pageState.pageCount;
        final BookBounds direction = pageState.direction;
        SeekBar seekBar = pageJumpHistory.seekBar;
        int key = StringDecoder.nextKey();
        String name = (key << 2) % key == 0 ? "" : StringDecoder.decode(38, "");
        StringDecoder.decode(825, name);
        direction.getClass();
        if (pageNumber <= 0 || pageCount <= 0) {
            return Unit.INSTANCE;
        }
        seekBar.setMax(pageCount - 1);
        seekBar.setProgress(pageNumber - 1);
        // Any direction other than left-to-right lays the bar out right-to-left.
        if (direction != BookBounds.LEFT_TO_RIGHT) {
            seekBar.setLayoutDirection(1);
        } else {
            seekBar.setLayoutDirection(0);
        }
        seekBar.post(new DispatchTask2(pageJumpHistory, (byte) 13));
        return Unit.INSTANCE;
    }

    public final boolean isSpreadLayout()
    {
        boolean scrollMode = ((UiState2) ((StateFlowHolder) this.getViewModel().settings.store.holder).flow.getValue()).scrollMode;
        if (scrollMode) {
            return false;
        }
        // Page layout 2 is the two-page spread.
        return this.getReaderSettings().pageLayout == 2;
    }

    public final boolean isFinalDestroy() {
        if (!this.isChangingConfigurations()) {
            return true;
        }
        return this.isFinishing();
    }
}
