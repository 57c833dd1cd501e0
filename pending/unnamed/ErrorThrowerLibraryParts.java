/*
 * Static helpers that log app events, attach click loggers, run registered tasks, group layout
 * widgets, match paths against a view tree and copy database cursors, plus lock-based
 * compare-and-set helpers. Most access to another class's static state is guarded the same way: it
 * is skipped when the class is in ErrorReporter.failedTargets, and any Throwable from it is passed
 * to ErrorReporter.report instead of propagating. State is shared through those statics: the
 * receiver instance, the event sets, the bound-view hash set, the value registry and the group
 * counter. findViews recurses through getVisibleChildren, and the cursor and constructor helpers
 * rethrow through rethrowUnchecked.
 */
package unnamed;

import com.facebook.FacebookSdk;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.database.AbstractWindowedCursor;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import io.grpc.ClientStreamTracer$1;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import util001.framework.init.InitConstants;

// Helpers of ErrorThrower that are decompiled library internals, moved here verbatim so that ErrorThrower compiles:
// the Facebook SDK's app-event and codeless click logging (logEventWithValues, bindOnClickListener, executeOnce,
// findViews, getVisibleChildren), ConstraintLayout's widget grouping (resolveNode), Guava's synchronized future
// helper (setThread, compareAndSet*, setNext), Room's cursor copy (queryToMatrixCursor) and lifecycle's view model
// creation by reflection (createInstance), and a worker's start in a coroutine (launchCoroutine, most likely
// androidx work's coroutine worker) and the registration of the Facebook SDK's measurement-event receiver
// (initialize, AppEventReceiver). Nothing in the app calls them.
public class ErrorThrowerLibraryParts {

   /**
    * Creates the receiver only when none is stored yet. It is registered before it is stored, and
    * each step is guarded separately, so a failed register still lets the store be tried.
    */
   public static void initialize(Context context) {
      AppEventReceiver receiver = AppEventReceiver.getInstance();
      if (receiver == null) {
         receiver = new AppEventReceiver(context);
         if (!ErrorReporter.failedTargets.contains(AppEventReceiver.class)) {
            try {
               receiver.register();
            } catch (Throwable t) {
               ErrorReporter.report(t, AppEventReceiver.class);
            }
         }
         if (!ErrorReporter.failedTargets.contains(AppEventReceiver.class)) {
            try {
               AppEventReceiver.instance = receiver;
            } catch (Throwable t) {
               ErrorReporter.report(t, AppEventReceiver.class);
            }
         }
      }
      // The returned instance is discarded.
      AppEventReceiver.getInstance();
   }

   /**
    * Returns as soon as the action of kind 22 is launched in the scope; it does not wait for the
    * worker.
    */
   public static void launchCoroutine(Context context, WorkerJob jobWorker, CoroutineScope scope) {
      BitUtils.launch(scope, null, null, new ResumableAction(context, jobWorker, null, (byte) 22), 3);
   }

