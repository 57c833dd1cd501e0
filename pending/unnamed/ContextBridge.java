package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

import io.grpc.ClientStreamTracer$1;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;

import kotlin.Unit;

import util001.framework.init.InitConstants;

public class ContextBridge implements FileOpener, MessageInfoFactory, BitmapProvider, BitmapRecycler, MediaInitializer, LoaderFactory, CallCallback, ResultListener, UpdateListener, FileMigration, ListChangeListener, CompletionListener, Task, ValueSupplier {
   public static final ContextBridge ZERO = new ContextBridge((byte) 0);
   public static final ContextBridge ONE = new ContextBridge((byte) 1);
   public static final ContextBridge THREE = new ContextBridge((byte) 3);
   public final byte kind;

   public ContextBridge(byte kind) {
      this.kind = kind;
   }

   public ContextBridge(BackgroundExecutor executor) {
      this.kind = 10;
   }

   public static MutablePreferences parseFromStream(FileInputStream stream) {
      try {
         PreferenceMapProto userProperties;
         try {
            if (false) {
               throw (ProtoParseException) null;
            }
            userProperties = PreferenceMapProto.parseFrom(stream);
         } catch (ProtoParseException e) {
            throw new DataCorruptionException("", e);
         }

         PreferencePair[] upgrade = new PreferencePair[0];
         MutablePreferences preferencesBuilder = new MutablePreferences(false);
         PreferencePair[] pairs = Arrays.copyOf(upgrade, 0);
         preferencesBuilder.checkNotFrozen();
         if (pairs.length > 0) {
            PreferencePair first = pairs[0];
            throw null;
         }

         Map map = userProperties.getPreferences();
         map.getClass();
         for (Object item : map.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            String name = (String) entry.getKey();
            PreferenceValueProto value = (PreferenceValueProto) entry.getValue();
            name.getClass();
            value.getClass();
            int valueCase = value.getValueCase();
            int index = valueCase != 0 ? PreferenceCaseSwitch.valueCaseMap[StringFormatter.ordinal(valueCase)] : -1;
            switch (index) {
               case -1:
                  throw new DataCorruptionException("", null);
               case 1:
                  preferencesBuilder.set(new PreferenceKey(name), value.getBoolean());
                  break;
               case 2:
                  preferencesBuilder.set(new PreferenceKey(name), value.getFloat());
                  break;
               case 3:
                  preferencesBuilder.set(new PreferenceKey(name), value.getDouble());
                  break;
               case 4:
                  preferencesBuilder.set(new PreferenceKey(name), value.getInteger());
                  break;
               case 5:
                  preferencesBuilder.set(new PreferenceKey(name), value.getLong());
                  break;
               case 6:
                  preferencesBuilder.set(new PreferenceKey(name), value.getString());
                  break;
               case 7: {
                  PreferenceKey key1 = new PreferenceKey(name);
                  ProtoList strs = value.getStringSet().getStrings();
                  strs.getClass();
                  preferencesBuilder.set(key1, IterableUtils.toSet(strs));
                  break;
               }
               case 8: {
                  PreferenceKey key2 = new PreferenceKey(name);
                  ImmutableBytes bytesValue = value.getBytes();
                  int size = bytesValue.size();
                  byte[] byteArray;
                  if (size != 0) {
                     byteArray = new byte[size];
                     bytesValue.copyTo(size, byteArray);
                  } else {
                     byteArray = ProtoInternal.EMPTY_BYTE_ARRAY;
                  }
                  preferencesBuilder.set(key2, byteArray);
                  break;
               }
               case 9:
                  throw new DataCorruptionException("", null);
               default:
                  Errors.unreachable();
                  return null;
            }
         }

         return new MutablePreferences(CollectionUtils.toMutableMap(preferencesBuilder.asMap()), true);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public static Unit writeValues(Object preferences, ByteSink sink) {
      Map map = ((Preferences) preferences).asMap();
      MessageBuilder builder = PreferenceMapProto.newBuilder();

      for (Object item : map.entrySet()) {
         Map.Entry entry = (Map.Entry) item;
         PreferenceKey key = (PreferenceKey) entry.getKey();
         Object value = entry.getValue();
         String name = key.name;
         PreferenceValueProto proto;
         if (value instanceof Boolean) {
            MessageBuilder valueBuilder = PreferenceValueProto.newBuilder();
            boolean booleanValue = (Boolean) value;
            valueBuilder.ensureMutable();
            ((PreferenceValueProto) valueBuilder.message).setBoolean(booleanValue);
            proto = (PreferenceValueProto) valueBuilder.build();
         } else if (value instanceof Float) {
            MessageBuilder valueBuilder = PreferenceValueProto.newBuilder();
            float floatValue = ((Number) value).floatValue();
            valueBuilder.ensureMutable();
            ((PreferenceValueProto) valueBuilder.message).setFloat(floatValue);
            proto = (PreferenceValueProto) valueBuilder.build();
         } else if (value instanceof Double) {
            MessageBuilder valueBuilder = PreferenceValueProto.newBuilder();
            double doubleValue = ((Number) value).doubleValue();
            valueBuilder.ensureMutable();
            ((PreferenceValueProto) valueBuilder.message).setDouble(doubleValue);
            proto = (PreferenceValueProto) valueBuilder.build();
         } else if (value instanceof Integer) {
            MessageBuilder valueBuilder = PreferenceValueProto.newBuilder();
            int intValue = ((Number) value).intValue();
            valueBuilder.ensureMutable();
            ((PreferenceValueProto) valueBuilder.message).setInteger(intValue);
            proto = (PreferenceValueProto) valueBuilder.build();
         } else if (value instanceof Long) {
            MessageBuilder valueBuilder = PreferenceValueProto.newBuilder();
            long longValue = ((Number) value).longValue();
            valueBuilder.ensureMutable();
            ((PreferenceValueProto) valueBuilder.message).setLong(longValue);
            proto = (PreferenceValueProto) valueBuilder.build();
         } else if (value instanceof String) {
            MessageBuilder valueBuilder = PreferenceValueProto.newBuilder();
            String stringValue = (String) value;
            valueBuilder.ensureMutable();
            ((PreferenceValueProto) valueBuilder.message).setString(stringValue);
            proto = (PreferenceValueProto) valueBuilder.build();
         } else if (value instanceof Set) {
            MessageBuilder valueBuilder = PreferenceValueProto.newBuilder();
            MessageBuilder setBuilder = StringSetProto.newBuilder();
            Set set = (Set) value;
            setBuilder.ensureMutable();
            ((StringSetProto) setBuilder.message).addAllStrings(set);
            valueBuilder.ensureMutable();
            ((PreferenceValueProto) valueBuilder.message).setStringSet((StringSetProto) setBuilder.build());
            proto = (PreferenceValueProto) valueBuilder.build();
         } else if (value instanceof byte[]) {
            MessageBuilder valueBuilder = PreferenceValueProto.newBuilder();
            byte[] bytes = (byte[]) value;
            ImmutableBytes data = ImmutableBytes.copyFrom(bytes, 0, bytes.length);
            valueBuilder.ensureMutable();
            ((PreferenceValueProto) valueBuilder.message).setBytes(data);
            proto = (PreferenceValueProto) valueBuilder.build();
         } else {
            ErrorUtils.fail("".concat(value.getClass().getName()));
            return null;
         }

         builder.getClass();
         name.getClass();
         builder.ensureMutable();
         ((PreferenceMapProto) builder.message).getMutablePreferences().put(name, proto);
      }

      ProtoMessage message = (PreferenceMapProto) builder.build();
      int bufferSize = message.getSerializedSize(null);
      Logger logger = CodedWriter.logger;
      if (bufferSize > 4096) {
         bufferSize = 4096;
      }

      CodedWriter writer = new CodedWriter(sink, bufferSize);
      message.writeTo(writer);
      if (writer.position > 0) {
         writer.flush();
      }

      return Unit.INSTANCE;
   }

   public static RectF computeTabRect(TabLayout layout, View view) {
      if (view == null) {
         return new RectF();
      }
      if (!layout.P && view instanceof TabItemView) {
         TabItemView tabView = (TabItemView) view;
         int contentWidth = tabView.getContentWidth();
         int contentHeight = tabView.getContentHeight();
         int minWidth = DensityUtils.dpToPx(24, tabView.getContext());
         if (contentWidth < minWidth) {
            contentWidth = minWidth;
         }

         int left = tabView.getLeft();
         int centerX = (tabView.getRight() + left) / 2;
         int top = tabView.getTop();
         int centerY = (tabView.getBottom() + top) / 2;
         int halfWidth = contentWidth / 2;
         int rectTop = centerY - contentHeight / 2;
         int rectBottom = centerY + contentHeight / 2;
         return new RectF(centerX - halfWidth, rectTop, halfWidth + centerX, rectBottom);
      }
      return new RectF(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
   }

   public static void initReflection(Context context) {
      ReflectionTargets current = ReflectionTargets.instance;
      AtomicBoolean access;
      if (!ErrorReporter.disabled.contains(ReflectionTargets.class)) {
         try {
            access = ReflectionTargets.initialized;
         } catch (Throwable e) {
            ErrorReporter.report(e, ReflectionTargets.class);
            access = null;
         }
      } else {
         access = null;
      }

      if (!access.get()) {
         int seed = ClientStreamTracer$1.equals();
         Class ownerClass = JsonUtils.findClass(ClientStreamTracer$1.equals(
               (seed << 2) % seed == 0 ? "" : StringDecoder.decode(100, ""), 3));
         int seed1 = ClientStreamTracer$1.equals();
         Class registryClass = JsonUtils.findClass(ClientStreamTracer$1.equals(
               (seed1 << 2) % seed1 == 0 ? "" : ClientStreamTracer$1.equals("", 116), 437));
         if (ownerClass != null && registryClass != null) {
            int seed2 = ClientStreamTracer$1.equals();
            Method ownerMethod = JsonUtils.findMethod(ownerClass, ClientStreamTracer$1.equals(
                  seed2 * 5 % seed2 == 0 ? "" : StringDecoder.decode(63, ""), 42));
            int seed3 = ClientStreamTracer$1.equals();
            Method stringMethod = JsonUtils.findMethod(registryClass, ClientStreamTracer$1.equals(
                  (seed3 << 1) % seed3 == 0 ? "" : StringDecoder.decode(31, ""), 149), String.class);
            int seed4 = ClientStreamTracer$1.equals();
            Method listMethod = JsonUtils.findMethod(registryClass, ClientStreamTracer$1.equals(
                  seed4 * 3 % seed4 == 0 ? "" : ClientStreamTracer$1.equals("", 30), 6), List.class);
            int seed5 = ClientStreamTracer$1.equals();
            Method plainMethod = JsonUtils.findMethod(registryClass, ClientStreamTracer$1.equals(
                  seed5 * 3 % seed5 == 0 ? "" : ClientStreamTracer$1.equals("", 55), 165));
            if (ownerMethod != null && stringMethod != null && listMethod != null && plainMethod != null) {
               ReflectionTargets targets = new ReflectionTargets(ownerClass, registryClass, ownerMethod, stringMethod,
                     listMethod, plainMethod);
               if (!ErrorReporter.disabled.contains(ReflectionTargets.class)) {
                  try {
                     ReflectionTargets.instance = targets;
                  } catch (Throwable e) {
                     ErrorReporter.report(e, ReflectionTargets.class);
                  }
               }
            }
         }

         AtomicBoolean initializedFlag;
         if (!ErrorReporter.disabled.contains(ReflectionTargets.class)) {
            try {
               initializedFlag = ReflectionTargets.initialized;
            } catch (Throwable e) {
               ErrorReporter.report(e, ReflectionTargets.class);
               initializedFlag = null;
            }
         } else {
            initializedFlag = null;
         }
         initializedFlag.set(true);
      }

      ReflectionTargets targets;
      if (!ErrorReporter.disabled.contains(ReflectionTargets.class)) {
         try {
            targets = ReflectionTargets.instance;
         } catch (Throwable e) {
            ErrorReporter.report(e, ReflectionTargets.class);
            targets = null;
         }
      } else {
         targets = null;
      }
      if (targets == null) {
         return;
      }

      int seed = StringDecoder.seed();
      Class mainClass = JsonUtils.findClass(StringDecoder.decode(5,
            seed * 3 % seed == 0 ? "" : StringDecoder.decode(64, "")));
      int seed1 = StringDecoder.seed();
      Class stateClass = JsonUtils.findClass(StringDecoder.decode(-81,
            seed1 * 5 % seed1 == 0 ? "" : ClientStreamTracer$1.equals("", 81)));
      int seed2 = StringDecoder.seed();
      Class sessionClass = JsonUtils.findClass(StringDecoder.decode(37,
            seed2 * 3 % seed2 == 0 ? "" : ClientStreamTracer$1.equals("", 121)));
      int seed3 = StringDecoder.seed();
      Class eventClass = JsonUtils.findClass(StringDecoder.decode(4,
            (seed3 << 2) % seed3 == 0 ? "" : StringDecoder.decode(126, "")));
      int seed4 = StringDecoder.seed();
      Class listenerClass = JsonUtils.findClass(StringDecoder.decode(5,
            seed4 * 5 % seed4 == 0 ? "" : StringDecoder.decode(31, "")));
      int seed5 = StringDecoder.seed();
      Class callbackClass = JsonUtils.findClass(StringDecoder.decode(315,
            (seed5 << 2) % seed5 == 0 ? "" : StringDecoder.decode(74, "")));
      int seed6 = StringDecoder.seed();
      Class handlerClass = JsonUtils.findClass(StringDecoder.decode(60,
            seed6 * 3 % seed6 == 0 ? "" : StringDecoder.decode(61, "")));
      if (mainClass == null || sessionClass == null || stateClass == null || eventClass == null
            || callbackClass == null || listenerClass == null || handlerClass == null) {
         return;
      }

      int seed7 = StringDecoder.seed();
      Method mainStringMethod = JsonUtils.findMethod(mainClass, StringDecoder.decode(17,
            (seed7 << 2) % seed7 == 0 ? "" : ClientStreamTracer$1.equals("", 5)), String.class);
      int seed8 = StringDecoder.seed();
      Method sessionMethod = JsonUtils.findMethod(sessionClass, StringDecoder.decode(-126,
            (seed8 << 2) % seed8 == 0 ? "" : StringDecoder.decode(13, "")));
      int seed9 = StringDecoder.seed();
      Method stateMethod = JsonUtils.findMethod(stateClass, StringDecoder.decode(113,
            (seed9 << 1) % seed9 == 0 ? "" : StringDecoder.decode(71, "")));
      int seed10 = StringDecoder.seed();
      Method eventMethod = JsonUtils.findMethod(eventClass, StringDecoder.decode(21,
            (seed10 << 1) % seed10 == 0 ? "" : ClientStreamTracer$1.equals("", 95)));
      int seed11 = StringDecoder.seed();
      Method listenerMethod = JsonUtils.findMethod(listenerClass, StringDecoder.decode(165,
            seed11 * 5 % seed11 != 0 ? ClientStreamTracer$1.equals("", 122) : ""));
      int seed12 = StringDecoder.seed();
      String callbackName = StringDecoder.decode(105,
            seed12 * 3 % seed12 != 0 ? StringDecoder.decode(23, "") : "");
      Class primaryClass;
      if (!ErrorReporter.disabled.contains(targets)) {
         try {
            primaryClass = targets.primaryClass;
         } catch (Throwable e) {
            ErrorReporter.report(e, targets);
            primaryClass = null;
         }
      } else {
         primaryClass = null;
      }
      Method callbackMethod = JsonUtils.findMethod(mainClass, callbackName, primaryClass, callbackClass);
      int seed13 = StringDecoder.seed();
      Method handlerMethod = JsonUtils.findMethod(mainClass, StringDecoder.decode(-28,
            (seed13 << 2) % seed13 != 0 ? StringDecoder.decode(98, "") : ""), String.class, handlerClass);
      if (mainStringMethod == null || sessionMethod == null || stateMethod == null || eventMethod == null
            || listenerMethod == null || callbackMethod == null || handlerMethod == null) {
         return;
      }

      int seed14 = StringDecoder.seed();
      Class taskClass = JsonUtils.findClass(StringDecoder.decode(165,
            seed14 * 5 % seed14 == 0 ? "" : StringDecoder.decode(105, "")));
      int seed15 = StringDecoder.seed();
      Class interfaceClass = JsonUtils.findClass(StringDecoder.decode(148,
            (seed15 << 2) % seed15 != 0 ? ClientStreamTracer$1.equals("", 43) : ""));
      Object value = null;
      if (taskClass != null && interfaceClass != null) {
         int seed16 = StringDecoder.seed();
         Method factoryMethod = JsonUtils.findMethod(mainClass, StringDecoder.decode(108,
               seed16 * 3 % seed16 == 0 ? "" : StringDecoder.decode(44, "")), Context.class);
         int seed17 = StringDecoder.seed();
         Method taskResultMethod = JsonUtils.findMethod(taskClass, StringDecoder.decode(81,
               seed17 * 5 % seed17 == 0 ? "" : StringDecoder.decode(6, "")));
         int seed18 = StringDecoder.seed();
         Method taskListenerMethod = JsonUtils.findMethod(taskClass, StringDecoder.decode(1197,
               seed18 * 5 % seed18 != 0 ? ClientStreamTracer$1.equals("", 41) : ""), interfaceClass);
         int seed19 = StringDecoder.seed();
         Method taskValueMethod = JsonUtils.findMethod(taskClass, StringDecoder.decode(57,
               seed19 * 5 % seed19 != 0 ? StringDecoder.decode(71, "") : ""));
         if (factoryMethod != null && taskResultMethod != null && taskListenerMethod != null && taskValueMethod != null) {
            Object created = JsonUtils.invoke(mainClass, factoryMethod, null, context);
            if (created != null) {
               Object proxy = Proxy.newProxyInstance(interfaceClass.getClassLoader(), new Class[]{interfaceClass},
                     new MethodRouter((byte) 1));
               int seed20 = StringDecoder.seed();
               StringDecoder.decode(47, seed20 * 3 % seed20 == 0 ? "" : StringDecoder.decode(90, ""));
               proxy.getClass();
               Object task = JsonUtils.invoke(taskClass, taskListenerMethod, created, proxy);
               Object result;
               if (task != null && (result = JsonUtils.invoke(taskClass, taskResultMethod, task)) != null) {
                  value = JsonUtils.invoke(taskClass, taskValueMethod, result);
               }
            }
         }
      }

      if (value != null) {
         ReflectiveBridge bridge = new ReflectiveBridge(context, value, mainClass, sessionClass, stateClass, eventClass,
               listenerClass, callbackClass, handlerClass, mainStringMethod, sessionMethod, stateMethod, eventMethod,
               listenerMethod, callbackMethod, handlerMethod, targets);
         if (!ErrorReporter.disabled.contains(ReflectiveBridge.class)) {
            try {
               ReflectiveBridge.instance = bridge;
            } catch (Throwable e) {
               ErrorReporter.report(e, ReflectiveBridge.class);
            }
         }

         ReflectiveBridge started = ReflectiveBridge.current();
         if (started == null) {
            int seed16 = StringDecoder.seed();
            throw new NullPointerException(StringDecoder.decode(6,
                  seed16 * 3 % seed16 != 0 ? StringDecoder.decode(94, "") : ""));
         }
         if (!ErrorReporter.disabled.contains(ReflectiveBridge.class)) {
            try {
               started.start();
            } catch (Throwable e) {
               ErrorReporter.report(e, ReflectiveBridge.class);
            }
         }
      }
   }

   public static final File getCacheDir() {
      if (ErrorReporter.disabled.contains(ContextBridge.class)) {
         return null;
      }
      try {
         File filesDir = AppContext2.context().getFilesDir();
         int seed = StringDecoder.seed();
         String name = (seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 31);
         File file = new File(filesDir, StringDecoder.decode(16, name));
         if (file.exists()) {
            return file;
         }
         if (file.mkdirs()) {
            return file;
         }
         return null;
      } catch (Throwable e) {
         ErrorReporter.report(e, ContextBridge.class);
         return null;
      }
   }

   private final void onItemsAdded(ArrayList list) {
   }

   private final void onItemsRemoved(ArrayList list) {
   }

   public final void setProperty(String key) {
      synchronized (this) {
         int seed = StringDecoder.seed();
         StringDecoder.decode(549, (seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 70));
         key.getClass();
         AppContext2 appContext = AppContext2.INSTANCE;
         AppContext2.applySettings(TrackerSettings.DEFAULT);
         int seed1 = StringDecoder.seed();
         storeEntry(key, StringDecoder.decode(-6, (seed1 << 2) % seed1 == 0 ? "" : ClientStreamTracer$1.equals("", 54)));
      }
   }

   public final void storeEntry(String key, String value) {
      synchronized (this) {
         int seed = StringDecoder.seed();
         StringDecoder.decode(2135, seed * 3 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 112));
         key.getClass();
         int seed1 = StringDecoder.seed();
         StringDecoder.decode(18, (seed1 << 2) % seed1 == 0 ? "" : ClientStreamTracer$1.equals("", 97));
         value.getClass();
         Trackers.entries.put(key, value);
      }
   }

   @Override
   public final void onResult(RequestInfo request, ResultSink sink) {
   }

   public final void markDone(WaitToken token) {
      synchronized (this) {
         token.done = true;
         notifyAll();
      }
   }

   public void updateIndicatorBounds(TabLayout layout, View from, View to, float fraction, Drawable indicator) {
      RectF startRect = computeTabRect(layout, from);
      RectF endRect = computeTabRect(layout, to);
      indicator.setBounds(Interpolation.lerp((int) startRect.left, fraction, (int) endRect.left), indicator.getBounds().top,
            Interpolation.lerp((int) startRect.right, fraction, (int) endRect.right), indicator.getBounds().bottom);
   }

   public final int[] encodeToIntArray(String text) {
      if (ErrorReporter.disabled.contains(this)) {
         return null;
      }
      try {
         int seed = ClientStreamTracer$1.equals();
         ClientStreamTracer$1.equals(seed * 3 % seed == 0 ? "" : StringDecoder.decode(11, ""), 1683);
         text.getClass();
         int[] codes = new int[128];
         String normalized = normalizeString(text);
         int seed1 = ClientStreamTracer$1.equals();
         Charset charset = Charset.forName(ClientStreamTracer$1.equals(
               seed1 * 3 % seed1 == 0 ? "" : StringDecoder.decode(88, ""), 5));
         int seed2 = ClientStreamTracer$1.equals();
         ClientStreamTracer$1.equals(seed2 * 5 % seed2 == 0 ? "" : StringDecoder.decode(80, ""), 3);
         charset.getClass();
         if (normalized == null) {
            int seed3 = ClientStreamTracer$1.equals();
            throw new NullPointerException(ClientStreamTracer$1.equals(
                  (seed3 << 2) % seed3 == 0 ? "" : StringDecoder.decode(74, ""), 899));
         }

         byte[] bytes = normalized.getBytes(charset);
         int seed4 = ClientStreamTracer$1.equals();
         ClientStreamTracer$1.equals(seed4 * 5 % seed4 == 0 ? "" : StringDecoder.decode(110, ""), 3);
         bytes.getClass();
         // unsigned byte values, zero-padded to 128 entries
         for (int i = 0; i < 128; i++) {
            codes[i] = i < bytes.length ? bytes[i] & 0xff : 0;
         }
         return codes;
      } catch (Throwable e) {
         ErrorReporter.report(e, this);
         return null;
      }
   }

   @Override
   public final Class getDescriptorClass() {
      return ParcelFileDescriptor.class;
   }

   @Override
   public final MessageInfo instantiateFactory(Class type) {
      if (!BaseMessage.class.isAssignableFrom(type)) {
         Errors.fail("".concat(type.getName()));
         return null;
      }
      try {
         return (MessageInfo) BaseMessage.defaultInstanceOf(type.asSubclass(BaseMessage.class)).dynamicMethod(3);
      } catch (Exception e) {
         Logger2.failWithCause("".concat(type.getName()), e);
         return null;
      }
   }

   @Override
   public final void onUpdate(FwAdapterImpl update) {
   }

   @Override
   public final void close(Object descriptor) throws IOException {
      ((ParcelFileDescriptor) descriptor).close();
   }

   @Override
   public final Bitmap createBitmap(int width, int height, Bitmap.Config config) {
      return Bitmap.createBitmap(width, height, config);
   }

   @Override
   public final boolean supportsType(Class type) {
      return BaseMessage.class.isAssignableFrom(type);
   }

   @Override
   public void recycleBitmap(Bitmap bitmap) {
      bitmap.recycle();
   }

   @Override
   public final Object openFileDescriptor(File file) throws FileNotFoundException {
      return ParcelFileDescriptor.open(file, 268435456);
   }

   @Override
   public final boolean canHandleUri(FileWrapper file) {
      String name = file.getName();
      int seed = ClientStreamTracer$1.equals();
      boolean startsWith = name.startsWith(ClientStreamTracer$1.equals(
            seed * 3 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 117), -71));
      if (startsWith) {
         String childName = file.getName();
         StringBuilder builder = new StringBuilder().append(file.getParentPath());
         String separator = InitConstants.PATH_SEPARATOR;
         StringBuilder targetBuilder = builder.append(separator).append(childName);
         int seed1 = ClientStreamTracer$1.equals();
         String targetPath = com.adjust.sdk.sig.v3.c(481,
               (seed1 << 1) % seed1 == 0 ? "" : ClientStreamTracer$1.equals("", 5), targetBuilder);
         FileWrapper target = new FileWrapper(targetPath);
         if (target.exists() && target.isDirectory()) {
            file.getName();
            int seed2 = ClientStreamTracer$1.equals();
            ClientStreamTracer$1.equals(seed2 * 3 % seed2 == 0 ? "" : StringDecoder.decode(75, ""), 4);
            return true;
         }

         String sourcePath = file.getParentPath() + separator + childName;
         FileWrapper source = new FileWrapper(sourcePath);
         if (source.exists() && source.isDirectory()) {
            StringBuilder backupBuilder = new StringBuilder();
            backupBuilder.append(file.getParentPath());
            backupBuilder.append(separator);
            int seed2 = ClientStreamTracer$1.equals();
            int hash = TextFormatter.appendEquals(32,
                  (seed2 << 2) % seed2 == 0 ? "" : StringDecoder.decode(42, ""), backupBuilder, childName);
            String backupPath = com.adjust.sdk.sig.v3.c(5,
                  hash * 5 % hash == 0 ? "" : ClientStreamTracer$1.equals("", 84), backupBuilder);
            FileWrapper backup = new FileWrapper(backupPath);
            if (backup.exists() && backup.isFile()) {
               FileDeleter.deleteTree(backup);
               boolean renamed = source.renameTo(target);
               file.getName();
               int seed3 = ClientStreamTracer$1.equals();
               ClientStreamTracer$1.equals(seed3 * 3 % seed3 == 0 ? "" : ClientStreamTracer$1.equals("", 103), 6);
               int seed4 = ClientStreamTracer$1.equals();
               ClientStreamTracer$1.equals(seed4 * 5 % seed4 == 0 ? "" : StringDecoder.decode(82, ""), 6);
               return renamed;
            }

            if (target.exists() && target.isFile()) {
               FileDeleter.deleteFile(source);
               file.getName();
               int seed3 = ClientStreamTracer$1.equals();
               ClientStreamTracer$1.equals((seed3 << 1) % seed3 == 0 ? "" : ClientStreamTracer$1.equals("", 98), -17);
               return false;
            }

            boolean renamed = source.renameTo(target);
            file.getName();
            int seed3 = ClientStreamTracer$1.equals();
            ClientStreamTracer$1.equals((seed3 << 2) % seed3 == 0 ? "" : StringDecoder.decode(47, ""), -22);
            int seed4 = ClientStreamTracer$1.equals();
            ClientStreamTracer$1.equals(seed4 * 3 % seed4 == 0 ? "" : ClientStreamTracer$1.equals("", 41), 215);
            return renamed;
         }
      }

      file.getName();
      int seed1 = ClientStreamTracer$1.equals();
      ClientStreamTracer$1.equals((seed1 << 2) % seed1 == 0 ? "" : StringDecoder.decode(121, ""), 595);
      return false;
   }

   @Override
   public final void setDataSource(MediaMetadataRetriever retriever, Object source) {
      AssetFileDescriptor descriptor = (AssetFileDescriptor) source;
      retriever.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
   }

   @Override
   public final void onListChanged(ArrayList list) {
      byte kind = this.kind;
   }

   @Override
   public final void onReset() {
   }

   @Override
   public final Bitmap createBitmapCopy(int width, int height, Bitmap.Config config) {
      return Bitmap.createBitmap(width, height, config);
   }

   @Override
   public final void onProgress(int progress) {
   }

   @Override
   public final void onFinish() {
   }

   @Override
   public final void onFailure(NetworkCall call, IOException e) {
      Objects.toString(call);
      Objects.toString(e);
   }

   @Override
   public final void onComplete() {
   }

   @Override
   public final Loader createDecoder(LoaderRegistry registry) {
      return new LoaderAdapter(new LoaderConfig((byte) 7), (byte) 0);
   }

   @Override
   public final void run() {
   }

   public final ReflectiveBridge getInstance(Context context) {
      synchronized (this) {
         int seed = StringDecoder.seed();
         StringDecoder.decode(73, seed * 3 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 121));
         AtomicBoolean initialized;
         if (!ErrorReporter.disabled.contains(ReflectiveBridge.class)) {
            try {
               initialized = ReflectiveBridge.initialized;
            } catch (Throwable e) {
               ErrorReporter.report(e, ReflectiveBridge.class);
               initialized = null;
            }
         } else {
            initialized = null;
         }

         if (!initialized.get()) {
            initReflection(context);
            AtomicBoolean flag = null;
            if (!ErrorReporter.disabled.contains(ReflectiveBridge.class)) {
               try {
                  flag = ReflectiveBridge.initialized;
               } catch (Throwable e) {
                  ErrorReporter.report(e, ReflectiveBridge.class);
               }
            }
            flag.set(true);
            return ReflectiveBridge.current();
         }
         return ReflectiveBridge.current();
      }
   }

