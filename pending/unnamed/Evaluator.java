/*
 * Evaluates script values by sending each function call to an operator group chosen by the call's
 * name. The no-argument constructor builds a map from each operator's numeric code, written as a
 * decimal string, to the group that owns it, plus a fallback group for every other name. evaluate
 * reads that map and passes the name and arguments to the chosen group's apply. createInstance is
 * a separate reflective factory that builds a DataObject through a class's no-argument
 * constructor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

import static unnamed.OperatorKind.*;

// Decompiled library code that was filed under ServiceBridge's name: a tag-manager script engine's operator
// evaluator (CallContext.evaluator), with a Google API client's state holder and data-object factory. Nothing
// in the app reaches it; it stays in pending/.
public final class Evaluator {
    /**
     * Holds the HashMap from operator-code string to OperatorGroup; the other constructor leaves
     * it empty. evaluate and registerGroup cast it to HashMap.
     */
    public final Object delegate;
    /**
     * With the no-argument constructor this is the fallback OperatorGroup for unregistered names;
     * the other constructor stores an empty ArrayList here.
     */
    public final Object backend;

    /**
     * Passes providerConfig to CommonUtils2.checkNotNull before storing anything, then leaves both
     * holders empty.
     */
    public Evaluator(ApiTaskLibraryParts task, ProviderConfig providerConfig) {
        CommonUtils2.checkNotNull(providerConfig);
        delegate = new HashMap();
        backend = new ArrayList();
    }

    public Evaluator() {
        HashMap hashMap = new HashMap();
        delegate = hashMap;
        // Fallback group for names that no registered group handles.
        backend = new OperatorGroup((byte) 6);
        // Each group is filled before registerGroup runs because registration copies the list's
        // entries into the map at that moment; an operator added afterwards would not be routed to
        // the group.
        OperatorGroup operatorGroup = new OperatorGroup((byte) 0);
        operatorGroup.operators.add(BITWISE_AND);
        operatorGroup.operators.add(BITWISE_LEFT_SHIFT);
        operatorGroup.operators.add(BITWISE_NOT);
        operatorGroup.operators.add(BITWISE_OR);
        operatorGroup.operators.add(BITWISE_RIGHT_SHIFT);
        operatorGroup.operators.add(BITWISE_UNSIGNED_RIGHT_SHIFT);
        operatorGroup.operators.add(BITWISE_XOR);
        registerGroup(operatorGroup);
        operatorGroup = new OperatorGroup((byte) 1);
        operatorGroup.operators.add(EQUALS);
        operatorGroup.operators.add(GREATER_THAN);
        operatorGroup.operators.add(GREATER_THAN_EQUALS);
        operatorGroup.operators.add(IDENTITY_EQUALS);
        operatorGroup.operators.add(IDENTITY_NOT_EQUALS);
        operatorGroup.operators.add(LESS_THAN);
        operatorGroup.operators.add(LESS_THAN_EQUALS);
        operatorGroup.operators.add(NOT_EQUALS);
        registerGroup(operatorGroup);
        operatorGroup = new OperatorGroup((byte) 2);
        operatorGroup.operators.add(APPLY);
        operatorGroup.operators.add(BLOCK);
        operatorGroup.operators.add(BREAK);
        operatorGroup.operators.add(CASE);
        operatorGroup.operators.add(DEFAULT);
        operatorGroup.operators.add(CONTINUE);
        operatorGroup.operators.add(DEFINE_FUNCTION);
        operatorGroup.operators.add(FN);
        operatorGroup.operators.add(IF);
        operatorGroup.operators.add(QUOTE);
        operatorGroup.operators.add(RETURN);
        operatorGroup.operators.add(SWITCH);
        operatorGroup.operators.add(TERNARY);
        registerGroup(operatorGroup);
        operatorGroup = new OperatorGroup((byte) 3);
        operatorGroup.operators.add(AND);
        operatorGroup.operators.add(NOT);
        operatorGroup.operators.add(OR);
        registerGroup(operatorGroup);
        operatorGroup = new OperatorGroup((byte) 4);
        operatorGroup.operators.add(FOR_IN);
        operatorGroup.operators.add(FOR_IN_CONST);
        operatorGroup.operators.add(FOR_IN_LET);
        operatorGroup.operators.add(FOR_LET);
        operatorGroup.operators.add(FOR_OF);
        operatorGroup.operators.add(FOR_OF_CONST);
        operatorGroup.operators.add(FOR_OF_LET);
        operatorGroup.operators.add(WHILE);
        registerGroup(operatorGroup);
        operatorGroup = new OperatorGroup((byte) 5);
        operatorGroup.operators.add(ADD);
        operatorGroup.operators.add(DIVIDE);
        operatorGroup.operators.add(MODULUS);
        operatorGroup.operators.add(MULTIPLY);
        operatorGroup.operators.add(NEGATE);
        operatorGroup.operators.add(POST_DECREMENT);
        operatorGroup.operators.add(POST_INCREMENT);
        operatorGroup.operators.add(PRE_DECREMENT);
        operatorGroup.operators.add(PRE_INCREMENT);
        operatorGroup.operators.add(SUBTRACT);
        registerGroup(operatorGroup);
        operatorGroup = new OperatorGroup((byte) 7);
        operatorGroup.operators.add(ASSIGN);
        operatorGroup.operators.add(CONST);
        operatorGroup.operators.add(CREATE_ARRAY);
        operatorGroup.operators.add(CREATE_OBJECT);
        operatorGroup.operators.add(EXPRESSION_LIST);
        operatorGroup.operators.add(GET);
        operatorGroup.operators.add(GET_INDEX);
        operatorGroup.operators.add(GET_PROPERTY);
        operatorGroup.operators.add(NULL);
        operatorGroup.operators.add(SET_PROPERTY);
        operatorGroup.operators.add(TYPEOF);
        operatorGroup.operators.add(UNDEFINED);
        operatorGroup.operators.add(VAR);
        registerGroup(operatorGroup);
    }

    /**
     * Calls ViewerUtilsLibraryParts.incrementCounter before looking at the value, so literals are
     * counted as well as calls. The call's name is looked up as is, so it must be the string
     * registerGroup stored: an operator with code 12 is found only under "12".
     */
    public final ScriptValue evaluate(CallContext callContext, ScriptValue scriptValue) {
        ViewerUtilsLibraryParts.incrementCounter(callContext);
        if (scriptValue instanceof FunctionCall) {
            FunctionCall call = (FunctionCall) scriptValue;
            ArrayList arrayList = call.arguments;
            String str = call.name;
            // A name with no registered group goes to the fallback group, which receives the same
            // name and arguments.
            if (!((HashMap) delegate).containsKey(str)) {
                OperatorGroup operatorGroup = (OperatorGroup) backend;
                return operatorGroup.apply(str, callContext, arrayList);
            }
            return ((OperatorGroup) ((HashMap) delegate).get(str)).apply(str, callContext, arrayList);
        }

        // Any value that is not a FunctionCall evaluates to itself.
        return scriptValue;
    }

    /**
     * Maps each operator in the group to the group itself, keyed by the decimal string of its
     * code, so code 3 becomes key "3". A key already present is overwritten, so the group
     * registered last wins.
     */
    public final void registerGroup(OperatorGroup group) {
        ArrayList<OperatorKind> operators = group.operators;
        int size = operators.size();
        for (int i = 0; i < size; i++) {
            OperatorKind operatorKind = operators.get(i);
            ((HashMap) delegate).put(Integer.valueOf(operatorKind.code).toString(), group);
        }
    }

    public static DataObject createInstance(Class dataType) {
        try {
            return (DataObject) dataType.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            // InstantiationException and IllegalAccessException are both
            // ReflectiveOperationException subtypes, so they are tested before the general branch
            // to keep their own messages.
            if (e instanceof InstantiationException) {
                throw new IllegalArgumentException("dataType doesn't have default constructor", e);
            }
            if (e instanceof IllegalAccessException) {
                throw new IllegalArgumentException("dataType default constructor is not accessible", e);
            }
            // Covers the remaining reflective failures, such as NoSuchMethodException when there
            // is no no-argument constructor, or InvocationTargetException when that constructor
            // throws.
            if (e instanceof ReflectiveOperationException) {
                throw new IllegalArgumentException("Linkage exception", e);
            }
            // Other exceptions, such as a ClassCastException from the DataObject cast inside the
            // try, go to ErrorLogger.wrapAndThrow; the null return is reached only if that call
            // returns normally.
            ErrorLogger.wrapAndThrow(e);
            return null;
        }
    }
}
