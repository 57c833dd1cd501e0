package unnamed;

import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import io.grpc.ClientStreamTracer$1;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.zip.ZipEntry;


public final class ServiceBridge {
    public final Object delegate;
    public final Object backend;

    public ServiceBridge(String entryProxyClass) throws IOException {
        try {
            backend = Class.forName(StringDecoder.decode(1071, ""));
            delegate = ((Class) backend).getConstructor(String.class).newInstance(entryProxyClass);
        } catch (InvocationTargetException e) {
            if (!(e.getCause() instanceof IOException)) {
                ErrorLogger.wrapAndThrow(e.getCause());
                throw null;
            }
            throw rethrowUnchecked(e.getCause());
        } catch (Exception e) {
            ErrorLogger.wrapAndThrow(e);
            throw null;
        }
    }

    public ServiceBridge(FileWrapper fileWrapper) {
        try {
            backend = Class.forName(ClientStreamTracer$1.equals("", 23));
            delegate = ((Class) backend).getConstructor(Class.forName(ClientStreamTracer$1.equals("", 6)))
                    .newInstance(fileWrapper.delegate);
        } catch (InvocationTargetException e) {
            if (!(e.getCause() instanceof IOException)) {
                ErrorLogger.wrapAndThrow(e.getCause());
                throw null;
            }
            throw rethrowUnchecked(e.getCause());
        } catch (Exception e) {
            ErrorLogger.wrapAndThrow(e);
            throw null;
        }
    }

    public final void invokeNoArg() throws IOException {
        try {
            ((Class) backend).getMethod(ClientStreamTracer$1.equals("", -6)).invoke(delegate);
        } catch (InvocationTargetException e) {
            if (!(e.getCause() instanceof IOException)) {
                ErrorLogger.wrapAndThrow(e.getCause());
                return;
            }
            throw (IOException) e.getCause();
        } catch (Exception e) {
            ErrorLogger.wrapAndThrow(e);
        }
    }

    public final ZipEntry findEntry(String name) {
        try {
            return (ZipEntry) ((Class) backend).getMethod(ClientStreamTracer$1.equals("", 80),
                    String.class).invoke(delegate, name);
        } catch (Exception e) {
            ErrorLogger.wrapAndThrow(e);
        }
        return null;
    }

    public final InputStream openStream(ZipEntry zipEntry) throws IOException {
        try {
            return (InputStream) ((Class) backend).getMethod(StringDecoder.decode(5, ""), Class.forName(StringDecoder.decode(-17, ""))).invoke(delegate,
                    zipEntry);
        } catch (InvocationTargetException e) {
            if (!(e.getCause() instanceof IOException)) {
                ErrorLogger.wrapAndThrow(e.getCause());
                return null;
            }
            throw (IOException) e.getCause();
        } catch (Exception e) {
            ErrorLogger.wrapAndThrow(e);
        }
        return null;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
