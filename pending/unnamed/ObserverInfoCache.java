/*
 * Decides per observer class whether it is served by generated adapter constructors (kind 2) or
 * not (kind 1). It first looks for a matching _LifecycleAdapter class, then for annotated methods,
 * then combines the adapters of its observer supertypes. Kinds are cached in statusCache and
 * constructor lists in hierarchyCache, and recursion over supertypes reads both.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import util001.framework.init.NameSeparators;

public abstract class ObserverInfoCache {
  public static final HashMap statusCache = new HashMap<>();
  public static final HashMap hierarchyCache = new HashMap<>();

  /**
   * Passes allocation as the sole constructor argument; reflective failures come back wrapped in
   * RuntimeException.
   */
  public static void invokeConstructor(Constructor constructor, Object allocation) {
    try {
      constructor.newInstance(allocation).getClass();
      throw new ClassCastException();
    } catch (IllegalAccessException e) {
      throw new RuntimeException(e);
    } catch (InstantiationException e) {
      throw new RuntimeException(e);
    } catch (InvocationTargetException e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * A cached class returns at once; kind 1 is the default that every early exit from the resolve
   * block keeps.
   */
  public static int resolveCallbackType(Class klass) {
    Integer cachedKind = (Integer) statusCache.get(klass);
    if (cachedKind != null) {
      return cachedKind;
    }
    String canonical = klass.getCanonicalName();
    int kind = 1;
    resolve: {
      // Anonymous and local classes have no canonical name and stay kind 1.
      if (canonical == null) {
        break resolve;
      }
      List superLifecycleAdapters = null;
      AccessibleObject ctor;

      // Look for a generated "<Name>_LifecycleAdapter" class in the same package.
      try {
        Package pkg = klass.getPackage();
        String fullName = klass.getCanonicalName();
        // For a top-level class com.x.Foo, the package prefix plus its dot is cut to give Foo,
        // which becomes Foo_LifecycleAdapter and then com.x.Foo_LifecycleAdapter.
        String packageName = pkg == null ? "" : pkg.getName();
        if (packageName.length() != 0) {
          fullName = fullName.substring(packageName.length() + 1);
        }
        String adapterClassName =
            StringHelper.replace(fullName, NameSeparators.CLASS_NAME_SEPARATOR, "_").concat("_LifecycleAdapter");
        if (packageName.length() != 0) {
          adapterClassName = packageName + "." + adapterClassName;
        }

        // The adapter must declare a constructor taking exactly the observer class; setAccessible
        // lets a non-public one be used later.
        ctor = Class.forName(adapterClassName).getDeclaredConstructor(klass);
        if (!ctor.isAccessible()) {
          ctor.setAccessible(true);
        }
      } catch (ClassNotFoundException e) {
        // A missing adapter class is the normal fallback, not an error.
        ctor = null;
      } catch (NoSuchMethodException e) {
        // The adapter exists but lacks that constructor; the 0 below is reached only if
        // wrapAndThrow returns, and it is never cached.
        TaskDispatcher3.wrapAndThrow(e);
        return 0;
      }

      if (ctor != null) {
        // Whenever kind becomes 2, hierarchyCache already holds an entry, so lookups for
        // supertypes of kind 2 below never get null.
        hierarchyCache.put(klass, DensityUtils.wrapInList(ctor));
      } else {
        CallbackInfoRegistry registry = CallbackInfoRegistry.INSTANCE;
        HashMap methodCache = registry.cache;
        Boolean cached = (Boolean) methodCache.get(klass);
        boolean hasLifecycleMethods = false;
        if (cached == null) {
          Method[] methods;
          try {
            methods = klass.getDeclaredMethods();
          } catch (NoClassDefFoundError e) {
            throw new IllegalArgumentException("The observer class has some methods that use newer APIs which are not available in the current OS version. Lifecycles cannot access even other methods so you should make sure that your observer classes only access framework classes that are available in your min API level OR use lifecycle:compiler annotation processor.", e);
          }

          for (int index = 0; index < methods.length; index++) {
            EventAnnotation eventAnnotation = methods[index].getAnnotation(EventAnnotation.class);
            if (eventAnnotation != null) {
              // The first annotated method decides the outcome; the whole method array is handed
              // to the registry.
              registry.recordMethods(klass, methods);
              hasLifecycleMethods = true;
              break;
            }
          }

          if (!hasLifecycleMethods) {
            methodCache.put(klass, Boolean.FALSE);
          }
        } else {
          hasLifecycleMethods = cached;
        }

        // Classes with annotated methods stay kind 1.
        if (hasLifecycleMethods) {
          break resolve;
        }

        Class superclass = klass.getSuperclass();
        if (superclass != null && ObserverInterface.class.isAssignableFrom(superclass)) {
          // One supertype of kind 1 forces this class to kind 1 as well.
          if (resolveCallbackType(superclass) == 1) {
            break resolve;
          }
          // A new list is made so the appends below do not change the superclass's cached list.
          superLifecycleAdapters = new ArrayList<>((Collection) hierarchyCache.get(superclass));
        }

        ArrayCursor interfaces = ArrayIterators.iteratorOf(klass.getInterfaces());
        while (interfaces.hasNext()) {
          Class intrface = (Class) interfaces.next();
          if (intrface == null || !ObserverInterface.class.isAssignableFrom(intrface)) {
            continue;
          }
          if (resolveCallbackType(intrface) == 1) {
            break resolve;
          }
          if (superLifecycleAdapters == null) {
            superLifecycleAdapters = new ArrayList<>();
          }
          superLifecycleAdapters.addAll((Collection) hierarchyCache.get(intrface));
        }

        // No observer superclass or interface was found, so the class stays kind 1.
        if (superLifecycleAdapters == null) {
          break resolve;
        }
        hierarchyCache.put(klass, superLifecycleAdapters);
      }
      kind = 2;
    }

    // Caching here means each type in a hierarchy is resolved only once across recursive calls.
    statusCache.put(klass, kind);
    return kind;
  }
}
