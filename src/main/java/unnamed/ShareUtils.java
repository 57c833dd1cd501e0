/*
 * Builds the share flow for the reader's activities and a few helpers around it: confirm dialogs,
 * a JSON view of a model map, a device report, and the cache file used as a share attachment.
 * shareFile is the main path. It checks storage permission when needed, tags the share text with a
 * fresh UUID, builds the full and length-limited message texts through buildShareTitle,
 * buildShareMessage, truncate and makePadding, then asks the package manager for matching
 * activities. Each matching app except this one gets its own targeted intent, and the list is
 * handed to a chooser dialog with an EpubLoader callback. Most keys and texts come from
 * ClientStreamTracer$1.equals lookups or Android string resources.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import io.grpc.ClientStreamTracer$1;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.ContinuationsPurchaseActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;
import jp.galnorex.kreader.android.epub.widget.crop.CropImage;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static helpers; it is abstract and has no constructor or instance state of its own.
 */
public abstract class ShareUtils {
   public static final int DEFAULT_MODE;

   static {
      // The mode is fixed at zero; FeatureFlags then only decides which of three lookups runs, and
      // no branch changes DEFAULT_MODE.
      DEFAULT_MODE = 0;
      if (FeatureFlags.isPrimaryEnabled()) {
         ClientStreamTracer$1.equals("", 605);
      } else if (FeatureFlags.isSecondaryEnabled()) {
         ClientStreamTracer$1.equals("", 50);
      } else {
         ClientStreamTracer$1.equals("", 27);
      }
   }

   /**
    * Returns the builder unshown so callers can adjust it before calling show(), as
    * launchInstalledApp does.
    */
   public static AlertDialog.Builder buildConfirmDialog(Context context, int messageId, int okbuttonId, boolean gameFinished, ActionClickListener4 listener) {
      AlertDialog.Builder dialog = new AlertDialog.Builder(context);
      dialog.setMessage(messageId);
      // The negative button, with its own DialogButtonListener2, is added only for the finished
      // case; otherwise the positive button is the only way out.
      if (gameFinished)  {
         dialog.setNegativeButton(2131886491, new DialogButtonListener2((byte)11));
      }

      dialog.setPositiveButton(okbuttonId, listener);
      // Back and outside taps cannot dismiss the dialog, so the user must press one of the
      // buttons.
      dialog.setCancelable(false);
      return dialog;
   }

   /**
    * Each key is always written, with JSONObject.NULL standing in for a missing map value, so
    * readers see a fixed set of keys. A JSONException is caught and the partly filled object is
    * still returned. A value of the wrong type in the map throws ClassCastException, which is not
    * caught.
    */
   public static JSONObject toJson(String activity, Map model) {
      JSONObject obj = new JSONObject();

      try {
         obj.put(ClientStreamTracer$1.equals("", 96), activity != null ? activity : JSONObject.NULL);
         String[] values = (String[])model.get(ClientStreamTracer$1.equals("", -20));
         if (values == null) {
            obj.put(ClientStreamTracer$1.equals("", 3), JSONObject.NULL);
         } else {
            JSONArray array = new JSONArray();
            int len = values.length;

            for(int i = 0; i < len; ++i) {
               array.put(values[i]);
            }

            obj.put(ClientStreamTracer$1.equals("", 54), array);
         }

         // For example, {3, Integer.MIN_VALUE, 7} is written as [3, null, 7].
         int[] ints = (int[])model.get(ClientStreamTracer$1.equals("", 26));
         if (ints == null) {
            obj.put(ClientStreamTracer$1.equals("", -2), JSONObject.NULL);
         } else {
            JSONArray array = new JSONArray();
            int len = ints.length;

            int i;
            // Integer.MIN_VALUE marks a missing entry
            for(i = 0; i < len; ++i) {
               if (Integer.MIN_VALUE != ints[i]) {
                  array.put(ints[i]);
               } else {
                  array.put(JSONObject.NULL);
               }
            }

            obj.put(ClientStreamTracer$1.equals("", 4), array);
         }

         // The two looked-up string values are copied as they are, with null turned into
         // JSONObject.NULL.
         String s = (String)model.get(ClientStreamTracer$1.equals("", 199));
         obj.put(ClientStreamTracer$1.equals("", 451), s != null ? s : JSONObject.NULL);
         s = (String)model.get(ClientStreamTracer$1.equals("", -4));
         obj.put(ClientStreamTracer$1.equals("", 1085), s != null ? s : JSONObject.NULL);
         String ss = (String)model.get(ClientStreamTracer$1.equals("", 4));
         s = ClientStreamTracer$1.equals("", 6);
         if (ss != null) {
            obj.put(s, ss);
         } else {
            obj.put(s, JSONObject.NULL);
         }
      } catch (JSONException e) {
         ClientStreamTracer$1.equals("", 5);
      }

      return obj;
   }

