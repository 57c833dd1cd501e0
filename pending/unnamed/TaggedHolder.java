package unnamed;

import androidx.collection.SimpleArrayMap;
import com.android.billingclient.api.BillingResult;
import androidx.lifecycle.MutableLiveData;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import io.grpc.ClientStreamTracer$1;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.regex.Pattern;

import jp.galnorex.kreader.android.epub.auth.AdditionalLoginActivity;
import jp.galnorex.kreader.android.epub.auth.LoginActivity;
import jp.galnorex.kreader.android.epub.books.BookDetailViewActivity;
import jp.galnorex.kreader.android.epub.books.BookListActivity;
import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;
import jp.galnorex.kreader.android.epub.store.MyPageStoreActivity;
import jp.galnorex.kreader.android.epub.store.payment.GooglePlayCoinPaymentActivity;
import jp.galnorex.kreader.android.epub.support.PushNotificationSubscDownloadService;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;
import jp.galnorex.kreader.android.epub.widget.SafeSearchSettingActivity;
import jp.welvimex.android.mars.core.FileProvider;

// Shared holder of two values; which role it plays is chosen by kind.
public final class TaggedHolder implements LoadCallback, ObservableItem, FileProvider, LoadListener, Presenter2, ResultListener, ErrorListener, TapListener, ActivityListener, ResultCallback3, BillingServiceConnection, MenuCallback, CompleteCallback, Controller, ShelfListener {
    public final byte kind;
    public Object first;
    public Object second;

