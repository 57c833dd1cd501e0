/*
 * Lazily obtains a DefaultViewModel for the reader activity once through double-checked locking.
 * It then caches that view model's value field and returns it on later calls.
 */
package unnamed;

import kotlin.reflect.KClass;

public final class LazyViewModelProvider implements ValueProvider2 {
    public final BaseReaderActivity owner;
    public final BaseReaderActivity factory;
    /**
     * Volatile so that a read outside the lock sees a reference fully published by the thread that
     * set it.
     */
    public volatile ViewModelInstance viewModel;
    // 用于同步的锁对象
    public final Object lock = new Object();

    public LazyViewModelProvider(BaseReaderActivity component) {
        owner = component;
        factory = component;
    }

    @Override
    public final Object getValue() {
        // 尝试从缓存中获取ViewModel
        ViewModelInstance viewModel = this.viewModel;
        if (viewModel != null) return this.viewModel;

        // 使用同步块确保线程安全
        synchronized (lock) {
            // 再次检查缓存
            viewModel = this.viewModel;
            if (viewModel == null) {
                BaseReaderActivity activity = owner;
                BaseReaderActivity factory = this.factory;
                // The same activity serves as both the store owner and the factory source.
                var viewModelFactory = new ViewModelFactory(factory, (byte) 0);
                var viewModelStore = activity.getViewModelStore();
                var defaultCreationExtras = activity.getDefaultViewModelCreationExtras();
                var viewModelProvider = new androidx.lifecycle.ViewModelProvider(viewModelStore, viewModelFactory, defaultCreationExtras);
                KClass classKey = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DefaultViewModel.class);
                String canonicalName = classKey.getQualifiedName();
                // Local and anonymous classes have no qualified name, which would leave no key to
                // store the view model under.
                if (canonicalName == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                // Using the default key prefix with the class name makes this share the instance
                // that a default ViewModelProvider lookup of the class would return from the same
                // store.
                this.viewModel = viewModelProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName), DefaultViewModel.class).value;
            }
        }

        return this.viewModel;
    }
}
