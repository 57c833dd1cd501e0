package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.TreeMap;

public class AnimationHolder implements PayloadConverter {
    public final Object handlersByIndex;
    public Object handlersByName;

    // Initialization

    public AnimationHolder() {
        handlersByIndex = new TreeMap<Integer, FunctionHolder>();
        handlersByName = new TreeMap<Integer, FunctionHolder>();
    }

    public AnimationHolder(Object byIndex, Object byName) {
        this.handlersByIndex = byIndex;
        this.handlersByName = byName;
    }

    public AnimationHolder(PagerView pagerView) {
        this.handlersByIndex = pagerView;
    }

    // Public methods

    @Override
    public final CallContext convert(ScriptValue value) {
        CallContext context = ((CallContext) handlersByIndex).createContext();
        String name = (String) handlersByName;
        context.setArgument(name, value);
        ((HashMap) context.arguments).put(name, Boolean.TRUE);
        return context;
    }

    // The comic pager's animation helper (made with the pager): whether its current animation still runs.
    public final boolean isRunning() {
        Animatable3 animation = (Animatable3) handlersByName;
        return animation != null && animation.isRunning();
    }

    public final boolean isAnimating() {
        return isRunning();
    }

    public final boolean isValid() {
        Animatable3 animation = (Animatable3) handlersByName;
        if (animation == null) return false;

        boolean isValid = animation.isDone();
        if (!isValid) return false;

        return true;
    }

    public final void dispatchEvents(CallContext context, ApiTask task) {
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
                code = ViewerUtils.toInt32(((NumberValue) result).value);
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
                ViewerUtils.toInt32(((NumberValue) result).value);
            }
        }
    }
}
