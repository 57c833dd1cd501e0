/*
 * Defines the value contract for a script interpreter: property lookup, method invocation with a
 * call context and argument list, conversion to boolean, number and string, and iteration. Shared
 * values for undefined, null, the two booleans, the empty string and three control signals are
 * kept as interface constants.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public interface ScriptValue {

    final UndefinedValue UNDEFINED = new UndefinedValue();

    final NullValueFactory NULL = new NullValueFactory();

    /**
     * The three control signals are told apart only by their keyword string.
     */
    final ControlSignal CONTINUE = new ControlSignal("continue");

    final ControlSignal BREAK = new ControlSignal("break");

    final ControlSignal RETURN = new ControlSignal("return");

    final BooleanValue TRUE = new BooleanValue(Boolean.TRUE);

    final BooleanValue FALSE = new BooleanValue(Boolean.FALSE);

    final StringValue EMPTY_STRING = new StringValue("");

    ScriptValue getProperty();

    ScriptValue invokeMethod(String name, CallContext context, ArrayList arguments);

    Boolean asBoolean();

    Double asNumber();

    String asString();

    Iterator iterator2();

}
