package unnamed;

import com.facebook.FacebookSdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import io.grpc.ClientStreamTracer$1;

import java.util.EnumMap;
import java.util.HashMap;

public abstract class NsdServiceHelper {
    // Registration listeners keyed by the name passed to registerService
    public static final HashMap registrations = new HashMap();

    public static Bitmap createQrBitmap(String content) {
        if (ErrorReporter.suppressed.contains(NsdServiceHelper.class)) {
            return null;
        }
        try {
            EnumMap<tb1, Object> hints = new EnumMap<>(tb1.class);
            hints.put(tb1.MARGIN, Integer.valueOf(2));
            vr matrix = new n43((byte) 16).h(content, 12, 200, 200, hints);
            int height = matrix.b;
            int width = matrix.a;
            int[] pixels = new int[height * width];
            for (int y = 0; y < height; y++) {
                int rowOffset = y * width;
                for (int x = 0; x < width; x++) {
                    pixels[rowOffset + x] = matrix.a(x, y) ? -16777216 : -1;
                }
            }

            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (ba5 e) {
            return null;
        } catch (Throwable e) {
            ErrorReporter.report(e, NsdServiceHelper.class);
            return null;
        }
    }

    public static boolean isWifiConnected() {
        if (ErrorReporter.suppressed.contains(NsdServiceHelper.class)) {
            return false;
        }
        ConfigPayload payload;
        try {
            payload = ConfigRepository.load(FacebookSdk.getApplicationContext());
            if (payload == null) {
                return false;
            }
            return payload.transports.contains(TransportType.WIFI);
        } catch (Throwable e) {
            ErrorReporter.report(e, NsdServiceHelper.class);
            return false;
        }
    }

    // Returns true when the service is registered or was already registered under this key
    public static boolean registerService(String key) {
        if (ErrorReporter.suppressed.contains(NsdServiceHelper.class)) {
            return false;
        }
        try {
            HashMap map = NsdServiceHelper.registrations;
            if (map.containsKey(key)) {
                return true;
            }

            String packageName = AppContextProvider.getPackageName().replace('.', '|');
            String nameFormat = ClientStreamTracer$1.equals("=jE>oB;l", 24);
            String prefix = ClientStreamTracer$1.equals("41'1=", 82);
            String innerFormat = ClientStreamTracer$1.equals("&w(#t", 3);
            String serviceName = String.format(nameFormat, prefix,
                    String.format(innerFormat, ClientStreamTracer$1.equals("gil{ebh", 6), packageName), key);
            NsdServiceInfo info = new NsdServiceInfo();
            info.setServiceType(ClientStreamTracer$1.equals("\n05v\u0006.8,s", -43));
            info.setServiceName(serviceName);
            info.setPort(80);

            Context context = FacebookSdk.getApplicationContext();
            NsdManager manager = (NsdManager) context.getSystemService(ClientStreamTracer$1.equals("bwab|ur|pixsk{m9", 49));
            NsdRegistrationListener listener = new NsdRegistrationListener(serviceName, key);
            map.put(key, listener);
            manager.registerService(info, 1, listener);
            return true;
        } catch (Throwable e) {
            ErrorReporter.report(e, NsdServiceHelper.class);
            return false;
        }
    }

    public static void unregisterQuietly(String key) {
        if (ErrorReporter.suppressed.contains(NsdServiceHelper.class)) {
            return;
        }

        try {
            NsdServiceHelper.unregisterService(key);
        } catch (Throwable e) {
            ErrorReporter.report(e, NsdServiceHelper.class);
        }
    }

    public static void unregisterService(String key) {
        HashMap map = NsdServiceHelper.registrations;
        if (ErrorReporter.suppressed.contains(NsdServiceHelper.class)) {
            return;
        }

        try {
            NsdManager.RegistrationListener listener = (NsdManager.RegistrationListener) map.get(key);
            if (listener == null) {
                return;
            }

            Context context = FacebookSdk.getApplicationContext();
            NsdManager manager = (NsdManager) context.getSystemService(StringDecoder.decode(15, "|ucdzwpr~kzumyog"));
            try {
                manager.unregisterService(listener);
            } catch (IllegalArgumentException e) {
                // Listener is not registered with the manager
            }

            map.remove(key);
        } catch (Throwable e) {
            ErrorReporter.report(e, NsdServiceHelper.class);
        }
    }
}