   @Override
   public final String toString() {
      switch (this.kind) {
         case 13: {
            int seed = ClientStreamTracer$1.equals();
            return ClientStreamTracer$1.equals(seed * 5 % seed == 0 ? "" : StringDecoder.decode(48, ""), 6);
         }
         default:
            return super.toString();
      }
   }

   public final void logMessage(TrackerSettings settings, int level, String tag, String message) {
      int seed = ClientStreamTracer$1.equals();
      ClientStreamTracer$1.equals(seed * 3 % seed == 0 ? "" : StringDecoder.decode(44, ""), -15);
      settings.getClass();
      int seed1 = ClientStreamTracer$1.equals();
      int hash = StringFormatter.hashOf(seed1 * 5 % seed1 == 0 ? "" : StringDecoder.decode(55, ""), 53, tag);
      ClientStreamTracer$1.equals(hash * 3 % hash == 0 ? "" : StringDecoder.decode(86, ""), 5);
      message.getClass();
      AppContext2.applySettings(settings);
   }

   public final void logWarning(TrackerSettings settings, String tag, String message) {
      int seed = StringDecoder.seed();
      StringDecoder.decode(-4, (seed << 1) % seed == 0 ? "" : StringDecoder.decode(71, ""));
      settings.getClass();
      int seed1 = StringDecoder.seed();
      int hash = StringFormatter.hashWithSeed(483, (seed1 << 2) % seed1 == 0 ? "" : ClientStreamTracer$1.equals("", 76), tag);
      StringDecoder.decode(140, (hash << 1) % hash == 0 ? "" : ClientStreamTracer$1.equals("", 107));
      message.getClass();
      logMessage(settings, 3, tag, message);
   }