   /**
    * Chooses one of three outcomes by event name. A name in loggedEvents is logged locally with
    * the id. A name only in postedEvents is sent as a request carrying the values and the id. Any
    * other name is dropped.
    */
   public static void logEventWithValues(String eventName, String id, float[] values) {
      boolean logged = false;
      if (!ErrorReporter.failedTargets.contains(EventRouting.class)) {
         try {
            // If this lookup throws, logged stays false and the name is checked against the posted
            // set instead.
            logged = EventRouting.loggedEvents.contains(eventName);
         } catch (Throwable t) {
            ErrorReporter.report(t, EventRouting.class);
         }
      }

      if (!logged) {
         boolean posted = false;
         if (!ErrorReporter.failedTargets.contains(EventRouting.class)) {
            try {
               posted = EventRouting.postedEvents.contains(eventName);
            } catch (Throwable t) {
               ErrorReporter.report(t, EventRouting.class);
            }
         }
         if (!posted) {
            return;
         }

         Bundle params = new Bundle();
         try {
            params.putString(StringDecoder.decodeXor(2601, ""), eventName);
            JSONObject json = new JSONObject();
            StringBuilder bufferedValues = new StringBuilder();
            // The values are appended in array order into one string stored under a single JSON
            // key.
            for (float value : values) {
               bufferedValues.append(value);
               bufferedValues.append("");
            }
            json.put(StringDecoder.decodeXor(4, ""), bufferedValues.toString());
            json.put(StringDecoder.decodeXor(25, ""), id);
            params.putString(StringDecoder.decodeXor(28, ""), json.toString());
            // Locale.US keeps the formatted path the same whatever the device locale is.
            String path = String.format(Locale.US, StringDecoder.decodeXor(1003, ""), Arrays.copyOf(new Object[]{FacebookSdk.getApplicationId()}, 1));
            com.facebook.GraphRequest postRequest = com.facebook.GraphRequest.newPostRequest(null, path, null, null);
            postRequest.setParameters(params);
            // executeAsync returns at once; the response is not read here.
            postRequest.executeAsync();
         } catch (JSONException e) {
            // the event is dropped
         }
         // Returning here keeps a posted event from also being logged below.
         return;
      }

      Context context = FacebookSdk.getApplicationContext();
      com.facebook.appevents.InternalAppEventsLogger appEventsLogger = new com.facebook.appevents.InternalAppEventsLogger(context, null);
      // The check is made against the new logger instance, not its class, unlike the other guards
      // in this file.
      if (ErrorReporter.failedTargets.contains(appEventsLogger)) {
         return;
      }

      try {
         Bundle parameters = new Bundle();
         parameters.putString(ClientStreamTracer$1.equals("", 24), "");
         parameters.putString(ClientStreamTracer$1.equals("", 6), id);
         appEventsLogger.logEvent(eventName, parameters);
      } catch (Throwable t) {
         ErrorReporter.report(t, appEventsLogger);
      }
   }

   /**
    * Attaches a click logger to a view once, keyed by the view's hash code, so two views with the
    * same hash code count as one. It prefers writing the listener through reflection into the
    * view's listener container and falls back to the public setter.
    */
   public static void bindOnClickListener(View view, View iconView, String titleText) {
      int hashCode = view.hashCode();
      HashSet boundViews = null;
      if (!ErrorReporter.failedTargets.contains(ClickEventLogger.class)) {
         try {
            boundViews = ClickEventLogger.instances;
         } catch (Throwable t) {
            ErrorReporter.report(t, ClickEventLogger.class);
         }
      }
      if (boundViews.contains(hashCode)) {
         return;
      }

      ClickEventLogger clicker = new ClickEventLogger(view, iconView, titleText);
      if (!ErrorReporter.failedTargets.contains(ClickListenerFactory.class)) {
         try {
            Field containerField = null;
            Field listenerField;
            try {
               Class<?> viewClass = Class.forName(StringDecoder.decodeXor(2107, ""));
               containerField = viewClass.getDeclaredField(StringDecoder.decodeXor(78, ""));
               Class<?> containerClass = Class.forName(StringDecoder.decodeXor(67, ""));
               listenerField = containerClass.getDeclaredField(StringDecoder.decodeXor(6, ""));
            } catch (ClassNotFoundException | NoSuchFieldException e) {
               listenerField = null;
            }

            if (containerField == null || listenerField == null) {
               view.setOnClickListener(clicker);
            } else {
               // Both fields are private in the platform classes, so they must be opened before
               // get and set.
               containerField.setAccessible(true);
               listenerField.setAccessible(true);
               Object container = null;
               try {
                  containerField.setAccessible(true);
                  container = containerField.get(view);
               } catch (IllegalAccessException e) {
                  // falls back to the public setter below
               }
               // the listener is written straight into the view's field when it can be read
               if (container == null) {
                  view.setOnClickListener(clicker);
               } else {
                  // Writing into the container replaces the stored click listener without calling
                  // the view's setter.
                  listenerField.set(container, clicker);
               }
            }
         } catch (Exception e) {
            // ignored
         } catch (Throwable t) {
            ErrorReporter.report(t, ClickListenerFactory.class);
         }
      }

      HashSet instances = null;
      if (!ErrorReporter.failedTargets.contains(ClickEventLogger.class)) {
         try {
            instances = ClickEventLogger.instances;
         } catch (Throwable t) {
            ErrorReporter.report(t, ClickEventLogger.class);
         }
      }
      // The hash is recorded after binding, so a later call for the same view returns early at the
      // contains check.
      instances.add(hashCode);
   }

