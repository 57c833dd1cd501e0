/*
 * Creates instances of a class by reflectively invoking a stored Method on a stored receiver, with
 * the requested class as the only argument.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveAllocator extends Allocator {
  public final Object constructor;
  
  public final Method newInstance;
  
  public ReflectiveAllocator(Object paramObject, Method paramMethod) {
    this.newInstance = paramMethod;
    this.constructor = paramObject;
  }
  
  @Override
  public final Object allocate(Class paramClass) throws IllegalAccessException, InvocationTargetException {
    String str;
    // A non-null description marks the class as rejected; it is put into the assertion message,
    // and null is returned only if throwAssertion returns.
    if ((str = TaggedHolder.describeClass(paramClass)) != null) {
      TaskDispatcher3.throwAssertion("UnsafeAllocator is used for non-instantiable type: ".concat(str)); 
      return null;
    }
    Object[] arrayOfObject = new Object[1];
    arrayOfObject[0] = paramClass;
    // Any exception thrown by the invoked method arrives wrapped in InvocationTargetException.
    return this.newInstance.invoke(this.constructor, arrayOfObject);
  }
}