   public final void logFormat(TrackerSettings settings, String tag, String format, Object... args) {
      int seed = StringDecoder.seed();
      StringDecoder.decode(24, (seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 24));
      settings.getClass();
      int seed1 = StringDecoder.seed();
      int hash = StringFormatter.hashWithSeed(152, seed1 * 3 % seed1 == 0 ? "" : StringDecoder.decode(7, ""), tag);
      int hash1 = StringFormatter.hashWithSeed(2793, hash * 5 % hash == 0 ? "" : ClientStreamTracer$1.equals("", 33), format);
      StringDecoder.decode(118, (hash1 << 2) % hash1 == 0 ? "" : ClientStreamTracer$1.equals("", 123));
      AppContext2.applySettings(settings);
   }

   public final String normalizeString(String text) {
      if (ErrorReporter.disabled.contains(this)) {
         return null;
      }
      String[] words;
      try {
         int seed = StringDecoder.seed();
         StringDecoder.decode(120, (seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 52));
         text.getClass();
         // strip characters up to and including ' ' from both ends
         int end = text.length() - 1;
         int start = 0;
         boolean startFound = false;
         while (start <= end) {
            int index = !startFound ? start : end;
            boolean match = text.charAt(index) <= ' ';
            if (!startFound) {
               if (!match) {
                  startFound = true;
               } else {
                  start++;
               }
            } else {
               if (!match) {
                  break;
               }
               end--;
            }
         }

         String trimmed = text.subSequence(start, end + 1).toString();
         int seed1 = StringDecoder.seed();
         String pattern = StringDecoder.decode(4, (seed1 << 1) % seed1 == 0 ? "" : ClientStreamTracer$1.equals("", 44));
         Object[] parts = new RegexWrapper(pattern).split(trimmed).toArray(new String[0]);
         if (parts == null) {
            int seed2 = StringDecoder.seed();
            throw new NullPointerException(StringDecoder.decode(24,
                  seed2 * 3 % seed2 == 0 ? "" : ClientStreamTracer$1.equals("", 114)));
         }
         words = (String[]) parts;
      } catch (Throwable e) {
         ErrorReporter.report(e, this);
         return null;
      }

      String separator = InitConstants.WORD_SEPARATOR;
      try {
         String joined = TextUtils.join(separator, words);
         int seed = StringDecoder.seed();
         StringDecoder.decode(4, (seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 118));
         joined.getClass();
         return joined;
      } catch (Throwable e) {
         ErrorReporter.report(e, this);
         return null;
      }
   }

