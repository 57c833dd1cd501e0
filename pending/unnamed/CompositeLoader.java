package unnamed;

import java.util.List;

// Several loaders for one model, tried in order; the pool holds the lists of errors.
public final class CompositeLoader {
    public final List loaders;
    public final LoaderPool pool;

    public CompositeLoader(List loaders, LoaderPool pool) {
        this.loaders = loaders;
        this.pool = pool;
    }
}
