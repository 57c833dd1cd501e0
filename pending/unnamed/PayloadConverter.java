/*
 * Single-method contract that turns a ScriptValue into a CallContext.
 */
package unnamed;

public interface PayloadConverter {
    CallContext convert(ScriptValue value);
}