   /**
    * Returns whether a value is registered for the identifier. A Throwable from the registry or a
    * missing entry gives false. One special value returns true without running anything. Any other
    * value runs a task on the SDK executor, and true is returned even if execute throws.
    */
   public static boolean executeOnce(String identifier, String payloadJson) {
      String value = null;
      if (!ErrorReporter.failedTargets.contains(ValueRegistry.class)) {
         try {
            LinkedHashMap values = ValueRegistry.values;
            if (values.containsKey(identifier)) {
               value = (String) values.get(identifier);
            }
         } catch (Throwable t) {
            ErrorReporter.report(t, ValueRegistry.class);
            return false;
         }
      }

      if (value == null) {
         return false;
      }
      if (value.equals(StringDecoder.decodeXor(5, ""))) {
         return true;
      }
      ValueTask task = new ValueTask(value, payloadJson, (byte) 1);
      try {
         FacebookSdk.getExecutor().execute(task);
      } catch (Exception e) {
         // ignored
      }
      return true;
   }

   /**
    * Puts a widget into a group for one orientation (0 horizontal, anything else vertical) and
    * then reaches its anchors so connected widgets can join the same group. It returns the group
    * the widget ends up in.
    */
   public static ConstraintWidgetGroup resolveNode(LayoutWidget widget, int orientation, ArrayList currentWidgetGroups, ConstraintWidgetGroup currentWidgetGroup) {
      int group;
      if (orientation == 0) {
         group = widget.horizontalGroup;
      } else {
         group = widget.verticalGroup;
      }

      // -1 means the widget has no group for this orientation yet.
      if (group != -1) {
         if (currentWidgetGroup != null && group == currentWidgetGroup.groupId) {
            return currentWidgetGroup;
         }
         // Example: widget group 5, current group 2, and the list holds group 5. Group 2 is handed
         // group 5 through absorb and removed from the list, and group 5 is used from here on.
         for (int i = 0; i < currentWidgetGroups.size(); ++i) {
            ConstraintWidgetGroup g = (ConstraintWidgetGroup) currentWidgetGroups.get(i);
            if (g.groupId == group) {
               if (currentWidgetGroup != null) {
                  currentWidgetGroup.absorb(orientation, g);
                  currentWidgetGroups.remove(currentWidgetGroup);
               }
               currentWidgetGroup = g;
               break;
            }
         }
      }

      if (currentWidgetGroup == null) {
         if (widget instanceof GroupingHelper) {
            GroupingHelper helper = (GroupingHelper) widget;
            // joins the group of the first child that already has one
            for (int i = 0; i < helper.childCount; ++i) {
               LayoutWidget child = helper.children[i];
               int childGroup = -1;
               if (orientation == 0) {
                  childGroup = child.horizontalGroup;
               } else if (orientation == 1) {
                  childGroup = child.verticalGroup;
               }
               if (childGroup != -1) {
                  for (int j = 0; j < currentWidgetGroups.size(); ++j) {
                     ConstraintWidgetGroup g = (ConstraintWidgetGroup) currentWidgetGroups.get(j);
                     if (g.groupId == childGroup) {
                        currentWidgetGroup = g;
                        break;
                     }
                  }
                  break;
               }
            }
         }

         if (currentWidgetGroup == null) {
            currentWidgetGroup = new ConstraintWidgetGroup();
            currentWidgetGroup.widgets = new ArrayList<>();
            currentWidgetGroup.sortedNodes = null;
            currentWidgetGroup.resolvedGroupId = -1;
            // Ids come from a shared counter that is read and then incremented, so each new group
            // gets the next number.
            currentWidgetGroup.groupId = ConstraintWidgetGroup.groupCounter++;
            currentWidgetGroup.orientation = (byte) orientation;
         }
         currentWidgetGroups.add(currentWidgetGroup);
      }

      ArrayList widgets = currentWidgetGroup.widgets;
      // Returning for a widget already in the group stops the anchor walk from looping through
      // widgets that reach each other.
      if (widgets.contains(widget)) {
         return currentWidgetGroup;
      }
      widgets.add(widget);
      if (widget instanceof GuideAnchor) {
         GuideAnchor guide = (GuideAnchor) widget;
         // A guide's anchor is walked in the opposite orientation: 1 when the guide's orientation
         // is 0, and 0 otherwise.
         guide.anchor.addDependents(guide.orientation == 0 ? 1 : 0, currentWidgetGroup, currentWidgetGroups);
      }

      // The id is stored on the widget before its anchors are walked, so anything reached back
      // through them sees the widget as grouped. Each anchor's addDependents gets the same group
      // and list.
      int groupId = currentWidgetGroup.groupId;
      if (orientation == 0) {
         widget.horizontalGroup = groupId;
         widget.leftAnchor.addDependents(orientation, currentWidgetGroup, currentWidgetGroups);
         widget.rightAnchor.addDependents(orientation, currentWidgetGroup, currentWidgetGroups);
         widget.centerAnchor.addDependents(orientation, currentWidgetGroup, currentWidgetGroups);
      } else {
         widget.verticalGroup = groupId;
         widget.topAnchor.addDependents(orientation, currentWidgetGroup, currentWidgetGroups);
         widget.baselineAnchor.addDependents(orientation, currentWidgetGroup, currentWidgetGroups);
         widget.bottomAnchor.addDependents(orientation, currentWidgetGroup, currentWidgetGroups);
         widget.centerAnchor.addDependents(orientation, currentWidgetGroup, currentWidgetGroups);
      }
      return currentWidgetGroup;
   }

