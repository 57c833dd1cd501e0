package unnamed;

import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.util.Log;

import io.grpc.ClientStreamTracer$1;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class MultiTypeHandler implements ProviderConfig, ThenAction, ErrorCallback3, FileCallback, DataWriter, RequestHandler, Callback8, ResultListener, EventSink, Trackable, FileFilter, TaskHooks, Mergeable, StartCallback {
    public static MultiTypeHandler instance;
    public static final MultiTypeHandler modeOne;
    public static final MultiTypeHandler modeThree;
    public static final MultiTypeHandler modeTwo;
    public static ThreadPoolExecutor executor;
    public final byte kind;

    static {
        modeOne = new MultiTypeHandler((byte) 1);
        modeTwo = new MultiTypeHandler((byte) 2);
        modeThree = new MultiTypeHandler((byte) 3);
    }

    public MultiTypeHandler(byte kind) {
        this.kind = kind;
    }

    public MultiTypeHandler(Group2 group) {
        super();
        this.kind = 10;

        final ContextBridge contextBridge = new ContextBridge(this);
        SharedPrefsProvider provider = new SharedPrefsProvider(group, ClientStreamTracer$1.equals("", 161), MessageCodec.DEFAULT, (byte) 5);
        provider.attach(contextBridge);
        AsyncCallbackHost.getInstance().getClass();
    }

    public MultiTypeHandler(SdkHelper helper, ContextBridge contextBridge) {
        super();
        this.kind = 8;
    }

    public static void execute(Runnable runnable) {
        executor.execute(runnable);
    }

    // Drops the tasks that wait in the shared executor's queue; running ones go on.
    public static void clearPending() {
        ThreadPoolExecutor current = executor;
        if (current != null) {
            current.getQueue().clear();
        }
    }

    public static MultiTypeHandler getInstance() {
        MultiTypeHandler current = instance;
        if (current == null) {
            synchronized(MultiTypeHandler.class) {
                current = instance;
                if (current == null) {
                    current = new MultiTypeHandler((byte) 0);
                    instance = current;
                    TimeUnit unit = TimeUnit.SECONDS;
                    LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
                    String threadName = StringDecoder.decode(-21, "");
                    byte[] sharedData = CertificateMapper.data;
                    NamedThreadFactory threadFactory = new NamedThreadFactory(threadName, false);
                    ThreadPoolExecutor.DiscardOldestPolicy policy = new ThreadPoolExecutor.DiscardOldestPolicy();
                    executor = new ThreadPoolExecutor(20, Integer.MAX_VALUE, 10L, unit, queue, threadFactory, policy);
                    return instance;
                }
            }
        }

        return current;
    }

    public static boolean isRecognized(String value) {
        if (value != null) {
            if (StringMatcher.matches(value, ClientStreamTracer$1.equals("", 4))) {
                return true;
            } else if (StringMatcher.matches(value, ClientStreamTracer$1.equals("", 4))) {
                return true;
            } else {
                return ActivityHandler2.knownValues.contains(value);
            }
        } else {
            return false;
        }
    }

    private final void releaseResources() {
    }

    private final void resetState() {
    }

    // Waits briefly for running tasks, forces the rest to stop and clears the shared executor.
    public static void shutdown() {
        ThreadPoolExecutor current = executor;
        if (current != null) {
            if (!current.isShutdown()) {
                try {
                    executor.shutdown();
                    if (!executor.awaitTermination(500L, TimeUnit.MILLISECONDS)) {
                        executor.shutdownNow();
                    }
                    executor = null;
                    instance = null;
                } catch (Exception e) {
                    e.printStackTrace();
                    executor.shutdownNow();
                }
            }
        }
    }

    public final void loadData(RequestInfo request, CallbackDispatcher callback) {
        callback.setPayload(null);
    }

    public final void onStart() {
    }

    public final Class getDataClass() {
        return InputStream.class;
    }

    @Override
    public final void accept(Object value) {
    }

    public final void onStop() {
    }

    public final void onCancel(ResultCode code) {
    }

    public final void close(Object stream) throws IOException {
        InputStream input = (InputStream) stream;
        input.close();
    }

    public final ActivityHandler2 getSingleton() {
        ActivityHandler2 current = ActivityHandler2.instance;

        if (current == null) {
            synchronized (this) {
                ActivityHandler2.instance = new ActivityHandler2();
            }
        }

        ActivityHandler2 result;
        if ((result = ActivityHandler2.instance) == null) {
            ErrorThrower.fail(ClientStreamTracer$1.equals("", -77));
            throw null;
        } else {
            return result;
        }
    }

    public final Object openStream(File file) throws FileNotFoundException {
        FileInputStream stream = new FileInputStream(file);
        return stream;
    }

    @Override
    public final boolean accept(FileWrapper file) {
        return file.getParent().startsWith(ClientStreamTracer$1.equals("", 101));
    }

    public final void setRetrieverSource(MediaMetadataRetriever retriever, Object data) {
        ByteBuffer buffer = (ByteBuffer) data;
        retriever.setDataSource(new BufferMediaDataSource(buffer, (byte) 1));
    }

    @Override
    public final boolean onFile(Object data, File file, DigestibleMap options) {
        ByteBuffer buffer = (ByteBuffer) data;

        try {
            BufferFileWriter.write(buffer, file);
            return true;
        } catch (IOException e) {
            if (Log.isLoggable(StringDecoder.decode(61, ""), 3)) {
                Log.d(StringDecoder.decode(4, ""), StringDecoder.decode(425, ""), e);
            }

            return false;
        }
    }

    public final void clearState() {
    }

    @Override
    public final void onComplete() {
        final byte currentKind = this.kind;
    }

    public final void onSubscribe(ResultCode code) {
    }

    // Kind 14: the store's logout renews the push registration (SubscriptionHelper.start); nothing waits for it.
    @Override
    public final void onResult(ResultCode result) {
    }

    @Override
    public final void onNoNetwork() {
    }

    @Override
    public final TaskBase2 then(Object result) {
        Bundle bundle = (Bundle) result;
        int flags = TaskDefaults.flags;

        if (bundle == null) {
            return AppState.resultOf(bundle);
        } else if (!bundle.containsKey("")) {
            return AppState.resultOf(bundle);
        } else {
            return AppState.resultOf(null);
        }
    }

    public final Object getConfigValue() {
        switch (this.kind) {
            case 23: {
                List keys = ConsentKeys.keys;
                ToggleFlags flags = (ToggleFlags) ToggleFlagsHolder.instance.supplier.value;
                Boolean value = (Boolean) ToggleFlags.flag.read();
                value.getClass();
                return value;
            }
            case 24: {
                List keys = ConsentKeys.keys;
                SwitchFlags flags = (SwitchFlags) SwitchFlagsHolder.instance.supplier.value;
                Boolean value = (Boolean) SwitchFlags.flag.read();
                value.getClass();
                return value;
            }
            case 25: {
                List keys = ConsentKeys.keys;
                OptionFlags flags = (OptionFlags) OptionFlagsHolder.instance.supplier.value;
                Boolean value = (Boolean) OptionFlags.flag.read();
                value.getClass();
                return value;
            }
            case 26: {
                List keys = ConsentKeys.keys;
                SettingsFlagsLoader.instance.load();
                return (int) ((Long) SettingsFlags.countSetting.read()).longValue();
            }
            case 27: {
                List keys = ConsentKeys.keys;
                SettingsFlagsLoader.instance.load();
                Long value = (Long) SettingsFlags.longSetting.read();
                value.getClass();
                return value;
            }
            case 28: {
                List keys = ConsentKeys.keys;
                SettingsFlagsLoader.instance.load();
                Long value = (Long) SettingsFlags.secondLongSetting.read();
                value.getClass();
                return value;
            }
            default: {
                DefaultFlags flags = (DefaultFlags) CachedSupplier.instance.supplier.value;
                Boolean value = (Boolean) DefaultFlags.flag.read();
                value.getClass();
                return value;
            }
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 13:
                return StringDecoder.decode(29, "");
            default:
                return super.toString();
        }
    }
}
