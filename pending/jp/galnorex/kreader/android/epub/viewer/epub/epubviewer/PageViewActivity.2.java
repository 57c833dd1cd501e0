package jp.galnorex.kreader.android.epub.viewer.epub.epubviewer;

import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.grpc.ClientStreamTracer$1;
import java.util.ArrayList;

import unnamed.BaseReaderActivity;
import unnamed.FeatureFlags;
import unnamed.LifecycleCallbacks;
import unnamed.Playback;
import unnamed.StringDecoder;
import unnamed.ViewLifecycle;

public class PageViewActivity extends BaseReaderActivity implements LifecycleCallbacks, Playback, ViewLifecycle {
    public static boolean paused;
    public boolean isDirty = false;
    public boolean ready = false;
    public boolean isDestroyed = false;

    public String bookTitle2;
    public View overlayView3;
    public View contentView;
    public static final String keyAlpha;
    public static final String keyBravo;
    public static final String keyCharlie;
    public static final String keyDelta;
    public static final String keyEcho;
    public static final String keyFoxtrot;
    public static final String keyGolf;
    public static final String keyHotel;
    public static final String EXTRA_VIEWER_KEY;
    public static final String keyJuliet;
    public static final String keyKilo;
    public static final String keyLima;
    public static final String keyMike;
    public static final String EXTRA_FILE_PATH;
    public static final String keyOscar;
    public static final String keyQuebec;
    public static final String keyPapa;
    public static final String keyRomeo;
    public static final String EXTRA_TARGET_TAG;
    public static final String keySierra;
    public static final String keyTango;
    public static final String keyVictor;
    static {
        // Each key is decoded from a source string chosen by a seed-derived value.
        int seed, mod;
        String k0, k1, k4, k5, k6, k7, k8, k9, k10, k11, k12, k13, k14, k15, k16, k17, k18, k19, k20, k21, k22, k23, k70, k72, k73, k75;
        seed = ClientStreamTracer$1.equals();
        mod = seed * 5 % seed;
        if (mod == 0) {
            k0 = "";
        } else {
            k0 = ClientStreamTracer$1.equals("", 82);
        }
        keySierra = ClientStreamTracer$1.equals(k0, 38);
        seed = ClientStreamTracer$1.equals();
        mod = (seed << 1) % seed;
        if (mod == 0) {
            k1 = "";
        } else {
            k1 = StringDecoder.decode(107, "");
        }
        keyDelta = ClientStreamTracer$1.equals(k1, 41);
        seed = ClientStreamTracer$1.equals();
        mod = (seed << 2) % seed;
        if (mod == 0) {
            k4 = "";
        } else {
            k4 = ClientStreamTracer$1.equals("", 15);
        }
        keyOscar = ClientStreamTracer$1.equals(k4, -70);
        seed = ClientStreamTracer$1.equals();
        mod = (seed << 1) % seed;
        if (mod == 0) {
            k5 = "";
        } else {
            k5 = StringDecoder.decode(22, "");
        }
        keyMike = ClientStreamTracer$1.equals(k5, 126);
        seed = ClientStreamTracer$1.equals();
        mod = (seed << 1) % seed;
        if (mod == 0) {
            k6 = "";
        } else {
            k6 = ClientStreamTracer$1.equals("", 50);
        }
        EXTRA_VIEWER_KEY = ClientStreamTracer$1.equals(k6, 4);
        seed = ClientStreamTracer$1.equals();
        mod = (seed << 1) % seed;
        if (mod == 0) {
            k7 = "";
        } else {
            k7 = ClientStreamTracer$1.equals("", 16);
        }
        keyTango = ClientStreamTracer$1.equals(k7, 3);
        seed = ClientStreamTracer$1.equals();
        mod = seed * 3 % seed;
        if (mod == 0) {
            k8 = "";
        } else {
            k8 = StringDecoder.decode(10, "");
        }
        keyHotel = ClientStreamTracer$1.equals(k8, 99);
        seed = ClientStreamTracer$1.equals();
        mod = (seed << 2) % seed;
        if (mod == 0) {
            k9 = "";
        } else {
            k9 = ClientStreamTracer$1.equals("", 81);
        }
        keyQuebec = ClientStreamTracer$1.equals(k9, 6);
        seed = ClientStreamTracer$1.equals();
        mod = (seed << 2) % seed;
        if (mod == 0) {
            k10 = "";
        } else {
            k10 = ClientStreamTracer$1.equals("", 27);
        }
        ClientStreamTracer$1.equals(k10, 90);
        seed = ClientStreamTracer$1.equals();
        mod = (seed << 2) % seed;
        if (mod == 0) {
            k11 = "";
        } else {
            k11 = StringDecoder.decode(110, "");
        }
        keyEcho = ClientStreamTracer$1.equals(k11, 189);
        seed = ClientStreamTracer$1.equals();
        mod = seed * 5 % seed;
        if (mod == 0) {
            k12 = "";
        } else {
            k12 = ClientStreamTracer$1.equals("", 31);
        }
        keyRomeo = ClientStreamTracer$1.equals(k12, 120);
        seed = ClientStreamTracer$1.equals();
        mod = (seed << 1) % seed;
        if (mod == 0) {
            k13 = "";
        } else {
            k13 = ClientStreamTracer$1.equals("", 72);
        }
        keyVictor = ClientStreamTracer$1.equals(k13, 3);
        seed = ClientStreamTracer$1.equals();
        mod = (seed << 2) % seed;
        if (mod == 0) {
            k14 = "";
        } else {
            k14 = StringDecoder.decode(60, "");
        }
        keyJuliet = ClientStreamTracer$1.equals(k14, 1197);
        seed = ClientStreamTracer$1.equals();
        mod = seed * 3 % seed;
        if (mod == 0) {
            k15 = "";
        } else {
            k15 = ClientStreamTracer$1.equals("", 67);
        }
        keyCharlie = ClientStreamTracer$1.equals(k15, 1003);
        seed = ClientStreamTracer$1.equals();
        mod = seed * 5 % seed;
        if (mod == 0) {
            k16 = "";
        } else {
            k16 = StringDecoder.decode(1, "");
        }
        keyLima = ClientStreamTracer$1.equals(k16, 32);
        seed = ClientStreamTracer$1.equals();
        mod = seed * 5 % seed;
        if (mod == 0) {
            k17 = "";
        } else {
            k17 = StringDecoder.decode(5, "");
        }
        keyBravo = ClientStreamTracer$1.equals(k17, -42);
        seed = ClientStreamTracer$1.equals();
        mod = (seed << 1) % seed;
        if (mod == 0) {
            k18 = "";
        } else {
            k18 = ClientStreamTracer$1.equals("", 82);
        }
        keyAlpha = ClientStreamTracer$1.equals(k18, -123);
        seed = ClientStreamTracer$1.equals();
        mod = (seed << 1) % seed;
        if (mod == 0) {
            k19 = "";
        } else {
            k19 = StringDecoder.decode(29, "");
        }
        keyGolf = ClientStreamTracer$1.equals(k19, 27);
        seed = ClientStreamTracer$1.equals();
        mod = (seed << 2) % seed;
        if (mod == 0) {
            k20 = "";
        } else {
            k20 = ClientStreamTracer$1.equals("", 110);
        }
        keyPapa = ClientStreamTracer$1.equals(k20, 3);
        seed = ClientStreamTracer$1.equals();
        mod = seed * 5 % seed;
        if (mod == 0) {
            k21 = "";
        } else {
            k21 = ClientStreamTracer$1.equals("", 6);
        }
        keyFoxtrot = ClientStreamTracer$1.equals(k21, -90);
        seed = ClientStreamTracer$1.equals();
        mod = (seed << 1) % seed;
        if (mod == 0) {
            k22 = "";
        } else {
            k22 = ClientStreamTracer$1.equals("", 37);
        }
        EXTRA_FILE_PATH = ClientStreamTracer$1.equals(k22, -6);
        seed = ClientStreamTracer$1.equals();
        mod = seed * 3 % seed;
        if (mod == 0) {
            k23 = "";
        } else {
            k23 = StringDecoder.decode(91, "");
        }
        EXTRA_TARGET_TAG = ClientStreamTracer$1.equals(k23, 58);
        seed = ClientStreamTracer$1.equals();
        mod = (seed << 2) % seed;
        if (mod == 0) {
            k70 = "";
        } else {
            k70 = ClientStreamTracer$1.equals("", 113);
        }
        keyKilo = ClientStreamTracer$1.equals(k70, 4);
        boolean e = FeatureFlags.isEnabled();
        if (!e) {
            boolean d = FeatureFlags.isAltEnabled();
            if (d) {
                seed = ClientStreamTracer$1.equals();
                mod = (seed << 2) % seed;
                if (mod == 0) {
                    k72 = "";
                } else {
                    k72 = StringDecoder.decode(7, "");
                }
                ClientStreamTracer$1.equals(k72, 130);
            } else {
                seed = ClientStreamTracer$1.equals();
                mod = (seed << 2) % seed;
                if (mod == 0) {
                    k73 = "";
                } else {
                    k73 = StringDecoder.decode(2, "");
                }
                ClientStreamTracer$1.equals(k73, 33);
            }
        } else {
            seed = ClientStreamTracer$1.equals();
            mod = (seed << 1) % seed;
            if (mod == 0) {
                k75 = "";
            } else {
                k75 = ClientStreamTracer$1.equals("", 56);
            }
            ClientStreamTracer$1.equals(k75, 59);
        }
        paused = true;
    }

    // Reverses the children unless the first child being a TextView already matches replace.
    public static void captureView(LinearLayout ll, boolean replace) {
        final ArrayList<View> views = new ArrayList<View>();
        for (int i = 0, count = ll.getChildCount(); i < count; i++) {
            views.add(ll.getChildAt(i));
        }
        if (views.isEmpty() || (views.get(0) instanceof TextView) != replace) {
            ll.removeAllViews();
            for (int i = views.size() - 1; i >= 0; i--) {
                ll.addView(views.get(i));
            }
        }
    }
    public static String lastUriString(Uri[] uris) {
        if (!(uris==null) && !((uris!=null)&&(uris.length>=1))) {
              return null;
        }else if (uris!=null)
            return uris[uris.length-1]==null?null:uris[uris.length - 1].toString();
        else return null;
    }
}
