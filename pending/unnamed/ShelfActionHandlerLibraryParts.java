package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.MenuItemHoverListener;

import android.os.Handler;
import android.os.SystemClock;
import android.view.MenuItem;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;

import kotlinx.coroutines.flow.MutableStateFlow;

// The kinds of ShelfActionHandler that are decompiled library internals and that nothing in the app creates, moved
// here verbatim: kind 29 (a data store's in-memory state: currentState, updateState), kind 13 (a message channel
// with its handler attached), kind 28 (a helper's callback holder) and the hover listener of a cascading popup menu.
public final class ShelfActionHandlerLibraryParts implements MenuItemHoverListener {
    public final byte kind;
    public final Object target;

    public ShelfActionHandlerLibraryParts(byte b) {
        this.kind = b;
        switch (b) {
            case 29:
                this.target = ValueConstants.wrap(IdleState.IDLE);
                return;
        }
    }

    public ShelfActionHandlerLibraryParts(Group2 group2) {
        this.kind = (byte) 13;
        Attachment attachment = new Attachment((byte) 5);
        int seed = ClientStreamTracer$1.equals();
        String prefix = (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 29) : "";
        String name = ClientStreamTracer$1.equals(prefix, 40);
        MessageCodec codec = MessageCodec.DEFAULT;
        this.target = new ByteWrapperBase(group2, name, codec, (byte) 5);
        ((ByteWrapperBase) this.target).attach(attachment);
    }

    public ShelfActionHandlerLibraryParts(SdkHelper sdkHelper, HelperCallback helperCallback) {
        this.kind = (byte) 28;
        this.target = helperCallback;
    }

    public final DefaultStateHolder currentState() {
        return (DefaultStateHolder) ((MutableStateFlow) this.target).getValue();
    }

    public final void updateState(DefaultStateHolder state) {
        state.getClass();
        MutableStateFlow cell = (MutableStateFlow) this.target;
        // Retries until the new state is swapped in atomically
        while (true) {
            Object value = cell.getValue();
            DefaultStateHolder next = (DefaultStateHolder) value;
            if (next instanceof FailureState || Checks.areEqual(next, IdleState.IDLE)) {
                next = state;
            } else if (next instanceof TaggedValue) {
                if (state.level > ((TaggedValue) next).level) {
                    next = state;
                }
            } else if (!(next instanceof LoadingState)) {
                if (next instanceof CompletedState) {
                    AsyncInitializer.fail("");
                    return;
                }
                ThrowingAdapter.throwAssertion();
                return;
            }
            if (cell.compareAndSet(value, next)) {
                return;
            }
        }
    }

    @Override
    public final void onItemHoverExit(MenuBuilder bucket, MenuItem info) {
        ((LayoutObserverHolder) this.target).handler.removeCallbacksAndMessages(bucket);
    }

    @Override
    public final void onItemHoverEnter(MenuBuilder bucket, MenuItem info) {
        LayoutObserverHolder holder = (LayoutObserverHolder) this.target;
        Handler handler = holder.handler;
        Binding next = null;
        handler.removeCallbacksAndMessages(null);
        ArrayList bindings = holder.bindings;
        int size = bindings.size();
        int index = -1;
        for (int i = 0; i < size; i++) {
            if (bucket == ((Binding) bindings.get(i)).second) {
                index = i;
                break;
            }
        }
        if (index == -1) {
            return;
        }
        index++;
        if (index < bindings.size()) {
            next = (Binding) bindings.get(index);
        }
        handler.postAtTime(new LoadRequest(this, next, info, bucket, (byte) 1), bucket, SystemClock.uptimeMillis() + 200L);
    }
}
