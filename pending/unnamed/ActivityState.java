package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.net.Uri;
import android.os.BaseBundle;
import android.util.Log;
import android.util.SparseArray;
import android.util.Xml;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.appcompat.widget.ActionBarContextView;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.android.gms.common.api.Status;
import com.google.firebase.abt.R;

import io.flutter.embedding.engine.FlutterJNI;
import io.grpc.ClientStreamTracer$1;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

import jp.galnorex.kreader.android.epub.auth.AdditionalLoginActivity;
import jp.galnorex.kreader.android.epub.auth.LoginActivity;
import jp.galnorex.kreader.android.epub.books.BookDetailViewActivity;
import jp.galnorex.kreader.android.epub.books.BookListActivity;
import jp.galnorex.kreader.android.epub.books.SelectingBookshelfListActivity;
import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;
import jp.galnorex.kreader.android.epub.store.MyPageStoreActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.support.PushNotificationSubscDownloadService;

import org.xmlpull.v1.XmlPullParserException;

import util001.framework.init.StringPool;

public final class ActivityState implements ContentCallback, LoadListener, CompleteCallback, ResultCallback, LoadCallback, ToastCallback, ActionCallback, ViewCommandHandler, MessageSink, TaskCallback, DismissCallback, ErrorCallback5, ViewController, PageEditor, ItemsCallback, ConfirmListener2 {
   public static final Status CONNECTION_LOST_STATUS = new Status(8, "The connection to Google Play services was lost", null, null);
   public final byte type;
   public Object primary;
   public Object secondary;

