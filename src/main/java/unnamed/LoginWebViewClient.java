/*
 * Drives the login screen's WebView and sends each URL it meets to native sign-in flows, other
 * apps or saved preferences. shouldOverrideUrlLoading claims every navigation. Terms links start a
 * loader with request parameters, some URLs lead to Google or Facebook sign-in or to a login
 * intent, and ordinary pages are reloaded with extra headers. onReceivedError raises the
 * activity's reloadPending flag, so the next onPageFinished shows a retry dialog instead of
 * running its usual URL checks. Other finished pages may store a cookie value or a URL-derived
 * value in shared preferences. All state lives in fields of the activity held here.
 */
package unnamed;

import androidx.loader.app.LoaderManager;
import com.facebook.login.LoginManager;
import com.google.android.gms.common.GoogleApiAvailability;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.Toast;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;

import jp.galnorex.kreader.android.epub.auth.LoginActivity;

/**
 * Works on the activity held in the field below, not on the one given to the superclass.
 */
public final class LoginWebViewClient extends StoreWebViewClient {
   public final LoginActivity activity;

   /**
    * The two arguments may be different objects: hostActivity goes to the superclass, while
    * activity is the one whose fields and methods this class uses.
    */
   public LoginWebViewClient(LoginActivity activity, LoginActivity hostActivity) {
      super(hostActivity);
      this.activity = activity;
   }

   /**
    * Shows a non-cancelable message with a single confirm button, then asks the activity to load
    * the login page again.
    */
   public final void showLoginDialog() {
      LoginActivity activity = this.activity;
      AlertDialog.Builder builder = (new AlertDialog.Builder(activity))
         .setCancelable(false)
         .setMessage(activity.getString(2131886824))
         .setPositiveButton(2131887352, new LoginDialogClickListener(this, (byte) 1))
         .setOnCancelListener(new CancelActionListener(this, (byte) 13));
      Dialog dialog = activity.alertDialog;
      // A dialog that is already on screen is reused
      if(dialog == null || !dialog.isShowing()) {
         (activity.alertDialog = builder.create()).show();
      }
      // Runs even when an existing dialog was reused, so every call requests a fresh load of the
      // login page.
      activity.loadLoginPage();
   }

   @Override
   public final void onPageFinished(WebView view, String url) {
      LoginActivity activity = this.activity;
      // Set by onReceivedError. The early return skips the superclass and every URL check below,
      // and the flag is not cleared here.
      if(activity.reloadPending) {
         try {
            this.showLoginDialog();
         } catch (RuntimeException e) {
            // If showing the dialog or starting the reload throws, the screen is closed instead of
            // being left blank.
            activity.finish();
         }
         return;
      }

      super.onPageFinished(view, url);
      // Only URLs matching this static pattern lead to a cookie read and save.
      if(LoginActivity.errorPattern.matcher(url).matches()) {
         CookieUtils.refreshCookies(activity);
         String cookies = CookieManager.getInstance().getCookie(activity.getString(2131887379) + "");
         int seed = ClientStreamTracer$1.equals();
         String key = seed * 3 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 11);
         ClientStreamTracer$1.equals(key, 8);
         // The last cookie whose name matches wins
         String cookieValue = null;
         if(!KanaTextUtils.isBlank(cookies)) {
            String[] entries = cookies.split("");
            for(int i = 0; i < entries.length; ++i) {
               String[] pair = entries[i].split("");
               String name = pair[0].trim();
               int nameSeed = ClientStreamTracer$1.equals();
               String nameKey = nameSeed * 5 % nameSeed == 0 ? "" : ClientStreamTracer$1.equals("", 64);
               if(name.equals(ClientStreamTracer$1.equals(nameKey, 533))) {
                  cookieValue = pair[1];
                  int valueSeed = ClientStreamTracer$1.equals();
                  String valueKey = valueSeed * 5 % valueSeed != 0 ? ClientStreamTracer$1.equals("", 12) : "";
                  ClientStreamTracer$1.equals(valueKey, 125);
               }
            }
         }

         // A null or empty result saves nothing, so a value saved earlier stays in place.
         if(!TextUtils.isEmpty(cookieValue)) {
            PrefKeys.saveCookieValue(activity, cookieValue);
         }
      }

