package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class MethodRouter implements InvocationHandler {

    public final byte kind;

    public MethodRouter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Method method, Object[] args) {
        switch (this.kind) {
            case 0:
                if (ErrorReporter.reported.contains(this)) {
                    return null;
                }
                try {
                    // the first matching method raises the flag, the second one clears it
                    if (ErrorThrower.equalsNullSafe(method.getName(), StringDecoder.decode(77, "\" \r9=>::2\u00052,,*\u001d537,($&"))) {
                        ReentryGuard.flag().set(true);
                        return null;
                    }
                    if (!StringMatcher.matches(method.getName(), StringDecoder.decode(166, "iiJ`fgeci\\ucdzwpR~kzuurx}k%%"))) {
                        return null;
                    }
                } catch (Throwable th) {
                    ErrorReporter.report(th, this);
                    return null;
                }
                try {
                    ReentryGuard.flag().set(false);
                } catch (Throwable th) {
                    ErrorReporter.report(th, this);
                }
                return null;
            default:
                if (ErrorReporter.reported.contains(this)) {
                    return null;
                }
                return null;
        }
    }
}
