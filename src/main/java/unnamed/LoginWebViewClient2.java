/*
 * Routes the WebView navigation of an AdditionalLoginActivity. shouldOverrideUrlLoading tests each
 * URL against a fixed sequence of patterns. The first match decides what happens: the login URL is
 * rewritten, a dialog is shown, the activity is restarted, or Google, email or Facebook sign-in or
 * another app is launched. A redirect matching redirectPattern ends the flow by filling
 * activity.requestParams and starting loader 0 with the activity as callbacks. onReceivedError
 * sets the activity's urlLoadPending flag, and onPageFinished reads it to choose between restoring
 * saved cookies and showing the error dialog.
 */
package unnamed;

import androidx.loader.app.LoaderManager;
import com.facebook.login.LoginManager;
import com.google.android.gms.common.GoogleApiAvailability;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.Toast;

import io.grpc.ClientStreamTracer$1;

import java.util.Arrays;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.galnorex.kreader.android.epub.auth.AdditionalLoginActivity;

// WebView client that drives the additional login flow of AdditionalLoginActivity.
public final class LoginWebViewClient2 extends StoreWebViewClient {
   /**
    * Shared with every handler below, which read and write its flags, patterns, webView, loginTask
    * and requestParams.
    */
   public final AdditionalLoginActivity activity;

   /**
    * The first activity is the one this client acts on; the second goes only to
    * StoreWebViewClient, and the two may be different objects.
    */
   public LoginWebViewClient2(AdditionalLoginActivity activity, AdditionalLoginActivity clientActivity) {
      super(clientActivity);
      this.activity = activity;
   }

   /**
    * The dialog cannot be dismissed by back or outside taps, so the user must press the positive
    * button, handled by LoginDialogClickListener2 in mode 4.
    */
   public final void showErrorDialog() {
      (new AlertDialog.Builder(this.activity)).setCancelable(false).setMessage(this.activity.getString(2131886824)).setPositiveButton(2131887352, new LoginDialogClickListener2(this, (byte)4)).setOnCancelListener(new CancelActionListener(this.activity, (byte)1)).create().show();
      Pattern redirectPattern = AdditionalLoginActivity.redirectPattern;
      // The blank page replaces the failed page still shown under the dialog.
      this.activity.loadBlankPage();
   }

   @Override
   public final void onPageFinished(WebView view, String url) {
      // A true flag means onReceivedError ran during this load, so the finished page is an error
      // page and cookies are not restored.
      if(!this.activity.urlLoadPending) {
         super.onPageFinished(view, url);
         CookieUtils.loadSavedCookies(this.activity);
      } else {
         try {
            // Any RuntimeException raised while building or showing the dialog finishes the
            // activity instead of propagating out of the WebView callback.
            this.showErrorDialog();
         } catch (RuntimeException e) {
            this.activity.finish();
         }

      }
   }

   @Override
   public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
      // The flag is set before the URL check, so every failure leads to the error dialog in
      // onPageFinished unless the pattern below clears it.
      this.activity.urlLoadPending = true;
      if(failingUrl != null) {
         int key = StringDecoder.seed();
         String errorPattern = key * 3 % key == 0 ? "" : ClientStreamTracer$1.equals("", 126);
         // Only a full match of the failing URL counts, because matches() is used and not find();
         // a null URL skips the check.
         if(Pattern.compile(StringDecoder.decode(4, errorPattern)).matcher(failingUrl).matches()) {
            // Clearing the flag stops onPageFinished from showing the dialog. A client is then
            // created with TaskRunnable mode 5, kept in loginTask, connected, and the activity
            // finishes.
            this.activity.urlLoadPending = false;
            AdditionalLoginActivity activity = this.activity;
            (activity.loginTask = ActivityCleaner.createClient(activity.getApplicationContext(), new TaskRunnable(activity, (byte)5))).connect();
            this.activity.finish();
         }
      }

