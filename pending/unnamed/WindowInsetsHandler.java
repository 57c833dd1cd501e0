/*
 * Bundles several callbacks whose meaning depends on construction: owner and target are cast to
 * different types in each callback, and kind picks the branch in onComplete. The insets callback
 * pads and offsets a view for the BottomSheetBehavior held by its owner. convert stores a value
 * into a CallContext variable, and onComplete drops a finished TaskCompletionSource under a lock.
 */
package unnamed;

import androidx.core.view.WindowInsetsCompat;

import androidx.core.graphics.Insets;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import io.grpc.ClientStreamTracer$1;

import java.util.HashMap;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class WindowInsetsHandler implements WindowInsetsListener, OnCompleteListener, PayloadConverter {
    /**
     * Selects the onComplete branch: 2 uses ReviewServiceConnection and any other value uses
     * PendingTaskRegistry. The one-argument constructor sets 0.
     */
    public final byte kind;

    public final Object owner;
    public Object target;

    /**
     * Wraps the group in a ByteWrapperBase as owner and registers a ProxyResultCallbackH built
     * around this instance; target stays null.
     */
    public WindowInsetsHandler(Group2 group) {
        kind = 0;
        ProxyResultCallbackH helper = new ProxyResultCallbackH(this, (byte) 7);
        String key = ClientStreamTracer$1.equals("", 1475);
        Attachment attach = Attachment.DEFAULT;
        owner = new ByteWrapperBase(group, key, attach, (byte) 5);
        ((ByteWrapperBase) owner).registerCallback(helper);
    }

    public WindowInsetsHandler(Object owner, Object target, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    /**
     * Packs the five arguments into a new map, boxing the ints as Integer, under keys produced by
     * ClientStreamTracer$1.equals.
     */
    public static HashMap buildParams(String propValue, int x, int y, int applyWindowY, int duration) {
        String keyHelper = "";
        HashMap result = new HashMap();

        result.put(ClientStreamTracer$1.equals(keyHelper, 3), propValue);
        result.put(ClientStreamTracer$1.equals(keyHelper, 54), x);
        result.put(ClientStreamTracer$1.equals(keyHelper, 1), y);
        result.put(ClientStreamTracer$1.equals(keyHelper, -17), applyWindowY);
        result.put(ClientStreamTracer$1.equals(keyHelper, 575), duration);

        return result;
    }

    @Override
    public final androidx.core.view.WindowInsetsCompat onApplyWindowInsets(View view, androidx.core.view.WindowInsetsCompat insets) {
        // The owner must be a BookshelfSetCallback whose own owner is a BottomSheetBehavior, and
        // the target a TaskCounts whose counts act as base paddings; otherwise ClassCastException
        // is thrown.
        BookshelfSetCallback that = (BookshelfSetCallback) owner;
        TaskCounts config = (TaskCounts) target;
        int wPadding = config.pendingCount;
        int hPadding = config.activeCount;
        int bPadding = config.doneCount;

        WindowInsetsCompat impl = insets;
        Insets allSysBarsInsets = impl.getInsets(519);
        Insets imeInsets = impl.getInsets(32);
        BottomSheetBehavior that2 = (BottomSheetBehavior) that.owner;
        int insetTop = allSysBarsInsets.top;
        int insetRight = allSysBarsInsets.right;
        int insetLeft = allSysBarsInsets.left;

        that2.w = insetTop;

        boolean isRtl = view.getLayoutDirection() == 1;

        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();

        // Flag o replaces the bottom padding with the system window bottom inset plus doneCount,
        // and keeps that inset in v.
        boolean bottomPadded = that2.o;
        if (bottomPadded) {
            that2.v = insets.getSystemWindowInsetBottom();
            paddingBottom = that2.v + bPadding;
        }

        // The stored start and end paddings swap sides in right-to-left layouts
        if (that2.p) {
            // With pendingCount 16, activeCount 8 and insetLeft 24, a left-to-right layout gives
            // left padding 40 and a right-to-left one gives 32.
            paddingLeft = (isRtl ? hPadding : wPadding) + insetLeft;
        }

        if (that2.q) {
            paddingRight = (isRtl ? wPadding : hPadding) + insetRight;
        }

        // Margins follow the insets only on sides whose flag is set. Layout params are reapplied
        // only when a margin actually changed, which avoids a needless relayout request.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        boolean changed = false;

        if (that2.s && marginLayoutParams.leftMargin != insetLeft) {
            marginLayoutParams.leftMargin = insetLeft;
            changed = true;
        }

        if (that2.t && marginLayoutParams.rightMargin != insetRight) {
            marginLayoutParams.rightMargin = insetRight;
            changed = true;
        }

        if (that2.u && marginLayoutParams.topMargin != allSysBarsInsets.top) {
            marginLayoutParams.topMargin = allSysBarsInsets.top;
            changed = true;
        }

        if (changed) {
            view.setLayoutParams(marginLayoutParams);
        }

        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);

        boolean busy = that.busy;
        if (busy) {
            that2.m = imeInsets.bottom;
        }
        // S() runs when the owner is busy, after the second mask's bottom inset is recorded in m,
        // or when the bottom padding was applied.
        if (busy || bottomPadded) {
            that2.S();
        }

        // The insets are handed back unchanged rather than consumed.
        return insets;
    }

    @Override
    public final CallContext convert(ScriptValue value) {
        CallContext callContext = (CallContext) owner;
        String variableName = (String) target;

        // Sets the variable named by target on the owning CallContext and returns that same
        // context.
        callContext.setVariable(variableName, value);
        return callContext;
    }

    @Override
    public final void onComplete(com.google.android.gms.tasks.Task task) {
        switch (kind) {
            case 2: {
                ReviewServiceConnection protocol = (ReviewServiceConnection) owner;
                TaskCompletionSource reqId = (TaskCompletionSource) target;
                // Both branches remove the entry while holding the owner's lock, so the removal is
                // serialized with any other block synchronized on that lock.
                synchronized (protocol.lock) {
                    protocol.completers.remove(reqId);
                }
                return;
            }
            default: {
                PendingTaskRegistry registry = (PendingTaskRegistry) owner;
                TaskCompletionSource reqId = (TaskCompletionSource) target;
                synchronized (registry.lock) {
                    registry.completers.remove(reqId);
                }
                return;
            }
        }
    }
}
