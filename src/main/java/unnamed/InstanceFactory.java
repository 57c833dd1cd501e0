package unnamed;

import java.lang.reflect.InvocationTargetException;

// Makes a view model through its public no-argument constructor; AndroidViewModelFactory builds on it.
public class InstanceFactory {

    public BaseViewModel create(Class cls) {
        try {
            return (BaseViewModel) cls.getDeclaredConstructor().newInstance();
        } catch (NoSuchMethodException | InstantiationException | IllegalAccessException | InvocationTargetException e) {
            throw new RuntimeException("Cannot create an instance of " + cls, e);
        }
    }

    public BaseViewModel create(Class cls, CreationExtras2 extras) {
        return create(cls);
    }
}