   /**
    * Collects the views under view that match the path components from idx onward, each paired
    * with its dotted position path. Example: parent path "root" and index 2 give "root.2".
    */
   public static ArrayList findViews(View view, List augmentedPage, int idx, int idxInParent, String parentNodePath) {
      String pathString = new StringBuilder(parentNodePath).append('.').append(idxInParent).toString();
      ArrayList matches = new ArrayList<>();
      if (view == null) {
         return matches;
      }

      if (idx < augmentedPage.size()) {
         PathComponent component = (PathComponent) augmentedPage.get(idx);
         String className = component.className;

         // This component is matched against the view's visible siblings, and each sibling is
         // searched with the next component and its own index.
         if (className.equals(StringDecoder.decodeXor(-18, ""))) {
            // this component continues the search among the siblings of the view
            ViewParent parent = view.getParent();
            if (!(parent instanceof ViewGroup)) {
               return matches;
            }
            ArrayList siblings = getVisibleChildren((ViewGroup) parent);
            int count = siblings.size();
            for (int i = 0; i < count; ++i) {
               matches.addAll(findViews((View) siblings.get(i), augmentedPage, idx + 1, i, pathString));
            }
            return matches;
         }

         String separator = InitConstants.SEPARATOR;
         // A component equal to the separator matches the current view and stops there, with no
         // search of its children.
         if (className.equals(separator)) {
            matches.add(new MatchedView(view, pathString));
            return matches;
         }

         int index = component.index;
         int matchBitmask = component.matchBitmask;
         // An index of -1 accepts any position in the parent.
         if (index != -1 && idxInParent != index) {
            return matches;
         }

         // When the canonical name differs, a class name that fits the pattern can still match on
         // its last separator-split piece against the view's simple name.
         if (!ErrorThrower.equalsNullSafe(view.getClass().getCanonicalName(), className)) {
            Pattern pattern = Pattern.compile(StringDecoder.decodeXor(931, ""));
            if (!pattern.matcher(className).matches()) {
               return matches;
            }
            List parts = TextSplitter.split(component.className, new String[]{separator}, 0, 6);
            if (parts.isEmpty()) {
               return matches;
            }
            String simpleName = (String) parts.get(parts.size() - 1);
            if (!view.getClass().getSimpleName().equals(simpleName)) {
               return matches;
            }
         }

         // Each flag set in the bitmask adds one check. Text, description, hint and tag each pass
         // when the expected value equals the view's value itself or the hash of its normalized
         // form.
         if ((MatchFlag.ID.value & matchBitmask) > 0) {
            if (component.id != view.getId()) {
               return matches;
            }
         }

         if ((MatchFlag.TEXT.value & matchBitmask) > 0) {
            String expected = component.text;
            String text = ClickListenerFactory.getViewText(view);
            String textHashed = JsonArrays.hash(JsonArrays.normalize(text));
            if (!expected.equals(text) && !expected.equals(textHashed)) {
               return matches;
            }
         }

         String tag = "";
         if ((MatchFlag.DESCRIPTION.value & matchBitmask) > 0) {
            String expected = component.description;
            String description;
            // A null content description is compared as an empty string, and so is a missing tag
            // below.
            if (view.getContentDescription() != null) {
               description = view.getContentDescription().toString();
            } else {
               description = "";
            }
            String descriptionHashed = JsonArrays.hash(JsonArrays.normalize(description));
            if (!expected.equals(description) && !expected.equals(descriptionHashed)) {
               return matches;
            }
         }

         if ((MatchFlag.HINT.value & matchBitmask) > 0) {
            String expected = component.hint;
            String hint = ClickListenerFactory.getViewHint(view);
            String hintHashed = JsonArrays.hash(JsonArrays.normalize(hint));
            if (!expected.equals(hint) && !expected.equals(hintHashed)) {
               return matches;
            }
         }

         if ((matchBitmask & MatchFlag.TAG.value) > 0) {
            String expected = component.tag;
            if (view.getTag() != null) {
               tag = view.getTag().toString();
            }
            String tagHashed = JsonArrays.hash(JsonArrays.normalize(tag));
            if (!expected.equals(tag) && !expected.equals(tagHashed)) {
               return matches;
            }
         }

         // Only the last component of the path yields a match; earlier ones just let the search go
         // on into the children.
         if (idx == augmentedPage.size() - 1) {
            matches.add(new MatchedView(view, pathString));
         }
      } else {
         // Past the end of the path every view matches, and the recursion below then adds every
         // visible descendant too.
         matches.add(new MatchedView(view, pathString));
      }

      if (view instanceof ViewGroup) {
         ArrayList children = getVisibleChildren((ViewGroup) view);
         int count = children.size();
         for (int i = 0; i < count; ++i) {
            matches.addAll(findViews((View) children.get(i), augmentedPage, idx + 1, i, pathString));
         }
      }
      return matches;
   }

