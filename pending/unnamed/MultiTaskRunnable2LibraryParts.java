/*
 * A Runnable whose run() and toString() both switch on a kind byte, with target and arg holding
 * the objects each kind works on. Kind 0 delivers a finished future's Integer to a ConnectTask's
 * success, empty or error path, kind 2 shows an overflow popup once the menu view is attached, and
 * kind 25 hands target to a RequestWrapper2. Other kinds do nothing when run and use Object's
 * toString. The two constructors fill the two object fields in opposite orders.
 */
package unnamed;

import android.view.View;

import com.android.billingclient.api.BillingResult;

import androidx.appcompat.view.menu.MenuBuilder;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

// The kind of MultiTaskRunnable2 that is decompiled library internals, moved here verbatim so that
// MultiTaskRunnable2 compiles: kind 2 is appcompat's action-menu presenter opening its overflow popup once the
// menu view is attached; kind 0 is Guava's future callback listener (with its toString helper) that the billing
// library's copy (BillingConnection) adds to a request's future; kind 25 hands a billing result to the billing
// library's listener adapter (RequestWrapper2). Nothing of the app's own creates them, so this file stays in
// pending/.
public final class MultiTaskRunnable2LibraryParts implements Runnable {
    public final byte kind;
    public final Object target;
    public Object arg;

    public MultiTaskRunnable2LibraryParts(byte kind, Object target, Object arg, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    /**
     * Stores the first argument in arg and the second in target, so a kind 25 built this way calls
     * accept on its first argument with its second.
     */
    public MultiTaskRunnable2LibraryParts(Object target, Object arg, byte kind) {
        this.kind = kind;
        this.arg = target;
        this.target = arg;
    }

    @Override
    public final void run() {
        byte k = this.kind;
        Object o = this.target;
            // A Scheduler future exposes its failure directly, and a non-null failure goes to
            // onError without calling get().
            if (k == 0) {
                ConnectTask importer = (ConnectTask) o;
                Future cf = (ResultFuture) this.arg;
                if (cf instanceof Scheduler) {
                    Throwable t = ((Scheduler) cf).getFailure();
                    if (t != null) {
                        importer.onError(t);
                        return;
                    }
                }

                Object val;
                try {
                    // The future must already be done; otherwise the IllegalStateException is
                    // caught below and goes to onError with the future's description.
                    if (!cf.isDone()) {
                        String reason = CollectionUtils.describe("", cf);
                        throw new IllegalStateException(reason);
                    }
                    boolean interrupted = false;
                    // Since the future is done, get() does not block; an interrupt is remembered,
                    // get() is retried, and the interrupt flag is restored after get() returns or
                    // throws.
                    while (true) {
                        try {
                            val = cf.get();
                        } catch (InterruptedException e2) {
                            interrupted = true;
                            continue;
                        } catch (Throwable t) {
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                            }
                            throw t;
                        }
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                        break;
                    }
                } catch (ExecutionException e3) {
                    importer.onError(e3.getCause());
                    return;
                } catch (Throwable t2) {
                    importer.onError(t2);
                    return;
                }

                // The value must be an Integer: a positive count builds a BillingResult from the
                // request code and goes to onSuccess, while zero or a negative value runs onEmpty.
                Integer integer = (Integer) val;
                int intValue = integer;
                BillingSession session = importer.session;
                if (intValue > 0) {
                    BillingResult result = session.createResult(importer.requestCode, integer);
                    importer.onSuccess.accept(result);
                } else {
                    importer.onEmpty.run();
                }
                return;
            }
            // The bucket's host is told of the change first; the popup is shown only while the
            // menu view has a window token, and a popup already showing is just recorded as the
            // overflow popup.
            if (k == 2) {
                DropdownMenuPopup popup = (DropdownMenuPopup) this.arg;
                DropdownOwner owner = (DropdownOwner) o;
                MenuBuilder bucket = owner.bucket;
                if (bucket != null) {
                    PopupHost host = bucket.host;
                    if (host != null) {
                        host.onBucketChanged(bucket);
                    }
                }
                View menuView = (View) owner.menuView;
                if (menuView != null && menuView.getWindowToken() != null) {
                    if (!popup.isShowing()) {
                        // Without an anchor view the popup is neither shown nor recorded, and
                        // overflowPopup keeps its earlier value.
                        if (popup.anchorView != null) {
                            popup.showAt(0, 0, false, false);
                            owner.overflowPopup = popup;
                        }
                    } else {
                        owner.overflowPopup = popup;
                    }
                }
                // Cleared on every kind 2 run, whether or not a popup was shown, so the owner can
                // post a new opener.
                owner.pendingRunnable = null;
                return;
            }
            if (k == 25) {
                ((RequestWrapper2) this.arg).accept(o);
                return;
            }
    }

    @Override
    public final String toString() {
        byte kind = this.kind;
        Object target = this.target;
        if (kind == 0) {
            // Builds the description from a holder chain: key.data is the tail, the new node is
            // linked after it and then becomes the tail, carrying the ConnectTask as its value.
            ApiTask key = new ApiTask(MultiTaskRunnable2.class.getSimpleName());
            ConnectTask importer = (ConnectTask) target;
            TaggedHolder newest = new TaggedHolder((byte) 29, false);
            ((TaggedHolder) key.data).second = newest;
            key.data = newest;
            newest.first = importer;
            return key.toString();
        } else {
            return super.toString();
        }
    }
}
