package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.TreeMap;

// Roles of AnimationHolder from the script runtime copied in with the measurement library (its call context's
// argument binder and the event handlers called by index and by name); nothing in the app creates them, so they
// stand here verbatim and AnimationHolder keeps the pager's animation helper and the reflection pair.
public class AnimationHolderLibraryParts implements PayloadConverter {
    public final Object handlersByIndex;
    public Object handlersByName;

    public AnimationHolderLibraryParts() {
        handlersByIndex = new TreeMap<Integer, FunctionHolder>();
        handlersByName = new TreeMap<Integer, FunctionHolder>();
    }

    public AnimationHolderLibraryParts(Object byIndex, Object byName) {
        this.handlersByIndex = byIndex;
        this.handlersByName = byName;
    }

    @Override
    public final CallContext convert(ScriptValue value) {
        CallContext context = ((CallContext) handlersByIndex).createContext();
        String name = (String) handlersByName;
        context.setArgument(name, value);
        ((HashMap) context.arguments).put(name, Boolean.TRUE);
        return context;
    }

    public final void dispatchEvents(CallContext context, ApiTaskLibraryParts task) {
        TaskArgs args = new TaskArgs(task);

        TreeMap byIndex = (TreeMap) this.handlersByIndex;
        Iterator iterator = byIndex.keySet().iterator();
        while (iterator.hasNext()) {
            Integer key = (Integer) iterator.next();
            ConfigSource config = ((ConfigSource) task.config).get();
            ScriptValue result = ((FunctionHolder) byIndex.get(key)).call(context, Collections.singletonList(args));
            boolean isNumeric = result instanceof NumberValue;
            int code = -1;
            if (isNumeric) {
                code = ViewerUtilsLibraryParts.toInt32(((NumberValue) result).value);
            }
            // Codes 2 and -1 put back the config taken before the call
            if (code == 2 || code == -1) {
                task.config = config;
            }
        }

        TreeMap byName = (TreeMap) this.handlersByName;
        Iterator iterator1 = byName.keySet().iterator();
        while (iterator1.hasNext()) {
            Integer key = (Integer) iterator1.next();
            ScriptValue result = ((FunctionHolder) byName.get(key)).call(context, Collections.singletonList(args));
            if (result instanceof NumberValue) {
                ViewerUtilsLibraryParts.toInt32(((NumberValue) result).value);
            }
        }
    }
}
