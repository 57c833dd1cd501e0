/*
 * Resolves fragment class names to Class objects, caching results per class loader in a shared
 * two-level map. Lookup failures are wrapped in FragmentInstantiationException with a message
 * naming the class. Subclasses supply instantiate to create the fragments themselves.
 */
package unnamed;

import androidx.collection.SimpleArrayMap;

public abstract class FragmentFactory {
    public static final SimpleArrayMap loadingFragmentFactory = new SimpleArrayMap(0);

    public static Class loadFragmentClass(ClassLoader classLoader, String str) throws ClassNotFoundException {
        SimpleArrayMap entryPool = loadingFragmentFactory;
        SimpleArrayMap entryPool2 = (SimpleArrayMap) entryPool.get(classLoader);
        if (entryPool2 == null) {
            entryPool2 = new SimpleArrayMap(0);
            entryPool.put(classLoader, entryPool2);
        }
        Class cls2 = (Class) entryPool2.get(str);
        if (cls2 != null) {
            return cls2;
        }
        // Loads the class without initializing it; a missing name throws ClassNotFoundException
        // before anything is cached, so later calls try again.
        Class<?> cls3 = Class.forName(str, false, classLoader);
        entryPool2.put(str, cls3);
        return cls3;
    }

    public static Class loadFragmentClassOrThrow(ClassLoader classLoader, String str) {
        try {
            return loadFragmentClass(classLoader, str);
        } catch (ClassNotFoundException e) {
            throw new FragmentInstantiationException(StringFormatter.join("Unable to instantiate fragment ", str, ": make sure class name exists"), e, (byte) 2);
        } catch (ClassCastException e2) {
            throw new FragmentInstantiationException(StringFormatter.join("Unable to instantiate fragment ", str, ": make sure class is a valid subclass of Fragment"), e2, (byte) 2);
        }
    }

    public abstract androidx.fragment.app.Fragment instantiate(ClassLoader classLoader, String str);
}