   /**
    * Non-positive counts return an empty string. Otherwise the result always has five pieces: the
    * first count positions get one literal and the rest the other, so count 2 gives two of the
    * first and three of the second, and any count of 5 or more gives five of the first.
    */
   public static String makePadding(int count) {
      if (count <= 0) {
         return "";
      } else {
         StringBuilder sb = new StringBuilder();

         for(int i = 0; i < 5; ++i) {
            if (i < count) {
               sb.append("");
            } else {
               sb.append("");
            }
         }

         return new String(sb);
      }
   }

   /**
    * Three fields and the product id come straight from the map, and a missing key leaves that
    * field null. App version, OS info, device model and timestamp come from the device at call
    * time. resolution is stored unchanged as the payload.
    */
   public static ConfigBundle buildDeviceReport(Context context, Map os, String resolution) {
      ConfigBundle report = new ConfigBundle();
      report.category = (String)os.get(ClientStreamTracer$1.equals("", 1323));
      report.action = (String)os.get(ClientStreamTracer$1.equals("", 39));
      report.label = (String)os.get(ClientStreamTracer$1.equals("", 158));
      report.appVersion = String.valueOf(FeatureFlags.getVersionCode(context));
      String appName = AppActionHandler.buildUserAgentSuffix(context);
      StringBuilder sb = new StringBuilder();
      // The OS info is a system property, a space, then the user-agent suffix from
      // AppActionHandler.
      report.osInfo = sb.append(System.getProperty(ClientStreamTracer$1.equals("", 47))).append(" ").append(appName).toString();
      report.payload = resolution;
      report.productId = (String)os.get(ClientStreamTracer$1.equals("", 43));
      report.deviceModel = Build.MODEL;
      String now = FormatUtils.formatDateSafe(new Date());
      report.timestamp = now;
      return report;
   }

   /**
    * The chosen template receives outMessage, the padding for ownImageIndex, the highlight text
    * and the book title, in that order. The preview flag picks between two resources.
    */
   public static String buildShareMessage(Activity activity, String inBookTitle, String outMessage, int ownImageIndex, String highlightTextInBook, boolean previewTemplate) {
      String actualText = makePadding(ownImageIndex);
      return activity.getString(previewTemplate ? 2131887540 : 2131887539, new Object[]{outMessage, actualText, highlightTextInBook, inBookTitle});
   }

   /**
    * Four templates are possible: two for ContinuationsPurchaseActivity and two for any other
    * activity, each split by the preview flag. Format arguments are outMessage, the padding for
    * index, then bookTitle.
    */
   public static String buildShareTitle(Activity activity, String bookTitle, String outMessage, int index, boolean previewTitle) {
      String actualText = makePadding(index);
      return activity.getString(activity instanceof ContinuationsPurchaseActivity ? (previewTitle ? 2131887538 : 2131887537) : (previewTitle ? 2131886610 : 2131886609), new Object[]{outMessage, actualText, bookTitle});
   }

