/*
 * Adapts a reflected method to ParcelWriter's verifyChain. The certificate list is copied into an
 * X509Certificate array and handed, together with a string from StringDecoder and the hostname, to
 * method on receiver. The invoked method's result is returned as the list. An exception thrown
 * inside the invoked method comes back as an SSLPeerUnverifiedException that carries it as its
 * cause.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class TrustManagerProxy extends ParcelWriter {
    public final Object receiver;
    public final Method method;
    public TrustManagerProxy(Object receiver, Method method) {
        this.receiver = receiver;
        this.method = method;
    }

    @Override public final boolean equals(Object other) {
        // Every TrustManagerProxy equals every other one, whatever its receiver or method, which
        // fits the constant hash code below.
        return other instanceof TrustManagerProxy;
    }

    @Override public final int hashCode() {
        return 0;
    }

    @Override public final List verifyChain(String hostname, List certChain) {
        try {
            X509Certificate[] newArray = (X509Certificate[]) certChain.toArray(new X509Certificate[certChain.size()]);
            // The string argument is chosen by a condition on a random positive int, and the
            // hostname always goes last.
            int i = StringDecoder.randomPositiveInt();
            return (List) this.method.invoke(this.receiver, newArray, StringDecoder.decodeXor(779, (i << 2) % i == 0 ? "Y_L" : StringDecoder.decodeXor(42, "loh54=##s),q.r\"|{x)'x(#vx!rur}|p{.v}~~a")), hostname);
        } catch (InvocationTargetException invocationTargetException) {
            SSLPeerUnverifiedException sSLPeerUnverifiedException = new SSLPeerUnverifiedException(invocationTargetException.getMessage());
            sSLPeerUnverifiedException.initCause(invocationTargetException);
            // The throw is never reached, because sneakyThrow always throws; it lets a checked
            // exception leave a method that does not declare it.
            throw sneakyThrow(sSLPeerUnverifiedException);
        } catch (IllegalAccessException e) {
            TaskDispatcher3.throwAssertion(e);
            return null;
        }
    }

    // throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so any Throwable passes through unchanged.
        throw (T) thrown;
    }
}
