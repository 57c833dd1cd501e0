package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import io.grpc.ClientStreamTracer$1;

import java.lang.ref.Reference;
import java.util.Set;
import java.util.TimerTask;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// The default kind of ShelfTimerTask (a decompiled analytics library's periodic view-tree capture; nothing in the
// tree creates it, only kind 0, the shelf's long press), moved here verbatim so that ShelfTimerTask compiles.
public final class ShelfTimerTaskUncreatedRoles extends TimerTask {

    public final Object obj;
    public final byte type;

    public ShelfTimerTaskUncreatedRoles(Object obj, byte type) {
        super();

        this.type = type;
        this.obj = obj;
    }

    @Override
    public final void run() {
        switch (type) {
            default: {
                final CrashReportTimer ref = (CrashReportTimer) obj;

                try {
                    // Every access to the report timer is skipped for classes and objects already known to crash
                    Reference activityRef;
                    if (CrashGuard.crashing.contains(CrashReportTimer.class)) {
                        activityRef = null;
                    } else {
                        try {
                            activityRef = ref.activityRef;
                        } catch (Throwable t) {
                            CrashGuard.handle(t, CrashReportTimer.class);
                            activityRef = null;
                        }
                    }

                    Activity act = (Activity) activityRef.get();

                    final View rootView = BitmapCropper.findRootView(act);

                    if (act == null || rootView == null) {
                        return;
                    }

                    String activityName = act.getClass().getSimpleName();

                    // Keys and messages are decoded at run time
                    int seed = StringDecoder.predicateSeed();
                    String prefix = (seed << 2) % seed != 0 ? StringDecoder.decode(121, "") : "";
                    StringDecoder.decode(3, prefix);

                    boolean enabled = false;
                    if (!CrashGuard.crashing.contains(ReaderState2.class)) {
                        try {
                            enabled = ReaderState2.enabled.get();
                        } catch (Throwable t) {
                            CrashGuard.handle(t, ReaderState2.class);
                        }
                    }
                    if (!enabled) {
                        return;
                    }

                    if (Checks.areEqual(null, Boolean.TRUE)) {
                        Class cachedClass = PageCacheUtils.cachedClass;
                        seed = StringDecoder.predicateSeed();
                        String nameKey = seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 111) : "";
                        String name = StringDecoder.decode(2809, nameKey);
                        seed = StringDecoder.predicateSeed();
                        String valueKey = (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 103) : "";
                        PageCacheUtils.record(name, StringDecoder.decode(-95, valueKey), "");
                        return;
                    }

                    final FutureTask<?> strTask = new FutureTask<>(new WorkItem(rootView));

                    Handler handler = null;
                    if (!CrashGuard.crashing.contains(CrashReportTimer.class)) {
                        try {
                            handler = ref.handler;
                        } catch (Throwable t) {
                            CrashGuard.handle(t, CrashReportTimer.class);
                        }
                    }
                    handler.post(strTask);

                    String msg = "";
                    try {
                        msg = (String) strTask.get(1L, TimeUnit.SECONDS);
                    } catch (Exception ex) {
                        String tag = CrashReportTimer.tag();
                        seed = StringDecoder.predicateSeed();
                        String text = (seed << 1) % seed == 0 ? "" : StringDecoder.decode(29, "");
                        Log.e(tag, StringDecoder.decode(6, text), ex);
                    }

                    JSONObject json = new JSONObject();
                    try {
                        seed = StringDecoder.predicateSeed();
                        String nameKey = (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 78) : "";
                        json.put(StringDecoder.decode(-30, nameKey), activityName);
                        seed = StringDecoder.predicateSeed();
                        String msgKey = seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 85) : "";
                        json.put(StringDecoder.decode(111, msgKey), msg);
                        JSONArray imgArray = new JSONArray();
                        imgArray.put(LoggerImpl.serializeView(rootView));
                        seed = StringDecoder.predicateSeed();
                        String imgKey = (seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 66);
                        json.put(StringDecoder.decode(200, imgKey), imgArray);
                    } catch (JSONException e) {
                        String tag = CrashReportTimer.tag();
                        seed = StringDecoder.predicateSeed();
                        String text = (seed << 2) % seed == 0 ? "" : StringDecoder.decode(96, "");
                        Log.e(tag, StringDecoder.decode(3, text));
                    }

                    String bodyJsonStr = json.toString();

                    seed = StringDecoder.predicateSeed();
                    String suffix = (seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 69);
                    StringDecoder.decode(689, suffix);

                    Set crashing = CrashGuard.crashing;
                    if (crashing.contains(CrashReportTimer.class)) {
                        return;
                    }
                    try {
                        if (crashing.contains(ref)) {
                            return;
                        }
                        try {
                            ExecutorProvider.getExecutor().execute(new PayloadRunnable(bodyJsonStr, ref, (byte) 7));
                        } catch (Throwable t) {
                            CrashGuard.handle(t, ref);
                        }
                    } catch (Throwable t) {
                        CrashGuard.handle(t, CrashReportTimer.class);
                    }
                } catch (Exception ex) {
                    String tag = CrashReportTimer.tag();
                    int seed = StringDecoder.predicateSeed();
                    String text = (seed << 1) % seed == 0 ? "" : StringDecoder.decode(118, "");
                    Log.e(tag, StringDecoder.decode(12, text), ex);
                }
            }
        }
    }
}