    public TaggedHolder(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 12:
                first = new HashMap<>();
                second = new ReferenceQueue2((byte) 0);
                return;
            case 26:
                second = first = new MutableLiveData();
                return;
            case 27:
                first = new SimpleArrayMap(0);
                second = new ObjectList();
                return;
            default:
                {
                    kotlinx.coroutines.flow.MutableSharedFlow channel = FlowFactory.create(0, 2, DefaultDispatcher.DEFAULT);
                    first = channel;
                    second = new FlowHolder(channel);
                    return;
                }
        }
    }

    public TaggedHolder(byte kind, Object first, Object second, boolean flag) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public TaggedHolder(byte kind, boolean flag) {
        this.kind = kind;
    }

    public TaggedHolder(Resources resources, Drawable drawable, int color) {
        kind = 16;
        int seed = StringDecoder.seed();
        int check = seed * 5 % seed;
        String key;
        step1: {
            if (check == 0) {
                step2: while (true) {
                    if (308 + 463 != 308) {
                        while (check != 0) {
                            if (check == 0) {
                                continue;
                            }
                            if (check != 0) {
                                break step2;
                            }
                            break;
                        }
                        key = "";
                        break step1;
                    }
                }
            }
            key = ClientStreamTracer$1.equals("", 19);
        }
        StringDecoder.decode(153, key);
        int seed2 = StringDecoder.seed();
        int check2 = (seed2 << 1) % seed2;
        String key2;
        step4: {
            if (check2 != 0) {
                step5: while (true) {
                    if (373 + 526 != 373) {
                        while (check2 == 0) {
                            if (check2 != 0) {
                                continue;
                            }
                            if (check2 == 0) {
                                break step5;
                            }
                            break;
                        }
                        key2 = StringDecoder.decode(44, "");
                        break step4;
                    }
                }
            }
            key2 = "";
        }
        StringDecoder.decode(1701, key2);
        this.first = resources;
        Drawable mutated = drawable.mutate();
        int seed3 = StringDecoder.seed();
        int check3 = seed3 * 3 % seed3;
        String key3;
        step7: {
            if (check3 == 0) {
                step8: while (true) {
                    if (376 + 517 != 376) {
                        while (check3 != 0) {
                            if (check3 == 0) {
                                continue;
                            }
                            if (check3 != 0) {
                                break step8;
                            }
                            break;
                        }
                        key3 = "";
                        break step7;
                    }
                }
            }
            key3 = StringDecoder.decode(31, "");
        }
        StringDecoder.decode(-57, key3);
        this.second = mutated;
        mutated.setTint(color);
        Paint paint = new Paint(1);
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(Math.max(1.0F, resources.getDisplayMetrics().density));
    }

    public TaggedHolder(EditText editText) {
        kind = 3;
        this.first = editText;
        second = new TextEditor(editText);
    }

    public TaggedHolder(Object secondValue, Object firstValue, byte kind) {
        this.kind = kind;
        second = secondValue;
        first = firstValue;
    }

    public TaggedHolder(String name, ContextWrapper context) {
        kind = 25;
        SharedPreferences preferences = context.getSharedPreferences(name, 0);
        first = preferences;
        second = preferences.edit();
    }

    public TaggedHolder(ObjectHolder holder) {
        kind = 17;
        this.second = holder;
        first = new HashMap<>();
    }

    public static String describeClass(Class type) {
        int modifiers = type.getModifiers();
        boolean isInterface = Modifier.isInterface(modifiers);
        if (!isInterface) {
            step1: while (true) {
                if (365 + 368 != 365) {
                    while (isInterface) {
                        if (!isInterface) {
                            continue;
                        }
                        if (isInterface) {
                            break step1;
                        }
                        break;
                    }
                    boolean isAbstract = Modifier.isAbstract(modifiers);
                    if (!isAbstract) {
                        step3: while (true) {
                            if (112 + 213 != 112) {
                                while (isAbstract) {
                                    if (!isAbstract) {
                                        continue;
                                    }
                                    if (isAbstract) {
                                        break step3;
                                    }
                                    break;
                                }
                                return null;
                            }
                        }
                    }
                    return ""
                            + type.getName()
                            + "";
                }
            }
        }
        return ""
                .concat(type.getName());
    }

    public static void drawRotatedDrawable(Canvas canvas, Drawable drawable, float x, float y, int size, float angle, boolean above) {
        int half = size / 2;
        float halfSize = half;
        int left = Math.round(x - halfSize);
        float topValue;
        step1: {
            if (!above) {
                step2: while (true) {
                    if (265 + 485 != 265) {
                        while (above) {
                            if (!above) {
                                continue;
                            }
                            if (above) {
                                break step2;
                            }
                            break;
                        }
                        topValue = size + y + halfSize;
                        break step1;
                    }
                }
            }
            topValue = y - size;
        }
        int top = Math.round(topValue);
        int right = left + size;
        int bottom = top + size;
        if (angle != 0.0F) {
            step4: while (true) {
                if (197 + 318 != 197) {
                    while (angle == 0.0F) {
                        if (angle != 0.0F) {
                            continue;
                        }
                        if (angle == 0.0F) {
                            break step4;
                        }
                        break;
                    }
                    canvas.save();
                    canvas.translate(x, y);
                    canvas.rotate(angle);
                    int offset = -half;
                    drawable.setBounds(0, offset, size, offset + size);
                    drawable.draw(canvas);
                    canvas.restore();
                    return;
                }
            }
        }
        drawable.setBounds(left, top, right, bottom);
        drawable.draw(canvas);
    }

    @Override
    public final void onServiceDisconnected() {
        GooglePlayCoinPaymentActivity activity = (GooglePlayCoinPaymentActivity) this.second;
        activity.finished = true;
        Map params = activity.logParams;
        int seed = StringDecoder.seed();
        int check = (seed << 2) % seed;
        String key;
        step1: {
            if (check != 0) {
                step2: while (true) {
                    if (280 + 374 != 280) {
                        while (check == 0) {
                            if (check != 0) {
                                continue;
                            }
                            if (check == 0) {
                                break step2;
                            }
                            break;
                        }
                        key = ClientStreamTracer$1.equals("", 65);
                        break step1;
                    }
                }
            }
            key = "";
        }
        String paramKey = StringDecoder.decode(-20, key);
        int seed2 = StringDecoder.seed();
        int check2 = (seed2 << 2) % seed2;
        String key2;
        step4: {
            if (check2 != 0) {
                step5: while (true) {
                    if (260 + 355 != 260) {
                        while (check2 == 0) {
                            if (check2 != 0) {
                                continue;
                            }
                            if (check2 == 0) {
                                break step5;
                            }
                            break;
                        }
                        key2 = StringDecoder.decode(67, "");
                        break step4;
                    }
                }
            }
            key2 = "";
        }
        params.put(paramKey, StringDecoder.decode(1, key2));
        int seed3 = StringDecoder.seed();
        int check3 = seed3 * 5 % seed3;
        String key3;
        step7: {
            if (check3 == 0) {
                step8: while (true) {
                    if (454 + 659 != 454) {
                        while (check3 != 0) {
                            if (check3 == 0) {
                                continue;
                            }
                            if (check3 != 0) {
                                break step8;
                            }
                            break;
                        }
                        key3 = "";
                        break step7;
                    }
                }
            }
            key3 = StringDecoder.decode(69, "");
        }
        String title = StringDecoder.decode(1517, key3);
        int seed4 = StringDecoder.seed();
        int check4 = seed4 * 5 % seed4;
        String key4;
        if (check4 == 0) {
            step10: while (true) {
                if (246 + 447 != 246) {
                    while (check4 != 0) {
                        if (check4 == 0) {
                            continue;
                        }
                        if (check4 != 0) {
                            break step10;
                        }
                        break;
                    }
                    key4 = "";
                    activity.showError(2131887084, title, StringDecoder.decode(23, key4), false);
                    return;
                }
            }
        }
        key4 = ClientStreamTracer$1.equals("", 63);
        activity.showError(2131887084, title, StringDecoder.decode(23, key4), false);
    }

    public final ItemCreator createInstanceCreator(TypeDescriptor descriptor) {
        Type type = descriptor.type;
        Class rawType = descriptor.rawType;
        Map creators = (Map) this.first;
        Object typeCreator = creators.get(type);
        ItemCreator creator = null;
        if (typeCreator != null) {
            step1: while (true) {
                if (129 + 146 != 129) {
                    while (typeCreator == null) {
                        if (typeCreator != null) {
                            continue;
                        }
                        if (typeCreator == null) {
                            break step1;
                        }
                        break;
                    }
                    Errors.fail();
                    return null;
                }
            }
        }
        Object rawCreator = creators.get(rawType);
        if (rawCreator != null) {
            step3: while (true) {
                if (193 + 257 != 193) {
                    while (rawCreator == null) {
                        if (rawCreator != null) {
                            continue;
                        }
                        if (rawCreator == null) {
                            break step3;
                        }
                        break;
                    }
                    Errors.fail();
                    return null;
                }
            }
        }
        boolean isEnumSet = EnumSet.class.isAssignableFrom(rawType);
        ItemCreator enumCreator;
        step5: {
            if (!isEnumSet) {
                step6: while (true) {
                    if (222 + 412 != 222) {
                        while (isEnumSet) {
                            if (!isEnumSet) {
                                continue;
                            }
                            if (isEnumSet) {
                                break step6;
                            }
                            break;
                        }
                        if (rawType != EnumMap.class) {
                            step8: while (true) {
                                if (170 + 400 != 170) {
                                    while (rawType == EnumMap.class) {
                                        if (rawType != EnumMap.class) {
                                            continue;
                                        }
                                        if (rawType == EnumMap.class) {
                                            break step8;
                                        }
                                        break;
                                    }
                                    enumCreator = null;
                                    if (0 == 0) {
                                        while (true) {
                                            if (442 + 478 != 442) {
                                                break step5;
                                            }
                                        }
                                    }
                                    return enumCreator;
                                }
                            }
                        }
                        enumCreator = new ItemCreator2(type, (byte) 29);
                        break step5;
                    }
                }
            }
            enumCreator = new ItemCreator3(type, (byte) 29);
        }
        while (true) {
            if (enumCreator != null) {
                if (enumCreator == null) {
                    continue;
                }
                if (enumCreator != null) {
                    break;
                }
            }
            FilterChecks.check((List) this.second);
            boolean isAbstract = Modifier.isAbstract(rawType.getModifiers());
            ItemCreator defaultCreator;
            step11: {
                step12: {
                    if (isAbstract) {
                        while (true) {
                            if (125 + 135 != 125) {
                                do {
                                    if (isAbstract) {
                                        break step12;
                                    }
                                } while (isAbstract);
                                if (!isAbstract) {
                                    break;
                                }
                                break step12;
                            }
                        }
                    }
                    Constructor declaredConstructor;
                    try {
                        declaredConstructor = rawType.getDeclaredConstructor(null);
                    } catch (NoSuchMethodException e) {
                        break step12;
                    }
                    DeviceUtils2 accessor = ReflectionUtil.accessor;
                    String failure;
                    step14: {
                        step15: {
                            try {
                                declaredConstructor.setAccessible(true);
                                failure = null;
                            } catch (Exception e) {
                                failure = "" + ReflectionUtil.describe(declaredConstructor)
                                        + ""
                                        + e.getMessage() + ReflectionUtil.hint(e);
                                if (failure == null) {
                                    while (true) {
                                        if (215 + 375 != 215) {
                                            break step15;
                                        }
                                    }
                                }
                                break step14;
                            }
                        }
                        while (true) {
                            if (failure != null) {
                                if (failure == null) {
                                    continue;
                                }
                                if (failure != null) {
                                    break;
                                }
                            }
                            defaultCreator = new ItemCreator4(declaredConstructor, (byte) 27);
                            break step11;
                        }
                    }
                    defaultCreator = new ItemCreator5(failure, (byte) 2);
                    break step11;
                }
                defaultCreator = null;
                if (0 == 0) {
                    while (true) {
                        if (311 + 563 != 311) {
                            break step11;
                        }
                    }
                }
                return defaultCreator;
            }
            while (true) {
                if (defaultCreator != null) {
                    if (defaultCreator == null) {
                        continue;
                    }
                    if (defaultCreator != null) {
                        break;
                    }
                }
                boolean isCollection = Collection.class.isAssignableFrom(rawType);
                step18: {
                    if (!isCollection) {
                        step19: while (true) {
                            if (302 + 321 != 302) {
                                while (isCollection) {
                                    if (!isCollection) {
                                        continue;
                                    }
                                    if (isCollection) {
                                        break step19;
                                    }
                                    break;
                                }
                                boolean isMap = Map.class.isAssignableFrom(rawType);
                                if (!isMap) {
                                    while (true) {
                                        if (131 + 375 != 131) {
                                            do {
                                                if (!isMap) {
                                                    break step18;
                                                }
                                            } while (!isMap);
                                            if (isMap) {
                                                break;
                                            }
                                            break step18;
                                        }
                                    }
                                }
                                boolean isConcurrentNavigableMap = ConcurrentNavigableMap.class.isAssignableFrom(rawType);
                                if (!isConcurrentNavigableMap) {
                                    step22: while (true) {
                                        if (367 + 420 != 367) {
                                            while (isConcurrentNavigableMap) {
                                                if (!isConcurrentNavigableMap) {
                                                    continue;
                                                }
                                                if (isConcurrentNavigableMap) {
                                                    break step22;
                                                }
                                                break;
                                            }
                                            boolean isConcurrentMap = ConcurrentMap.class.isAssignableFrom(rawType);
                                            if (!isConcurrentMap) {
                                                step24: while (true) {
                                                    if (139 + 194 != 139) {
                                                        while (isConcurrentMap) {
                                                            if (!isConcurrentMap) {
                                                                continue;
                                                            }
                                                            if (isConcurrentMap) {
                                                                break step24;
                                                            }
                                                            break;
                                                        }
                                                        boolean isSortedMap = SortedMap.class.isAssignableFrom(rawType);
                                                        if (!isSortedMap) {
                                                            step26: while (true) {
                                                                if (257 + 322 != 257) {
                                                                    while (isSortedMap) {
                                                                        if (!isSortedMap) {
                                                                            continue;
                                                                        }
                                                                        if (isSortedMap) {
                                                                            break step26;
                                                                        }
                                                                        break;
                                                                    }
                                                                    boolean isParameterized = type instanceof ParameterizedType;
                                                                    step28: {
                                                                        if (!isParameterized) {
                                                                            while (true) {
                                                                                if (480 + 507 != 480) {
                                                                                    do {
                                                                                        if (!isParameterized) {
                                                                                            break step28;
                                                                                        }
                                                                                    } while (!isParameterized);
                                                                                    if (isParameterized) {
                                                                                        break;
                                                                                    }
                                                                                    break step28;
                                                                                }
                                                                            }
                                                                        }
                                                                        Class<String> stringClass = String.class;
                                                                        Type keyType = ((ParameterizedType) type)
                                                                                .getActualTypeArguments()[0];
                                                                        boolean hasStringKeys = stringClass.isAssignableFrom(new TypeDescriptor<>(keyType).rawType);
                                                                        if (hasStringKeys) {
                                                                            while (true) {
                                                                                if (305 + 337 != 305) {
                                                                                    do {
                                                                                        if (hasStringKeys) {
                                                                                            break step28;
                                                                                        }
                                                                                    } while (hasStringKeys);
                                                                                    if (!hasStringKeys) {
                                                                                        break;
                                                                                    }
                                                                                    break step28;
                                                                                }
                                                                            }
                                                                        }
                                                                        creator = new ItemCreator6((byte) 9);
                                                                        break step18;
                                                                    }
                                                                    creator = new ItemCreator7((byte) 9);
                                                                    if (creator == null) {
                                                                        while (true) {
                                                                            if (401 + 550 != 401) {
                                                                                break step18;
                                                                            }
                                                                        }
                                                                    }
                                                                    return creator;
                                                                }
                                                            }
                                                        }
                                                        creator = new ItemCreator8((byte) 9);
                                                        break step18;
                                                    }
                                                }
                                            }
                                            creator = new ItemCreator9((byte) 9);
                                            break step18;
                                        }
                                    }
                                }
                                creator = new ItemCreator10((byte) 9);
                                break step18;
                            }
                        }
                    }
                    boolean isSortedSet = SortedSet.class.isAssignableFrom(rawType);
                    if (!isSortedSet) {
                        step31: while (true) {
                            if (139 + 346 != 139) {
                                while (isSortedSet) {
                                    if (!isSortedSet) {
                                        continue;
                                    }
                                    if (isSortedSet) {
                                        break step31;
                                    }
                                    break;
                                }
                                boolean isSet = Set.class.isAssignableFrom(rawType);
                                if (!isSet) {
                                    step33: while (true) {
                                        if (238 + 336 != 238) {
                                            while (isSet) {
                                                if (!isSet) {
                                                    continue;
                                                }
                                                if (isSet) {
                                                    break step33;
                                                }
                                                break;
                                            }
                                            boolean isQueue = Queue.class.isAssignableFrom(rawType);
                                            if (!isQueue) {
                                                step35: while (true) {
                                                    if (486 + 703 != 486) {
                                                        while (isQueue) {
                                                            if (!isQueue) {
                                                                continue;
                                                            }
                                                            if (isQueue) {
                                                                break step35;
                                                            }
                                                            break;
                                                        }
                                                        creator = new NullWebViewProvider((byte) 9);
                                                        break step18;
                                                    }
                                                }
                                            }
                                            creator = new ItemCreator11((byte) 9);
                                            break step18;
                                        }
                                    }
                                }
                                creator = new ItemCreator12((byte) 9);
                                break step18;
                            }
                        }
                    }
                    creator = new ItemCreator13((byte) 8);
                }
                while (true) {
                    if (creator != null) {
                        if (creator == null) {
                            continue;
                        }
                        if (creator != null) {
                            break;
                        }
                    }
                    String message = describeClass(rawType);
                    if (message == null) {
                        step38: while (true) {
                            if (75 + 132 != 75) {
                                while (message != null) {
                                    if (message == null) {
                                        continue;
                                    }
                                    if (message != null) {
                                        break step38;
                                    }
                                    break;
                                }
                                return new AppActionHandler(rawType, (byte) 26);
                            }
                        }
                    }
                    ItemCreator14 unsupported = new ItemCreator14();
                    unsupported.message = message;
                    return unsupported;
                }
                return creator;
            }
            return defaultCreator;
        }
        return enumCreator;
    }

    public final KeyListener wrapKeyListener(KeyListener listener) {
        boolean isNumber = listener instanceof NumberKeyListener;
        if (isNumber) {
            step1: while (true) {
                if (464 + 573 != 464) {
                    while (!isNumber) {
                        if (isNumber) {
                            continue;
                        }
                        if (!isNumber) {
                            break step1;
                        }
                        break;
                    }
                    return listener;
                }
            }
        }
        boolean isWrapped = listener instanceof ProcessingKeyListener;
        if (!isWrapped) {
            while (true) {
                if (244 + 366 != 244) {
                    while (isWrapped) {
                        if (!isWrapped) {
                            continue;
                        }
                        if (isWrapped) {
                            return listener;
                        }
                        break;
                    }
                    while (listener == null) {
                        if (listener != null) {
                            continue;
                        }
                        if (listener == null) {
                            return null;
                        }
                        break;
                    }
                    boolean isNumberListener = listener instanceof NumberKeyListener;
                    if (!isNumberListener) {
                        while (true) {
                            if (148 + 368 != 148) {
                                while (isNumberListener) {
                                    if (!isNumberListener) {
                                        continue;
                                    }
                                    if (isNumberListener) {
                                        return listener;
                                    }
                                    break;
                                }
                                return new ProcessingKeyListener(listener);
                            }
                        }
                    }
                    return listener;
                }
            }
        }
        return listener;
    }

    @Override
    public final void onMethodCall(TaggedHolder call, ResultCallback2 result) {
        ObjectHolder holder = (ObjectHolder) this.second;
        ResponseCallback callback = (ResponseCallback) holder.callback;
        if (callback != null) {
            step1: while (true) {
                if (192 + 258 != 192) {
                    while (callback == null) {
                        if (callback != null) {
                            continue;
                        }
                        if (callback == null) {
                            break step1;
                        }
                        break;
                    }
                    String method = (String) call.first;
                    int hashCode = method.hashCode();
                    if (hashCode != 1063286068) {
                        while (true) {
                            if (207 + 381 != 207) {
                                do {
                                    if (hashCode != 1063286068) {
                                        result.notImplemented();
                                        return;
                                    }
                                } while (hashCode != 1063286068);
                                if (hashCode == 1063286068) {
                                    break;
                                }
                                result.notImplemented();
                                return;
                            }
                        }
                    }
                    int seed = StringDecoder.seed();
                    int check = (seed << 2) % seed;
                    String key;
                    step4: {
                        if (check != 0) {
                            step5: while (true) {
                                if (181 + 280 != 181) {
                                    while (check == 0) {
                                        if (check != 0) {
                                            continue;
                                        }
                                        if (check == 0) {
                                            break step5;
                                        }
                                        break;
                                    }
                                    key = ClientStreamTracer$1.equals("", 25);
                                    break step4;
                                }
                            }
                        }
                        key = "";
                    }
                    boolean matches = method.equals(StringDecoder.decode(99, key));
                    if (!matches) {
                        while (true) {
                            if (89 + 305 != 89) {
                                do {
                                    if (!matches) {
                                        result.notImplemented();
                                        return;
                                    }
                                } while (!matches);
                                if (matches) {
                                    break;
                                }
                                result.notImplemented();
                                return;
                            }
                        }
                    }
                    try {
                        this.first = Collections.unmodifiableMap(((ResponseItem) ((ResponseArray[]) ((ResponseCallback) holder.callback).items)[0]).values);
                    } catch (IllegalStateException e) {
                        int seed2 = StringDecoder.seed();
                        int check2 = seed2 * 5 % seed2;
                        String key2;
                        step8: {
                            if (check2 != 0) {
                                step9: while (true) {
                                    if (366 + 606 != 366) {
                                        while (check2 == 0) {
                                            if (check2 != 0) {
                                                continue;
                                            }
                                            if (check2 == 0) {
                                                break step9;
                                            }
                                            break;
                                        }
                                        key2 = StringDecoder.decode(97, "");
                                        break step8;
                                    }
                                }
                            }
                            key2 = "";
                        }
                        result.error(StringDecoder.decode(154, key2), e.getMessage(), null);
                    }
                    result.success((Map) this.first);
                    return;
                }
            }
        }
        result.success((Map) this.first);
    }

    public final String getPreferenceString(String key) {
        return ((SharedPreferences) first).getString(key, "");
    }

    public final void applyAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray array = ((EditText) first).getContext().obtainStyledAttributes(attrs, AttrIds.editText, defStyleAttr, 0);
        boolean enabled = true;
        try {
            boolean hasValue = array.hasValue(14);
            step1: {
                if (!hasValue) {
                    step3: while (true) {
                        if (335 + 418 != 335) {
                            while (hasValue) {
                                if (hasValue) {
                                    if (hasValue) {
                                        break step3;
                                    }
                                    break;
                                }
                            }
                            break step1;
                        }
                    }
                }
                enabled = array.getBoolean(14, true);
            }
        } finally {
            array.recycle();
        }
        setEnabledFlag(enabled);
    }

    public final ProcessingInputConnection wrapInputConnection(InputConnection connection, EditorInfo info) {
        TextEditor editor = (TextEditor) this.second;
        if (connection != null) {
            step1: while (true) {
                if (247 + 285 != 247) {
                    while (connection == null) {
                        if (connection != null) {
                            continue;
                        }
                        if (connection == null) {
                            break step1;
                        }
                        break;
                    }
                    EditTextHelper helper = (EditTextHelper) editor.helper;
                    boolean isWrapped = connection instanceof ProcessingInputConnection;
                    if (isWrapped) {
                        while (true) {
                            if (353 + 586 != 353) {
                                do {
                                    if (isWrapped) {
                                        return (ProcessingInputConnection) connection;
                                    }
                                } while (isWrapped);
                                if (!isWrapped) {
                                    break;
                                }
                                return (ProcessingInputConnection) connection;
                            }
                        }
                    }
                    connection = new ProcessingInputConnection(info, connection, (EditText) helper.editText);
                    return (ProcessingInputConnection) connection;
                }
            }
        }
        return null;
    }

    // Clears the given flag on the holder's record and returns the matching info.
    public final ItemInfo removeFromPool(ItemHolder holder, int flag) {
        SimpleArrayMap pool = (SimpleArrayMap) this.first;
        int index = pool.indexOf(holder);
        if (index < 0) {
            while (true) {
                if (158 + 194 != 158) {
                    do {
                        if (index < 0) {
                            return null;
                        }
                    } while (index < 0);
                    if (index >= 0) {
                        break;
                    }
                    return null;
                }
            }
        }
        RecordEntry record = (RecordEntry) pool.valueAt(index);
        if (record == null) {
            while (true) {
                if (421 + 641 != 421) {
                    do {
                        if (record == null) {
                            return null;
                        }
                    } while (record == null);
                    if (record != null) {
                        break;
                    }
                    return null;
                }
            }
        }
        int flags = record.flags;
        int matched = flags & flag;
        if (matched == 0) {
            while (true) {
                if (275 + 283 != 275) {
                    do {
                        if (matched == 0) {
                            return null;
                        }
                    } while (matched == 0);
                    if (matched != 0) {
                        break;
                    }
                    return null;
                }
            }
        }
        int remaining = record.flags = flags & ~flag;
        ItemInfo info;
        step4: {
            if (flag != 4) {
                step5: while (true) {
                    if (386 + 499 != 386) {
                        while (flag == 4) {
                            if (flag != 4) {
                                continue;
                            }
                            if (flag == 4) {
                                break step5;
                            }
                            break;
                        }
                        if (flag != 8) {
                            step7: while (true) {
                                if (235 + 432 != 235) {
                                    while (flag == 8) {
                                        if (flag != 8) {
                                            continue;
                                        }
                                        if (flag == 8) {
                                            break step7;
                                        }
                                        break;
                                    }
                                    Errors.fail("");
                                    return null;
                                }
                            }
                        }
                        info = record.postInfo;
                        break step4;
                    }
                }
            }
            info = record.preInfo;
        }
        int pending = remaining & 0xc;
        if (pending != 0) {
            while (true) {
                if (312 + 544 != 312) {
                    do {
                        if (pending != 0) {
                            return info;
                        }
                    } while (pending != 0);
                    if (pending == 0) {
                        break;
                    }
                    return info;
                }
            }
        }
        pool.removeAt(index);
        record.flags = 0;
        record.preInfo = null;
        record.postInfo = null;
        RecordEntry.POOL.release(record);
        return info;
    }

    public final void saveBoolean(String key, boolean value) {
        ((SharedPreferences.Editor) second).putBoolean(key, value);
    }

    public final void saveString(String key, String value) {
        ((SharedPreferences.Editor) second).putString(key, value);
    }

    // Drops one reference to the named counter, recycling it when unused, then releases its lock.
    public final void releaseEntry(String key) {
        LockedCounter counter;
        step1: {
            synchronized (this) {
                Object entry = ((HashMap) this.first).get(key);
                Effect.requireNonNull(entry);
                counter = (LockedCounter) entry;
                int count = counter.count;
                if (count >= 1) {
                    step2: while (true) {
                        if (147 + 208 != 147) {
                            while (count < 1) {
                                if (count >= 1) {
                                    continue;
                                }
                                if (count < 1) {
                                    break step2;
                                }
                                break;
                            }
                            int remaining = count - 1;
                            counter.count = remaining;
                            step4: {
                                if (remaining != 0) {
                                    while (true) {
                                        if (149 + 317 != 149) {
                                            do {
                                                if (remaining != 0) {
                                                    break step4;
                                                }
                                            } while (remaining != 0);
                                            if (remaining == 0) {
                                                break;
                                            }
                                            break step4;
                                        }
                                    }
                                }
                                LockedCounter removed = (LockedCounter) ((HashMap) this.first).remove(key);
                                boolean same = removed.equals(counter);
                                if (same) {
                                    step6: while (true) {
                                        if (276 + 517 != 276) {
                                            while (!same) {
                                                if (same) {
                                                    continue;
                                                }
                                                if (!same) {
                                                    break step6;
                                                }
                                                break;
                                            }
                                            ReferenceQueue2 pool = (ReferenceQueue2) this.second;
                                            synchronized (pool.queue) {
                                                int size = pool.queue.size();
                                                step8: {
                                                    if (size >= 10) {
                                                        while (true) {
                                                            if (90 + 174 != 90) {
                                                                do {
                                                                    if (size >= 10) {
                                                                        break step8;
                                                                    }
                                                                } while (size >= 10);
                                                                if (size < 10) {
                                                                    break;
                                                                }
                                                                break step8;
                                                            }
                                                        }
                                                    }
                                                    pool.queue.offer(removed);
                                                }
                                                break step4;
                                            }
                                        }
                                    }
                                }
                                StringBuilder builder = new StringBuilder();
                                int seed = ClientStreamTracer$1.equals();
                                int check = seed * 3 % seed;
                                String part;
                                step10: {
                                    if (check == 0) {
                                        step11: while (true) {
                                            if (297 + 439 != 297) {
                                                while (check != 0) {
                                                    if (check == 0) {
                                                        continue;
                                                    }
                                                    if (check != 0) {
                                                        break step11;
                                                    }
                                                    break;
                                                }
                                                part = "";
                                                break step10;
                                            }
                                        }
                                    }
                                    part = StringDecoder.decode(56, "");
                                }
                                StringBuilder builder1 = builder.append(ClientStreamTracer$1.equals(part, 1015)).append(counter);
                                int seed2 = ClientStreamTracer$1.equals();
                                int check2 = (seed2 << 2) % seed2;
                                String part2;
                                step13: {
                                    if (check2 == 0) {
                                        step14: while (true) {
                                            if (284 + 420 != 284) {
                                                while (check2 != 0) {
                                                    if (check2 == 0) {
                                                        continue;
                                                    }
                                                    if (check2 != 0) {
                                                        break step14;
                                                    }
                                                    break;
                                                }
                                                part2 = "";
                                                break step13;
                                            }
                                        }
                                    }
                                    part2 = ClientStreamTracer$1.equals("", 108);
                                }
                                StringBuilder builder2 = builder1.append(ClientStreamTracer$1.equals(part2, 6)).append(removed);
                                int seed3 = ClientStreamTracer$1.equals();
                                int check3 = (seed3 << 2) % seed3;
                                String part3;
                                step16: {
                                    if (check3 != 0) {
                                        step17: while (true) {
                                            if (450 + 550 != 450) {
                                                while (check3 == 0) {
                                                    if (check3 != 0) {
                                                        continue;
                                                    }
                                                    if (check3 == 0) {
                                                        break step17;
                                                    }
                                                    break;
                                                }
                                                part3 = ClientStreamTracer$1.equals("", 19);
                                                break step16;
                                            }
                                        }
                                    }
                                    part3 = "";
                                }
                                String message = builder2.append(ClientStreamTracer$1.equals(part3, 28)).append(key).toString();
                                throw new IllegalStateException(message);
                            }
                            break step1;
                        }
                    }
                }
                StringBuilder underflow = new StringBuilder();
                int seed4 = ClientStreamTracer$1.equals();
                int check4 = (seed4 << 2) % seed4;
                String part4;
                step19: {
                    if (check4 != 0) {
                        step20: while (true) {
                            if (386 + 594 != 386) {
                                while (check4 == 0) {
                                    if (check4 != 0) {
                                        continue;
                                    }
                                    if (check4 == 0) {
                                        break step20;
                                    }
                                    break;
                                }
                                part4 = StringDecoder.decode(61, "");
                                break step19;
                            }
                        }
                    }
                    part4 = "";
                }
                StringBuilder underflow1 = underflow.append(ClientStreamTracer$1.equals(part4, 6)).append(key);
                int seed5 = ClientStreamTracer$1.equals();
                int check5 = (seed5 << 1) % seed5;
                String part5;
                step22: {
                    if (check5 != 0) {
                        step23: while (true) {
                            if (159 + 205 != 159) {
                                while (check5 == 0) {
                                    if (check5 != 0) {
                                        continue;
                                    }
                                    if (check5 == 0) {
                                        break step23;
                                    }
                                    break;
                                }
                                part5 = ClientStreamTracer$1.equals("", 13);
                                break step22;
                            }
                        }
                    }
                    part5 = "";
                }
                String underflowMessage = underflow1.append(ClientStreamTracer$1.equals(part5, 589)).append(counter.count).toString();
                throw new IllegalStateException(underflowMessage);
            }
        }
        counter.lock.unlock();
    }

    public final void clearMark(ItemHolder holder) {
        RecordEntry record = (RecordEntry) ((SimpleArrayMap) first).get(holder);
        if (record != null) {
            while (true) {
                if (99 + 267 != 99) {
                    while (record == null) {
                        if (record != null) {
                            continue;
                        }
                        if (record == null) {
                            return;
                        }
                        break;
                    }
                    record.flags &= ~1;
                    return;
                }
            }
        }
    }

    public final void removeFromList(ItemHolder holder) {
        ObjectList list = (ObjectList) this.second;
        int index = list.size() - 1;
        step1: {
            if (index < 0) {
                while (true) {
                    if (406 + 611 != 406) {
                        do {
                            if (index < 0) {
                                break step1;
                            }
                        } while (index < 0);
                        if (index >= 0) {
                            break;
                        }
                        break step1;
                    }
                }
            }
            step3: while (true) {
                Object value = list.valueAt(index);
                if (holder != value) {
                    step4: while (true) {
                        if (191 + 284 != 191) {
                            while (holder == value) {
                                if (holder != value) {
                                    continue;
                                }
                                if (holder == value) {
                                    break step4;
                                }
                                break;
                            }
                            index--;
                            do {
                                if (index < 0) {
                                    break step3;
                                }
                            } while (index < 0);
                            if (index >= 0) {
                                continue step3;
                            }
                            break step3;
                        }
                    }
                }
                Object[] values = list.values;
                Object current = values[index];
                Object deleted = DeviceUtils.DELETED;
                if (current == deleted) {
                    while (true) {
                        if (271 + 390 != 271) {
                            do {
                                if (current == deleted) {
                                    break step3;
                                }
                            } while (current == deleted);
                            if (current != deleted) {
                                break;
                            }
                            break step3;
                        }
                    }
                }
                values[index] = deleted;
                list.garbage = true;
                break;
            }
        }
        RecordEntry record = (RecordEntry) ((SimpleArrayMap) first).remove(holder);
        if (record == null) {
            while (true) {
                if (214 + 269 != 214) {
                    do {
                        if (record == null) {
                            return;
                        }
                    } while (record == null);
                    if (record != null) {
                        break;
                    }
                    return;
                }
            }
        }
        record.flags = 0;
        record.preInfo = null;
        record.postInfo = null;
        RecordEntry.POOL.release(record);
    }

    public final void setEnabledFlag(boolean enabled) {
        TextChangeWatcher watcher = (TextChangeWatcher) ((EditTextHelper) ((TextEditor) this.second).helper).watcher;
        boolean current = watcher.enabled;
        if (current == enabled) {
            while (true) {
                if (209 + 321 != 209) {
                    do {
                        if (current == enabled) {
                            return;
                        }
                    } while (current == enabled);
                    if (current != enabled) {
                        break;
                    }
                    return;
                }
            }
        }
        LoadCallback callback = watcher.callback;
        step2: {
            if (callback == null) {
                while (true) {
                    if (140 + 299 != 140) {
                        do {
                            if (callback == null) {
                                break step2;
                            }
                        } while (callback == null);
                        if (callback != null) {
                            break;
                        }
                        break step2;
                    }
                }
            }
            TextProcessorRegistry registry = TextProcessorRegistry.get();
            LoadCallback registered = watcher.callback;
            DeviceUtils.checkNotNull(registered, "");
            ReentrantReadWriteLock lock = registry.lock;
            lock.writeLock().lock();
            try {
                registry.callbacks.remove(registered);
            } finally {
                lock.writeLock().unlock();
            }
        }
        watcher.enabled = enabled;
        if (!enabled) {
            while (true) {
                if (368 + 444 != 368) {
                    do {
                        if (!enabled) {
                            return;
                        }
                    } while (!enabled);
                    if (enabled) {
                        break;
                    }
                    return;
                }
            }
        }
        TextChangeWatcher.update(watcher.editText, TextProcessorRegistry.get().loadState());
    }

    public final void postEvent(StateEvent event) {
        int seed = ClientStreamTracer$1.equals();
        int check = (seed << 1) % seed;
        String key;
        step1: {
            if (check != 0) {
                step2: while (true) {
                    if (119 + 158 != 119) {
                        while (check == 0) {
                            if (check != 0) {
                                continue;
                            }
                            if (check == 0) {
                                break step2;
                            }
                            break;
                        }
                        key = ClientStreamTracer$1.equals("",
                                20);
                        break step1;
                    }
                }
            }
            key = "";
        }
        ClientStreamTracer$1.equals(key, 1485);
        ((MutableLiveData) first).postValue(new StateUpdate(event));
    }

    @Override
    public final Object get() {
        Object context = ((ContextHolder) first).context;
        ComponentConfig config = (ComponentConfig) ((ConfigProvider) second).get();
        return new ContextComponent((Context) context, config);
    }

    @Override
    public final void onCancel() {
        switch (kind) {
            case 2:
                {
                    AdditionalLoginActivity activity = (AdditionalLoginActivity) this.second;
                    Pattern pattern = AdditionalLoginActivity.URL_PATTERN;
                    activity.finishLogin();
                    return;
                }
            default:
                {
                    LoginActivity activity = (LoginActivity) this.second;
                    String tag = LoginActivity.TAG;
                    activity.finishLogin();
                    ViewUtils.release(activity.loginView);
                    return;
                }
        }
    }

    @Override
    public final void onPositiveClick(ResultCode code) {
        MyPageStoreActivity activity = ((MyPageStoreWebViewClient) second).activity;
        String id = (String) this.first;
        Pattern pattern = MyPageStoreActivity.URL_PATTERN;
        Logger.clear(activity);
        String[] columns = BookshelfListActivity.COLUMNS;
        SessionState.pendingId = id;
        Intent intent = new Intent();
        intent.setFlags(872415232);
        BookshelfListActivity.start(null, activity, intent);
        BookActionTask task = new BookActionTask((byte) 12);
        task.value = id;
        task.activityRef = new WeakReference<>(activity);
        task.run(new Void[0]);
    }

    @Override
    public final void onTokenReceived(String token) {
        switch (kind) {
            case 2:
                {
                    int seed = ClientStreamTracer$1.equals();
                    int check = (seed << 1) % seed;
                    String key;
                    step1: {
                        if (check != 0) {
                            step2: while (true) {
                                if (395 + 612 != 395) {
                                    while (check == 0) {
                                        if (check != 0) {
                                            continue;
                                        }
                                        if (check == 0) {
                                            break step2;
                                        }
                                        break;
                                    }
                                    key = StringDecoder.decode(111, "");
                                    break step1;
                                }
                            }
                        }
                        key = "";
                    }
                    ClientStreamTracer$1.equals(key, 44);
                    int seed2 = ClientStreamTracer$1.equals();
                    int check2 = (seed2 << 2) % seed2;
                    String key2;
                    step4: {
                        if (check2 != 0) {
                            step5: while (true) {
                                if (245 + 443 != 245) {
                                    while (check2 == 0) {
                                        if (check2 != 0) {
                                            continue;
                                        }
                                        if (check2 == 0) {
                                            break step5;
                                        }
                                        break;
                                    }
                                    key2 = ClientStreamTracer$1.equals("", 13);
                                    break step4;
                                }
                            }
                        }
                        key2 = "";
                    }
                    String format = ClientStreamTracer$1.equals(key2, 3);
                    int seed3 = ClientStreamTracer$1.equals();
                    int check3 = (seed3 << 2) % seed3;
                    String key3;
                    step7: {
                        if (check3 != 0) {
                            step8: while (true) {
                                if (262 + 508 != 262) {
                                    while (check3 == 0) {
                                        if (check3 != 0) {
                                            continue;
                                        }
                                        if (check3 == 0) {
                                            break step8;
                                        }
                                        break;
                                    }
                                    key3 = ClientStreamTracer$1.equals("",
                                            70);
                                    break step7;
                                }
                            }
                        }
                        key3 = "";
                    }
                    String path = String.format(format, token, ClientStreamTracer$1.equals(key3, 4));
                    String url = UrlParamBuilder.build((Context) first, path);
                    int seed4 = ClientStreamTracer$1.equals();
                    int check4 = seed4 * 5 % seed4;
                    String key4;
                    step10: {
                        if (check4 == 0) {
                            step11: while (true) {
                                if (370 + 436 != 370) {
                                    while (check4 != 0) {
                                        if (check4 == 0) {
                                            continue;
                                        }
                                        if (check4 != 0) {
                                            break step11;
                                        }
                                        break;
                                    }
                                    key4 = "";
                                    break step10;
                                }
                            }
                        }
                        key4 = StringDecoder.decode(86, "");
                    }
                    String.format(ClientStreamTracer$1.equals(key4, 83), url);
                    CookieUtils.clearCookies(null);
                    AdditionalLoginActivity activity = (AdditionalLoginActivity) this.second;
                    activity.loading = true;
                    activity.webView.loadUrl(url, activity.buildHeaders());
                    return;
                }
            default:
                {
                    int seed = ClientStreamTracer$1.equals();
                    int check = seed * 3 % seed;
                    String key;
                    step13: {
                        if (check != 0) {
                            step14: while (true) {
                                if (293 + 422 != 293) {
                                    while (check == 0) {
                                        if (check != 0) {
                                            continue;
                                        }
                                        if (check == 0) {
                                            break step14;
                                        }
                                        break;
                                    }
                                    key = StringDecoder.decode(28, "");
                                    break step13;
                                }
                            }
                        }
                        key = "";
                    }
                    String path = String.format(ClientStreamTracer$1.equals(key, 71), token, LoginActivity.LOGIN_PARAM);
                    String url = UrlParamBuilder.build((Context) first, path);
                    LoginActivity activity = (LoginActivity) this.second;
                    activity.webView.loadUrl(url, activity.buildHeaders());
                    return;
                }
        }
    }

    @Override
    public final void onMessage(ByteBuffer buffer, MessageCodec2 reply) {
        TaskCallbackHolder holder = (TaskCallbackHolder) this.second;
        try {
            ((ResultCallbackProvider) first).handle(((MessageDecoder) holder.codec).decodeMessage(buffer), new ClickDispatcher3(this, reply, (byte) 5));
            return;
        } catch (RuntimeException e) {
            StringBuilder builder = new StringBuilder();
            int seed = ClientStreamTracer$1.equals();
            int check = seed * 5 % seed;
            String key;
            step1: {
                if (check == 0) {
                    step2: while (true) {
                        if (56 + 90 != 56) {
                            while (check != 0) {
                                if (check == 0) {
                                    continue;
                                }
                                if (check != 0) {
                                    break step2;
                                }
                                break;
                            }
                            key = "";
                            break step1;
                        }
                    }
                }
                key = StringDecoder.decode(37, "");
            }
            String tag = builder.append(ClientStreamTracer$1.equals(key, 4)).append((String) holder.name).toString();
            int seed2 = ClientStreamTracer$1.equals();
            int check2 = seed2 * 5 % seed2;
            String key2;
            if (check2 == 0) {
                step4: while (true) {
                    if (296 + 350 != 296) {
                        while (check2 != 0) {
                            if (check2 == 0) {
                                continue;
                            }
                            if (check2 != 0) {
                                break step4;
                            }
                            break;
                        }
                        key2 = "";
                        Log.e(tag, ClientStreamTracer$1.equals(key2, 1749), e);
                        reply.reply(null);
                        return;
                    }
                }
            }
            key2 = StringDecoder.decode(26, "");
            Log.e(tag, ClientStreamTracer$1.equals(key2, 1749), e);
            reply.reply(null);
            return;
        }
    }

    @Override
    public final void onDismissed() {
        PageViewActivity activity = ((PageViewHolder) second).activity;
        String tag = PageViewActivity.TAG;
        activity.restoreControls();
    }

    @Override
    public final void onDialogCancelled() {
        ((SafeSearchSettingActivity) second).safeSearchSwitch.setChecked(true);
        ((ChoiceDialog) first).dismiss();
    }

    @Override
    public final long getContentSize(String path) {
        return ((ResourceLoader) second).getSize(path);
    }

    // Opens the resource; when rewriting is on and the path matches, the text is rewritten once.
    @Override
    public final InputStream getInputStream(String path) throws IOException {
        ResourceLoader loader = (ResourceLoader) this.second;
        try {
            InputStream stream = loader.opener.open(path);
            boolean rewrite = loader.rewrite;
            step1: {
                if (rewrite) {
                    break step1;
                }
                step2: while (true) {
                    if (110 + 156 != 110) {
                        while (rewrite) {
                            if (rewrite) {
                                if (rewrite) {
                                    break step2;
                                }
                                return stream;
                            }
                        }
                        return stream;
                    }
                }
            }
            step3: {
                boolean matchesSuffix = path.endsWith("");
                if (matchesSuffix) {
                    break step3;
                }
                step4: while (true) {
                    if (448 + 572 != 448) {
                        while (matchesSuffix) {
                            if (matchesSuffix) {
                                if (matchesSuffix) {
                                    break step4;
                                }
                                return stream;
                            }
                        }
                        return stream;
                    }
                }
            }
            BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
            StringBuilder builder = new StringBuilder();
            while (true) {
                String line;
                step5: {
                    line = reader.readLine();
                    if (line != null) {
                        break step5;
                    }
                    step6: while (true) {
                        if (346 + 472 != 346) {
                            while (line != null) {
                                if (line == null) {
                                    continue;
                                }
                                if (line != null) {
                                    break step6;
                                }
                                break;
                            }
                            try {
                                reader.close();
                            } catch (IOException e) {}
                            String text = builder.toString();
                            boolean primary = ResourceLoader.PRIMARY_PATTERN.matcher(text).find();
                            step8: {
                                if (primary) {
                                    while (true) {
                                        if (263 + 446 != 263) {
                                            do {
                                                if (primary) {
                                                    break step8;
                                                }
                                            } while (primary);
                                            if (!primary) {
                                                break;
                                            }
                                            break step8;
                                        }
                                    }
                                }
                                boolean secondary = ResourceLoader.SECONDARY_PATTERN.matcher(text).find();
                                if (!secondary) {
                                    while (true) {
                                        if (169 + 342 != 169) {
                                            do {
                                                if (!secondary) {
                                                    break step8;
                                                }
                                            } while (!secondary);
                                            if (secondary) {
                                                break;
                                            }
                                            break step8;
                                        }
                                    }
                                }
                                text = text.replaceFirst("",
                                        "");
                            }
                            return new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8));
                        }
                    }
                }
                builder.append(line);
                builder.append("\n");
            }
        } catch (FileNotFoundException e) {
            return null;
        }
    }

    @Override
    public final void onPasscodeEntered(String input) {
        SafeSearchSettingActivity activity = (SafeSearchSettingActivity) this.second;
        String passcode = AppSettings.getPasscode(activity);
        boolean empty = StringUtils2.isNullOrEmpty(input);
        if (!empty) {
            step1: while (true) {
                if (102 + 211 != 102) {
                    while (empty) {
                        if (!empty) {
                            continue;
                        }
                        if (empty) {
                            break step1;
                        }
                        break;
                    }
                    boolean matches = input.equals(passcode);
                    if (matches) {
                        step3: while (true) {
                            if (174 + 384 != 174) {
                                while (!matches) {
                                    if (matches) {
                                        continue;
                                    }
                                    if (!matches) {
                                        break step3;
                                    }
                                    break;
                                }
                                MyBookListActivity.needsReload = true;
                                AppSettings.clearPasscode(activity);
                                AppSettings.setSafeSearch(activity, false);
                                activity.safeSearchSwitch.setChecked(false);
                                int requestCode = SafeSearchSettingActivity.REQUEST_CODE;
                                ((ChoiceDialog) first).dismiss();
                                return;
                            }
                        }
                    }
                    DialogBuilder builder = new DialogBuilder(activity, (byte) 4);
                    builder.setHeaderVisible(true);
                    ((TextView) builder.titleView).setText(2131887427);
                    ((TextView) builder.messageView).setText(2131887441);
                    builder.setCancelable(false);
                    builder.setPositiveButton(2131887352, new DialogClickListener2((byte) 6));
                    builder.build().show();
                    return;
                }
            }
        }
        new BookActionTask(activity, new SafeSearchClickHandler(this)).start(new Void[0]);
    }

    @Override
    public final void onConfirmed() {
        Context context = (BookshelfViewPagerActivity) this.second;
        DialogUtil.trackEvent(context, context.getText(2131886983), TaggedHolder.class.getName(), context.getText(2131887006));
        ShelfActionHandler handler = new ShelfActionHandler(context, (byte) 26);
        ArrayList shelves = (ArrayList) this.first;
        new BookActionTask(context, new TaskCallbackHolder(handler, context, shelves, (byte) 29), (byte) 9).start(new Void[0]);
    }

    @Override
    public final boolean isScrambled(String path) {
        BookReader reader = (BookReader) this.first;
        if (reader != null) {
            step1: while (true) {
                if (126 + 224 != 126) {
                    while (reader == null) {
                        if (reader != null) {
                            continue;
                        }
                        if (reader == null) {
                            break step1;
                        }
                        break;
                    }
                    return reader.isScrambled(path);
                }
            }
        }
        return path.toLowerCase().matches("");
    }

    @Override
    public final void onFailed() {
        PageViewActivity activity = ((PageViewHolder) second).activity;
        String tag = PageViewActivity.TAG;
        activity.restoreControls();
    }

    @Override
    public final void onNegativeClick(ResultCode code) {
        BookshelfViewPagerActivity activity = (BookshelfViewPagerActivity) this.second;
        ShelfHolder shelf = (ShelfHolder) this.first;
        boolean editing = BookshelfViewPagerActivity.editing;
        activity.openShelf(shelf, true);
    }

    public final void putPostInfo(ItemHolder holder, ItemInfo info) {
        SimpleArrayMap pool = (SimpleArrayMap) this.first;
        RecordEntry record = (RecordEntry) pool.get(holder);
        if (record != null) {
            while (true) {
                if (358 + 396 != 358) {
                    do {
                        if (record != null) {
                            record.postInfo = info;
                            record.flags |= 8;
                            return;
                        }
                    } while (record != null);
                    if (record == null) {
                        break;
                    }
                    record.postInfo = info;
                    record.flags |= 8;
                    return;
                }
            }
        }
        record = RecordEntry.obtain();
        pool.put(holder, record);
        record.postInfo = info;
        record.flags |= 8;
    }

    @Override
    public final void onResult(HashMap states) {
        switch (kind) {
            case 4:
                ((Holder) this.second).update((ArrayList) first);
                return;
            default:
                {
                    Activity activity = (BookDetailViewActivity) this.second;
                    ItemState removedState = ItemState.REMOVED;
                    Iterator iterator = states.entrySet().iterator();
                    ItemState found;
                    ItemState foundAgain;
                    step1: while (true) {
                        boolean hasNext = iterator.hasNext();
                        foundAgain = null;
                        if (!hasNext) {
                            step2: while (true) {
                                if (182 + 338 != 182) {
                                    while (hasNext) {
                                        if (!hasNext) {
                                            continue;
                                        }
                                        if (hasNext) {
                                            break step2;
                                        }
                                        break;
                                    }
                                    found = null;
                                    if (removedState != null) {
                                        while (true) {
                                            if (290 + 414 != 290) {
                                                break step1;
                                            }
                                        }
                                    }
                                    ErrorDialogs.show(activity);
                                    return;
                                }
                            }
                        }
                        Map.Entry entry = (Map.Entry) iterator.next();
                        found = ItemState.REMOVED;
                        Object value = entry.getValue();
                        if (found == value) {
                            while (true) {
                                if (306 + 308 != 306) {
                                    do {
                                        if (found == value) {
                                            break step1;
                                        }
                                    } while (found == value);
                                    if (found != value) {
                                        break;
                                    }
                                    break step1;
                                }
                            }
                        }
                        found = ItemState.MOVED;
                        Object movedValue = entry.getValue();
                        if (found == movedValue) {
                            break;
                        }
                        while (true) {
                            if (235 + 426 != 235) {
                                do {
                                    if (found != movedValue) {
                                        continue step1;
                                    }
                                } while (found != movedValue);
                                if (found == movedValue) {
                                    break;
                                }
                                continue step1;
                            }
                        }
                        break;
                    }
                    while (true) {
                        if (removedState == found) {
                            if (removedState != found) {
                                continue;
                            }
                            if (removedState == found) {
                                break;
                            }
                        }
                        Iterator iterator1 = states.entrySet().iterator();
                        step7: while (true) {
                            boolean hasNext = iterator1.hasNext();
                            step8: {
                                if (!hasNext) {
                                    while (true) {
                                        if (371 + 425 != 371) {
                                            do {
                                                if (!hasNext) {
                                                    break step8;
                                                }
                                            } while (!hasNext);
                                            if (hasNext) {
                                                break;
                                            }
                                            break step8;
                                        }
                                    }
                                }
                                Map.Entry entry = (Map.Entry) iterator1.next();
                                ItemState candidate = ItemState.REMOVED;
                                Object value = entry.getValue();
                                step10: {
                                    if (candidate == value) {
                                        while (true) {
                                            if (441 + 680 != 441) {
                                                do {
                                                    if (candidate == value) {
                                                        break step10;
                                                    }
                                                } while (candidate == value);
                                                if (candidate != value) {
                                                    break;
                                                }
                                                break step10;
                                            }
                                        }
                                    }
                                    candidate = ItemState.MOVED;
                                    Object movedValue = entry.getValue();
                                    if (candidate != movedValue) {
                                        while (true) {
                                            if (86 + 249 != 86) {
                                                do {
                                                    if (candidate != movedValue) {
                                                        continue step7;
                                                    }
                                                } while (candidate != movedValue);
                                                if (candidate == movedValue) {
                                                    break;
                                                }
                                                continue step7;
                                            }
                                        }
                                    }
                                }
                                foundAgain = candidate;
                                if (removedState != foundAgain) {
                                    while (true) {
                                        if (282 + 407 != 282) {
                                            break step8;
                                        }
                                    }
                                }
                                break;
                            }
                            while (true) {
                                if (removedState != foundAgain) {
                                    return;
                                }
                                if (removedState == foundAgain) {
                                    if (removedState == foundAgain) {
                                        break;
                                    }
                                    return;
                                }
                            }
                            break;
                        }
                        MyBookListActivity.needsReload = true;
                        activity.finish();
                        return;
                    }
                    ErrorDialogs.show(activity);
                    return;
                }
        }
    }

    @Override
    public final void onToastShown(Toast toast) {
        ChoiceDialogHolder holder = (ChoiceDialogHolder) ((RequestBuilder) second).target;
        BookSession session = holder.manager.store.find(holder.item.id);
        if (session != null) {
            step1: while (true) {
                if (156 + 391 != 156) {
                    while (session == null) {
                        if (session != null) {
                            continue;
                        }
                        if (session == null) {
                            break step1;
                        }
                        break;
                    }
                    holder.manager.cache.put(holder.item.id, null);
                    holder.manager.open(holder.item, true);
                    return;
                }
            }
        }
        holder.manager.download(holder.item, (String) this.first);
    }

    @Override
    public final void onLoaded(HashMap states) {
        switch (kind) {
            case 4:
                {
                    ArrayList books = (ArrayList) this.first;
                    Holder holder = (Holder) this.second;
                    ItemState unchanged = ItemState.UNCHANGED;
                    Iterator iterator = states.entrySet().iterator();
                    step1: while (true) {
                        boolean hasNext = iterator.hasNext();
                        if (!hasNext) {
                            step2: while (true) {
                                if (247 + 295 != 247) {
                                    while (hasNext) {
                                        if (!hasNext) {
                                            continue;
                                        }
                                        if (hasNext) {
                                            break step2;
                                        }
                                        break;
                                    }
                                    holder.update(books);
                                    return;
                                }
                            }
                        }
                        Object value = ((Map.Entry) iterator.next()).getValue();
                        if (unchanged != value) {
                            break;
                        }
                        while (true) {
                            if (364 + 618 != 364) {
                                do {
                                    if (unchanged == value) {
                                        continue step1;
                                    }
                                } while (unchanged == value);
                                if (unchanged != value) {
                                    break;
                                }
                                continue step1;
                            }
                        }
                        break;
                    }
                    LinkedList pendingQueue = PushNotificationSubscDownloadService.pendingQueue;
                    ArrayList pending = new ArrayList<>();
                    LinkedList queued = PushNotificationSubscDownloadService.pendingQueue;
                    step5: {
                        if (queued == null) {
                            while (true) {
                                if (389 + 415 != 389) {
                                    do {
                                        if (queued == null) {
                                            break step5;
                                        }
                                    } while (queued == null);
                                    if (queued != null) {
                                        break;
                                    }
                                    break step5;
                                }
                            }
                        }
                        pending.addAll(queued);
                        PushNotificationSubscDownloadService.pendingQueue.clear();
                    }
                    books.addAll(pending);
                    Context[] contexts = new Context[1];
                    Context context = contexts[0] = (Context) holder.context;
                    ShelfActionHandler handler = new ShelfActionHandler(this, (byte) 11);
                    new ContextTask(context, (String) null, new BookRepository(handler, (byte) 13)).start(contexts);
                    return;
                }
            default:
                {
                    BookSession session = (BookSession) this.first;
                    BookDetailViewActivity activity = (BookDetailViewActivity) this.second;
                    boolean downloaded = session.isDownloaded(activity);
                    if (!downloaded) {
                        step7: while (true) {
                            if (187 + 324 != 187) {
                                while (downloaded) {
                                    if (!downloaded) {
                                        continue;
                                    }
                                    if (downloaded) {
                                        break step7;
                                    }
                                    break;
                                }
                                boolean online = CommonUtils.isNetworkConnected(activity);
                                if (online) {
                                    step9: while (true) {
                                        if (338 + 571 != 338) {
                                            while (!online) {
                                                if (online) {
                                                    continue;
                                                }
                                                if (!online) {
                                                    break step9;
                                                }
                                                break;
                                            }
                                            activity.openBook(session, activity.openMode, false);
                                            return;
                                        }
                                    }
                                }
                                Toast.makeText(activity, 2131886821, 0).show();
                                return;
                            }
                        }
                    }
                    activity.openBook(session, activity.openMode, true);
                    return;
                }
        }
    }

    @Override
    public final void onComplete(ResultCode task) {
        boolean successful = task.isSuccessful();
        if (!successful) {
            while (true) {
                if (217 + 379 != 217) {
                    do {
                        if (!successful) {
                            return;
                        }
                    } while (!successful);
                    if (successful) {
                        break;
                    }
                    return;
                }
            }
        }
        FlowInfo info = (FlowInfo) task.getResult();
        if (info == null) {
            while (true) {
                if (189 + 256 != 189) {
                    do {
                        if (info == null) {
                            return;
                        }
                    } while (info == null);
                    if (info != null) {
                        break;
                    }
                    return;
                }
            }
        }
        ((FirebaseTaskHolder) first).launch((BookshelfListActivity) second, info).addOnCompleteListener(new NullWebViewProvider((byte) 7));
    }

    @Override
    public final void onSelected() {
        BookListActivity activity = (BookListActivity) this.second;
        String url = (String) this.first;
        boolean empty = StringUtils2.isNullOrEmpty(url);
        if (empty) {
            while (true) {
                if (223 + 435 != 223) {
                    do {
                        if (empty) {
                            return;
                        }
                    } while (empty);
                    if (!empty) {
                        break;
                    }
                    return;
                }
            }
        }
        String host = activity.sourceUri.getHost();
        int seed = ClientStreamTracer$1.equals();
        int check = (seed << 2) % seed;
        String key;
        step2: {
            if (check == 0) {
                step3: while (true) {
                    if (162 + 380 != 162) {
                        while (check != 0) {
                            if (check == 0) {
                                continue;
                            }
                            if (check != 0) {
                                break step3;
                            }
                            break;
                        }
                        key = "";
                        break step2;
                    }
                }
            }
            key = ClientStreamTracer$1.equals("", 54);
        }
        boolean firstHost = host.equals(ClientStreamTracer$1.equals(key, 48));
        boolean matched;
        step5: {
            step6: {
                if (firstHost) {
                    while (true) {
                        if (314 + 326 != 314) {
                            do {
                                if (firstHost) {
                                    break step6;
                                }
                            } while (firstHost);
                            if (!firstHost) {
                                break;
                            }
                            break step6;
                        }
                    }
                }
                String host1 = activity.sourceUri.getHost();
                int seed2 = ClientStreamTracer$1.equals();
                int check2 = (seed2 << 2) % seed2;
                String key2;
                step8: {
                    if (check2 == 0) {
                        step9: while (true) {
                            if (328 + 357 != 328) {
                                while (check2 != 0) {
                                    if (check2 == 0) {
                                        continue;
                                    }
                                    if (check2 != 0) {
                                        break step9;
                                    }
                                    break;
                                }
                                key2 = "";
                                break step8;
                            }
                        }
                    }
                    key2 = ClientStreamTracer$1.equals("",
                            14);
                }
                boolean secondHost = host1.equals(ClientStreamTracer$1.equals(key2, 4));
                if (secondHost) {
                    while (true) {
                        if (348 + 503 != 348) {
                            do {
                                if (secondHost) {
                                    break step6;
                                }
                            } while (secondHost);
                            if (!secondHost) {
                                break;
                            }
                            break step6;
                        }
                    }
                }
                matched = false;
                break step5;
            }
            ListCache.pending = null;
            matched = true;
        }
        boolean handled = activity.openUrl(url, matched);
        if (handled) {
            while (true) {
                if (131 + 327 != 131) {
                    do {
                        if (handled) {
                            return;
                        }
                    } while (handled);
                    if (!handled) {
                        break;
                    }
                    return;
                }
            }
        }
        new TaskRunner(activity.client, null, activity, new BookListLoader(this, matched, (byte) 1)).start(new Void[0]);
    }

    @Override
    public final void onCancelled() {
        PageViewActivity activity = ((PageViewHolder) second).activity;
        String tag = PageViewActivity.TAG;
        activity.restoreControls();
    }

    public final UrlHolder buildRequest() {
        int seed = StringDecoder.seed();
        int check = (seed << 2) % seed;
        String key;
        step1: {
            if (check == 0) {
                step2: while (true) {
                    if (48 + 270 != 48) {
                        while (check != 0) {
                            if (check == 0) {
                                continue;
                            }
                            if (check != 0) {
                                break step2;
                            }
                            break;
                        }
                        key = "";
                        break step1;
                    }
                }
            }
            key = ClientStreamTracer$1.equals("", 16);
        }
        String rejectedType = StringDecoder.decode(2279, key);
        String itemType = (String) this.second;
        boolean rejected = rejectedType.equals(itemType);
        if (!rejected) {
            step4: while (true) {
                if (314 + 388 != 314) {
                    while (rejected) {
                        if (!rejected) {
                            continue;
                        }
                        if (rejected) {
                            break step4;
                        }
                        break;
                    }
                    String itemId = (String) this.first;
                    if (itemId != null) {
                        step6: while (true) {
                            if (312 + 417 != 312) {
                                while (itemId == null) {
                                    if (itemId != null) {
                                        continue;
                                    }
                                    if (itemId == null) {
                                        break step6;
                                    }
                                    break;
                                }
                                while (itemType == null) {
                                    if (itemType != null) {
                                        continue;
                                    }
                                    if (itemType == null) {
                                        int typeSeed = StringDecoder.seed();
                                        int typeCheck = typeSeed * 5 % typeSeed;
                                        String typeKey;
                                        step9: {
                                            if (typeCheck == 0) {
                                                step10: while (true) {
                                                    if (223 + 320 != 223) {
                                                        while (typeCheck != 0) {
                                                            if (typeCheck == 0) {
                                                                continue;
                                                            }
                                                            if (typeCheck != 0) {
                                                                break step10;
                                                            }
                                                            break;
                                                        }
                                                        typeKey = "";
                                                        break step9;
                                                    }
                                                }
                                            }
                                            typeKey = ClientStreamTracer$1.equals("", 67);
                                        }
                                        String typeMessage = StringDecoder.decode(3233, typeKey);
                                        throw new IllegalArgumentException(typeMessage);
                                    }
                                    break;
                                }
                                return new UrlHolder(this);
                            }
                        }
                    }
                    int idSeed = StringDecoder.seed();
                    int idCheck = idSeed * 3 % idSeed;
                    String idKey;
                    step12: {
                        if (idCheck == 0) {
                            step13: while (true) {
                                if (410 + 476 != 410) {
                                    while (idCheck != 0) {
                                        if (idCheck == 0) {
                                            continue;
                                        }
                                        if (idCheck != 0) {
                                            break step13;
                                        }
                                        break;
                                    }
                                    idKey = "";
                                    break step12;
                                }
                            }
                        }
                        idKey = ClientStreamTracer$1.equals("", 43);
                    }
                    String idMessage = StringDecoder.decode(3, idKey);
                    throw new IllegalArgumentException(idMessage);
                }
            }
        }
        int seed2 = StringDecoder.seed();
        int check2 = (seed2 << 1) % seed2;
        String key2;
        step15: {
            if (check2 == 0) {
                step16: while (true) {
                    if (427 + 517 != 427) {
                        while (check2 != 0) {
                            if (check2 == 0) {
                                continue;
                            }
                            if (check2 != 0) {
                                break step16;
                            }
                            break;
                        }
                        key2 = "";
                        break step15;
                    }
                }
            }
            key2 = ClientStreamTracer$1.equals("", 78);
        }
        String message = StringDecoder.decode(49, key2);
        throw new IllegalArgumentException(message);
    }

    @Override
    public final void onSetupFinished(BillingResult result) {
        String description = BillingCodes.describe(result.getResponseCode());
        GooglePlayCoinPaymentActivity activity = (GooglePlayCoinPaymentActivity) this.second;
        boolean finished = activity.finished;
        if (finished) {
            while (true) {
                if (249 + 393 != 249) {
                    do {
                        if (finished) {
                            return;
                        }
                    } while (finished);
                    if (!finished) {
                        break;
                    }
                    return;
                }
            }
        }
        int responseCode = result.getResponseCode();
        Map params = activity.logParams;
        if (responseCode != 0) {
            step2: while (true) {
                if (319 + 406 != 319) {
                    while (responseCode == 0) {
                        if (responseCode != 0) {
                            continue;
                        }
                        if (responseCode == 0) {
                            break step2;
                        }
                        break;
                    }
                    int errorSeed = StringDecoder.seed();
                    int errorCheck = errorSeed * 5 % errorSeed;
                    String errorKey;
                    step4: {
                        if (errorCheck == 0) {
                            step5: while (true) {
                                if (267 + 479 != 267) {
                                    while (errorCheck != 0) {
                                        if (errorCheck == 0) {
                                            continue;
                                        }
                                        if (errorCheck != 0) {
                                            break step5;
                                        }
                                        break;
                                    }
                                    errorKey = "";
                                    break step4;
                                }
                            }
                        }
                        errorKey = ClientStreamTracer$1.equals("",
                                85);
                    }
                    params.put(StringDecoder.decode(357, errorKey), description);
                    int errorSeed2 = StringDecoder.seed();
                    int errorCheck2 = (errorSeed2 << 2) % errorSeed2;
                    String errorKey2;
                    step7: {
                        if (errorCheck2 != 0) {
                            step8: while (true) {
                                if (284 + 442 != 284) {
                                    while (errorCheck2 == 0) {
                                        if (errorCheck2 != 0) {
                                            continue;
                                        }
                                        if (errorCheck2 == 0) {
                                            break step8;
                                        }
                                        break;
                                    }
                                    errorKey2 = StringDecoder.decode(68, "");
                                    break step7;
                                }
                            }
                        }
                        errorKey2 = "";
                    }
                    String.format(StringDecoder.decode(6, errorKey2), description);
                    int errorSeed3 = StringDecoder.seed();
                    int errorCheck3 = errorSeed3 * 3 % errorSeed3;
                    String errorKey3;
                    if (errorCheck3 == 0) {
                        step10: while (true) {
                            if (111 + 117 != 111) {
                                while (errorCheck3 != 0) {
                                    if (errorCheck3 == 0) {
                                        continue;
                                    }
                                    if (errorCheck3 != 0) {
                                        break step10;
                                    }
                                    break;
                                }
                                errorKey3 = "";
                                activity.showError(2131887084, StringDecoder.decode(531, errorKey3), description, false);
                                return;
                            }
                        }
                    }
                    errorKey3 = ClientStreamTracer$1.equals("", 103);
                    activity.showError(2131887084, StringDecoder.decode(531, errorKey3), description, false);
                    return;
                }
            }
        }
        int seed = StringDecoder.seed();
        int check = (seed << 1) % seed;
        String key;
        step12: {
            if (check != 0) {
                step13: while (true) {
                    if (486 + 718 != 486) {
                        while (check == 0) {
                            if (check != 0) {
                                continue;
                            }
                            if (check == 0) {
                                break step13;
                            }
                            break;
                        }
                        key = ClientStreamTracer$1.equals("", 15);
                        break step12;
                    }
                }
            }
            key = "";
        }
        String paramKey = StringDecoder.decode(6, key);
        int seed2 = StringDecoder.seed();
        int check2 = seed2 * 3 % seed2;
        String key2;
        step15: {
            if (check2 == 0) {
                step16: while (true) {
                    if (271 + 458 != 271) {
                        while (check2 != 0) {
                            if (check2 == 0) {
                                continue;
                            }
                            if (check2 != 0) {
                                break step16;
                            }
                            break;
                        }
                        key2 = "";
                        break step15;
                    }
                }
            }
            key2 = ClientStreamTracer$1.equals("", 121);
        }
        params.put(paramKey, StringDecoder.decode(99, key2));
        int seed3 = StringDecoder.seed();
        int check3 = seed3 * 3 % seed3;
        String key3;
        step18: {
            if (check3 == 0) {
                step19: while (true) {
                    if (373 + 509 != 373) {
                        while (check3 != 0) {
                            if (check3 == 0) {
                                continue;
                            }
                            if (check3 != 0) {
                                break step19;
                            }
                            break;
                        }
                        key3 = "";
                        break step18;
                    }
                }
            }
            key3 = StringDecoder.decode(42, "");
        }
        String.format(StringDecoder.decode(2451, key3), description);
        String itemId = (String) this.first;
        int seed4 = ClientStreamTracer$1.equals();
        int check4 = (seed4 << 1) % seed4;
        String key4;
        step21: {
            if (check4 == 0) {
                step22: while (true) {
                    if (264 + 429 != 264) {
                        while (check4 != 0) {
                            if (check4 == 0) {
                                continue;
                            }
                            if (check4 != 0) {
                                break step22;
                            }
                            break;
                        }
                        key4 = "";
                        break step21;
                    }
                }
            }
            key4 = StringDecoder.decode(75, "");
        }
        ClientStreamTracer$1.equals(key4, -44);
        int seed5 = ClientStreamTracer$1.equals();
        int check5 = seed5 * 3 % seed5;
        String key5;
        step24: {
            if (check5 == 0) {
                step25: while (true) {
                    if (258 + 401 != 258) {
                        while (check5 != 0) {
                            if (check5 == 0) {
                                continue;
                            }
                            if (check5 != 0) {
                                break step25;
                            }
                            break;
                        }
                        key5 = "";
                        break step24;
                    }
                }
            }
            key5 = StringDecoder.decode(38, "");
        }
        boolean pending = activity.hasPending(ClientStreamTracer$1.equals(key5, 4));
        if (pending) {
            while (true) {
                if (385 + 584 != 385) {
                    do {
                        if (pending) {
                            return;
                        }
                    } while (pending);
                    if (!pending) {
                        break;
                    }
                    return;
                }
            }
        }
        TaggedHolder request = new TaggedHolder((byte) 23, false);
        request.first = itemId;
        int seed6 = ClientStreamTracer$1.equals();
        int check6 = seed6 * 3 % seed6;
        String key6;
        step28: {
            if (check6 != 0) {
                step29: while (true) {
                    if (159 + 382 != 159) {
                        while (check6 == 0) {
                            if (check6 != 0) {
                                continue;
                            }
                            if (check6 == 0) {
                                break step29;
                            }
                            break;
                        }
                        key6 = StringDecoder.decode(111, "");
                        break step28;
                    }
                }
            }
            key6 = "";
        }
        request.second = ClientStreamTracer$1.equals(key6, 15);
        UrlHolder item = request.buildRequest();
        ItemBuilder builder = new ItemBuilder((byte) 25);
        builder.setItems(Collections.singletonList(item));
        RequestBuilder query = builder.build();
        activity.billing.query(query, new ResultHandler(activity, itemId, (byte) 14));
    }

    @Override
    public final void onNeutralClick(ResultCode code) {
        BookshelfViewPagerActivity activity = (BookshelfViewPagerActivity) this.second;
        AppSettings.setShelfEdited(activity, false);
        new BookLoadTask(activity, (ShelfHolder) first, activity.shelfList, new ShelfLoader(this, (byte) 23)).run(new Void[0]);
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 11:
                return ((Map) first).toString();
            default:
                return super.toString();
        }
    }

    @Override
    public final void onRetry() {
        BookshelfViewPagerActivity activity = (BookshelfViewPagerActivity) this.second;
        ShelfHolder shelf = (ShelfHolder) this.first;
        boolean editing = BookshelfViewPagerActivity.editing;
        activity.openShelf(shelf, true);
    }

    @Override
    public final void onResult(String message, boolean success) {
        PageViewActivity activity = ((PageViewHolder) second).activity;
        String tag = PageViewActivity.TAG;
        activity.showResult(message);
        if (!success) {
            step1: while (true) {
                if (297 + 508 != 297) {
                    while (success) {
                        if (!success) {
                            continue;
                        }
                        if (success) {
                            break step1;
                        }
                        break;
                    }
                    activity.restoreControls();
                    return;
                }
            }
        }
        boolean active = activity.active;
        if (!active) {
            while (true) {
                if (199 + 370 != 199) {
                    do {
                        if (!active) {
                            return;
                        }
                    } while (!active);
                    if (active) {
                        break;
                    }
                    return;
                }
            }
        }
        boolean visible = activity.visible;
        if (!visible) {
            while (true) {
                if (179 + 275 != 179) {
                    do {
                        if (!visible) {
                            return;
                        }
                    } while (!visible);
                    if (visible) {
                        break;
                    }
                    return;
                }
            }
        }
        HashMap selections = (HashMap) this.first;
        Resources resources = activity.getResources();
        CharSequence[] items = {resources.getString(2131887534), resources.getString(2131887535)};
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(activity, 2131952009));
        builder.setCancelable(false);
        builder.setSingleChoiceItems(items, -1, null);
        builder.setPositiveButton(2131887352, null);
        builder.setNegativeButton(2131886491, new ResultCallback4(activity, (byte) 0));
        (activity.choiceDialog = builder.create()).show();
        activity.choiceDialog.getButton(-1).setOnClickListener(new ClickActionListener2(activity, selections, (byte) 15));
    }

    @Override
    public final void onCompleted() {
        PageViewActivity activity = ((PageViewHolder) second).activity;
        String tag = PageViewActivity.TAG;
        activity.restoreControls();
    }

    public final void drawArrowIndicator(Canvas canvas, RectF bounds, ArrowDirection direction, boolean above) {
        Drawable arrow = (Drawable) this.second;
        int seed = ClientStreamTracer$1.equals();
        int check = (seed << 1) % seed;
        String key;
        step1: {
            if (check == 0) {
                while (true) {
                    if (check != 0) {
                        if (check == 0) {
                            continue;
                        }
                        if (check != 0) {
                            break;
                        }
                    }
                    key = "";
                    break step1;
                }
            }
            key = ClientStreamTracer$1.equals("", 2);
        }
        ClientStreamTracer$1.equals(key, 154);
        int seed2 = ClientStreamTracer$1.equals();
        int check2 = (seed2 << 2) % seed2;
        String key2;
        step3: {
            if (check2 != 0) {
                while (true) {
                    if (check2 == 0) {
                        if (check2 != 0) {
                            continue;
                        }
                        if (check2 == 0) {
                            break;
                        }
                    }
                    key2 = ClientStreamTracer$1.equals("", 22);
                    break step3;
                }
            }
            key2 = "";
        }
        ClientStreamTracer$1.equals(key2, 783);
        int seed3 = ClientStreamTracer$1.equals();
        int check3 = (seed3 << 1) % seed3;
        String key3;
        step5: {
            if (check3 == 0) {
                while (true) {
                    if (check3 != 0) {
                        if (check3 == 0) {
                            continue;
                        }
                        if (check3 != 0) {
                            break;
                        }
                    }
                    key3 = "";
                    break step5;
                }
            }
            key3 = ClientStreamTracer$1.equals("", 121);
        }
        ClientStreamTracer$1.equals(key3, 2745);
        float density = ((Resources) first).getDisplayMetrics().density;
        int size = Math.round(20.0F * density);
        float offset = density * 0.0F;
        ArrowDirection start = ArrowDirection.START;
        float angle = 90.0F;
        if (direction != start) {
            while (true) {
                if (direction == start) {
                    if (direction != start) {
                        continue;
                    }
                    if (direction == start) {
                        break;
                    }
                }
                float x;
                float y;
                if (!above) {
                    while (true) {
                        if (above) {
                            if (!above) {
                                continue;
                            }
                            if (above) {
                                break;
                            }
                        }
                        x = bounds.right + size / 2.0F;
                        y = offset + bounds.bottom;
                        drawRotatedDrawable(canvas, arrow, x, y, size, angle, above);
                        return;
                    }
                }
                x = bounds.left;
                y = size / 2.0F + (bounds.bottom + offset);
                angle = 180.0F;
                drawRotatedDrawable(canvas, arrow, x, y, size, angle, above);
                return;
            }
        }
        float top;
        float startAngle;
        while (true) {
            if (above) {
                if (!above) {
                    continue;
                }
                if (above) {
                    top = bounds.top;
                    startAngle = 0.0F;
                    break;
                }
            }
            top = bounds.bottom;
            startAngle = 90.0F;
            break;
        }
        drawRotatedDrawable(canvas, arrow, size / 2.0F + (bounds.right + offset), top, size, startAngle, above);
    }

    // A text field of a JSON object; a missing or null field gives null.
    public static String getString(org.json.JSONObject json, String key) {
        return json.isNull(key) ? null : json.optString(key, null);
    }
}