      // Only redirect, cancel, success or log URLs go on to the preference write. Any other URL
      // ends the method here.
      if(!activity.redirectPattern.matcher(url).matches()
         && !activity.cancelPattern.matcher(url).matches()
         && !activity.successPattern.matcher(url).matches()
         && !activity.logPattern.matcher(url).matches()) {
         return;
      }

      // Turns the URL into a key/value map. The single value looked up below is what gets stored.
      HashMap params = CookieUtils.parseCookieString(url);
      int logSeed = ClientStreamTracer$1.equals();
      String logKey = logSeed * 3 % logSeed == 0 ? "" : StringDecoder.decode(86, "");
      ClientStreamTracer$1.equals(logKey, 5);
      params.toString();
      int paramSeed = ClientStreamTracer$1.equals();
      String paramKey = (paramSeed << 2) % paramSeed == 0 ? "" : ClientStreamTracer$1.equals("", 106);
      String paramValue = (String) params.get(ClientStreamTracer$1.equals(paramKey, -65));
      // Mode 0 is MODE_PRIVATE. If the key is missing, paramValue is null, and putString with null
      // removes the entry. apply() writes to disk asynchronously.
      SharedPreferences.Editor editor = activity.getSharedPreferences(PrefKeys.PREFS_NAME, 0).edit();
      editor.putString(PrefKeys.RESULT_KEY, paramValue);
      editor.apply();
   }

   /**
    * Apart from its local lookups, this passes the page-start event on to the superclass
    * unchanged.
    */
   @Override
   public final void onPageStarted(WebView view, String url, Bitmap favicon) {
      int seed = StringDecoder.seed();
      String key = (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 106) : "";
      StringDecoder.decode(-64, key);
      if(this.activity.redirectPattern.matcher(url).matches()) {
         int redirectSeed = StringDecoder.seed();
         String redirectKey = (redirectSeed << 2) % redirectSeed != 0 ? StringDecoder.decode(67, "") : "";
         StringDecoder.decode(122, redirectKey);
      }

      super.onPageStarted(view, url, favicon);
   }

   @Override
   public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
      LoginActivity activity = this.activity;
      // Every load error marks the page for a retry dialog on the next onPageFinished.
      activity.reloadPending = true;
      // failingUrl may be null, so it is checked before matching. For a close URL, the retry is
      // cancelled, a client is created and connected, and the activity finishes.
      if(failingUrl != null && StoreWebViewClient.closePattern.matcher(failingUrl).matches()) {
         activity.reloadPending = false;
         (activity.sessionTask = ActivityCleaner.createClient(activity.getApplicationContext(), new DelayedTask(this, (byte) 28))).connect();
         activity.finish();
      }

      // Runs even after finish(), so superclass error handling always happens.
      super.onReceivedError(view, errorCode, description, failingUrl);
   }

   /**
    * Every path returns true, so the WebView never loads a URL by itself. Ordinary pages are
    * loaded explicitly with the activity's extra headers.
    */
   @Override
   public final boolean shouldOverrideUrlLoading(WebView view, String url) {
      boolean isTerms = LoginActivity.termsPattern.matcher(url).matches();
      LoginActivity activity = this.activity;
      if(!isTerms) {
         if(LoginActivity.loginHostPattern.matcher(url).matches()) {
            AppDataResetter.reset(activity);
            activity.finish();
            return true;
         }

         if(LoginActivity.tokenPattern.matcher(url).matches()) {
            GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
            int status = availability.isGooglePlayServicesAvailable(activity, GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE);
            // 0 is ConnectionResult.SUCCESS and 2 is SERVICE_VERSION_UPDATE_REQUIRED. The update
            // case uses Play services' own error dialog with request code 11, and every other
            // failure gets the app's dialog.
            if(status != 0) {
               if(status == 2) {
                  availability.showErrorDialogFragment(activity, status, 11, null);
                  return true;
               }

               AlertDialog.Builder builder = new AlertDialog.Builder(activity);
               builder.setMessage(2131887347);
               builder.setPositiveButton(2131887348, new LoginDialogClickListener(this, (byte) 0));
               builder.setNegativeButton(2131886491, null);
               builder.setCancelable(false);
               builder.show();
               return true;
            }

            // With no network, the activity's load-error dialog is shown and sign-in is not
            // started.
            if(!CommonUtils.isNetworkConnected(activity.getApplicationContext())) {
               activity.showLoadErrorDialog();
               return true;
            }

            // sessionTask must be non-null here. The only shown assignment is in onReceivedError's
            // close branch. Clearing the default account makes the sign-in intent ask for an
            // account again, and the result comes back with request code 10.
            activity.sessionTask.clearDefaultAccountAndReconnect();
            activity.startActivityForResult(ActivityCleaner.getSignInIntent(activity.sessionTask), 10);
            return true;
         }

         if(LoginActivity.loginPattern.matcher(url).matches()) {
            try {
               // The result comes back under request code 99. Any failure to build or start the
               // intent is shown as a short toast, and the URL is still consumed.
               activity.startActivityForResult(DeviceUtil.createLoginIntent(activity, LoginActivity.loginScheme), 99);
               return true;
            } catch (Exception e) {
               Toast.makeText(activity.getApplicationContext(), 2131886823, 0).show();
               e.toString();
               return true;
            }
         }

         // The feature flag decides which URL pattern starts Facebook login.
         Pattern pagePattern = !FeatureFlags.isEnabled() ? LoginActivity.sessionPattern : LoginActivity.cookiePattern;
         if(pagePattern.matcher(url).matches()) {
            try {
               LoginManager handler = LoginManager.getInstance();
               int firstSeed = StringDecoder.seed();
               String firstKey = firstSeed * 3 % firstSeed != 0 ? StringDecoder.decode(107, "") : "";
               String first = StringDecoder.decode(78, firstKey);
               int secondSeed = StringDecoder.seed();
               String secondKey = (secondSeed << 1) % secondSeed == 0 ? "" : ClientStreamTracer$1.equals("", 98);
               String second = StringDecoder.decode(14, secondKey);
               int thirdSeed = StringDecoder.seed();
               String thirdKey = (thirdSeed << 1) % thirdSeed != 0 ? StringDecoder.decode(37, "") : "";
               // Asks LoginManager for the three permissions built just above. Any exception only
               // shows a short toast.
               handler.logIn(activity, Arrays.asList(new String[]{first, second, StringDecoder.decode(799, thirdKey)}));
               return true;
            } catch (Exception e) {
               Toast.makeText(activity.getApplicationContext(), 2131886823, 0).show();
               e.toString();
               return true;
            }
         }

         // Non-external URLs stay in this WebView but are reloaded with the activity's headers,
         // which a plain WebView navigation would not send.
         if(!StoreWebViewClient.externalLinkPattern.matcher(url).matches()) {
            view.loadUrl(url, activity.buildExtraHeaders());
            return true;
         }

         // External links are opened by another app
         Uri uri = Uri.parse(url);
         int paramSeed = StringDecoder.seed();
         String paramKey = (paramSeed << 2) % paramSeed == 0 ? "" : ClientStreamTracer$1.equals("", 13);
         // Reads a query parameter from the link. That parameter is the real target, and it is
         // opened through a browsable intent, so another app handles it.
         String target = uri.getQueryParameter(StringDecoder.decode(219, paramKey));
         int actionSeed = StringDecoder.seed();
         String actionKey = (actionSeed << 2) % actionSeed != 0 ? ClientStreamTracer$1.equals("", 124) : "";
         String action = StringDecoder.decode(9, actionKey);
         Uri targetUri = Uri.parse(target);
         Intent intent = new Intent(action, targetUri);
         intent.addCategory(Intent.CATEGORY_BROWSABLE);
         activity.startActivity(intent);
         return true;
      }

      Uri uri = Uri.parse(url);
      int firstSeed = StringDecoder.seed();
      String firstKey = firstSeed * 3 % firstSeed == 0 ? "" : StringDecoder.decode(124, "");
      String firstParam = uri.getQueryParameter(StringDecoder.decode(180, firstKey));
      int codeSeed = StringDecoder.seed();
      String codeKey = codeSeed * 5 % codeSeed != 0 ? ClientStreamTracer$1.equals("", 55) : "";
      String codeParam = uri.getQueryParameter(StringDecoder.decode(209, codeKey));
      // A new map replaces the activity's previous one on every terms link. The later lines
      // re-read the field, so they fill this same map.
      HashMap extraParams = activity.extraParams = new HashMap<>();
      int nameSeed = StringDecoder.seed();
      String nameKey = nameSeed * 5 % nameSeed == 0 ? "" : ClientStreamTracer$1.equals("", 15);
      String name = StringDecoder.decode(-64, nameKey);
      int valueSeed = StringDecoder.seed();
      String valueKey = valueSeed * 5 % valueSeed != 0 ? ClientStreamTracer$1.equals("", 31) : "";
      // Five entries in all: a fixed pair, two encoded string resources, the first query parameter
      // read above and a constant.
      extraParams.put(name, StringDecoder.decode(793, valueKey));
      HashMap params = activity.extraParams;
      int secondSeed = StringDecoder.seed();
      String secondKey = secondSeed * 5 % secondSeed == 0 ? "" : StringDecoder.decode(63, "");
      params.put(StringDecoder.decode(-13, secondKey), AppState.encode(activity.getString(2131886524)));
      HashMap params1 = activity.extraParams;
      int thirdSeed = StringDecoder.seed();
      String thirdKey = thirdSeed * 3 % thirdSeed != 0 ? StringDecoder.decode(20, "") : "";
      params1.put(StringDecoder.decode(1457, thirdKey), AppState.encode(activity.getString(2131886525)));
      HashMap params2 = activity.extraParams;
      int fourthSeed = StringDecoder.seed();
      String fourthKey = fourthSeed * 5 % fourthSeed == 0 ? "" : ClientStreamTracer$1.equals("", 101);
      params2.put(StringDecoder.decode(4, fourthKey), firstParam);
      HashMap params3 = activity.extraParams;
      int fifthSeed = StringDecoder.seed();
      String fifthKey = fifthSeed * 5 % fifthSeed != 0 ? ClientStreamTracer$1.equals("", 55) : "";
      params3.put(StringDecoder.decode(3, fifthKey), StringConstants.textSecond);
      Bundle bundle = new Bundle();
      int bundleSeed = StringDecoder.seed();
      String bundleKey = bundleSeed * 3 % bundleSeed != 0 ? ClientStreamTracer$1.equals("", 30) : "";
      // The map travels to the loader as a serializable bundle entry.
      bundle.putSerializable(StringDecoder.decode(6, bundleKey), activity.extraParams);
      if(!KanaTextUtils.isBlank(codeParam)) {
         // When present, the code parameter must be a decimal integer, or Integer.valueOf throws
         // NumberFormatException. A blank code keeps the previous requestCode.
         activity.requestCode = Integer.valueOf(codeParam);
      }

      // initLoader returns the existing loader with id 0 if there is one, and then its earlier
      // arguments are kept. forceLoad starts a new load in both cases, and the activity receives
      // the callbacks.
      LoaderManager.getInstance(activity).initLoader(0, bundle, activity).forceLoad();
      return true;
   }
}