   /**
    * Does nothing unless the item is a HistoryItem whose name matches one of two looked-up names,
    * ignoring case.
    */
   public static final void launchInstalledApp(BookItem item, Context context) {
      if (item != null && item instanceof HistoryItem) {
         String firstName = ClientStreamTracer$1.equals("", 989);
         HistoryItem hi = (HistoryItem)item;
         String packageName = "";
         // The second comparison runs after the first, so if both matched, its package name would
         // win.
         if (firstName.equalsIgnoreCase(hi.name)) {
            packageName = ClientStreamTracer$1.equals("", 325);
         }

         if (ClientStreamTracer$1.equals("", 6).equalsIgnoreCase(hi.name)) {
            packageName = ClientStreamTracer$1.equals("", 221);
         }

         // An unmatched name leaves packageName empty and no dialog is shown. The dialog passes
         // true, so it gets the negative button; ActionClickListener4 receives the item, context
         // and package.
         if (!KanaTextUtils.isEmpty(packageName)) {
            context.getPackageManager().getLaunchIntentForPackage(packageName);
            AlertDialog.Builder dialog = buildConfirmDialog(context, 2131886834, 2131886833, true, new ActionClickListener4(item, context, packageName));
            dialog.show();
         }
      }
   }

   /**
    * Ensures a directory under the app's files directory exists, then returns a wrapper for a path
    * built from the files directory. The file itself is not created here.
    */
   public static FileWrapper getCacheFile(Context context) {
      Object placeholder = FileWrapper.placeholder;
      StringBuilder dirSb = new StringBuilder().append(context.getFilesDir()).append("");
      String dirPath = TextBuilders.appendAndBuild(1575, "", dirSb);
      FileWrapper ret = new FileWrapper(dirPath);
      // mkdirs also runs when the path exists but is not a directory.
      if (!ret.exists() || !ret.isDirectory()) {
         ret.mkdirs();
      }

      StringBuilder sb = new StringBuilder();
      sb.append(context.getFilesDir());
      sb.append("");
      StringFormatter.appendPart(9, "", sb, "");
      String path = TextBuilders.appendAndBuild(-36, "", sb);
      return new FileWrapper(path);
   }

   // Shortens text longer than length; empty text or a non-positive length gives an empty string
   public static String truncate(int length, String text) {
      // Example: truncate(5, "abcdefgh") keeps the first four characters and appends a literal.
      // Text whose length is at most the limit is returned whole.
      if (KanaTextUtils.isEmpty(text)) {
         return "";
      } else if (length <= 0) {
         return "";
      } else if (length < text.length()) {
         int len = length - 1;
         return len < 0 ? text : (len >= text.length() ? text : text.substring(0, len).concat(""));
      } else {
         return text;
      }
   }