      // The superclass is told about every error, including one that has just finished the
      // activity.
      super.onReceivedError(view, errorCode, description, failingUrl);
   }

   @Override
   public final boolean shouldOverrideUrlLoading(WebView view, String url) {
      // The login pattern is a host-prefixed path from UrlParamBuilder.prependHostPart plus a
      // suffix, and it is compiled again on each call.
      int key = ClientStreamTracer$1.equals();
      String loginPrefix = key * 3 % key == 0 ? "" : ClientStreamTracer$1.equals("", 59);
      String loginPath = ClientStreamTracer$1.equals(loginPrefix, 44);
      AdditionalLoginActivity activity = this.activity;
      StringBuilder patternBuilder = new StringBuilder(UrlParamBuilder.prependHostPart(activity, loginPath));
      key = ClientStreamTracer$1.equals();
      String patternSuffix = key * 5 % key == 0 ? "" : StringDecoder.decode(47, "");
      Pattern loginPattern = Pattern.compile(patternBuilder.append(ClientStreamTracer$1.equals(patternSuffix, 16)).toString());
      // The URL is rewritten only while activity.pending is set, the URL matches the login pattern
      // and the URL does not match the excluded pattern below.
      if(activity.pending && loginPattern.matcher(url).matches()) {
         key = ClientStreamTracer$1.equals();
         String excludedKey = key * 3 % key == 0 ? "" : StringDecoder.decode(116, "");
         if(!Pattern.compile(ClientStreamTracer$1.equals(excludedKey, 77)).matcher(url).matches()) {
            // Rebuild the login URL with the app's own parameters and load it instead.
            BookActionHandler handler = new BookActionHandler(activity, (byte)24);
            StringBuilder urlBuilder = new StringBuilder();
            key = ClientStreamTracer$1.equals();
            String firstPart = (key << 2) % key != 0 ? ClientStreamTracer$1.equals("", 17) : "";
            // The new URL joins these pieces in order: a fixed string, the encoded resource
            // 2131886524, textFirst, a second string, the ConfigEntry value held by
            // BookActionHandler mode 24, a third string and the current language. The host part is
            // then prepended.
            urlBuilder.append(ClientStreamTracer$1.equals(firstPart, 4)).append(AppState.encode(activity.getString(2131886524))).append(StringConstants.textFirst);
            key = ClientStreamTracer$1.equals();
            String secondPart = (key << 2) % key != 0 ? ClientStreamTracer$1.equals("", 47) : "";
            urlBuilder.append(ClientStreamTracer$1.equals(secondPart, 101)).append((String)((ConfigEntry)handler.target).value);
            key = ClientStreamTracer$1.equals();
            String thirdPart = key * 5 % key != 0 ? StringDecoder.decode(66, "") : "";
            String loginUrl = UrlParamBuilder.prependHostPart(activity, urlBuilder.append(ClientStreamTracer$1.equals(thirdPart, 5)).append(UrlParamBuilder.currentLanguage()).toString());
            activity.webView.loadUrl(loginUrl, activity.buildRequestHeaders());
            // Returning true cancels the original navigation, so only the rebuilt URL loads.
            return true;
         }
      }

      // For any URL that does not match redirectPattern, the checks below run in order and the
      // first match returns true.
      if(!AdditionalLoginActivity.redirectPattern.matcher(url).matches()) {
         if(AdditionalLoginActivity.tokenPattern.matcher(url).matches()) {
            new AlertDialog.Builder(activity).setMessage(2131886089).setPositiveButton(2131887352, new LoginDialogClickListener2(this, (byte)0)).setCancelable(false).show();
            return true;
         }

         key = ClientStreamTracer$1.equals();
         String accountKey = (key << 2) % key != 0 ? StringDecoder.decode(21, "") : "";
         Matcher accountMatcher = Pattern.compile(UrlParamBuilder.buildWithSuffix(activity, ClientStreamTracer$1.equals(accountKey, 1911))).matcher(url);
         // When the user is logged in, saved cookies are applied before the confirmation check, so
         // they are set even if the dialog below appears.
         if(accountMatcher.matches() && ParcelWriter.isLoggedIn(activity)) {
            CookieUtils.setCookies(CookieUtils.parseCookieString(PrefKeys.getCookies(activity)), null, activity);
         }

         // The confirm dialog has two buttons, handled by listener modes 2 and 1, and navigation
         // stops until one is chosen.
         if(accountMatcher.matches() && ParcelWriter.shouldConfirm(activity)) {
            new AlertDialog.Builder(activity).setTitle(2131886648).setMessage(2131886646).setPositiveButton(2131887352, new LoginDialogClickListener2(this, (byte)2)).setNegativeButton(2131886491, new LoginDialogClickListener2(this, (byte)1)).setCancelable(false).show();
            return true;
         }

         if(AdditionalLoginActivity.codePattern.matcher(url).matches()) {
            // Restart the activity with its original intent.
            Intent intent = activity.getIntent();
            // A logged-in user sets activity.stopped and a boolean extra on the reused intent
            // before the restart.
            if(ParcelWriter.isLoggedIn(activity)) {
               activity.stopped = true;
               key = ClientStreamTracer$1.equals();
               String extraKey = (key << 1) % key == 0 ? "" : ClientStreamTracer$1.equals("", 52);
               intent.putExtra(ClientStreamTracer$1.equals(extraKey, 3), true);
            }

            // The activity finishes first, then the same intent starts a new instance.
            activity.finish();
            activity.startActivity(intent);
            return true;
         }

         if(AdditionalLoginActivity.cookiePattern.matcher(url).matches()) {
            GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
            int status = availability.isGooglePlayServicesAvailable(activity, com.google.android.gms.common.GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE);
            // Status 0 is success. Status 2 means Play services need an update, so Play's own
            // dialog is shown with request code 11. Any other status shows a custom dialog whose
            // positive button uses listener mode 3.
            if(status != 0) {
               if(status == 2) {
                  availability.showErrorDialogFragment(activity, status, 11, null);
                  return true;
               }

               AlertDialog.Builder builder = new AlertDialog.Builder(activity);
               builder.setMessage(2131887347);
               builder.setPositiveButton(2131887348, new LoginDialogClickListener2(this, (byte)3));
               builder.setNegativeButton(2131886491, null);
               builder.setCancelable(false);
               builder.show();
               return true;
            }

            if(CommonUtils.isNetworkConnected(activity.getApplicationContext())) {
               // The sign-in intent comes from the client in activity.loginTask, and request code
               // 10 identifies its result.
               activity.startActivityForResult(ActivityCleaner.getSignInIntent(activity.loginTask), 10);
               return true;
            }

            // Offline, the activity's own error dialog is shown, not this client's
            // showErrorDialog.
            activity.showErrorDialog();
            return true;
         }

         if(AdditionalLoginActivity.emailPattern.matcher(url).matches()) {
            try {
               // Request code 99 tags the email login result. If the intent cannot be built or
               // started, a toast appears and the navigation is still consumed.
               activity.startActivityForResult(DeviceUtil.createLoginIntent(activity, AdditionalLoginActivity.baseUrl), 99);
               return true;
            } catch (Exception e) {
               Toast.makeText(activity.getApplicationContext(), 2131886823, 0).show();
               e.toString();
               return true;
            }
         }

         if(AdditionalLoginActivity.idPattern.matcher(url).matches()) {
            try {
               LoginManager loginHandler = LoginManager.getInstance();
               key = ClientStreamTracer$1.equals();
               String firstEntry = ClientStreamTracer$1.equals((key << 2) % key == 0 ? "" : ClientStreamTracer$1.equals("", 95), 3);
               key = ClientStreamTracer$1.equals();
               String secondEntry = ClientStreamTracer$1.equals((key << 2) % key == 0 ? "" : ClientStreamTracer$1.equals("", 40), 124);
               key = ClientStreamTracer$1.equals();
               // Facebook login is asked for three permission strings, and any exception falls
               // back to the same toast.
               loginHandler.logIn(activity, Arrays.asList(new String[]{firstEntry, secondEntry, ClientStreamTracer$1.equals(key * 3 % key != 0 ? ClientStreamTracer$1.equals("", 61) : "", 147)}));
               return true;
            } catch (Exception e) {
               Toast.makeText(activity.getApplicationContext(), 2131886823, 0).show();
               e.toString();
               return true;
            }
         }

         if(StoreWebViewClient.externalLinkPattern.matcher(url).matches()) {
            // Hand the link given in the query over to another app.
            Uri uri = Uri.parse(url);
            key = ClientStreamTracer$1.equals();
            // The target Uri is read from a query parameter and sent to another app with the
            // action string as its intent action.
            String target = uri.getQueryParameter(ClientStreamTracer$1.equals(key * 5 % key != 0 ? StringDecoder.decode(15, "") : "", 6));
            key = ClientStreamTracer$1.equals();
            String action = ClientStreamTracer$1.equals(key * 5 % key != 0 ? ClientStreamTracer$1.equals("", 94) : "", 897);
            Uri targetUri = Uri.parse(target);
            activity.startActivity(new Intent(action, targetUri));
            return true;
         }

         // The view itself loads any unmatched URL so the activity's request headers go with it;
         // returning true stops a second, headerless load.
         view.loadUrl(url, activity.buildRequestHeaders());
         return true;
      }

      // Redirect back from the login page: collect the request parameters and start the loader.
      Uri uri = Uri.parse(url);
      key = ClientStreamTracer$1.equals();
      String tokenKey = key * 5 % key == 0 ? "" : StringDecoder.decode(125, "");
      String token = uri.getQueryParameter(ClientStreamTracer$1.equals(tokenKey, 3));
      key = ClientStreamTracer$1.equals();
      String typeKey = key * 3 % key != 0 ? ClientStreamTracer$1.equals("", 110) : "";
      String type = uri.getQueryParameter(ClientStreamTracer$1.equals(typeKey, 150));
      // Without a type parameter, the redirect is consumed and nothing else happens.
      if(KanaTextUtils.isBlank(type)) {
         return true;
      }

      // A fresh map replaces any earlier requestParams. It gets five entries: a fixed value, two
      // encoded resource strings, the token (null if absent) and textSecond.
      HashMap params = activity.requestParams = new HashMap<>();
      key = ClientStreamTracer$1.equals();
      String firstKeyPart = key * 5 % key != 0 ? StringDecoder.decode(43, "") : "";
      String firstName = ClientStreamTracer$1.equals(firstKeyPart, 84);
      key = ClientStreamTracer$1.equals();
      String firstValuePart = (key << 1) % key == 0 ? "" : ClientStreamTracer$1.equals("", 41);
      params.put(firstName, ClientStreamTracer$1.equals(firstValuePart, 1225));
      key = ClientStreamTracer$1.equals();
      String secondKeyPart = key * 3 % key == 0 ? "" : StringDecoder.decode(40, "");
      activity.requestParams.put(ClientStreamTracer$1.equals(secondKeyPart, 3), AppState.encode(activity.getString(2131886524)));
      key = ClientStreamTracer$1.equals();
      String thirdKeyPart = (key << 1) % key == 0 ? "" : ClientStreamTracer$1.equals("", 85);
      activity.requestParams.put(ClientStreamTracer$1.equals(thirdKeyPart, 68), AppState.encode(activity.getString(2131886525)));
      key = ClientStreamTracer$1.equals();
      String fourthKeyPart = (key << 2) % key != 0 ? StringDecoder.decode(94, "") : "";
      activity.requestParams.put(ClientStreamTracer$1.equals(fourthKeyPart, 1209), token);
      key = ClientStreamTracer$1.equals();
      String fifthKeyPart = (key << 2) % key != 0 ? StringDecoder.decode(66, "") : "";
      activity.requestParams.put(ClientStreamTracer$1.equals(fifthKeyPart, 6), StringConstants.textSecond);
      Bundle bundle = new Bundle();
      key = ClientStreamTracer$1.equals();
      String bundleKeyPart = key * 3 % key != 0 ? StringDecoder.decode(65, "") : "";
      bundle.putSerializable(ClientStreamTracer$1.equals(bundleKeyPart, 20), activity.requestParams);
      // Integer.valueOf expects type to be a decimal integer string, such as 2 becoming
      // requestType 2.
      activity.requestType = Integer.valueOf(type);
      // initLoader reuses loader 0 if it already exists, in which case the new bundle is ignored.
      // forceLoad then starts a load either way.
      LoaderManager.getInstance(activity).initLoader(0, bundle, activity).forceLoad();
      return true;
   }
}
