/*
 * Invocation handler for a dynamic proxy that picks one string out of a caller-supplied list of
 * candidates. Each call is matched by decoded method name together with return type or argument
 * count. One call answers true, a void call marks the handler finished, and a no-argument call
 * returns the candidate list. Two kinds of selection call store their result in selected. Calls
 * that match none of these run reflectively on the handler itself.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class SelectionProxy implements InvocationHandler {
    public final ArrayList candidates;
    /**
     * Set only by the matched void call; nothing in this class resets it.
     */
    public boolean finished;
    /**
     * Last string chosen from an offered list or set directly by a one-argument call.
     */
    public String selected;

    public SelectionProxy(ArrayList arrayList) {
        this.candidates = arrayList;
    }

    // Answers the proxied calls by method name; anything else is run on this handler.
    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws IllegalAccessException, InvocationTargetException {
        String name = method.getName();
        Class returnType = method.getReturnType();
        if (args == null) {
            // A no-argument call arrives with null, so a shared empty array is used instead and
            // the args.length checks below cannot throw.
            args = CertificateMapper.EMPTY_ARGS;
        }
        int n = StringDecoder.nextSeed();
        if (name.equals(StringDecoder.decode(6, (n << 1) % n == 0 ? "" : StringDecoder.decode(87, ""))) && boolean.class == returnType) {
            return Boolean.TRUE;
        }
        n = StringDecoder.nextSeed();
        if (name.equals(StringDecoder.decode(1269, (n << 2) % n != 0 ? StringDecoder.decode(28, "") : "")) && void.class == returnType) {
            this.finished = true;
            return null;
        }
        n = StringDecoder.nextSeed();
        if (name.equals(StringDecoder.decode(49, (n << 2) % n != 0 ? ClientStreamTracer$1.equals("", 45) : "")) && args.length == 0) {
            return this.candidates;
        }
        n = StringDecoder.nextSeed();
        boolean selectFromList = name.equals(StringDecoder.decode(6, n * 3 % n != 0 ? ClientStreamTracer$1.equals("", 58) : ""));
        if (!selectFromList) {
            n = StringDecoder.nextSeed();
            selectFromList = name.equals(StringDecoder.decode(112, n * 3 % n != 0 ? StringDecoder.decode(105, "") : ""));
        }
        if (selectFromList && String.class == returnType && args.length == 1 && args[0] instanceof List) {
            List list = (List)args[0];
            int size = list.size();
            // The offered list's order wins: with candidates [a, b] and offered [c, b, a], b is
            // returned because it is the first offered element the candidates contain.
            for (int index = 0; index < size; index++) {
                if (this.candidates.contains(list.get(index))) {
                    return this.selected = (String)list.get(index);
                }
            }
            // No offered element matched, so the first candidate is chosen; an empty candidate
            // list makes get(0) throw IndexOutOfBoundsException.
            return this.selected = (String)this.candidates.get(0);
        }
        n = StringDecoder.nextSeed();
        boolean selectDirectly = name.equals(StringDecoder.decode(6, n * 3 % n == 0 ? "" : StringDecoder.decode(60, "")));
        if (!selectDirectly) {
            n = StringDecoder.nextSeed();
            selectDirectly = name.equals(StringDecoder.decode(155, (n << 1) % n == 0 ? "" : StringDecoder.decode(22, "")));
        }
        if (selectDirectly && args.length == 1) {
            this.selected = (String)args[0];
            return null;
        }
        // Methods not matched above, such as those declared by Object, run on this handler; an
        // exception they throw arrives wrapped in InvocationTargetException.
        return method.invoke(this, args);
    }
}
