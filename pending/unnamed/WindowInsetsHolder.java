/*
 * Wraps platform window insets in an implementation object chosen by SDK level: 34 and up, 30 to
 * 33, or below 30. Every getter, equals and hashCode go through that impl, so the holder adds no
 * state of its own. fromViewInsets builds a holder from a view's insets and, for an attached view,
 * copies root insets, root view and system UI visibility into the impl. inset picks a builder with
 * the same SDK thresholds and returns a new holder built from it.
 */
package unnamed;

import androidx.core.graphics.Insets;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.Objects;
import java.util.WeakHashMap;

public final class WindowInsetsHolder {
    public static WindowInsetsHolder IMPL;
    public final InsetsCompatImpl impl;

    static {
        // Below API 30 the shared empty value is the base InsetsCompatImpl.EMPTY, not an Api28
        // instance.
        WindowInsetsHolder.IMPL = Build.VERSION.SDK_INT >= 34 ? InsetsImplApi30.EMPTY : (Build.VERSION.SDK_INT >= 30 ? Api29WindowInsets.EMPTY : InsetsCompatImpl.EMPTY);
    }

    public WindowInsetsHolder() {
        super();
        // Builds the base impl with no platform insets, so toWindowInsets on this holder returns
        // null.
        this.impl = new InsetsCompatImpl(this);
    }

    public WindowInsetsHolder(WindowInsets insets) {
        super();
        if(Build.VERSION.SDK_INT >= 34) {
            this.impl = new InsetsImplApi30(this, insets);
            return;
        }

        if(Build.VERSION.SDK_INT >= 30) {
            this.impl = new Api29WindowInsets(this, insets);
            return;
        }

        this.impl = new Api28InsetsImpl(this, insets);
    }

    public static WindowInsetsHolder fromViewInsets(View view, WindowInsets insets) {
        // requireNonNull throws NullPointerException on null insets before any impl is built.
        WindowInsetsHolder result = new WindowInsetsHolder(Objects.requireNonNull(((WindowInsets)insets)));
        if(view != null) {
            // A null or detached view leaves root insets, root view and visibility unset on the
            // new impl.
            if(view.isAttachedToWindow()) {
                WeakHashMap views = ViewRegistry.views;
                WindowInsetsHolder rootInsets = RootInsetsReader.getRootWindowInsets(view);
                InsetsCompatImpl resultImpl = result.impl;
                resultImpl.setRootWindowInsets(rootInsets);
                resultImpl.setRootView(view.getRootView());
                resultImpl.setSystemUiVisibility(view.getWindowSystemUiVisibility());
            }
        }

        return result;
    }

    public final int getBottom() {
        return this.impl.getInsets().bottom;
    }

    public final int getLeft() {
        return this.impl.getInsets().left;
    }

    public final int getRight() {
        return this.impl.getInsets().right;
    }

    public final int getTop() {
        return this.impl.getInsets().top;
    }

    /**
     * The four values go to the builder as system window insets, and the builder's result is
     * returned.
     */
    public final WindowInsetsHolder inset(int left, int top, int right, int bottom) {
        InsetsBuilder builder;
        if(Build.VERSION.SDK_INT >= 34) {
            builder = new InsetsConsumer(this);
            builder.setSystemWindowInsets(Insets.of(left, top, right, bottom));
            return builder.build();
        }

        if(Build.VERSION.SDK_INT >= 30) {
            builder = new InsetsBuilderApi29(this);
            builder.setSystemWindowInsets(Insets.of(left, top, right, bottom));
            return builder.build();
        }

        builder = new Api29Builder(this);
        builder.setSystemWindowInsets(Insets.of(left, top, right, bottom));
        return builder.build();
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(other instanceof WindowInsetsHolder) {
            return Objects.equals(this.impl, ((WindowInsetsHolder)other).impl);
        }

        return false;
    }

    public final WindowInsets toWindowInsets() {
        // Only impls that are WindowInsetsImpl carry platform insets; any other impl yields null.
        return this.impl instanceof WindowInsetsImpl ? ((WindowInsetsImpl)this.impl).platformInsets : null;
    }

    @Override
    public final int hashCode() {
        // A null impl hashes to 0, which matches equals treating two null impls as equal through
        // Objects.equals.
        InsetsCompatImpl currentImpl = this.impl == null ? null : this.impl;
        return currentImpl == null ? 0 : currentImpl.hashCode();
    }
}
