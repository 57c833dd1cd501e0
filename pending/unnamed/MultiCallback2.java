package unnamed;

import com.android.billingclient.api.BillingResult;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.media.browse.MediaBrowser;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.service.media.MediaBrowserService;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;
import android.widget.VideoView;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.common.ConnectionResult;

import io.grpc.ClientStreamTracer$1;

import java.net.URI;
import java.net.URISyntaxException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import jp.galnorex.kreader.android.epub.auth.LoginActivity;
import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.startup.SplashActivity;
import jp.galnorex.kreader.android.epub.store.payment.GooglePlaySubscPaymentActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PreviousFlipperActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.finishreading.FinishReadingActivity;

import org.json.JSONException;
import org.json.JSONObject;

import util001.framework.init.InitData;

public class MultiCallback2 implements PlaybackController, Callbacks, ResultConsumer, JsonCallback, ItemsListener2,
        ListLoadCallback, ResultCallback4, BoundsCallback, TaskCompleteListener, UriOpener, ResultCallback6,
        ApiConnectionCallback, CallHandler, Comparable2, UriResolver, PlayerStateListener,
        ConnectionStateCallbacks {
    // Selects which of the shared callback behaviours this instance performs.
    public final byte kind;
    public Object payload;

    public MultiCallback2(byte k) {
        this.kind = k;
        switch (k) {
            case 25:
                return;
            default:
                this.payload = new ConcurrentHashMap<>();
                return;
        }
    }

    public MultiCallback2(PlayerHost host, byte k) {
        this.kind = k;
        switch (k) {
            case 22: {
                ProxyResultCallbackH callback = new ProxyResultCallbackH(this, (byte) 3);
                int seed = StringDecoder.seed();
                String channelName = StringDecoder.decode(-29,
                        seed * 3 % seed != 0 ? ClientStreamTracer$1.equals(InitData.SEED_TEXT, 109) : "");
                ChannelCodec codec = ChannelCodec.INSTANCE;
                new ByteWrapperBase(host, channelName, codec, (byte) 5).setHandler(callback);
                return;
            }
            default: {
                MultiTypeHandler handler = new MultiTypeHandler((byte) 16);
                int seed = ClientStreamTracer$1.equals();
                String channelName = ClientStreamTracer$1.equals(
                        seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 86) : "", 731);
                Attachment codec = Attachment.INSTANCE;
                ByteWrapperBase channel = new ByteWrapperBase(host, channelName, codec, (byte) 5);
                this.payload = channel;
                channel.setHandler(handler);
                return;
            }
        }
    }

    public MultiCallback2(Object object, byte kind) {
        this.kind = kind;
        this.payload = object;
    }

    public MultiCallback2(URI baseURI) {
        this.kind = 0;
        if (baseURI == null) {
            throw new NullPointerException();
        } else {
            this.payload = baseURI;
        }
    }

    public MultiCallback2(SdkHelper helper, BroadcastManagerCompat manager) {
        this.kind = 7;
        this.payload = manager;
    }

    public MultiCallback2(ConnectionBinder hub) {
        this.kind = 28;
        int flag = BinderFlags.flag;
        this.payload = hub;
    }

    public MultiCallback2(ReaderActionHandler handler) {
        this.kind = 17;
        this.payload = (ReaderTarget) handler.target;
    }

    // Accepts only the codes 0, 1 and 2; anything else is rejected.
    public static int toMode(int value) {
        if (value == 0) {
            return 0;
        }
        if (value == 1) {
            return 1;
        }
        if (value == 2) {
            return 2;
        }
        StringBuilder builder = new StringBuilder();
        int seed = StringDecoder.seed();
        int code = ErrorText.append(2537, seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 59) : "", builder, value);
        String message = ErrorText.finish(2891, (code << 1) % code != 0 ? StringDecoder.decode(25, "") : "", builder);
        throw new IllegalArgumentException(message);
    }

    @Override
    public final void onServiceDisconnected() {
        switch (this.kind) {
            case 19: {
                ItemPicker picker = (ItemPicker) this.payload;
                Map params = (LinkedHashMap) picker.params;
                int seed = ClientStreamTracer$1.equals();
                String key = ClientStreamTracer$1.equals(seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 122) : "", 3);
                seed = ClientStreamTracer$1.equals();
                params.put(key, ClientStreamTracer$1.equals(seed * 5 % seed != 0 ? StringDecoder.decode(20, "") : "", 217));
                seed = ClientStreamTracer$1.equals();
                String title = ClientStreamTracer$1.equals((seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 116) : "", -53);
                seed = ClientStreamTracer$1.equals();
                picker.showMessage(2131887122, title,
                        ClientStreamTracer$1.equals(seed * 3 % seed != 0 ? StringDecoder.decode(123, "") : "", 4), false);
                return;
            }
            default:
                ((PurchaseFlow) this.payload).fail();
                return;
        }
    }

    @Override
    public final void onItemsLoaded(ArrayList list) {
        BookActionHandler handler = (BookActionHandler) ((FlutterBridge) this.payload).owner;
        MyBookListActivity activity = (MyBookListActivity) handler.activity;
        if (CommonUtils.isNetworkConnected(activity)) {
            CommonUtils.showConfirm(activity, false, new TypedDispatcher(activity, list, (byte) 0), null);
        } else {
            Toast.makeText(activity, 2131886821, 0).show();
        }
        ((MyBookListActivity) handler.activity).reloadList();
    }

    @Override
    public final void onStopped() {
        StateHolder state = (StateHolder) ((Details) this.payload).state;
        while (true) {
            Object value = state.getValue();
            PlaybackState2 current = (PlaybackState2) value;
            if (!(current instanceof StoppedState)) {
                String name;
                if (current instanceof StartedState) {
                    name = ((StartedState) current).name;
                } else if (current instanceof PlayingState) {
                    name = ((PlayingState) current).name;
                } else if (current instanceof PausedState) {
                    name = ((PausedState) current).name;
                } else {
                    int seed = ClientStreamTracer$1.equals();
                    name = ClientStreamTracer$1.equals(seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 16) : "", 403);
                }
                current = new StoppedState(name);
            }
            if (state.compareAndSet(value, current)) {
                return;
            }
        }
    }

    @Override
    public final void onMethodCall(TaggedHolder call, CallbackDispatcher result) {
        CallbackHub hub = (CallbackHub) this.payload;
        PageEditor editor = (PageEditor) hub.editor;
        if (editor == null) {
            return;
        }
        int seed = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals((seed << 1) % seed != 0 ? StringDecoder.decode(126, "") : "", 121);
        seed = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals((seed << 2) % seed != 0 ? StringDecoder.decode(48, "") : "", 1323);
        Object arguments = call.arguments;
        seed = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals((seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 75) : "", 915);
        String method = (String) call.method;
        String indexKey = "";
        int loopFlag = 0;
        String idKey = "";
        switch (method.hashCode()) {
            case -1352294148: {
                seed = ClientStreamTracer$1.equals();
                if (method.equals(ClientStreamTracer$1.equals(
                        seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 49) : "", 130))) {
                    Map map = (Map) arguments;
                    int resumeFlag;
                    seed = StringDecoder.seed();
                    if (map.containsKey(StringDecoder.decode(5, seed * 5 % seed == 0 ? "" : StringDecoder.decode(80, "")))) {
                        seed = StringDecoder.seed();
                        if ((Boolean) map.get(StringDecoder.decode(957,
                                (seed << 1) % seed == 0 ? "" : StringDecoder.decode(5, "")))) {
                            resumeFlag = 1;
                        } else {
                            resumeFlag = 0;
                        }
                    } else {
                        resumeFlag = 0;
                    }
                    seed = StringDecoder.seed();
                    ByteBuffer buffer;
                    if (map.containsKey(StringDecoder.decode(5, seed * 5 % seed != 0 ? StringDecoder.decode(39, "") : ""))) {
                        seed = StringDecoder.seed();
                        buffer = ByteBuffer.wrap((byte[]) map.get(StringDecoder.decode(106,
                                (seed << 2) % seed != 0 ? StringDecoder.decode(70, "") : "")));
                    } else {
                        buffer = null;
                    }
                    try {
                        if (((PageEditor) hub.editor).isReady()) {
                            seed = StringDecoder.seed();
                            StringDecoder.decode(135, seed * 5 % seed == 0 ? "" : StringDecoder.decode(61, ""));
                            seed = StringDecoder.seed();
                            StringDecoder.decode(567, (seed << 1) % seed != 0 ? StringDecoder.decode(79, "") : "");
                            seed = StringDecoder.seed();
                            int index = (Integer) map.get(StringDecoder.decode(40,
                                    seed * 5 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 67)));
                            seed = StringDecoder.seed();
                            String name = (String) map.get(StringDecoder.decode(3,
                                    seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 86) : ""));
                            seed = StringDecoder.seed();
                            int type = (Integer) map.get(StringDecoder.decode(35,
                                    seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 37) : ""));
                            ErrorCodeBuilder request = new ErrorCodeBuilder(index, name, 0.0, 0.0, 0.0, 0.0, type, null, buffer);
                            ((PageEditor) hub.editor).start(request);
                            throw null;
                        }
                        seed = StringDecoder.seed();
                        StringDecoder.decode(6, (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 20) : "");
                        seed = StringDecoder.seed();
                        StringDecoder.decode(147, (seed << 1) % seed != 0 ? StringDecoder.decode(62, "") : "");
                        if (resumeFlag != 0) {
                            seed = StringDecoder.seed();
                            int index = (Integer) map.get(StringDecoder.decode(4,
                                    seed * 3 % seed != 0 ? StringDecoder.decode(105, "") : indexKey));
                            seed = StringDecoder.seed();
                            String name = (String) map.get(StringDecoder.decode(5,
                                    seed * 5 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 5)));
                            seed = StringDecoder.seed();
                            int type = (Integer) map.get(StringDecoder.decode(64,
                                    seed * 3 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 31)));
                            ErrorCodeBuilder request = new ErrorCodeBuilder(index, name, 0.0, 0.0, 0.0, 0.0, type,
                                    PlayMode.PRIMARY, buffer);
                            ((PageEditor) hub.editor).resume(request);
                            throw null;
                        }
                        seed = StringDecoder.seed();
                        if (map.containsKey(StringDecoder.decode(-97,
                                (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 111) : ""))) {
                            seed = StringDecoder.seed();
                            if ((Boolean) map.get(StringDecoder.decode(95,
                                    seed * 3 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 45)))) {
                                loopFlag = 1;
                            }
                        }
                        seed = StringDecoder.seed();
                        int index = (Integer) map.get(StringDecoder.decode(116,
                                seed * 5 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 11)));
                        seed = StringDecoder.seed();
                        String name = (String) map.get(StringDecoder.decode(385,
                                (seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 48)));
                        seed = StringDecoder.seed();
                        boolean hasStart = map.containsKey(StringDecoder.decode(-48,
                                seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 78) : ""));
                        double end = 0.0;
                        double start;
                        if (hasStart) {
                            seed = StringDecoder.seed();
                            start = (Double) map.get(StringDecoder.decode(285,
                                    (seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 58)));
                        } else {
                            start = 0.0;
                        }
                        seed = StringDecoder.seed();
                        if (map.containsKey(StringDecoder.decode(6,
                                (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 116) : ""))) {
                            seed = StringDecoder.seed();
                            end = (Double) map.get(StringDecoder.decode(855,
                                    (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 105) : ""));
                        }
                        seed = StringDecoder.seed();
                        double width = (Double) map.get(StringDecoder.decode(3,
                                (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 53) : ""));
                        seed = StringDecoder.seed();
                        double height = (Double) map.get(StringDecoder.decode(6,
                                (seed << 2) % seed != 0 ? StringDecoder.decode(69, "") : ""));
                        seed = StringDecoder.seed();
                        int type = (Integer) map.get(StringDecoder.decode(51,
                                seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 118) : ""));
                        ErrorCodeBuilder request = new ErrorCodeBuilder(index, name, start, end, width, height, type,
                                loopFlag != 0 ? PlayMode.ALTERNATE : PlayMode.DEFAULT, buffer);
                        ((PageEditor) hub.editor).play(request);
                        throw null;
                    } catch (IllegalStateException e) {
                        seed = StringDecoder.seed();
                        result.error(StringDecoder.decode(539,
                                (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 125) : ""),
                                Log.getStackTraceString(e), null);
                        return;
                    }
                }
                break;
            }
            case -1019779949: {
                seed = ClientStreamTracer$1.equals();
                if (!method.equals(ClientStreamTracer$1.equals(
                        seed * 5 % seed != 0 ? StringDecoder.decode(89, "") : "", 233))) {
                    break;
                }
                Map map = (Map) arguments;
                try {
                    PageEditor target = (PageEditor) hub.editor;
                    seed = ClientStreamTracer$1.equals();
                    if (seed * 5 % seed != 0) {
                        indexKey = StringDecoder.decode(31, "");
                    }
                    int index = (Integer) map.get(ClientStreamTracer$1.equals(indexKey, 4));
                    seed = ClientStreamTracer$1.equals();
                    double position = (Double) map.get(ClientStreamTracer$1.equals(
                            (seed << 2) % seed != 0 ? StringDecoder.decode(20, "") : "", 1537));
                    seed = ClientStreamTracer$1.equals();
                    target.seek(index, position,
                            (Double) map.get(ClientStreamTracer$1.equals(
                                    (seed << 2) % seed == 0 ? "" : StringDecoder.decode(51, ""), 31)));
                    result.success(null);
                    return;
                } catch (IllegalStateException e) {
                    seed = ClientStreamTracer$1.equals();
                    result.error(ClientStreamTracer$1.equals(
                            seed * 3 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 84), 1175),
                            Log.getStackTraceString(e), null);
                    return;
                }
            }
            case -934437708: {
                seed = ClientStreamTracer$1.equals();
                if (!method.equals(ClientStreamTracer$1.equals(
                        (seed << 1) % seed != 0 ? StringDecoder.decode(120, "") : "", 385))) {
                    break;
                }
                Map map = (Map) arguments;
                seed = StringDecoder.seed();
                if (seed * 3 % seed != 0) {
                    idKey = ClientStreamTracer$1.equals("", 92);
                }
                int index = (Integer) map.get(StringDecoder.decode(-71, idKey));
                seed = StringDecoder.seed();
                double from = (Double) map.get(StringDecoder.decode(-15,
                        seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 125) : ""));
                seed = StringDecoder.seed();
                double to = (Double) map.get(StringDecoder.decode(231,
                        seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 30) : ""));
                SeekRequest request = new SeekRequest(index, from, to);
                try {
                    ((PageEditor) hub.editor).load(request, new ResultAdapter(result));
                    return;
                } catch (IllegalStateException e) {
                    seed = StringDecoder.seed();
                    result.error(StringDecoder.decode(31, seed * 5 % seed != 0 ? StringDecoder.decode(10, "") : ""),
                            Log.getStackTraceString(e), null);
                    return;
                }
            }
            case -756050293: {
                seed = ClientStreamTracer$1.equals();
                if (!method.equals(ClientStreamTracer$1.equals(
                        seed * 3 % seed != 0 ? StringDecoder.decode(51, "") : "", 58))) {
                    break;
                }
                int index = (Integer) arguments;
                try {
                    ((PageEditor) hub.editor).select(index);
                    result.success(null);
                    return;
                } catch (IllegalStateException e) {
                    seed = ClientStreamTracer$1.equals();
                    result.error(ClientStreamTracer$1.equals(
                            seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 39) : "", 4),
                            Log.getStackTraceString(e), null);
                    return;
                }
            }
            case -308988850: {
                seed = ClientStreamTracer$1.equals();
                if (!method.equals(ClientStreamTracer$1.equals(
                        (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 8) : "", 5))) {
                    break;
                }
                boolean enabled = (Boolean) arguments;
                try {
                    ((PageEditor) hub.editor).setEnabled(enabled);
                    result.success(null);
                    return;
                } catch (IllegalStateException e) {
                    seed = ClientStreamTracer$1.equals();
                    result.error(ClientStreamTracer$1.equals(
                            seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 40) : "", -72),
                            Log.getStackTraceString(e), null);
                    return;
                }
            }
            case 110550847: {
                seed = ClientStreamTracer$1.equals();
                if (!method.equals(ClientStreamTracer$1.equals(
                        (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 109) : "", 5))) {
                    break;
                }
                List list = (List) arguments;
                PlayerConfig config = new PlayerConfig((Integer) list.get(0), (Number) list.get(1), (Number) list.get(2),
                        (Integer) list.get(3), (Integer) list.get(4), list.get(5), list.get(6),
                        (Integer) list.get(7), (Integer) list.get(8), (float) ((Double) list.get(9)).doubleValue(),
                        (float) ((Double) list.get(10)).doubleValue(), (Integer) list.get(11),
                        (Integer) list.get(12), (Integer) list.get(13), (Integer) list.get(14),
                        ((Number) list.get(15)).longValue());
                try {
                    ((PageEditor) hub.editor).configure(config);
                    result.success(null);
                    return;
                } catch (IllegalStateException e) {
                    seed = ClientStreamTracer$1.equals();
                    result.error(ClientStreamTracer$1.equals(
                            (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 2) : "", 42),
                            Log.getStackTraceString(e), null);
                    return;
                }
            }
            case 576796989: {
                seed = ClientStreamTracer$1.equals();
                if (!method.equals(ClientStreamTracer$1.equals(
                        (seed << 1) % seed != 0 ? StringDecoder.decode(47, "") : "", 5))) {
                    break;
                }
                Map map = (Map) arguments;
                seed = StringDecoder.seed();
                int width = (Integer) map.get(StringDecoder.decode(5,
                        seed * 5 % seed != 0 ? StringDecoder.decode(67, "") : ""));
                seed = StringDecoder.seed();
                int height = (Integer) map.get(StringDecoder.decode(39,
                        seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 89) : ""));
                try {
                    ((PageEditor) hub.editor).resize(width, height);
                    result.success(null);
                    return;
                } catch (IllegalStateException e) {
                    seed = StringDecoder.seed();
                    result.error(StringDecoder.decode(6,
                            (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 68) : ""),
                            Log.getStackTraceString(e), null);
                    return;
                }
            }
            case 1671767583: {
                seed = ClientStreamTracer$1.equals();
                if (!method.equals(ClientStreamTracer$1.equals(
                        (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 16) : "", 55))) {
                    break;
                }
                Map map = (Map) arguments;
                seed = StringDecoder.seed();
                if (seed * 3 % seed != 0) {
                    idKey = StringDecoder.decode(106, "");
                }
                int index = (Integer) map.get(StringDecoder.decode(1849, idKey));
                try {
                    ((PageEditor) hub.editor).remove(index);
                    result.success(null);
                    return;
                } catch (IllegalStateException e) {
                    seed = StringDecoder.seed();
                    result.error(StringDecoder.decode(5,
                            (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 27) : ""),
                            Log.getStackTraceString(e), null);
                    return;
                }
            }
            default:
                break;
        }
        result.notImplemented();
    }

    // An empty reference resolves to the base itself; anything else is resolved against it.
    public final URI resolve(String location) {
        URI base = (URI) this.payload;
        URI uri;
        try {
            uri = new URI(location);
        } catch (URISyntaxException e) {
            return null;
        }
        String rawPath = uri.getRawPath();
        if (rawPath == null || !rawPath.isEmpty() || uri.getScheme() != null || uri.getRawAuthority() != null
                || uri.getRawQuery() != null || uri.getRawFragment() != null) {
            return base.resolve(uri);
        }
        return base;
    }

    public void applyTheme() {
        TypedValue value = new TypedValue();
        SplashActivity activity = (SplashActivity) this.payload;
        Resources.Theme theme = activity.getTheme();
        theme.resolveAttribute(2130970099, value, true);
        if (theme.resolveAttribute(2130970097, value, true)) {
            StatusBarHelper.applyColor(activity, value.resourceId);
        }
        theme.resolveAttribute(2130969777, value, true);
        if (!theme.resolveAttribute(2130969634, value, true)) {
            return;
        }
        int resourceId = value.resourceId;
        if (resourceId == 0) {
            return;
        }
        activity.setTheme(resourceId);
    }

    public final void release() {
        VideoHolder holder = (VideoHolder) this.payload;
        VideoView videoView = holder.videoView;
        if (videoView != null) {
            if (videoView.isPlaying()) {
                holder.videoView.stopPlayback();
            }
            holder.container.removeView(holder.videoView);
            holder.videoView = null;
        }
        View overlay = holder.overlay;
        if (overlay != null) {
            holder.container.removeView(overlay);
            holder.overlay = null;
        }
        holder.container = null;
    }

    public final void sendResult(Object value) {
        MediaBrowserService.Result result = (MediaBrowserService.Result) this.payload;
        if (value instanceof List) {
            List parcels = (List) value;
            ArrayList items = new ArrayList<>();
            Iterator iterator = parcels.iterator();
            while (iterator.hasNext()) {
                Parcel parcel = (Parcel) iterator.next();
                parcel.setDataPosition(0);
                items.add(MediaBrowser.MediaItem.CREATOR.createFromParcel(parcel));
                parcel.recycle();
            }
            result.sendResult(items);
            return;
        }
        if (value instanceof Parcel) {
            Parcel parcel = (Parcel) value;
            parcel.setDataPosition(0);
            result.sendResult(MediaBrowser.MediaItem.CREATOR.createFromParcel(parcel));
            parcel.recycle();
            return;
        }
        result.sendResult(null);
    }

    public final void notifyChannel(String argument) {
        int seed = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals((seed << 2) % seed != 0 ? StringDecoder.decode(52, "") : "", 55);
        seed = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals((seed << 2) % seed != 0 ? StringDecoder.decode(5, "") : "", 1);
        ByteWrapperBase channel = (ByteWrapperBase) this.payload;
        seed = ClientStreamTracer$1.equals();
        channel.invoke(ClientStreamTracer$1.equals(
                (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 7) : "", 34), argument, null);
    }

    @Override
    public final void onConnected(Bundle bundle) {
    }

    @Override
    public final void accept(Object value) {
        String text = (String) value;
        ((SearchPopupView) this.payload).searchField.setText(PageViewActivity.formatQuery(text));
    }

    @Override
    public final void reset() {
    }

    @Override
    public final void connect() {
        ConnectionHelper helper = (ConnectionHelper) this.payload;
        helper.lock.lock();
        try {
            helper.state = new ConnectionCallbackBase(helper, helper.settings, helper.apiFlags, helper.availability,
                    helper.clientBuilder, helper.lock, helper.context);
            helper.state.begin();
            helper.condition.signalAll();
        } finally {
            helper.lock.unlock();
        }
    }

    @Override
    public final void onPositive() {
        FinishReadingActivity activity = (FinishReadingActivity) ((FlutterBridge) this.payload).owner;
        int seed = ClientStreamTracer$1.equals();
        String category = ClientStreamTracer$1.equals(
                (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 123) : "", 2401);
        seed = ClientStreamTracer$1.equals();
        String label = ClientStreamTracer$1.equals(
                seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 109) : "", 125);
        boolean running = FinishReadingActivity.isRunning;
        activity.sendEvent(category, label);
    }

    @Override
    public final int childStart(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (BaseLayoutParams) view.getLayoutParams();
        return OrientationHelper2.childLeft(view) - layoutParams.leftMargin;
    }

    @Override
    public final int parentStart() {
        return ((OrientationHelper2) this.payload).paddingStart();
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result, ApiInfo api, boolean optional) {
    }

    @Override
    public final void onPageChanged(String location) {
        PreviousFlipperActivity activity = (PreviousFlipperActivity) this.payload;
        if (StringUtils2.isNullOrEmpty(location)) {
            return;
        }
        BookItem book = activity.bookInfo;
        if (book == null) {
            return;
        }
        activity.historyManager.record(book, location, -1L, book.pageCount(), activity.bookInfo.currentPage(), -1L);
        activity.bookInfo.setLastLocation(location);
        if (activity.preferences().syncEnabled) {
            BookSyncTask.start(activity.getApplicationContext(), activity.bookId, PreviousFlipperActivity.bookStore,
                    activity, null, false);
            return;
        }
        if (activity.isSyncPending()) {
            BookSyncTask.start(activity.getApplicationContext(), activity.bookId, PreviousFlipperActivity.bookStore,
                    activity, null, false);
            return;
        }
        if (!activity.bookInfo.needsSync()) {
            return;
        }
        BookSyncTask.start(activity.getApplicationContext(), activity.bookId, PreviousFlipperActivity.bookStore,
                activity, null, false);
    }

    @Override
    public final void onConfirm() {
        BookshelfSyncManager manager = (BookshelfSyncManager) this.payload;
        MyBookListActivity activity = (MyBookListActivity) manager.activity;
        ShelfActionHandler handler = new ShelfActionHandler(activity, (byte) 26);
        handler.handle(activity, (BookItem) manager.book, manager.bookKey, false);
    }

    @Override
    public final void onPlaying(int code, String message) {
        int seed = StringDecoder.seed();
        StringDecoder.decode(273, seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 47) : "");
        message.getClass();
        StateHolder state = (StateHolder) ((Details) this.payload).state;
        while (true) {
            Object value = state.getValue();
            PlaybackState2 current = (PlaybackState2) value;
            String name;
            if (current instanceof StartedState) {
                name = ((StartedState) current).name;
            } else if (current instanceof PausedState) {
                name = ((PausedState) current).name;
            } else if (current instanceof PlayingState) {
                name = ((PlayingState) current).name;
            } else {
                seed = StringDecoder.seed();
                name = StringDecoder.decode(855, (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 19) : "");
            }
            if (state.compareAndSet(value, new PlayingState(code, name, message))) {
                return;
            }
        }
    }

    @Override
    public final void onNegative() {
        FinishReadingActivity activity = (FinishReadingActivity) ((FlutterBridge) this.payload).owner;
        int seed = StringDecoder.seed();
        String category = StringDecoder.decode(68, seed * 5 % seed != 0 ? StringDecoder.decode(51, "") : "");
        seed = StringDecoder.seed();
        String label = StringDecoder.decode(8, seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 66) : "");
        boolean running = FinishReadingActivity.isRunning;
        activity.sendEvent(category, label);
    }

    @Override
    public final Binder2 execute(Binder2 request) {
        throw new IllegalStateException("");
    }

    @Override
    public final int parentEnd() {
        OrientationHelper2 helper = (OrientationHelper2) this.payload;
        return helper.width - helper.paddingEnd();
    }

    @Override
    public final UriSource open(Uri inputUri) {
        return new ContentSource((ContentResolver) this.payload, inputUri, (byte) 1);
    }

    @Override
    public final void onConnectionSuspended(int cause) {
    }

    @Override
    public final void onComplete(com.google.android.gms.tasks.Task task) {
        BookshelfRefreshCallback2 callback = (BookshelfRefreshCallback2) this.payload;
        if (!task.isSuccessful()) {
            Callback2 listener = (Callback2) callback.failureListener;
            if (listener == null) {
                return;
            }
            ResultCode code = ResultCode.FAILURE;
            listener.onFailure();
            return;
        }
        String result = (String) task.getResult();
        int seed = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals((seed << 2) % seed != 0 ? StringDecoder.decode(44, "") : "", 6);
        AppSettings.saveToken(callback.context, result);
        callback.refresh();
    }

    @Override
    public final void onNeutral() {
        FinishReadingActivity activity = (FinishReadingActivity) ((FlutterBridge) this.payload).owner;
        int seed = StringDecoder.seed();
        String category = StringDecoder.decode(1519, (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 32) : "");
        seed = StringDecoder.seed();
        String label = StringDecoder.decode(17, (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 9) : "");
        boolean running = FinishReadingActivity.isRunning;
        activity.sendEvent(category, label);
    }

    @Override
    public final void onResponse(JSONObject object, ResponseInfo info) {
        int seed = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals(seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 124) : "", -56);
        object.toString();
        seed = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals((seed << 1) % seed != 0 ? StringDecoder.decode(19, "") : "", 4);
        info.toString();
        try {
            seed = ClientStreamTracer$1.equals();
            String credentialId = object.getString(ClientStreamTracer$1.equals(
                    (seed << 2) % seed != 0 ? StringDecoder.decode(101, "") : "", 6));
            seed = ClientStreamTracer$1.equals();
            String credentialValue = object.getString(ClientStreamTracer$1.equals(
                    (seed << 1) % seed != 0 ? StringDecoder.decode(69, "") : "", 52));
            seed = ClientStreamTracer$1.equals();
            ClientStreamTracer$1.equals(seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 8) : "", 377);
            seed = ClientStreamTracer$1.equals();
            ClientStreamTracer$1.equals(seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 37) : "", 6);
            LoginActivity activity = (LoginActivity) ((ReaderActionHandler) this.payload).target;
            Context applicationContext = activity.getApplicationContext();
            String scheme = LoginActivity.loginScheme;
            activity.sendCredentials(applicationContext, credentialId, credentialValue);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final FactoryProduct create(FactoryInput input) {
        return new CallbackProduct(this);
    }

    @Override
    public final void onSetupFinished(BillingResult request) {
        int seed;
        switch (this.kind) {
            case 19: {
                String description = JsonUtils.describe(request.getResponseCode());
                int responseCode = request.getResponseCode();
                ItemPicker picker = (ItemPicker) this.payload;
                Map params = (LinkedHashMap) picker.params;
                if (responseCode != 0) {
                    seed = ClientStreamTracer$1.equals();
                    params.put(ClientStreamTracer$1.equals(
                            seed * 3 % seed != 0 ? StringDecoder.decode(68, "") : "", -96), description);
                    seed = ClientStreamTracer$1.equals();
                    String.format(ClientStreamTracer$1.equals(
                            (seed << 1) % seed != 0 ? StringDecoder.decode(89, "") : "", 21), description);
                    seed = ClientStreamTracer$1.equals();
                    picker.showMessage(2131887122, ClientStreamTracer$1.equals(
                            seed * 3 % seed != 0 ? StringDecoder.decode(78, "") : "", 6), description, false);
                    return;
                }
                seed = ClientStreamTracer$1.equals();
                String key = ClientStreamTracer$1.equals(
                        (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 37) : "", 130);
                seed = ClientStreamTracer$1.equals();
                params.put(key, ClientStreamTracer$1.equals(
                        seed * 5 % seed != 0 ? StringDecoder.decode(63, "") : "", 2091));
                seed = ClientStreamTracer$1.equals();
                String.format(ClientStreamTracer$1.equals(
                        (seed << 1) % seed != 0 ? StringDecoder.decode(122, "") : "", 3339), description);
                seed = ClientStreamTracer$1.equals();
                ClientStreamTracer$1.equals(seed * 5 % seed != 0 ? StringDecoder.decode(66, "") : "", 625);
                RequestBuilder builder = new RequestBuilder();
                seed = ClientStreamTracer$1.equals();
                builder.type = ClientStreamTracer$1.equals(
                        seed * 3 % seed != 0 ? StringDecoder.decode(5, "") : "", 132);
                StoreRequest storeRequest = builder.build();
                ((StoreClient) picker.client).send(storeRequest, new ReaderActionHandler(this, (byte) 27));
                return;
            }
            default: {
                String description = JsonUtils.describe(request.getResponseCode());
                int responseCode = request.getResponseCode();
                PurchaseFlow flow = (PurchaseFlow) this.payload;
                if (responseCode != 0) {
                    flow.fail();
                    return;
                }
                Map params = flow.params;
                seed = StringDecoder.seed();
                String key = StringDecoder.decode(-57, seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 68) : "");
                seed = StringDecoder.seed();
                params.put(key, StringDecoder.decode(1189,
                        (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 4) : ""));
                seed = StringDecoder.seed();
                String.format(StringDecoder.decode(183, seed * 3 % seed != 0 ? StringDecoder.decode(71, "") : ""),
                        description);
                seed = StringDecoder.seed();
                StringDecoder.decode(103, (seed << 1) % seed != 0 ? StringDecoder.decode(23, "") : "");
                RequestBuilder builder = new RequestBuilder();
                seed = StringDecoder.seed();
                builder.type = StringDecoder.decode(54, seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 44) : "");
                StoreRequest storeRequest = builder.build();
                flow.client.send(storeRequest, new ProxyResultCallbackH(this, (byte) 0));
                return;
            }
        }
    }

    @Override
    public final void begin() {
        ConnectionHelper helper = (ConnectionHelper) this.payload;
        Iterator iterator = ((ClientValues) helper.clients.values()).iterator();
        while (iterator.hasNext()) {
            ((ServiceClient) iterator.next()).disconnect();
        }
        helper.client.scopes = Collections.EMPTY_SET;
    }

    @Override
    public final void onPurchasesLoaded(List purchases) {
        GooglePlaySubscPaymentActivity activity = (GooglePlaySubscPaymentActivity) this.payload;
        Iterator iterator = purchases.iterator();
        while (iterator.hasNext()) {
            Purchase purchase = (Purchase) iterator.next();
            if (((String) purchase.getProducts().get(0)).equals(activity.productId)) {
                activity.token = purchase.getOriginalJson();
                activity.packageName = purchase.getSignature();
                break;
            }
        }
        int seed;
        String encodedToken;
        if (!StringUtils2.isNullOrEmpty(activity.token)) {
            encodedToken = Base64.encodeToString(activity.token.getBytes(), 11);
        } else {
            seed = ClientStreamTracer$1.equals();
            encodedToken = ClientStreamTracer$1.equals(
                    (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 103) : "", 31);
        }
        String encodedPackage;
        if (!StringUtils2.isNullOrEmpty(activity.packageName)) {
            encodedPackage = Base64.encodeToString(activity.packageName.getBytes(), 11);
        } else {
            seed = ClientStreamTracer$1.equals();
            encodedPackage = ClientStreamTracer$1.equals(
                    (seed << 1) % seed != 0 ? StringDecoder.decode(59, "") : "", 51);
        }
        Map map = activity.paymentMap;
        seed = ClientStreamTracer$1.equals();
        map.put(ClientStreamTracer$1.equals(seed * 5 % seed != 0 ? StringDecoder.decode(105, "") : "", 429),
                encodedToken);
        Map paymentMap = activity.paymentMap;
        seed = ClientStreamTracer$1.equals();
        paymentMap.put(ClientStreamTracer$1.equals(
                (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 51) : "", 119), encodedPackage);
    }

    @Override
    public final View childAt(int index) {
        return ((OrientationHelper2) this.payload).childAt(index);
    }

    @Override
    public final boolean disconnect() {
        return true;
    }

    @Override
    public final void onPaused(String name, int code, String message, int extra) {
        int seed = ClientStreamTracer$1.equals();
        int checked = ParamCheck.check((seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 103) : "", -59, name);
        ClientStreamTracer$1.equals(checked * 5 % checked != 0 ? ClientStreamTracer$1.equals("", 73) : "", 136);
        message.getClass();
        StateHolder state = (StateHolder) ((Details) this.payload).state;
        while (true) {
            Object value = state.getValue();
            PlaybackState2 current = (PlaybackState2) value;
            if (state.compareAndSet(value, new PausedState(name, code, message, extra))) {
                return;
            }
        }
    }

    @Override
    public final void onStarted(String name, int code, String message, int extra) {
        int seed = ClientStreamTracer$1.equals();
        int checked = ParamCheck.check(seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 43) : "", 5, name);
        ClientStreamTracer$1.equals((checked << 2) % checked != 0 ? StringDecoder.decode(60, "") : "", 161);
        message.getClass();
        StateHolder state = (StateHolder) ((Details) this.payload).state;
        while (true) {
            Object value = state.getValue();
            PlaybackState2 current = (PlaybackState2) value;
            if (state.compareAndSet(value, new StartedState(name, code, message, extra))) {
                return;
            }
        }
    }

    @Override
    public final int childEnd(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (BaseLayoutParams) view.getLayoutParams();
        return OrientationHelper2.childRight(view) + layoutParams.rightMargin;
    }
}
