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

import static unnamed.OperatorKind.*;

public final class ServiceBridge {
    public final Object delegate;
    public final Object backend;

    public ServiceBridge(String entryProxyClass) {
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

    public ServiceBridge(ApiTask task, ProviderConfig providerConfig) {
        ArgumentChecks.checkNotNull(providerConfig);
        delegate = new HashMap();
        backend = new ArrayList();
    }

    public ServiceBridge(IBinder binder) throws RemoteException {
        String interfaceDescriptor = binder.getInterfaceDescriptor();
        if (!Objects.equals(interfaceDescriptor, "android.os.IMessenger")) {
            if (!Objects.equals(interfaceDescriptor, "com.google.android.gms.iid.IMessengerCompat")) {
                Log.w("MessengerIpcClient", "Invalid interface descriptor: " + interfaceDescriptor);
                throw new RemoteException();
            }
            backend = new MessengerWrapper(binder);
            delegate = null;
            return;
        }
        delegate = new Messenger(binder);
        backend = null;
    }

    public ServiceBridge() {
        HashMap hashMap = new HashMap();
        delegate = hashMap;
        // Fallback group for names that no registered group handles.
        backend = new OperatorGroup((byte) 6);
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

    public final ScriptValue evaluate(CallContext callContext, ScriptValue scriptValue) {
        ViewerUtils.incrementCounter(callContext);
        if (scriptValue instanceof FunctionCall) {
            FunctionCall call = (FunctionCall) scriptValue;
            ArrayList arrayList = call.arguments;
            String str = call.name;
            if (!((HashMap) delegate).containsKey(str)) {
                OperatorGroup operatorGroup = (OperatorGroup) backend;
                return operatorGroup.apply(str, callContext, arrayList);
            }
            return ((OperatorGroup) ((HashMap) delegate).get(str)).apply(str, callContext, arrayList);
        }

        return scriptValue;
    }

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
            if (e instanceof InstantiationException) {
                throw new IllegalArgumentException("dataType doesn't have default constructor", e);
            }
            if (e instanceof IllegalAccessException) {
                throw new IllegalArgumentException("dataType default constructor is not accessible", e);
            }
            if (e instanceof ReflectiveOperationException) {
                throw new IllegalArgumentException("Linkage exception", e);
            }
            ErrorLogger.wrapAndThrow(e);
            return null;
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