   /**
    * Keeps only children whose visibility is VISIBLE, so INVISIBLE and GONE children are dropped,
    * in child order.
    */
   public static ArrayList getVisibleChildren(ViewGroup group) {
      ArrayList children = new ArrayList<>();
      int childCount = group.getChildCount();
      for (int i = 0; i < childCount; ++i) {
         View child = group.getChildAt(i);
         if (child.getVisibility() == View.VISIBLE) {
            children.add(child);
         }
      }
      return children;
   }

   /**
    * A plain write with no lock, unlike the compare-and-set helpers.
    */
   public void setThread(WaiterNode node, Thread newValue) {
      node.thread = newValue;
   }

   /**
    * The three compare-and-set helpers lock the same registry monitor, so they are atomic with
    * respect to each other. They compare by reference and write only on a match, and they return
    * whether the write happened.
    */
   public boolean compareAndSetTail(ThreadRegistry registry, WaiterNode expect, WaiterNode update) {
      synchronized (registry) {
         if (registry.tail != expect) {
            return false;
         }
         registry.tail = update;
         return true;
      }
   }

   public boolean compareAndSetFirst(ThreadRegistry registry, ExecutorTask expect, ExecutorTask update) {
      synchronized (registry) {
         if (registry.first != expect) {
            return false;
         }
         registry.first = update;
         return true;
      }
   }