   @Override
   public final Object get() {
      switch (this.kind) {
         case 23: {
            List flags = FlagRegistry.flags;
            FeatureGateFlags gate = (FeatureGateFlags) FeatureGate.INSTANCE.supplier.value;
            Boolean enabled = (Boolean) FeatureGateFlags.ENABLED.getValue();
            enabled.getClass();
            return enabled;
         }
         case 24: {
            List flags = FlagRegistry.flags;
            RolloutGate.INSTANCE.get();
            Boolean enabled = (Boolean) RolloutGateFlags.ENABLED.getValue();
            enabled.getClass();
            return enabled;
         }
         case 25: {
            List flags = FlagRegistry.flags;
            ExperimentGateFlags gate = (ExperimentGateFlags) ExperimentGate.INSTANCE.supplier.value;
            Boolean enabled = (Boolean) ExperimentGateFlags.ENABLED.getValue();
            enabled.getClass();
            return enabled;
         }
         case 26: {
            List flags = FlagRegistry.flags;
            ConfigGate.INSTANCE.get();
            return (int) ((Long) ConfigKeys.maxCount.getValue()).longValue();
         }
         case 27: {
            List flags = FlagRegistry.flags;
            ConfigGate.INSTANCE.get();
            Long interval = (Long) ConfigKeys.intervalMillis.getValue();
            interval.getClass();
            return interval;
         }
         case 28: {
            List flags = FlagRegistry.flags;
            ConfigGate.INSTANCE.get();
            Long timeout = (Long) ConfigKeys.timeoutMillis.getValue();
            timeout.getClass();
            return timeout;
         }
         default: {
            List flags = FlagRegistry.flags;
            ConfigGate.INSTANCE.get();
            Long delay = (Long) ConfigKeys.delayMillis.getValue();
            delay.getClass();
            return delay;
         }
      }
   }

   // rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
