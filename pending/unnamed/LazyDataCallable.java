/*
 * Defers building a ResponseData until call(): kind 0 wraps the source's primary field and any
 * other kind wraps secondary, read at call time, with a new object on each call.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class LazyDataCallable implements Callable {
    public final byte kind;
    public final DataSource source;

    public LazyDataCallable(DataSource dataSource, byte b) {
        this.kind = b;
        this.source = dataSource;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                return new ResponseData(this.source.primary);
            default:
                return new ResponseData(this.source.secondary);
        }
    }
}
