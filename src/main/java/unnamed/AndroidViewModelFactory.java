/*
 * Creates view models, passing an Application to the public constructor of classes assignable to
 * BaseCompatHolder and leaving other classes to InstanceFactory. The application comes from the
 * constructor field or, when that is null, from the extras map under APPLICATION_KEY. The
 * one-argument create works only when the field is set.
 */
package unnamed;

import android.app.Application;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class AndroidViewModelFactory extends InstanceFactory {

    public static AndroidViewModelFactory instance;
    /**
     * Key used to look up the Application inside CreationExtras2.map.
     */
    public static final MultiModeHandler APPLICATION_KEY = new MultiModeHandler((byte) 22);
    public final Application application;

    public AndroidViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    public final BaseViewModel create(Class cls, CreationExtras2 creationExtras2) {
        // A non-null field wins and the extras are never read; for example, a factory built with
        // an application ignores a different application in the extras.
        Application application = this.application;
        if (application != null) {
            return create(cls);
        }
        Application application2 = (Application) creationExtras2.map.get(APPLICATION_KEY);
        if (application2 != null) {
            return createWithApplication(cls, application2);
        }
        // With no application anywhere, a BaseCompatHolder class cannot be built and is rejected,
        // while other classes still go to the base factory.
        if (BaseCompatHolder.class.isAssignableFrom(cls)) {
            ThrowingAdapter.throwIllegalArgument("CreationExtras must have an application by `APPLICATION_KEY`");
            return null;
        }
        return super.create(cls);
    }

    @Override
    public final BaseViewModel create(Class cls) {
        // Dereferences cls so a null class fails here with a NullPointerException.
        cls.getClass();
        Application application = this.application;
        if (application != null) {
            return createWithApplication(cls, application);
        }
        ThrowingAdapter.throwUnsupported("AndroidViewModelFactory constructed with empty constructor works only with create(modelClass: Class<T>, extras: CreationExtras).");
        return null;
    }

    public final BaseViewModel createWithApplication(Class cls, Application application) {
        BaseViewModel baseViewModel;
        // Classes outside BaseCompatHolder skip reflection and never receive the application.
        if (!BaseCompatHolder.class.isAssignableFrom(cls)) {
            return super.create(cls);
        }
        try {
            // Requires a public constructor taking exactly one Application parameter.
            Constructor<?> constructor = cls.getConstructor(Application.class);
            Object newInstance = constructor.newInstance(application);
            baseViewModel = (BaseViewModel) newInstance;
        } catch (NoSuchMethodException e) {
            // Each of the four reflective failures is reported through throwRuntime with the class
            // and the cause.
            ThrowingAdapter.throwRuntime("Cannot create an instance of ", cls, e);
            return null;
        } catch (IllegalAccessException e2) {
            ThrowingAdapter.throwRuntime("Cannot create an instance of ", cls, e2);
            return null;
        } catch (InstantiationException e3) {
            ThrowingAdapter.throwRuntime("Cannot create an instance of ", cls, e3);
            return null;
        } catch (InvocationTargetException e4) {
            ThrowingAdapter.throwRuntime("Cannot create an instance of ", cls, e4);
            return null;
        }
        baseViewModel.getClass();
        return baseViewModel;
    }
}
