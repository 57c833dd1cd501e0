package unnamed;

import java.util.HashMap;

// One scope of the measurement script interpreter: its variables, the names among them that are fixed
// (arguments), the enclosing scope and the evaluator that runs the scope's code.
public final class CallContext {
    public final CallContext parent;
    public final Object evaluator;
    public final Object values = new HashMap();
    public final Object arguments = new HashMap();

    public CallContext(CallContext parent, Object evaluator) {
        this.parent = parent;
        this.evaluator = evaluator;
    }

    // A child scope that sees this one's variables.
    public final CallContext createContext() {
        return new CallContext(this, evaluator);
    }

    public final boolean contains(String name) {
        if (((HashMap) values).containsKey(name)) {
            return true;
        }
        return parent != null && parent.contains(name);
    }

    public final ScriptValue get(String name) {
        HashMap map = (HashMap) values;
        if (map.containsKey(name)) {
            return (ScriptValue) map.get(name);
        }
        if (parent != null && parent.contains(name)) {
            return parent.get(name);
        }
        ThrowingAdapter.throwIllegalArgument(String.format("Undefined variable: %s", name));
        return null;
    }

    // Declares the name in this scope; a fixed name keeps its value.
    public final void setArgument(String name, ScriptValue value) {
        if (((HashMap) arguments).containsKey(name)) {
            return;
        }
        if (value == null) {
            ((HashMap) values).remove(name);
        } else {
            ((HashMap) values).put(name, value);
        }
    }

    public final void set(String name, ScriptValue value) {
        setArgument(name, value);
    }

    // Assigns the name in the scope that declares it, else declares it here.
    public final void setVariable(String name, ScriptValue value) {
        if (parent != null && !((HashMap) values).containsKey(name) && parent.contains(name)) {
            parent.setVariable(name, value);
        } else {
            setArgument(name, value);
        }
    }
}
