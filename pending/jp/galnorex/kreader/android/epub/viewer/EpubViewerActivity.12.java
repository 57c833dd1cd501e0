package jp.galnorex.kreader.android.epub.viewer;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.talbeza.bookreader.BookPageView;

import io.grpc.ClientStreamTracer$1;
import java.util.ArrayList;
import java.util.Objects;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import unnamed.AnimatorListener;
import unnamed.BookshelfMenuPopup;
import unnamed.GeneratedComponent;
import unnamed.ViewModelFactoryWrapper;
import unnamed.StringDecoder;
import unnamed.EpubViewerContinuation;
import unnamed.BookItem;
import unnamed.IndicatorStateTask;
import unnamed.DecorationDefaults;
import unnamed.RegisteredLauncher;
import unnamed.BookPageController;
import unnamed.CompactImmutableMap;
import unnamed.TaskDispatcher;
import unnamed.BookRef;
import unnamed.ErrorThrower;
import unnamed.ViewerUtils;
import unnamed.TaskWrapper;
import unnamed.IdleState;
import unnamed.ObjectWrapper2;
import unnamed.BaseReaderActivity;
import unnamed.BookListCallback3;
import unnamed.CodedHandler;
import unnamed.ViewModelFactory2;
import unnamed.ViewModelKeys;
import unnamed.BitUtils;
import unnamed.ViewModelFactoryEntryPoint;
import unnamed.DefaultDispatcher;
import unnamed.ActivityComponentImpl;
import unnamed.OpenBookContinuation;
import unnamed.ViewModelKeySet;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class EpubViewerActivity extends BaseReaderActivity implements GeneratedComponent {
    public BookshelfMenuPopup menuPopup;
    public View overlayView;
    public boolean viewerStarted;
    public BookPageView bookPageView;
    public ImageView indicatorImage;
    public ViewGroup pageContainer;
    public ImageView overlayImage;
    public final ArrayList entries;
    public final RegisteredLauncher launcher;

    public final Object openBookFromUri(Continuation continuation) {
        OpenBookContinuation cont;
        if (continuation instanceof OpenBookContinuation
                && (((OpenBookContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            cont = (OpenBookContinuation) continuation;
            cont.label -= Integer.MIN_VALUE;
        } else {
            cont = new OpenBookContinuation(this, continuation);
        }
        Object result = cont.result;
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = cont.label;
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            cont.label = 1;
            result = loadBookUri(cont);
            if (result == coroutineSuspended) {
                return coroutineSuspended;
            }
        } else if (label == 1) {
            ResultKt.throwOnFailure(result);
        } else {
            int key = StringDecoder.opaqueValue();
            String seed = (key << 1) % key == 0 ? "" : ClientStreamTracer$1.equals("", 6);
            throw new IllegalStateException(StringDecoder.decode(559, seed));
        }
        Uri uri = (Uri) result;
        String uriString = uri == null ? null : uri.toString();
        if (uriString == null || uriString.length() == 0) {
            return Boolean.FALSE;
        }
        getBookItem().setSourceUri(uriString);
        int width = getViewportWidth();
        int height = getViewportHeight();
        BookPageView pageView = this.bookPageView;
        if (pageView != null) {
            // The viewport size only matters while the page view is not yet laid out
            if (!pageView.e.b && (width <= 0 || height <= 0)) {
                return Boolean.FALSE;
            }
            getBookItem().setLastPosition(-1);
            BookItem item = getBookItem();
            boolean completed = getBookItem().isCompleted();
            int progress = getBookItem().getProgress();
            item.setCompleted(completed | progress == 100);
            return Boolean.TRUE;
        }
        int key = StringDecoder.opaqueValue();
        String seed = (key << 2) % key != 0 ? ClientStreamTracer$1.equals("", 57) : "";
        ErrorThrower.throwUninitialized(StringDecoder.decode(56, seed));
        throw null;
    }

    public final void startViewer() {
        viewerStarted = true;
        applyReadyState(true);
        BookPageController pageController = getViewModel().store.pageController;
        IdleState idle = IdleState.INSTANCE;
        ((ObjectWrapper2) pageController.state).setValue(idle);
        getViewModel().refresh();
    }

    public final Object updateIndicatorIcon(Continuation continuation) {
        EpubViewerContinuation cont;
        if (continuation instanceof EpubViewerContinuation
                && (((EpubViewerContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            cont = (EpubViewerContinuation) continuation;
            cont.label -= Integer.MIN_VALUE;
        } else {
            cont = new EpubViewerContinuation(this, continuation);
        }
        Object result = cont.result;
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = cont.label;
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            cont.label = 1;
            TaskDispatcher dispatcher = DecorationDefaults.dispatcher;
            result = ViewerUtils.runWithContext(DefaultDispatcher.instance, new IndicatorStateTask(this, null, (byte) 0), cont);
            if (result == coroutineSuspended) {
                return coroutineSuspended;
            }
        } else if (label == 1) {
            ResultKt.throwOnFailure(result);
        } else {
            int key = StringDecoder.opaqueValue();
            String seed = (key << 1) % key == 0 ? "" : StringDecoder.decode(8, "");
            throw new IllegalStateException(StringDecoder.decode(4, seed));
        }
        boolean booleanValue = (Boolean) result;
        ImageView imageView = this.indicatorImage;
        if (!booleanValue) {
            if (imageView == null) {
                int key = StringDecoder.opaqueValue();
                String seed = (key << 2) % key != 0 ? ClientStreamTracer$1.equals("", 57) : "";
                ErrorThrower.throwUninitialized(StringDecoder.decode(-69, seed));
                throw null;
            }
            imageView.setImageResource(2131231231);
            return Unit.INSTANCE;
        }
        if (imageView == null) {
            int key = StringDecoder.opaqueValue();
            String seed = key * 3 % key != 0 ? StringDecoder.decode(59, "") : "";
            ErrorThrower.throwUninitialized(StringDecoder.decode(693, seed));
            throw null;
        }
        imageView.setImageResource(2131231230);
        return Unit.INSTANCE;
    }

    public final void showFragment(Bundle arguments, Class cls) {
        BookRef fragmentManager = supportFragmentManager();
        androidx.fragment.app.a k = new androidx.fragment.app.a(fragmentManager);
        k.d = 2130772015;
        k.e = 2130772017;
        k.f = 2130772014;
        k.g = 2130772018;
        k.r = true;
        k.j(cls, arguments, cls.getSimpleName());
        String simpleName = cls.getSimpleName();
        if (!k.j) {
            CodedHandler.fail("");
            return;
        }
        k.i = true;
        k.k = simpleName;
        k.e();
    }

    @Override
    public final ViewModelFactory2 getDefaultViewModelProviderFactory() {
        ViewModelFactory2 defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        ActivityComponentImpl component = (ActivityComponentImpl) BitUtils.getEntryPoint(this, ViewModelFactoryEntryPoint.class);
        Object[] keyValues = new Object[2];
        keyValues[0] = ViewModelKeys.DEFAULT;
        keyValues[1] = Boolean.TRUE;
        AnimatorListener.checkEntryNotNull(keyValues[0], keyValues[1]);
        CompactImmutableMap keyMap = CompactImmutableMap.create(1, keyValues, null);
        ViewModelKeySet keySet = new ViewModelKeySet(keyMap);
        TaskWrapper componentBuilder = new TaskWrapper(component.singletonComponent, component.retainedComponent);
        return new ViewModelFactoryWrapper(keySet, Objects.requireNonNull(defaultViewModelProviderFactory), componentBuilder);
    }

    public final void onCreateInner(Bundle bundle) {
        super.onCreate(bundle);
        componentManager().initialize();
    }

    public final void onDestroyInner() {
        super.onDestroy();
        BookListCallback3 holder = componentManager().holder;
        if (holder != null) {
            holder.value = null;
        }
    }

    public final boolean turnPageBackward(int sendEventCode) {
        if (!getPageTurnConfig().enabled) {
            return false;
        }
        if (sendEventCode % 5 != 0) {
            return true;
        }

        BookPageView pageView = this.bookPageView;
        if (pageView != null) {
            pageView.n();
            return true;
        }
        int key = StringDecoder.opaqueValue();
        String seed = (key << 1) % key != 0 ? ClientStreamTracer$1.equals("", 76) : "";
        ErrorThrower.throwUninitialized(StringDecoder.decode(783, seed));
        throw null;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final boolean turnPageForward(int sendEventCode) {
        if (!getPageTurnConfig().enabled) {
            return false;
        }
        if (sendEventCode % 5 != 0) {
            return true;
        }

        BookPageView pageView = this.bookPageView;
        if (pageView != null) {
            pageView.r();
            return true;
        }
        int key = ClientStreamTracer$1.equals();
        String seed = (key << 2) % key == 0 ? "" : StringDecoder.decode(30, "");
        ErrorThrower.throwUninitialized(ClientStreamTracer$1.equals(seed, 5));
        throw null;
    }
}
