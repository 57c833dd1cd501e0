/*
 * Declares reflective access to a callable: its parameters, return type, type parameters,
 * visibility, modifier flags, and invocation either positionally or by a map of arguments.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public interface DescriptorBase extends ReflectedCallable {
    List getParameters();

    ReflectedType getReturnType();

    List getTypeParameters();

    Visibility getVisibility();

    boolean isFinal();

    boolean isOpen();

    boolean isAbstract();

    boolean isSuspend();

    Object call(Object... args);

    Object callBy(Map args);
}
