/*
 * Reads and sets the application protocols of an SSLSocket through two Method objects supplied to
 * the constructor. configureProtocols converts the list with SocketPlatform.protocolNames, applies
 * the names to the socket's SSLParameters and writes the parameters back. negotiatedProtocol reads
 * the chosen name. Reflective access or invocation failures in both methods are rethrown through
 * CertificateMapper.wrapException with the original exception attached.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

/**
 * Reflection-backed TLS protocol configurator.
 * Manipulates {@link #setProtocolsMethod}/{@link #getProtocolMethod} reflectively.
 */
public final class ProtocolReflection extends SocketPlatform {
    public final Method getProtocolMethod;

    public final Method setProtocolsMethod;

    public ProtocolReflection(Method setProtocolsMethod, Method getProtocolMethod) {
        this.setProtocolsMethod = setProtocolsMethod;
        this.getProtocolMethod = getProtocolMethod;
    }

    @Override
    public final String negotiatedProtocol(SSLSocket socket) {
        try {
            // The method is invoked with no arguments and its result cast to String, so a
            // non-String return raises ClassCastException, which this catch does not handle.
            String protocol = (String) this.getProtocolMethod.invoke(socket, new Object[0]);
            if (protocol == null) {
                return null;
            }
            // An empty name is reported as null, the same as a null result.
            if (protocol.equals("")) {
                return null;
            }
            return protocol;
        } catch (IllegalAccessException | InvocationTargetException e) {
            int guard = ClientStreamTracer$1.equals();
            String message = guard * 3 % guard != 0 ? ClientStreamTracer$1.equals("", 53) : "";
            throw CertificateMapper.wrapException(ClientStreamTracer$1.equals(message, -72), e);
        }
    }

    @Override
    public final void configureProtocols(SSLSocket socket, String host, List list) {
        try {
            SSLParameters sslParameters = socket.getSSLParameters();
            Method method = this.setProtocolsMethod;
            ArrayList names = SocketPlatform.protocolNames(list);
            // The whole name list goes in as one String[] argument, so setProtocolsMethod must
            // take a single array parameter.
            method.invoke(sslParameters, new Object[]{names.toArray(new String[names.size()])});
            // Changes to the SSLParameters object only reach the socket when they are set back, so
            // this write-back is required.
            socket.setSSLParameters(sslParameters);
        } catch (IllegalAccessException | InvocationTargetException e) {
            int guard = ClientStreamTracer$1.equals();
            String message = (guard << 1) % guard != 0 ? StringCodec.decode(17, "") : "";
            throw CertificateMapper.wrapException(ClientStreamTracer$1.equals(message, 4), e);
        }
    }
}
