/*
 * Holds disposables in a set that is created on the first add and guarded by this object's
 * monitor. A volatile flag is read before locking, so calls made after disposal skip the lock.
 * dispose sets the flag and detaches the set under the lock, then disposes each member outside it
 * and rethrows any failures only after all members have run. add, remove and delete check the flag
 * again inside the lock, so none of them can change the set once dispose has detached it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

// A set of disposables that are disposed together; one added after disposal is disposed at once.
public final class CompositeDisposable implements Disposable {
    /**
     * Null until the first successful add, and null again after dispose; it is read and written
     * only while holding this object's lock.
     */
    public HashSet resources;
    /**
     * Volatile so that the check before locking sees a dispose made on another thread; each method
     * checks it again under the lock.
     */
    public volatile boolean disposed;

    public CompositeDisposable(byte unused) {
    }

    /**
     * Returns true only if the disposable was stored; adding one that is already stored changes
     * nothing but still returns true.
     */
    public final boolean add(Disposable d) {
        if (!this.disposed) {
            synchronized (this) {
                if (!this.disposed) {
                    if (this.resources == null) {
                        this.resources = new HashSet();
                    }
                    this.resources.add(d);
                    return true;
                }
            }
        }
        // Reached when the composite is already disposed, so a late arrival is disposed at once
        // instead of leaking.
        d.dispose();
        return false;
    }

    // Removes and disposes.
    public final boolean remove(Disposable d) {
        if (delete(d)) {
            d.dispose();
            return true;
        }
        return false;
    }

    // Removes without disposing.
    public final boolean delete(Disposable d) {
        // Unlike remove after a successful delete, this path never disposes the argument, so the
        // caller keeps ownership of it.
        if (this.disposed) {
            return false;
        }
        synchronized (this) {
            if (this.disposed || this.resources == null) {
                return false;
            }
            return this.resources.remove(d);
        }
    }

    @Override
    public final void dispose() {
        if (this.disposed) {
            return;
        }
        HashSet set;
        synchronized (this) {
            if (this.disposed) {
                return;
            }
            // Setting the flag and taking the set in one locked step means only one caller ever
            // gets the set, so each member is disposed at most once.
            this.disposed = true;
            set = this.resources;
            this.resources = null;
        }
        if (set == null) {
            return;
        }
        // Failures are collected so that one throwing member does not stop the rest from being
        // disposed.
        ArrayList errors = null;
        for (Object o : set) {
            try {
                ((Disposable) o).dispose();
            } catch (Throwable t) {
                if (errors == null) {
                    errors = new ArrayList();
                }
                errors.add(t);
            }
        }
        if (errors != null) {
            // A single failure is rethrown as itself when it is a RuntimeException and wrapped
            // otherwise; two or more become one CompositeException.
            if (errors.size() == 1) {
                Throwable t = (Throwable) errors.get(0);
                if (t instanceof RuntimeException) {
                    throw (RuntimeException) t;
                }
                throw new RuntimeException(t);
            }
            throw new CompositeException((Throwable[]) errors.toArray(new Throwable[0]));
        }
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }
}