   /**
    * Runs on the UI thread because it shows dialogs. Every path ends either in an error dialog or
    * in the chooser dialog. infos, when not null, gains the share UUID, and the callback later
    * receives it along with title as filePath and the cache file.
    */
   public static void shareFile(Activity activity, String title, String ownerName, String bookTitle, int ownPageIndex, String highlightTextInBook, FileWrapper cacheFile, HashMap infos) {
      DialogUtil.trackEvent(activity, activity.getText(2131886995), activity.getClass().getName(), activity.getText(2131887062));
      Uri fileUri = null;
      boolean copyCache = false;
      // Only CropImage activities attach a file. Without storage permission the user sees an error
      // dialog and nothing is shared.
      if (activity instanceof CropImage) {
         if (!StorageHelper.isStoragePermissionGranted(activity)) {
            AlertDialog.Builder errorDialog = new AlertDialog.Builder(activity);
            errorDialog.setMessage(2131887572);
            errorDialog.setPositiveButton(2131887352, null);
            errorDialog.show();
            return;
         }

         // The attachment is a content URI from FileProvider for the path from getCacheFile, not
         // the cacheFile argument. cacheFile only has to be non-null.
         if (cacheFile != null) {
            Uri.fromFile((File)getCacheFile(activity).delegate);
            fileUri = FileProvider.getUriForFile(activity, StringDecoder.decode(6, ""), (File)getCacheFile(activity).delegate);
            copyCache = true;
         }
      }

      // Also enables the callback's share handling for a PageViewActivity that has highlight text,
      // even with no file attached.
      if (!copyCache) {
         copyCache = activity instanceof PageViewActivity && !KanaTextUtils.isEmpty(highlightTextInBook);
      }

      String shareText = ownerName != null ? ownerName : "";
      // The same UUID goes into the share text and into infos, so a later step can match the two.
      String uuid = UUID.randomUUID().toString();
      if (copyCache && !KanaTextUtils.isEmpty(shareText)) {
         StringBuilder sb = new StringBuilder(shareText.indexOf("") > 0 ? shareText.concat("") : shareText.concat(""));
         shareText = TextBuilders.appendAndBuild(37, "", sb) + uuid;
      }

      if (infos != null) {
         infos.put(StringDecoder.decode(-24, ""), uuid);
      }

      // The full-length text for most targets. Highlight text, when present, switches it to the
      // message template.
      String shareTitle = buildShareTitle(activity, shareText, bookTitle, ownPageIndex, false);
      if (!KanaTextUtils.isEmpty(highlightTextInBook)) {
         shareTitle = buildShareMessage(activity, shareText, bookTitle, ownPageIndex, highlightTextInBook, false);
      }

      // The chooser's close label depends on the activity type.
      String closeAction = activity instanceof ContinuationsPurchaseActivity ? activity.getString(2131886532) : activity.getString(2131886607);
      int restricted = 0;
      // Twenty-three characters are held back from the budget below whenever there is share text.
      if (!shareText.isEmpty()) {
         restricted = 23;
      }

      String bookText = bookTitle != null ? bookTitle : "";

      // Trims the variable part so that the whole text stays within 140 characters
      String textForIntent;
      if (KanaTextUtils.isEmpty(highlightTextInBook)) {
         // The budget is 140 minus the fixed template length minus the reserve. Example: a
         // 100-character title in a template that measures 130 leaves 30 fixed characters; with
         // share text present the limit is 100 + 140 - 130 - 23 = 87, so truncate keeps 86
         // characters plus its suffix.
         textForIntent = buildShareTitle(activity, shareText, truncate(bookText.length() + 140 - buildShareTitle(activity, "", bookText, ownPageIndex, true).length() - restricted, bookText), ownPageIndex, true);
      } else {
         // Long titles are cut to 50 first so that the highlight text keeps most of the budget.
         if (bookText.length() > 50) {
            bookText = truncate(50, bookText);
         }

         // Same budget rule as above, but applied to the highlight text, measured with the
         // shortened title.
         String restTempStr = truncate(highlightTextInBook.length() + 140 - buildShareMessage(activity, "", bookText, ownPageIndex, highlightTextInBook, true).length() - restricted, highlightTextInBook);
         textForIntent = buildShareMessage(activity, shareText, bookText, ownPageIndex, restTempStr, true);
      }

      Intent shareIntent = new Intent();
      shareIntent.setAction(ClientStreamTracer$1.equals("", -76));
      shareIntent.setType(ClientStreamTracer$1.equals("", 3));
      // The 65536 flag limits the query to activities that accept the default category; sorting by
      // display name orders the chooser by app label.
      List intents = activity.getPackageManager().queryIntentActivities(shareIntent, 65536);
      ArrayList apps = new ArrayList();
      Collections.sort(intents, new ResolveInfo.DisplayNameComparator(activity.getPackageManager()));
      Iterator iterator = intents.iterator();

      while(true) {
         // The loop ends only here, after every resolved activity has been considered.
         if (!iterator.hasNext()) {
            // No usable app means an error dialog instead of the chooser.
            if (apps.size() <= 0) {
               AlertDialog.Builder errorDialog = new AlertDialog.Builder(activity);
               errorDialog.setMessage(2131887542);
               errorDialog.setPositiveButton(2131887352, null);
               errorDialog.show();
               return;
            }

            try {
               EpubLoader callback = new EpubLoader();
               callback.shareEnabled = copyCache;
               callback.activity = activity;
               callback.file = cacheFile;
               callback.info = infos;
               callback.filePath = title;
               CoroutineLauncher.showChoiceDialog(activity, callback, closeAction, (ListItem[])apps.toArray(new ListItem[apps.size()]));
            } catch (ActivityNotFoundException e) {
               AlertDialog.Builder errorDialog = new AlertDialog.Builder(activity);
               errorDialog.setMessage(2131887542);
               errorDialog.setPositiveButton(2131887352, null);
               errorDialog.show();
            }

            return;
         }

         ResolveInfo resolveInfo = (ResolveInfo)iterator.next();
         String packageName = resolveInfo.activityInfo.packageName;
         String appName = resolveInfo.loadLabel(activity.getPackageManager()).toString();
         // Skips this app's own activities so it never appears as a share target.
         if (activity.getApplicationContext().getPackageName().equals(packageName)) {
            continue;
         }

         Drawable icon = resolveInfo.activityInfo.applicationInfo.loadIcon(activity.getPackageManager());
         // Each target gets its own copy of the template intent, pinned to one package and class,
         // so the extras set below stay per app.
         Intent targetIntent = new Intent(shareIntent);
         targetIntent.setPackage(packageName);
         targetIntent.setClassName(packageName, resolveInfo.activityInfo.name);
         targetIntent.setFlags(536870912);
         int index = -1;
         // Maps known package names to a handling case. The hash picks a branch, and equals
         // confirms the match. Two names share case 0, and any other package keeps -1 and falls to
         // the default.
         switch(packageName.hashCode()) {
         case -598695138:
            if (packageName.equals(ClientStreamTracer$1.equals("", 4))) {
               index = 1;
            }
            break;
         case 10619783:
            if (packageName.equals(ClientStreamTracer$1.equals("", 583))) {
               index = 4;
            }
            break;
         case 40464080:
            if (packageName.equals(ClientStreamTracer$1.equals("", 167))) {
               index = 0;
            }
            break;
         case 40719148:
            if (packageName.equals(ClientStreamTracer$1.equals("", 68))) {
               index = 0;
            }
            break;
         case 40819247:
            if (packageName.equals(ClientStreamTracer$1.equals("", 6))) {
               index = 3;
            }
            break;
         case 714499313:
            if (packageName.equals(ClientStreamTracer$1.equals("", 945))) {
               index = 2;
            }
            break;
         default:
            break;
         }

         // Flag value 1 added in the branches grants the target read access to the attached
         // content URI.
         switch(index) {
         case 0:
            String className = resolveInfo.activityInfo.name;
            if (!KanaTextUtils.isEmpty(className)) {
               className = className.toLowerCase();
            }

            // Case 0 drops activities whose lowercased class name contains a looked-up fragment;
            // the null check covers a class name that isEmpty left unlowered.
            if (className != null && className.contains(ClientStreamTracer$1.equals("", 122))) {
               continue;
            }

            targetIntent.putExtra(ClientStreamTracer$1.equals("", 3), shareTitle);
            if (fileUri != null) {
               targetIntent.putExtra(ClientStreamTracer$1.equals("", 77), fileUri);
               targetIntent.addFlags(1);
            }
            break;
         // Packages mapped to case 1 never appear in the chooser.
         case 1:
            continue;
         // With a file, this target gets a different MIME type and only the file. Without one, it
         // gets the share text rather than a title.
         case 2:
            if (fileUri != null) {
               targetIntent.setType(ClientStreamTracer$1.equals("", 1081));
               targetIntent.putExtra(ClientStreamTracer$1.equals("", 131), fileUri);
               targetIntent.addFlags(1);
            } else {
               targetIntent.putExtra(ClientStreamTracer$1.equals("", 1665), shareText);
            }
            break;
         case 3:
            targetIntent.putExtra(ClientStreamTracer$1.equals("", -19), shareTitle);
            if (fileUri != null) {
               targetIntent.putExtra(ClientStreamTracer$1.equals("", 3363), fileUri);
               targetIntent.addFlags(1);
            }
            break;
         // Case 4 is the only target that gets the length-limited text built above.
         case 4:
            targetIntent.putExtra(ClientStreamTracer$1.equals("", 3), textForIntent);
            if (fileUri != null) {
               targetIntent.putExtra(ClientStreamTracer$1.equals("", -67), fileUri);
               targetIntent.addFlags(1);
            }
            break;
         default:
            // Unrecognised apps get the full share title, plus the file when one exists.
            targetIntent.putExtra(ClientStreamTracer$1.equals("", 851), shareTitle);
            if (fileUri != null) {
               targetIntent.putExtra(ClientStreamTracer$1.equals("", 30), fileUri);
               targetIntent.addFlags(1);
            }
         }

         // The label and icon are loaded here, so the chooser needs no further package-manager
         // calls.
         ListItem item = new ListItem(targetIntent, appName, icon);
         apps.add(item);
      }
   }
}
