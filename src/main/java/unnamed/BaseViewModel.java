package unnamed;

import java.util.Iterator;

import kotlin.Unit;

public abstract class BaseViewModel {
    public final CloseableState store;

    public BaseViewModel() {
        this.store = new CloseableState();
    }

    public final void close() {
        CloseableState driver = this.store;

        if (!driver.isClosed) {
            driver.isClosed = true;

            synchronized (driver.lock) {
                Iterator iterator = driver.keyToCloseable.values().iterator();
                while (iterator.hasNext()) {
                    AutoCloseable closeable = (AutoCloseable) iterator.next();
                    CloseableState.closeWithRuntimeException(closeable);
                }

                iterator = driver.closeables.iterator();

                while (iterator.hasNext()) {
                    AutoCloseable closeable = (AutoCloseable) iterator.next();
                    CloseableState.closeWithRuntimeException(closeable);
                }

                driver.closeables.clear();
                Unit unit = Unit.INSTANCE;
            }
        }
        this.onCleared();
    }

    public final void addCloseable(String key, AutoCloseable closeable) {
        CloseableState driver = this.store;
        if (driver.isClosed) {
            CloseableState.closeWithRuntimeException(closeable);
        }
        else {
            AutoCloseable oldCloseable;
            synchronized (driver.lock) {
                oldCloseable = (AutoCloseable) driver.keyToCloseable.put(key, closeable);
            }
            CloseableState.closeWithRuntimeException(oldCloseable);
        }
    }

    public final AutoCloseable getCloseable(String key) {
        CloseableState driver = this.store;

        synchronized (driver.lock) {
            return (AutoCloseable) driver.keyToCloseable.get(key);
        }
    }

    public void onCleared() {
    }
}