   public boolean compareAndSetItem(ThreadRegistry registry, Object expect, Object update) {
      synchronized (registry) {
         if (registry.item != expect) {
            return false;
         }
         registry.item = update;
         return true;
      }
   }

   public void setNext(WaiterNode node, WaiterNode newValue) {
      node.next = newValue;
   }

   /**
    * Runs the query and, when limit is set, copies a windowed cursor whose window holds fewer rows
    * than its count into a MatrixCursor. Example: a count of 5000 with a 2000-row window copies
    * all 5000 rows.
    */
   public static Cursor queryToMatrixCursor(SetFactory2 $this$queryToMatrixCursor, ContentSource sources, boolean limit) {
      try {
         Cursor cursor = $this$queryToMatrixCursor.query(sources, null);
         if (!limit) {
            return cursor;
         }
         if (!(cursor instanceof AbstractWindowedCursor)) {
            return cursor;
         }
         AbstractWindowedCursor windowed = (AbstractWindowedCursor) cursor;
         int count = windowed.getCount();
         int rows;
         if (windowed.hasWindow()) {
            rows = windowed.getWindow().getNumRows();
         } else {
            rows = count;
         }
         // only a cursor whose window does not hold every row is copied
         if (rows >= count) {
            return cursor;
         }

         MatrixCursor copy;
         try {
            copy = new MatrixCursor(windowed.getColumnNames(), windowed.getCount());
            while (windowed.moveToNext()) {
               Object[] row = new Object[windowed.getColumnCount()];
               for (int i = 0; i < windowed.getColumnCount(); ++i) {
                  // The cases follow Android's Cursor field types: null, integer, float, string
                  // and blob, in that order from 0 to 4.
                  switch (windowed.getType(i)) {
                     case 0:
                        row[i] = null;
                        break;
                     case 1:
                        row[i] = windowed.getLong(i);
                        break;
                     case 2:
                        row[i] = windowed.getDouble(i);
                        break;
                     case 3:
                        row[i] = windowed.getString(i);
                        break;
                     case 4:
                        row[i] = windowed.getBlob(i);
                        break;
                     default:
                        throw new IllegalStateException();
                  }
               }
               copy.addRow(row);
            }
         } catch (Throwable t) {
            // The source cursor is closed on failure as well as on success, and the copy is
            // returned only after the close.
            windowed.close();
            throw t;
         }
         windowed.close();
         return copy;
      } catch (Throwable t) {
         // Any failure, checked or not, propagates unchanged rather than wrapped.
         throw rethrowUnchecked(t);
      }
   }

   /**
    * Builds an instance through its no-argument constructor. A missing constructor or a failed
    * instantiation or access is logged and gives null. A non-public constructor throws
    * RuntimeException naming the class. Other failures, such as an exception thrown inside the
    * constructor, are rethrown unchanged.
    */
   public static ViewOverlayPresenter createInstance(Class presenterClass) {
      try {
         Constructor defaultPublicConstructor;
         try {
            defaultPublicConstructor = presenterClass.getDeclaredConstructor();
         } catch (NoSuchMethodException e) {
            CreationErrorLog.log("", presenterClass, e);
            return null;
         }

         if (!Modifier.isPublic(defaultPublicConstructor.getModifiers())) {
            throw new RuntimeException("" + presenterClass);
         }

         try {
            return (ViewOverlayPresenter) defaultPublicConstructor.newInstance();
         } catch (InstantiationException e) {
            CreationErrorLog.log("", presenterClass, e);
            return null;
         } catch (IllegalAccessException e) {
            CreationErrorLog.log("", presenterClass, e);
            return null;
         }
      } catch (Throwable t) {
         throw rethrowUnchecked(t);
      }
   }

   /**
    * T is inferred as an unchecked type at each call, and the erased cast lets any Throwable,
    * checked ones included, be thrown without a throws clause; the return type only lets callers
    * write throw.
    */
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
