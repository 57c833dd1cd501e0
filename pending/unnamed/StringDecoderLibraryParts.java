package unnamed;

import java.util.ArrayList;

// A role of StringDecoder copied from a decompiled library, moved here verbatim so that the app's decoder does
// not name it: the member call of Tag Manager's script engine (Evaluator), which its script objects
// (ScriptObject, ScriptObject2) use. It stays in pending/ with the engine.
public final class StringDecoderLibraryParts {
    public static ScriptValue evaluateMemberCall(KeyValueStore scope, StringValue methodName, CallContext ctx, ArrayList args) {
        String key = methodName.value;
        boolean contains = scope.contains(key);
        if (!contains) {
            boolean isStringEquals = "hasOwnProperty".equals(key);
            if (!isStringEquals) {
                ThrowingAdapter.throwIllegalArgument(ViewHelpers.concat("Object has no function ", key));
                return null;
            }
            ViewerUtils.checkExactArgs("hasOwnProperty", 1, args);
            ScriptValue arg = (ScriptValue) args.get(0);
            boolean contains2 = scope.contains(((Evaluator) ctx.evaluator).evaluate(ctx, arg).asString());
            if (!contains2) {
                return ScriptValue.FALSE;
            }
            return ScriptValue.TRUE;
        }
        ScriptValue scriptValue = scope.get(key);
        boolean isScriptObject = scriptValue instanceof ScriptObject;
        if (!isScriptObject) {
            ThrowingAdapter.throwIllegalArgument(TextFormatter.concat(key, " is not a function"));
            return null;
        }
        return ((ScriptObject) scriptValue).construct(ctx, args);
    }
}
