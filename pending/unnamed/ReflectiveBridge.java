/*
 * Builds the shared Instances object once, during class initialization. It loads a class whose
 * name comes from StringDecoder, requires it to be an Instances subclass, and builds it through a
 * constructor taking a TransportContext. Any failure falls back to a plain Instances. The check
 * methods only touch instance, so calling any of them forces this setup to run first.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public abstract class ReflectiveBridge {
  public static Instances instance;

  static {
    Instances tmp = null;
    Throwable error = null;
    // Catching Throwable covers a missing class, a wrong type, a missing constructor, or an
    // exception thrown by the constructor.
    try {
      int seed = StringDecoder.seed();
      String key = (seed * 5) % seed == 0 ? "" : StringDecoder.decode(60, "");
      Class<? extends Instances> clazz =
        Class.forName(StringDecoder.decode(5, key))
        .asSubclass(Instances.class);
      Constructor<? extends Instances> constructor = clazz.getConstructor(TransportContext.class);
      tmp = constructor.newInstance(Instances.TRANSPORT_CONTEXT);
    } catch (Throwable t) {
      error = t;
    }
    // Makes sure instance is never null, whether loading failed or not.
    if (tmp == null) {
      tmp = new Instances();
    }
    instance = tmp;
    // The load failure is only reported when the system property is set
    if (error != null) {
      try {
        int seed = StringDecoder.seed();
        String key = (seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 87);
        // Boolean.getBoolean is true only when the named system property exists and equals "true",
        // ignoring case.
        boolean reportEnabled = Boolean.getBoolean(StringDecoder.decode(165, key));
        if (reportEnabled) {
          seed = StringDecoder.seed();
          key = (seed * 3) % seed == 0 ? "" : StringDecoder.decode(60, "");
          final Class<?> factoryClass =
          Class.forName(StringDecoder.decode(53, key));
          seed = StringDecoder.seed();
          key = (seed * 3) % seed == 0 ? "" : StringDecoder.decode(58, "");
          Method factoryMethod = factoryClass.getMethod(StringDecoder.decode(627, key), String.class);
          // The static method is called with this class's name, and its result is the receiver of
          // the later call.
          Object target = factoryMethod.invoke(null, ReflectiveBridge.class.getName());

          seed = StringDecoder.seed();
          key = (seed * 5) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 44);
          final Class<?> fieldClass =
          Class.forName(StringDecoder.decode(168, key));
          seed = StringDecoder.seed();
          key = (seed * 5) % seed == 0 ? "" : StringDecoder.decode(114, "");
          // Reads a public static field; its value is the first argument of the later call.
          Object fieldValue = fieldClass.getField(StringDecoder.decode(1599, key)).get(null);

          seed = StringDecoder.seed();
          key = (seed * 5) % seed == 0 ? "" : StringDecoder.decode(15, "");
          Method reportMethod = factoryClass.getMethod(StringDecoder.decode(2695, key),
            fieldClass, String.class, Throwable.class);
          seed = StringDecoder.seed();
          key = (seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 56);
          // Passes the field value, a message, and the original load error.
          reportMethod.invoke(target, fieldValue, StringDecoder.decode(55, key), error);
        }
      } catch (Throwable ignore) {
      }
    }
  }

  /**
   * getClass only dereferences instance; the main effect is that the static initializer has run by
   * the time this returns.
   */
  public static void checkInstance() {
    instance.getClass();
  }

  public static void checkReady() {
    instance.getClass();
  }

  public static void checkStarted() {
    instance.getClass();
  }

  public static void checkStopped() {
    instance.getClass();
  }

  public static void checkDestroyed() {
    instance.getClass();
  }
}
