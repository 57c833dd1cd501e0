/*
 * Lazily gets the java.util.logging Logger named after the given class and caches it, using
 * double-checked locking on lock so that concurrent first calls fetch it once.
 */
package unnamed;

import java.util.logging.Logger;

public final class LazyLogger
{
    public final Lock2 lock;
    public final String name;
    /**
     * Volatile so that the unlocked first read sees a logger published by another thread.
     */
    public volatile Logger logger;

    public LazyLogger(Class<?> paramClass) {
        this.lock = new Lock2();
        this.name = paramClass.getName();
    }

    public final Logger getLogger() {
        Logger localObject1 = this.logger;
        if (localObject1 != null) {
            return localObject1;
        }
        synchronized (lock) {
            localObject1 = this.logger;
            if (localObject1 != null) {
                return localObject1;
            }
            Logger logger2 = Logger.getLogger(name);
            logger = logger2;
            return logger2;
        }
    }
}