   public ActivityState(byte type) {
      this.type = type;
      switch (type) {
         case 13:
            this.secondary = this.primary = new ObjectWrapper2();
            return;
         case 16:
            this.primary = new LinkedNode(null);
            this.secondary = new HashMap<>();
            return;
         case 26:
            this.primary = new LruCache2(1000L);
            this.secondary = CommonUtils2.newPool(10, new Attachment((byte) 19));
            return;
         default:
            this.primary = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));
            this.secondary = new SetObserver(this);
      }
   }

   public ActivityState(byte type, Object primary, Object secondary, boolean flag) {
      this.type = type;
      this.primary = primary;
      this.secondary = secondary;
   }

   public ActivityState(byte type, boolean flag) {
      this.type = type;
   }

   public ActivityState(Context context, byte type) {
      this.type = type;
      switch (type) {
         case 28: {
            CommonUtils2.checkNotNull(context);
            Resources resources = context.getResources();
            this.primary = resources;
            this.secondary = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
            return;
         }
         default:
            this.secondary = null;
            this.primary = context;
      }
   }

   public ActivityState(Object secondary, Object primary, byte type) {
      this.type = type;
      this.secondary = secondary;
      this.primary = primary;
   }

   public ActivityState(CallbackHub hub) {
      this.type = 17;
      this.secondary = new CharCombiner((byte) 1);
      this.primary = hub;
   }

   public ActivityState(BoundsCallback callback) {
      this.type = 29;
      this.primary = callback;
      BoundFlags flags = new BoundFlags();
      flags.flags = 0;
      this.secondary = flags;
   }

   @Override
   public final long measure(ErrorCodeBuilder request) {
      ((VisibilityController) this.primary).platformViewCallbacks.measure(request);
      throw null;
   }

   public final CctBackendFactory createBackend(String name) {
      String suffix = StringPool.LOG_SUFFIX;
      Map backends = (Map) this.secondary;
      if (backends == null) {
         Context context = (Context) this.primary;
         BaseBundle metaData = null;
         try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
               Log.w("BackendRegistry", "Context has no PackageManager.");
            } else {
               ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, TransportBackendDiscovery.class), 128);
               if (serviceInfo == null) {
                  Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.");
               } else {
                  metaData = serviceInfo.metaData;
               }
            }
         } catch (PackageManager.NameNotFoundException e) {
            Log.w("BackendRegistry", "Application info not found.");
         }

         if (metaData == null) {
            Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.");
            backends = Collections.EMPTY_MAP;
         } else {
            HashMap map = new HashMap<>();
            Iterator<String> iterator = metaData.keySet().iterator();

            while (iterator.hasNext()) {
               String key = iterator.next();
               Object value = metaData.get(key);
               if (value instanceof String && key.startsWith("backend:")) {
                  String[] names = ((String) value).split(",", -1);
                  int length = names.length;

                  for (int i = 0; i < length; ++i) {
                     String trimmed = names[i].trim();
                     if (!trimmed.isEmpty()) {
                        map.put(trimmed, key.substring("backend:".length()));
                     }
                  }
               }
            }

            backends = map;
         }

         this.secondary = backends;
      }

      String className = (String) backends.get(name);
      if (className == null) {
         return null;
      }
      try {
         return Class.forName(className).asSubclass(CctBackendFactory.class).getDeclaredConstructor().newInstance();
      } catch (ClassNotFoundException e) {
         Log.w("BackendRegistry", "Class " + className + " is not found.", e);
      } catch (IllegalAccessException | InstantiationException e) {
         Log.w("BackendRegistry", "Could not instantiate " + className + suffix, e);
      } catch (NoSuchMethodException | InvocationTargetException e) {
         Log.w("BackendRegistry", "Could not instantiate ".concat(className), e);
      }
      return null;
   }

   public final Object evictEntry(Poolable key) {
      HashMap entries = (HashMap) this.secondary;
      LinkedNode node = (LinkedNode) entries.get(key);
      if (node == null) {
         node = new LinkedNode(key);
         entries.put(key, node);
      } else {
         key.recycle();
      }

      // unlink the node and move it right after the head
      LinkedNode prev = node.prev;
      prev.next = node.next;
      node.next.prev = prev;
      node.prev = (LinkedNode) this.primary;
      node.next = node.prev.next;
      node.next.prev = node;
      node.prev.next = node;
      ArrayList values = node.values;
      int size;
      if (values == null) {
         size = 0;
      } else {
         size = values.size();
      }

      return size > 0 ? node.values.remove(size - 1) : null;
   }

   public final String computeHexDigest(Digestible key) {
      String hex;
      synchronized ((LruCache2) this.primary) {
         hex = (String) ((LruCache2) this.primary).get(key);
      }

      if (hex == null) {
         Object pooled = ((AsyncCallbackHost) this.secondary).getOrCreate();
         Checks.checkNotNull(pooled);
         DigestHolder holder = (DigestHolder) pooled;

         try {
            key.updateDigest(holder.digest);
            byte[] bytes = holder.digest.digest();
            char[] buffer = HexDigits.BUFFER;
            synchronized (buffer) {
               for (int i = 0; i < bytes.length; ++i) {
                  byte value = bytes[i];
                  int index = i << 1;
                  char[] digits = HexDigits.DIGITS;
                  buffer[index] = digits[(value & 0xff) >>> 4];
                  buffer[index + 1] = digits[value & 0xf];
               }
               hex = new String(buffer);
            }
         } finally {
            ((AsyncCallbackHost) this.secondary).dispatchMessage(holder);
         }
      }

      synchronized ((LruCache2) this.primary) {
         ((LruCache2) this.primary).put(key, hex);
      }
      return hex;
   }

   @Override
   public final void setListener(ViewRequest request, ResultHandler handler) {
      ((PlatformViewSurfaceManager) this.secondary).trackView(request.viewId);
      ((VisibilityController) this.primary).platformViewCallbacks.setListener(request, handler);
   }

   @Override
   public final void release(int id) {
      ((PlatformViewSurfaceManager) this.secondary).trackView(id);
      ((VisibilityController) this.primary).platformViewCallbacks.release(id);
   }

   public final String getStringResource(String var1) {
      String packageName = (String) this.secondary;
      Resources resources = (Resources) this.primary;
      int identifier = resources.getIdentifier(var1, "string", packageName);
      if (identifier == 0) {
         return null;
      } else {
         return resources.getString(identifier);
      }
   }

   public final boolean isViewWithinBounds(View view) {
      BoundFlags flags = (BoundFlags) this.secondary;
      BoundsCallback callback = (BoundsCallback) this.primary;
      int parentStart = callback.getParentStart();
      int parentEnd = callback.getParentEnd();
      int childStart = callback.getChildStart(view);
      int childEnd = callback.getChildEnd(view);
      flags.parentStart = parentStart;
      flags.parentEnd = parentEnd;
      flags.childStart = childStart;
      flags.childEnd = childEnd;
      flags.flags = 24579;
      return flags.boundsMatch();
   }

   public final void onDestroyActionMode(ModeHandle mode) {
      ActionModeCallbackAdapter adapter = (ActionModeCallbackAdapter) this.primary;
      ((ActionMode.Callback) adapter.callback).onDestroyActionMode(adapter.wrap(mode));
      ActivityDelegate delegate = (ActivityDelegate) this.secondary;
      PopupWindow popup = delegate.actionModePopup;
      if (popup != null) {
         delegate.window.getDecorView().removeCallbacks(delegate.showActionModePopup);
      }

      ActionBarContextView contextView = delegate.actionModeView;
      if (contextView != null) {
         ViewAnimation running = delegate.fadeAnimation;
         if (running != null) {
            running.cancel();
         }

         ViewAnimation animation = ViewAnimations.animate(delegate.actionModeView);
         animation.alpha(0.0F);
         delegate.fadeAnimation = animation;
         animation.setListener(new AnimationEndListener(this, (byte) 2));
      }

      delegate.actionMode = null;
      ViewGroup subDecor = delegate.subDecor;
      androidx.core.view.ViewCompat.requestApplyInsets(subDecor);
      delegate.refreshDecor();
   }

   public final boolean onPrepareActionMode(ModeHandle mode, MenuModel menuModel) {
      ViewGroup subDecor = ((ActivityDelegate) this.secondary).subDecor;
      androidx.core.view.ViewCompat.requestApplyInsets(subDecor);
      ActionModeCallbackAdapter adapter = (ActionModeCallbackAdapter) this.primary;
      ActionMode.Callback callback = (ActionMode.Callback) adapter.callback;
      WrappedActionMode actionMode = adapter.wrap(mode);
      MenuMap menus = (MenuMap) adapter.menus;
      Menu menu = (Menu) menus.get(menuModel);
      if (menu == null) {
         menu = new WrappedMenu((Context) adapter.context, menuModel);
         menus.put(menuModel, menu);
      }
      return callback.onPrepareActionMode(actionMode, menu);
   }

   @Override
   public final boolean isSurfaceControlEnabled() {
      FlutterJNI flutterJni = ((PlatformViewSurfaceManager) this.secondary).flutterJni;
      return flutterJni == null ? false : flutterJni.IsSurfaceControlEnabled();
   }

   public final void parseConstraintSet(Context context, XmlResourceParser parser) {
      ConstraintGroup group = new ConstraintGroup();
      int attributeCount = parser.getAttributeCount();

      for (int i = 0; i < attributeCount; ++i) {
         String attributeName = parser.getAttributeName(i);
         String attributeValue = parser.getAttributeValue(i);
         if (attributeName == null || attributeValue == null || !"".equals(attributeName)) {
            continue;
         }

         int id = -1;
         if (attributeValue.contains(StringPool.ID_MARKER)) {
            String resourceName = attributeValue.substring(attributeValue.indexOf(47) + 1);
            id = context.getResources().getIdentifier(resourceName, "", context.getPackageName());
         }

         if (id == -1) {
            if (attributeValue.length() > 1) {
               id = Integer.parseInt(attributeValue.substring(1));
            } else {
               Log.e("ConstraintLayoutStates", "error in parsing id");
            }
         }

         try {
            int eventType = parser.getEventType();
            ConstraintEntry entry = null;

            parsing:
            while (eventType != 1) {
               if (eventType == 0) {
                  parser.getName();
               } else if (eventType == 2) {
                  String tagName = parser.getName();
                  switch (tagName) {
                     case "Layout":
                        if (entry == null) {
                           throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());
                        }
                        entry.layout.fillFromAttributes(context, Xml.asAttributeSet(parser));
                        break;
                     case "Motion":
                        if (entry == null) {
                           throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());
                        }
                        entry.motion.fillFromAttributes(context, Xml.asAttributeSet(parser));
                        break;
                     case "ConstraintOverride":
                        entry = ConstraintGroup.readEntry(context, Xml.asAttributeSet(parser), true);
                        break;
                     case "PropertySet":
                        if (entry == null) {
                           throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());
                        }
                        entry.propertySet.fillFromAttributes(context, Xml.asAttributeSet(parser));
                        break;
                     case "Transform":
                        if (entry == null) {
                           throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());
                        }
                        entry.transform.fillFromAttributes(context, Xml.asAttributeSet(parser));
                        break;
                     case "Guideline":
                        entry = ConstraintGroup.readEntry(context, Xml.asAttributeSet(parser), false);
                        entry.layout.isGuideline = true;
                        break;
                     case "CustomMethod":
                     case "CustomAttribute":
                        if (entry == null) {
                           throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());
                        }
                        CustomAttributes.parse(context, parser, entry.customAttributes);
                        break;
                     case "Barrier":
                        entry = ConstraintGroup.readEntry(context, Xml.asAttributeSet(parser), false);
                        entry.layout.helperType = 1;
                        break;
                     case "Constraint":
                        entry = ConstraintGroup.readEntry(context, Xml.asAttributeSet(parser), false);
                        break;
                     default:
                        break;
                  }
               } else if (eventType == 3) {
                  String tagName = parser.getName().toLowerCase(Locale.ROOT);
                  switch (tagName) {
                     case "guideline":
                     case "constraint":
                     case "constraintoverride":
                        group.constraints.put(entry.viewId, entry);
                        entry = null;
                        break;
                     case "constraintset":
                        break parsing;
                     default:
                        break;
                  }
               }

               eventType = parser.next();
            }
         } catch (XmlPullParserException e) {
            e.printStackTrace();
         } catch (IOException e) {
            e.printStackTrace();
         }

         ((SparseArray) this.secondary).put(id, group);
         return;
      }
   }

   public final void putEntry(Poolable key, Object value) {
      HashMap entries = (HashMap) this.secondary;
      LinkedNode node = (LinkedNode) entries.get(key);
      if (node == null) {
         node = new LinkedNode(key);
         node.prev = node;
         // link the new node right before the head
         LinkedNode head = (LinkedNode) this.primary;
         node.prev = head.prev;
         node.next = head;
         head.prev = node;
         node.prev.next = node;
         entries.put(key, node);
      } else {
         key.recycle();
      }

      ArrayList values = node.values;
      if (values == null) {
         values = new ArrayList<>();
         node.values = values;
      }
      values.add(value);
   }

   public final Object evictLast() {
      LinkedNode head = (LinkedNode) this.primary;
      LinkedNode node = head;

      while (true) {
         node = node.prev;
         boolean isHead = node.equals(head);
         Poolable key = node.key;
         if (isHead) {
            return null;
         }

         ArrayList values = node.values;
         int size;
         if (values == null) {
            size = 0;
         } else {
            size = values.size();
         }

         if (size > 0) {
            Object value = node.values.remove(size - 1);
            if (value != null) {
               return value;
            }
         }

         // drop the exhausted node and give its key back
         LinkedNode prev = node.prev;
         prev.next = node.next;
         node.next.prev = prev;
         ((HashMap) this.secondary).remove(key);
         key.recycle();
      }
   }

   public final void submit(RequestData request) {
      int seed = StringDecoder.seed();
      int check = seed * 3 % seed;
      String key;
      if (check != 0) {
         key = StringDecoder.decode(55, "");
      } else {
         key = "";
      }

      StringDecoder.decode(4, key);
      ((ObjectWrapper2) this.primary).post(new RequestTask(request));
   }

   @Override
   public final void setEnabled(boolean enabled) {
      ((VisibilityController) ((VisibilityController) this.primary).platformViewCallbacks.primary).enabled = enabled;
   }

   @Override
   public final void onComplete2() {
      switch (this.type) {
         case 2: {
            AdditionalLoginActivity activity = (AdditionalLoginActivity) this.secondary;
            activity.resetState();
            Views.hide(activity.progressView);
            return;
         }
         case 18: {
            Context activity = (LoginActivity) this.secondary;
            Intent data = (Intent) this.primary;
            AuthApis.signInClient.getClass();
            Status status = SignInResults.fromIntent(data).status;
            if (!AppState.isOnline()) {
               Toast.makeText(activity.getApplicationContext(), 2131886823, 0).show();
               return;
            }

            StringBuilder builder = new StringBuilder();
            int seed = StringDecoder.seed();
            int check = seed * 3 % seed;
            String key;
            if (check == 0) {
               key = "";
            } else {
               key = ClientStreamTracer$1.equals("", 108);
            }

            StringBuilder message = builder.append(StringDecoder.decode(689, key)).append(status.a);
            int seed1 = StringDecoder.seed();
            int check1 = (seed1 << 2) % seed1;
            String key1;
            if (check1 == 0) {
               key1 = "";
            } else {
               key1 = ClientStreamTracer$1.equals("", 22);
            }

            String text = message.append(StringDecoder.decode(345, key1)).append(status.b).toString();
            Toast.makeText(activity.getApplicationContext(), text, 1).show();
            return;
         }
         default: {
            PushNotificationSubscDownloadService service = (PushNotificationSubscDownloadService) this.secondary;
            service.finishDownloads();
         }
      }
   }

   @Override
   public final void onResult(ResultCode result) {
      ContextPair pair = (ContextPair) this.secondary;
      DialogHelper.hideProgress((Context) pair.context);
      ((ViewHolderAdapter) pair.handler).handleUrl((String) this.primary);
   }

   @Override
   public final void onStringResult(String value) {
      switch (this.type) {
         case 2: {
            int seed = StringDecoder.seed();
            int check = (seed << 2) % seed;
            String key;
            if (check == 0) {
               key = "";
            } else {
               key = StringDecoder.decode(42, "");
            }

            StringDecoder.decode(189, key);
            int seed1 = StringDecoder.seed();
            int check1 = seed1 * 5 % seed1;
            String key1;
            if (check1 != 0) {
               key1 = StringDecoder.decode(83, "");
            } else {
               key1 = "";
            }

            String format = StringDecoder.decode(93, key1);
            int seed2 = StringDecoder.seed();
            int check2 = (seed2 << 2) % seed2;
            String key2;
            if (check2 != 0) {
               key2 = ClientStreamTracer$1.equals("", 116);
            } else {
               key2 = "";
            }

            String path = String.format(format, value, StringDecoder.decode(741, key2));
            String url = UrlBuilder.appendParams((Context) this.primary, path);
            WebSessions.sync(null);
            AdditionalLoginActivity activity = (AdditionalLoginActivity) this.secondary;
            activity.loading = true;
            activity.webView.loadUrl(url, activity.getRequestHeaders());
            return;
         }
         default: {
            LoginActivity activity = (LoginActivity) this.secondary;
            Context applicationContext = activity.getApplicationContext();
            ServerType server;
            if (!AppState.isAlternateServer()) {
               server = ServerType.DEFAULT;
            } else {
               server = ServerType.ALTERNATE;
            }

            new TokenLoginTask(activity, new TaggedHolder(activity, applicationContext, (byte) 18), server, value, null).start(new Void[0]);
         }
      }
   }

   @Override
   public final void onItemsLoaded(ArrayList list) {
      PushNotificationSubscDownloadService service = (PushNotificationSubscDownloadService) this.secondary;
      if (list.size() > 0) {
         int count = list.size();

         for (int i = 0; i < count; ) {
            Object item = list.get(i);
            ++i;
            String bookId = (String) item;
            BookItem book = ((BookRepository2) this.primary).findBook(bookId);
            if (book == null || book.isDownloaded(service.context)) {
               continue;
            }
            if (AppSettings.isRestrictedMode(service.context) && Checks.isBlank(book.getContentPath())) {
               continue;
            }
            service.books.add(book);
         }

         if (service.books.size() > 0) {
            if (AppUtils.isDownloadPaused(service.context)) {
               Iterator iterator = service.books.iterator();
               while (iterator.hasNext()) {
                  BookItem book = (BookItem) iterator.next();
                  PushNotificationSubscDownloadService.pendingBookIds.add(book.getBookId());
               }

               service.books.clear();
               service.stop(null, false);
               return;
            }

            SharedPreferences preferences = service.context.getApplicationContext().getSharedPreferences(service.context.getPackageName(), 0);
            int seed = ClientStreamTracer$1.equals();
            int check = (seed << 1) % seed;
            String key;
            if (check == 0) {
               key = "";
            } else {
               key = StringDecoder.decode(85, "");
            }

            int index = StorageUtils2.parseIndex(preferences.getString(ClientStreamTracer$1.equals(key, -99), ""));
            Book sourceType;
            if (index == 0) {
               sourceType = Book.INTERNAL;
            } else if (index != 1) {
               sourceType = Book.INTERNAL;
            } else {
               sourceType = Book.EXTERNAL;
            }

            PushNotificationSubscDownloadService.totalCount = service.books.size();
            int seed1 = ClientStreamTracer$1.equals();
            int check1 = (seed1 << 2) % seed1;
            String key1;
            if (check1 == 0) {
               key1 = "";
            } else {
               key1 = ClientStreamTracer$1.equals("", 67);
            }

            ClientStreamTracer$1.equals(key1, 84);
            String action = LoadListenerCommand.ACTION;
            IntentFilter filter = new IntentFilter(action);
            AndroidUtils.registerReceiver(service.context, service.receiver, filter, 4);
            Iterator iterator = service.books.iterator();

            while (iterator.hasNext()) {
               BookItem book = (BookItem) iterator.next();
               if (book.isDownloaded(service.context) || book.isDownloading()) {
                  continue;
               }

               ItemStatus status;
               if (!book.hasFullContent()) {
                  status = ItemStatus.STANDARD;
               } else {
                  status = ItemStatus.FULL;
               }

               String bookId = book.getBookId();
               book.prepareDownload();
               PermissionState permission = AppState.permissionFor(book, service.context);
               boolean preview = book.isPreview();
               BookInfo2 info = new BookInfo2(bookId, status, false, false, sourceType, permission, preview);
               info.autoStart = true;
               info.fromPush = true;
               DownloadManager2.enqueue(service.context, info);
            }
            return;
         }

         service.finishDownloads();
         return;
      }

      service.finishDownloads();
   }

   @Override
   public final void onDone() {
      SelectingBookshelfListActivity activity = (SelectingBookshelfListActivity) this.secondary;
      activity.busy = false;
      StringUtils2.lastSyncTime = 0L;
      activity.showBookshelves((ListMode) this.primary);
   }

   @Override
   public final void dismissDialog() {
      ((ChoiceDialog) this.primary).dismiss();
   }

   @Override
   public final void setBridge(io.flutter.view.b bridge) {
      ((VisibilityController) this.primary).bridgeHolder.bridge = bridge;
      ((PlatformViewSurfaceManager) this.secondary).bridgeHolder.bridge = bridge;
   }

   @Override
   public final void showDialog() {
      switch (this.type) {
         case 0: {
            BookshelfViewPagerActivity activity = (BookshelfViewPagerActivity) this.secondary;
            DialogUtil.trackEvent(activity, activity.getText(2131886981), ActivityState.class.getName(), activity.getText(2131886965));
            DialogUtil.trackEvent(activity, activity.getText(2131886990), ActivityState.class.getName(), activity.getText(2131887052));
            activity.showBookOptions(activity, (BookItem) this.primary, new CancelListener(this, (byte) 25));
            return;
         }
         default: {
            BookRequest request = (BookRequest) ((DialogOwner) this.secondary).holder;
            ((BookActionListener) request.listener).onBookAction((BookItem) this.primary, (String) request.bookshelfName);
         }
      }
   }

   @Override
   public final void handleKey(KeyEvent event, KeyHandledCallback callback) {
      int action = event.getAction();
      int keyType = 1;
      if (action != 0 && action != 1) {
         callback.onKeyHandled(false);
         return;
      }

      Character character = ((CharCombiner) this.secondary).combine(event.getUnicodeChar());
      if (action == 0) {
         keyType = 0;
      }

      CallbackHub hub = (CallbackHub) this.primary;
      KeyResponder responder = new KeyResponder(callback, (byte) 3);
      CopyTask channel = (CopyTask) hub.channel;
      HashMap map = new HashMap<>();
      int seed = ClientStreamTracer$1.equals();
      String key = (seed << 2) % seed == 0 ? "" : StringDecoder.decode(37, "");
      String typeKey = ClientStreamTracer$1.equals(key, 1539);
      String typeValue;
      if (keyType == 0) {
         int seed1 = ClientStreamTracer$1.equals();
         String key1 = (seed1 << 2) % seed1 == 0 ? "mbqme|b" : ClientStreamTracer$1.equals("", 10);
         typeValue = ClientStreamTracer$1.equals(key1, 6);
      } else {
         int seed1 = ClientStreamTracer$1.equals();
         String key1 = seed1 * 5 % seed1 == 0 ? "" : ClientStreamTracer$1.equals("", 99);
         typeValue = ClientStreamTracer$1.equals(key1, 5);
      }

      map.put(typeKey, typeValue);
      int seed2 = ClientStreamTracer$1.equals();
      String key2 = seed2 * 5 % seed2 == 0 ? "" : ClientStreamTracer$1.equals("", 35);
      String keymapKey = ClientStreamTracer$1.equals(key2, 3);
      int seed3 = ClientStreamTracer$1.equals();
      String key3 = (seed3 << 2) % seed3 != 0 ? StringDecoder.decode(79, "") : "";
      map.put(keymapKey, ClientStreamTracer$1.equals(key3, 5));
      int seed4 = ClientStreamTracer$1.equals();
      String key4 = seed4 * 5 % seed4 != 0 ? ClientStreamTracer$1.equals("", 45) : "";
      map.put(ClientStreamTracer$1.equals(key4, 2), event.getFlags());
      int seed5 = ClientStreamTracer$1.equals();
      String key5 = (seed5 << 1) % seed5 != 0 ? StringDecoder.decode(106, "") : "";
      map.put(ClientStreamTracer$1.equals(key5, 30), event.getUnicodeChar(0));
      int seed6 = ClientStreamTracer$1.equals();
      String key6 = seed6 * 5 % seed6 == 0 ? "" : ClientStreamTracer$1.equals("", 84);
      map.put(ClientStreamTracer$1.equals(key6, 71), event.getUnicodeChar());
      int seed7 = ClientStreamTracer$1.equals();
      String key7 = (seed7 << 2) % seed7 != 0 ? ClientStreamTracer$1.equals("", 11) : "";
      map.put(ClientStreamTracer$1.equals(key7, 68), event.getKeyCode());
      int seed8 = ClientStreamTracer$1.equals();
      String key8 = (seed8 << 1) % seed8 == 0 ? "" : StringDecoder.decode(10, "");
      map.put(ClientStreamTracer$1.equals(key8, 315), event.getScanCode());
      int seed9 = ClientStreamTracer$1.equals();
      String key9 = seed9 * 3 % seed9 != 0 ? StringDecoder.decode(74, "") : "";
      map.put(ClientStreamTracer$1.equals(key9, 8), event.getMetaState());
      int seed10 = ClientStreamTracer$1.equals();
      String key10 = (seed10 << 1) % seed10 != 0 ? StringDecoder.decode(60, "") : "";
      map.put(ClientStreamTracer$1.equals(key10, 817), character.toString());
      int seed11 = ClientStreamTracer$1.equals();
      String key11 = (seed11 << 2) % seed11 == 0 ? "" : StringDecoder.decode(88, "");
      map.put(ClientStreamTracer$1.equals(key11, 4), event.getSource());
      int seed12 = ClientStreamTracer$1.equals();
      String key12 = (seed12 << 1) % seed12 != 0 ? StringDecoder.decode(35, "") : "";
      map.put(ClientStreamTracer$1.equals(key12, 17), event.getDeviceId());
      int seed13 = ClientStreamTracer$1.equals();
      String key13 = (seed13 << 1) % seed13 == 0 ? "" : StringDecoder.decode(80, "");
      map.put(ClientStreamTracer$1.equals(key13, 6), event.getRepeatCount());
      channel.send(map, new KeyResponder(responder, (byte) 4));
   }

   @Override
   public final void setSize(int var1, int var2) {
      ((PlatformViewSurfaceManager) this.secondary).trackView(var1);
      ((VisibilityController) this.primary).platformViewCallbacks.setSize(var1, var2);
   }

   @Override
   public final void setMode2(int var1) {
      ((PlatformViewSurfaceManager) this.secondary).trackView(var1);
      ((VisibilityController) this.primary).setMode2(var1);
   }

   @Override
   public final void onResult(HashMap map) {
      switch (this.type) {
         case 6: {
            Activity activity = (BookDetailViewActivity) this.secondary;
            BookSource5 error = BookSource5.ERROR;
            BookSource5 first = null;
            Iterator iterator = map.entrySet().iterator();
            while (iterator.hasNext()) {
               Map.Entry entry = (Map.Entry) iterator.next();
               if (BookSource5.ERROR == entry.getValue()) {
                  first = BookSource5.ERROR;
                  break;
               }
               if (BookSource5.CANCELED == entry.getValue()) {
                  first = BookSource5.CANCELED;
                  break;
               }
            }

            if (error == first) {
               ErrorDialogs.show(activity);
               return;
            }

            BookSource5 match = null;
            Iterator iterator1 = map.entrySet().iterator();
            while (iterator1.hasNext()) {
               Map.Entry entry = (Map.Entry) iterator1.next();
               BookSource5 value = BookSource5.ERROR;
               if (value != entry.getValue()) {
                  value = BookSource5.CANCELED;
                  if (value != entry.getValue()) {
                     continue;
                  }
               }
               match = value;
               break;
            }

            if (error != match) {
               return;
            }
            MyBookListActivity.needsRefresh = true;
            activity.finish();
            return;
         }
         case 9: {
            BookSource5 error = BookSource5.ERROR;
            boolean hasError = false;
            Iterator iterator = map.entrySet().iterator();
            while (iterator.hasNext()) {
               Object value = ((Map.Entry) iterator.next()).getValue();
               if (error == value) {
                  hasError = true;
                  break;
               }
            }

            BookshelfViewPagerActivity activity = (BookshelfViewPagerActivity) this.secondary;
            if (!hasError) {
               activity.reloadPages();
               return;
            }
            ErrorDialogs.show(activity);
            return;
         }
         default: {
            MyBookListActivity activity = (MyBookListActivity) this.secondary;
            BookSource5 success = BookSource5.SUCCESS;
            Iterator iterator = map.entrySet().iterator();
            while (true) {
               if (!iterator.hasNext()) {
                  activity.refreshList();
                  return;
               }
               if (success != ((Map.Entry) iterator.next()).getValue()) {
                  break;
               }
            }

            BookSource5 error = BookSource5.ERROR;
            Iterator iterator1 = map.entrySet().iterator();
            while (true) {
               if (!iterator1.hasNext()) {
                  activity.refreshList();
                  return;
               }
               if (error == ((Map.Entry) iterator1.next()).getValue()) {
                  ErrorDialogs.show(activity);
                  return;
               }
            }
         }
      }
   }

   @Override
   public final void onToast(Toast toast) {
      BookListActivity activity = (BookListActivity) this.secondary;
      if (toast != null) {
         activity.currentToast = toast;
      }

      if (!((ApplicationStatus) activity.getApplicationContext()).getSession().authRequired) {
         ((LoginTask) this.primary).executeOnSerialExecutor(new Void[0]);
         activity.updateView();
         return;
      }

      ViewHelpers2.showConfirm(activity, activity.rootLayout, AppSettings.getAccountLabel(activity), new ViewHolderAdapter(this, (byte) 15));
      activity.updateView();
   }

   @Override
   public final void onLoaded(HashMap var1) {
      switch (this.type) {
         case 6: {
            BookDetailViewActivity activity = (BookDetailViewActivity) this.secondary;
            activity.openBook((BookItem) this.primary, activity.openMode, false);
            return;
         }
         case 9:
            ((BookAsyncTask) this.primary).start(new Void[0]);
            return;
         default: {
            MyBookListActivity activity = (MyBookListActivity) this.secondary;
            BookItem book = (BookItem) this.primary;
            activity.openBook(book);
         }
      }
   }

   @Override
   public final void onComplete() {
      MyPageStoreActivity activity = ((MyPageStoreWebViewClient) this.secondary).activity;
      String url = (String) this.primary;
      DialogHelper.hideProgress(activity);
      BookshelfListActivity.showBookshelf(activity, url);
      AsyncJob job = new AsyncJob((byte) 12);
      job.value = url;
      job.activityRef = new WeakReference<>(activity);
      job.execute(new Void[0]);
   }

   @Override
   public final void loadBookList() {
      MyBookListActivity activity = (MyBookListActivity) this.secondary;
      String bookId = (String) this.primary;
      if (StringUtils2.isNullOrEmpty(bookId)) {
         return;
      }

      Uri uri = activity.launchUri;
      boolean fromLink = false;
      if (uri != null) {
         int seed = StringDecoder.seed();
         int check = (seed << 2) % seed;
         String key;
         if (check != 0) {
            key = StringDecoder.decode(5, "");
         } else {
            key = "";
         }

         if (StringDecoder.decode(6, key).equals(activity.launchUri.getHost()) || UriChecker.isTrusted(activity.launchUri)) {
            DownloadManager2.pendingUri = null;
            fromLink = true;
         }
      }

      if (!activity.openLocalBook(bookId, fromLink)) {
         new BookDownloadTask(activity.currentKey, null, activity, new BookOpenCallback((byte) 1, this, bookId, fromLink)).startTask(new Void[0]);
      }
   }

   @Override
   public final void onTouch(ViewEvent event) {
      ((PlatformViewSurfaceManager) this.secondary).trackView(event.viewId);
      ((VisibilityController) this.primary).platformViewCallbacks.onTouch(event);
   }

   @Override
   public final void onChoice() {
      ChoiceCallback2 callback = (ChoiceCallback2) this.secondary;
      ChoiceDialog dialog = (ChoiceDialog) this.primary;
      FontMode mode = (FontMode) dialog.selection;
      if (mode != null) {
         int ordinal = mode.ordinal();
         if (ordinal == 0) {
            callback.onFirstOption();
            dialog.dismiss();
         } else if (ordinal != 1) {
            dialog.dismiss();
         } else {
            callback.onSecondOption();
            dialog.dismiss();
         }
      }
   }

   @Override
   public final void sendMessage(Object message) {
      ((Consumer2) this.primary).accept(((MessageCodec2) ((CopyTask) ((TaggedHolder) this.secondary).target).codec).encodeMessage(message));
   }

   @Override
   public final void remove(ErrorCodeBuilder request) {
      ((VisibilityController) this.primary).platformViewCallbacks.remove(request);
      throw null;
   }

   @Override
   public final String toString() {
      if (this.type != 16) {
         return super.toString();
      }

      LinkedNode head = (LinkedNode) this.primary;
      int seed = StringDecoder.seed();
      int check = seed * 3 % seed;
      String key;
      if (check == 0) {
         key = "";
      } else {
         key = StringDecoder.decode(85, "");
      }

      StringBuilder builder = new StringBuilder(StringDecoder.decode(85, key));
      LinkedNode node = head;
      boolean appended = false;

      while (true) {
         node = node.next;
         if (node.equals(head)) {
            if (appended) {
               builder.delete(builder.length() - 2, builder.length());
            }

            int seed1 = StringDecoder.seed();
            int check1 = seed1 * 3 % seed1;
            String key1;
            if (check1 == 0) {
               key1 = "";
            } else {
               key1 = ClientStreamTracer$1.equals("", 28);
            }
            return Builders.appendAndBuild(4, key1, builder);
         }

         builder.append('{');
         builder.append(node.key);
         builder.append(':');
         ArrayList values = node.values;
         int size;
         if (values == null) {
            size = 0;
         } else {
            size = values.size();
         }

         builder.append(size);
         int seed1 = StringDecoder.seed();
         int check1 = seed1 * 5 % seed1;
         String key1;
         if (check1 != 0) {
            key1 = ClientStreamTracer$1.equals("", 58);
         } else {
            key1 = "";
         }

         builder.append(StringDecoder.decode(6, key1));
         appended = true;
      }
   }

   @Override
   public final boolean checkView(int id) {
      ((PlatformViewSurfaceManager) this.secondary).trackView(id);
      return ((VisibilityController) this.primary).checkView(id);
   }

   @Override
   public final void setPoint(int var1, double var2, double var4) {
      ((PlatformViewSurfaceManager) this.secondary).trackView(var1);
      ((VisibilityController) this.primary).platformViewCallbacks.setPoint(var1, var2, var4);
   }

   @Override
   public final void add(ErrorCodeBuilder request) {
      ViewController2 registry = ((PlatformViewSurfaceManager) ((PlatformViewSurfaceManager) this.secondary).controller.primary).registry;
      String viewType = request.viewType;
      Object factory = ((HashMap) registry.factories).get(viewType);
      if (factory != null) {
         throw new ClassCastException();
      }

      StringBuilder builder = new StringBuilder();
      int seed = StringDecoder.seed();
      int check = (seed << 1) % seed;
      String key;
      if (check != 0) {
         key = StringDecoder.decode(91, "");
      } else {
         key = "";
      }

      String message = StringFormatter.appendAll(4, key, builder, viewType);
      throw new IllegalStateException(message);
   }

   @Override
   public final void detachView() {
      ((VisibilityController) this.primary).detachView();
      ((PlatformViewSurfaceManager) this.secondary).detachView();
   }

   public final View findViewWithinBounds(int fromIndex, int toIndex, int preferredFlags, int acceptableFlags) {
      BoundFlags flags = (BoundFlags) this.secondary;
      BoundsCallback callback = (BoundsCallback) this.primary;
      int parentStart = callback.getParentStart();
      int parentEnd = callback.getParentEnd();
      int step = toIndex > fromIndex ? 1 : -1;
      View acceptable = null;

      while (fromIndex != toIndex) {
         View child = callback.getChildAt(fromIndex);
         int childStart = callback.getChildStart(child);
         int childEnd = callback.getChildEnd(child);
         flags.parentStart = parentStart;
         flags.parentEnd = parentEnd;
         flags.childStart = childStart;
         flags.childEnd = childEnd;
         if (preferredFlags != 0) {
            flags.flags = preferredFlags;
            if (flags.boundsMatch()) {
               return child;
            }
         }

         if (acceptableFlags != 0) {
            flags.flags = acceptableFlags;
            if (flags.boundsMatch()) {
               acceptable = child;
            }
         }

         fromIndex += step;
      }

      return acceptable;
   }

   @Override
   public final void setIndex(int var1) {
      ((PlatformViewSurfaceManager) this.secondary).trackView(var1);
      ((VisibilityController) this.primary).platformViewCallbacks.setIndex(var1);
   }
}
