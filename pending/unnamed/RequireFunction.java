/*
 * Script-visible function named "require" that evaluates its single argument to a module name and
 * returns the value built by the matching factory in moduleProvider. Results that are
 * ClassDescriptor instances are cached in loadedModules and returned on later calls; other results
 * are rebuilt on each call.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

public final class RequireFunction extends ClassDescriptor {
    public final HashMap loadedModules;
    public final ConnectionStrategy moduleProvider;

    public RequireFunction(ConnectionStrategy connectionStrategy) {
        super("require");
        this.loadedModules = new HashMap();
        this.moduleProvider = connectionStrategy;
    }

    @Override
    public final Value construct(Environment2 environment, List list) {
        ViewerUtils.checkExactArgs("require", 1, list);
        Value argument = (Value) list.get(0);
        String str = ((Evaluator) environment.evaluator).evaluate(environment, argument).asString();
        HashMap map = this.loadedModules;
        if (map.containsKey(str)) {
            return (Value) map.get(str);
        }
        ConnectionStrategy connectionStrategy = this.moduleProvider;
        HashMap map2 = (HashMap) connectionStrategy.factories;
        // An unknown name returns Value.UNDEFINED without calling any factory.
        Value value = Value.UNDEFINED;
        if (map2.containsKey(str)) {
            try {
                value = (Value) ((Callable) map2.get(str)).call();
            } catch (Exception unused) {
                Logger7.warn("Failed to create API implementation: ".concat(String.valueOf(str)));
                // A throwing factory makes the call return null and caches nothing, so a later
                // call with the same name retries the factory.
                return null;
            }
        }
        if (!(value instanceof ClassDescriptor)) {
            return value;
        }
        map.put(str, (ClassDescriptor) value);
        return value;
    }
}
