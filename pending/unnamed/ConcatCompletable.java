/*
 * Subscribes to the sources one after another, moving to the next only when the current one
 * completes, and completes downstream after the last. Nothing in this class starts the chain, so
 * drain is called once from outside to subscribe the first source. The inherited atomic counter
 * counts pending drain requests, so a completion that arrives during a subscribe call does not
 * recurse.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class ConcatCompletable extends AtomicInteger implements CompletableObserver {

    public final CompletableObserver downstream;

    public final DisposableList resources;

    public final ObservableSource[] sources;

    public int index;

    public ConcatCompletable(CompletableObserver downstream
                                ,ObservableSource[] sources){
        this.downstream = downstream;
        this.sources = sources;
        this.resources = new DisposableList((byte)2);
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // Each source's disposable goes into resources, so disposing resources is what stops the
        // loop in drain.
        DisposableReferences.replace(this.resources, d);
    }

    public final void drain() {
        if(!this.resources.isDisposed()) {
            // Only the caller that raises the counter from zero runs the loop; any other caller
            // just adds one more pass for it.
            if(this.getAndIncrement() == 0) {
                while(!this.resources.isDisposed()) {
                    int idx = this.index++;
                    // With two sources, idx 0 and 1 subscribe, and idx 2 equals the length, so
                    // downstream completes.
                    if(idx == this.sources.length) {
                        downstream.onComplete();
                        return;
                    }
                    ((SubscribableCompletable)this.sources[idx]).subscribe(this);
                    // If onComplete ran during subscribe, the counter is still above zero and the
                    // loop goes round again instead of recursing.
                    if(this.decrementAndGet() == 0) {
                        return;
                    }
                }
            }
        }
    }

    @Override
    public final void onError(Throwable e) {
        this.downstream.onError(e);
    }

    @Override
    public final void onComplete() {
        this.drain();
    }
}
