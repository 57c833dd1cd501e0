/*
 * Lazily builds and caches an ActivityComponent for a BaseReaderActivity. getValue uses
 * double-checked locking on lock over the volatile component field. Concurrent first calls
 * therefore build the component once, and later calls read it without locking. createComponent
 * requires the Application to implement GeneratedComponent and builds the component from the entry
 * point that viewModelProvider yields. initViewModel separately fetches the DefaultViewModel from
 * the activity's ViewModelStore and records its callback and creation extras.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import android.app.Activity;
import android.app.Application;

import io.grpc.ClientStreamTracer$1;
import androidx.activity.ComponentActivity;

public final class ActivityComponentManager implements ValueProvider2 {

    public volatile ActivityComponent component;
    public ViewModelCallback viewModelCallback;

    public final Object lock = new Object();
    public final BaseReaderActivity activity;
    public final LazyViewModelProvider viewModelProvider;

    public ActivityComponentManager(BaseReaderActivity activity) {
        this.activity = activity;

        this.viewModelProvider = new LazyViewModelProvider(activity);
    }

    public final ActivityComponent createComponent() {
        Application application = activity.getApplication();

        // Fails fast with IllegalStateException; the message differs for a plain
        // android.app.Application and a subclass, whose class is appended.
        if(!(application instanceof GeneratedComponent)) {
            StringBuilder message = new StringBuilder().append(StringDecoder.decode(83, ""));
            boolean isPlainApp = Application.class.equals(application.getClass());
            String detail = isPlainApp
                    ? StringDecoder.decode(5, "")
                    : StringDecoder.decode(101, "") + activity.getApplication().getClass();
            String promptText = message.append(detail).toString();
            throw new IllegalStateException(promptText);
        }

        ViewModelInstance entryPoint = (ViewModelInstance) viewModelProvider.getValue();
        return new ActivityComponent(entryPoint.holder, entryPoint);
    }

    public final void initViewModel() {
        ComponentActivity viewModelStoreOwner = viewModelProvider.owner;

        // Wraps the provider's factory and passes the activity's default creation extras, so the
        // instance comes from the ViewModelStore the activity owns.
        ViewModelFactory realFactory = new ViewModelFactory(viewModelProvider.factory, (byte) 0);
        ViewModelProvider provider = new ViewModelProvider(viewModelStoreOwner.getViewModelStore(), realFactory, viewModelStoreOwner.getDefaultViewModelCreationExtras());
        KClass canonicalName = Reflection.getOrCreateKotlinClass(DefaultViewModel.class);
        String name = canonicalName.getQualifiedName();
        if(name == null) {
            Errors.fail("");
            return;
        }

        // The same one as LazyViewModelProvider's (ViewModelProvider's default key).
        DefaultViewModel viewModel = provider.get(DefaultViewModel.class);
        ViewModelCallback callback = viewModel.callback;
        viewModelCallback = callback;

        Object savedState = callback.savedState;
        // Extras are recorded only once per view model; once savedState is set, later calls keep
        // the stored value.
        if(savedState != null) {
            return;
        }

        CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();

        boolean restored = callback.restored;
        String decodes = ClientStreamTracer$1.equals("", 5);
        // Requires that the callback is not already marked restored before its extras are
        // recorded.
        Checks.check(!restored, decodes);

        callback.savedState = defaultViewModelCreationExtras;
    }

    @Override
    public final Object getValue() {
        ActivityComponent component = this.component;
        if(component != null) {
            return this.component;
        }

        Object mutex = lock;
        synchronized(mutex) {
            // Read again under the lock, because another thread may have set component between the
            // unlocked check and entering synchronized.
            ActivityComponent localComponent = this.component;
            if(localComponent == null) {
                localComponent = this.createComponent();

                this.component = localComponent;
            }
        }

        return this.component;
    }

}
