/*
 * Hosts the store's My Page in a WebView and handles sign-in results returned from other
 * activities. A static block builds five link patterns from one prefix that depends on the
 * selected server, checking test first, then staging, then production. onCreate registers a
 * Facebook callback manager when login or staging is enabled. It then compares a cookie value with
 * a stored preference and either loads the start URL directly or first runs a download task.
 * onActivityResult sends LINE login results (request code 99), code 10 results and Facebook
 * callback results to follow-up work tied to the selected server.
 */
package jp.galnorex.kreader.android.epub.store;

import com.google.android.gms.common.api.GoogleApiClient;

import com.linecorp.linesdk.LineApiResponseCode;
import com.linecorp.linesdk.auth.LineLoginApi;
import com.linecorp.linesdk.auth.LineLoginResult;

import unnamed.TaggedHolder;

import com.facebook.login.LoginManager;
import com.facebook.FacebookSdk;
import com.facebook.CallbackManager;
import com.facebook.AccessToken;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import io.grpc.ClientStreamTracer$1;

import java.util.HashMap;
import java.util.regex.Pattern;

import unnamed.ActionDispatcher2;
import unnamed.ActivityHolder;
import unnamed.MultiDownloadTask;
import unnamed.EntitlementCheck;
import unnamed.CookieUtils;
import unnamed.DeviceUtil;
import unnamed.DialogUtil;
import unnamed.FeatureFlags;
import unnamed.ActivityCleaner;
import unnamed.MyPageStoreWebViewClient;
import unnamed.TextFormatter;
import unnamed.ViewHelpers;
import unnamed.PrefKeys;
import unnamed.ReaderActionHandler;
import unnamed.ServerConfig2;
import unnamed.StringDecoder;
import unnamed.UrlParamBuilder;

import util001.framework.init.BA;

public class MyPageStoreActivity extends BaseWebViewActivity {
    public GoogleApiClient helper;
    /**
     * Created in onCreate only when login is enabled or the staging server is selected; it is
     * registered with the Facebook LoginManager there and receives forwarded results in
     * onActivityResult's default branch.
     */
    public CallbackManager activityResultHandler;
    /**
     * Each of the five patterns is compiled once in the static block from the shared prefix plus
     * its own appended suffix, so all of them follow the same server choice.
     */
    public static final Pattern storeLinkPattern;
    public static final Pattern appLinkPattern;
    public static final Pattern bookLinkPattern;
    public static final Pattern readerLinkPattern;
    public static final Pattern pageLinkPattern;

    static {
        // all link patterns share a prefix that depends on the selected server
        String prefix;
        // The test flag is checked before the staging flag, so if both are set the test prefix
        // wins; production is used only when neither is set.
        if (FeatureFlags.useTestServer()) {
            int i = StringDecoder.seed();
            int j = (i << 1) % i;
            // The ternary passes the empty string when the remainder is zero; for a seed of 7, (7
            // << 1) % 7 is 14 % 7 = 0, so decode receives an empty second argument.
            prefix = StringDecoder.decode(70, j != 0 ? StringDecoder.decode(76, "") : "");
        } else if (FeatureFlags.useStagingServer()) {
            int i = StringDecoder.seed();
            int j = (i << 1) % i;
            prefix = StringDecoder.decode(-51, j == 0 ? "" : StringDecoder.decode(4, ""));
        } else {
            int i = StringDecoder.seed();
            int j = (i * 5) % i;
            prefix = StringDecoder.decode(-12, j == 0 ? "" : ClientStreamTracer$1.equals("", 119));
        }
        // Each pattern gets its own newBuilder call with the same prefix before its suffix is
        // appended.
        StringBuilder appBuilder = TextFormatter.newBuilder(prefix);
        int i1 = StringDecoder.seed();
        int j1 = (i1 * 5) % i1;
        appLinkPattern = Pattern.compile(ViewHelpers.appendDecodedToString(18, j1 != 0 ? ClientStreamTracer$1.equals("", 52) : "", appBuilder));
        StringBuilder bookBuilder = TextFormatter.newBuilder(prefix);
        int i2 = StringDecoder.seed();
        int j2 = (i2 << 2) % i2;
        bookLinkPattern = Pattern.compile(ViewHelpers.appendDecodedToString(319, j2 != 0 ? ClientStreamTracer$1.equals("", 37) : "", bookBuilder));
        StringBuilder pageBuilder = TextFormatter.newBuilder(prefix);
        int i3 = StringDecoder.seed();
        int j3 = (i3 << 2) % i3;
        pageLinkPattern = Pattern.compile(ViewHelpers.appendDecodedToString(-68, j3 != 0 ? StringDecoder.decode(64, "") : "", pageBuilder));
        StringBuilder readerBuilder = TextFormatter.newBuilder(prefix);
        int i4 = StringDecoder.seed();
        int j4 = (i4 << 1) % i4;
        readerLinkPattern = Pattern.compile(ViewHelpers.appendDecodedToString(179, j4 != 0 ? ClientStreamTracer$1.equals("", 71) : "", readerBuilder));
        StringBuilder storeBuilder = TextFormatter.newBuilder(prefix);
        int i5 = StringDecoder.seed();
        int j5 = (i5 * 5) % i5;
        storeLinkPattern = Pattern.compile(ViewHelpers.appendDecodedToString(137, j5 == 0 ? "" : ClientStreamTracer$1.equals("", 67), storeBuilder));
        int i6 = StringDecoder.seed();
        int j6 = (i6 * 3) % i6;
        Pattern.compile(StringDecoder.decode(75, j6 == 0 ? "" : ClientStreamTracer$1.equals("", 35)));
    }

    /**
     * Dispatches on the request code: 99 is a LINE login result, 10 goes to a handler for the
     * selected server, and any other code is offered to the Facebook callback manager. The
     * superclass sees every result first.
     */
    @Override
    public final void onActivityResult(int paramInt1, int paramInt2, Intent paramIntent) {
        super.onActivityResult(paramInt1, paramInt2, paramIntent);
        switch (paramInt1) {
            case 99:
                // getLoginResultFromIntent reads the LINE SDK's login outcome from the returned
                // intent; the ordinal of its response code selects the branch below.
                LineLoginResult localf = LineLoginApi.getLoginResultFromIntent(paramIntent);
                LineApiResponseCode localKind = localf.getResponseCode();
                int i13 = ClientStreamTracer$1.equals();
                int i14 = (i13 << 2) % i13;
                ClientStreamTracer$1.equals(i14 == 0 ? BA.encodedResultTag : StringDecoder.decode(88, ""), -9);
                localKind.toString();
                switch (localKind.ordinal()) {
                    case 0:
                        // Ordinal 0 is the success path: the server configuration follows the test
                        // flag, and the access token string and the LINE profile user id are
                        // handed to an EntitlementCheck, which is run with an empty Void array and
                        // given an ActionDispatcher2 bound to this activity.
                        ServerConfig2 localc = FeatureFlags.useTestServer() ? ServerConfig2.loginTest : ServerConfig2.loginProduction;
                        String str4 = localf.getLineCredential().getAccessToken().getTokenString();
                        HashMap localHashMap = new HashMap();
                        int i21 = ClientStreamTracer$1.equals();
                        int i22 = (i21 * 3) % i21;
                        localHashMap.put(ClientStreamTracer$1.equals(i22 != 0 ? ClientStreamTracer$1.equals("", 41) : "", 255), str4);
                        String str5 = localf.getLineProfile().getUserId();
                        new EntitlementCheck(this, localc, str5, localHashMap, new ActionDispatcher2(this, (byte) 19)).run(new Void[0]);
                        return;
                    case 1:
                    // Ordinals 1 and 4 end without any message to the user.
                    case 4:
                        return;
                    default:
                        // Every other ordinal shows a toast with string resource 2131886823; the 0
                        // argument is Toast.LENGTH_SHORT.
                        Toast.makeText(getApplicationContext(), 2131886823, 0).show();
                        int i23 = ClientStreamTracer$1.equals();
                        int i24 = (i23 * 5) % i23;
                        ClientStreamTracer$1.equals(i24 != 0 ? StringDecoder.decode(65, "") : "", 98);
                        localf.getErrorData().toString();
                        return;
                }
            case 10:
                // A result code of 0 equals Activity.RESULT_CANCELED, so a cancelled flow does
                // nothing; any other code, including RESULT_OK (-1), continues.
                if (paramInt2 == 0) {
                    return;
                }
                // The link configuration follows the test flag and is wrapped with this activity
                // in a TaggedHolder, which is passed to ActivityCleaner.handleResult together with
                // the intent.
                ServerConfig2 localServer = FeatureFlags.useTestServer() ? ServerConfig2.linkTest : ServerConfig2.linkProduction;
                ActivityCleaner.handleResult(paramIntent, new TaggedHolder(this, localServer, (byte) 22));
                return;
            default:
                // only results inside the handler's reserved request code range are forwarded
                int offset = FacebookSdk.getCallbackRequestCodeOffset();
                if (paramInt1 < offset) {
                    return;
                }
                if (paramInt1 >= offset + 100) {
                    return;
                }
                boolean bool = activityResultHandler.onActivityResult(paramInt1, paramInt2, paramIntent);
                if (!bool) {
                    return;
                }
                // The current token is read only after the manager handled the result; a null
                // token ends the method.
                AccessToken localAccessToken = AccessToken.getCurrentAccessToken();
                if (localAccessToken == null) {
                    return;
                }
                int i4 = ClientStreamTracer$1.equals();
                int i5 = (i4 << 2) % i4;
                ClientStreamTracer$1.equals(i5 == 0 ? "" : ClientStreamTracer$1.equals("", 19), -7);
                localAccessToken.toString();
                int i6 = ClientStreamTracer$1.equals();
                int i7 = (i6 * 5) % i6;
                ClientStreamTracer$1.equals(i7 == 0 ? "" : ClientStreamTracer$1.equals("", 59), 4);
                return;
        }
    }

    /**
     * The callback manager must exist before any Facebook result arrives, so it is created and
     * registered right after super.onCreate.
     */
    @Override
    public final void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        if ((FeatureFlags.isLoginEnabled()) || (FeatureFlags.useStagingServer())) {
            this.activityResultHandler = CallbackManager.Factory.create();
            LoginManager.getInstance().registerCallback(this.activityResultHandler, new ActivityHolder(this, (byte) 21));
        }
        // refreshCookies runs before the cookie map for the URL in string resource 2131887379 is
        // read.
        CookieUtils.refreshCookies(this);
        String str1 = getString(2131887379) + "";
        HashMap localHashMap = CookieUtils.getCookieMap(str1);
        int i = ClientStreamTracer$1.equals();
        int j = (i << 2) % i;
        // str3 stays null unless the map contains the checked key; then it receives the value
        // stored under a key produced by the same helper.
        boolean k = localHashMap.containsKey(ClientStreamTracer$1.equals(j != 0 ? ClientStreamTracer$1.equals("", 6) : BA.encodedCookieKey, 199));
        String str3 = null;
        if (k) {
            int i3 = ClientStreamTracer$1.equals();
            int i4 = (i3 << 1) % i3;
            str3 = (String) localHashMap.get(ClientStreamTracer$1.equals(i4 == 0 ? "" : ClientStreamTracer$1.equals("", 19), 8));
            int i5 = ClientStreamTracer$1.equals();
            int i6 = (i5 << 2) % i5;
            ClientStreamTracer$1.equals(i6 != 0 ? StringDecoder.decode(76, "") : "", -33);
        }
        String str2 = PrefKeys.readStoredValue(this);
        int i8 = ClientStreamTracer$1.equals();
        int i9 = (i8 << 1) % i8;
        ClientStreamTracer$1.equals(i9 == 0 ? "" : StringDecoder.decode(121, ""), 1155);
        // The page loads at once when no cookie value was found or when it equals the value from
        // PrefKeys.readStoredValue. If a cookie value is present and the stored value is null or
        // differs, a MultiDownloadTask for the host URL with a ReaderActionHandler callback starts
        // instead.
        if ((str3 == null) || ((str2 != null) && (str2.equals(str3)))) {
            webView.loadUrl(extraValue, getRequestHeaders());
        } else {
            new MultiDownloadTask(UrlParamBuilder.buildHostUrl(this), new ReaderActionHandler(this, (byte) 19), (byte) 8).execute(new Void[0]);
        }
        // This load runs after either branch whenever the inherited webView is non-null, using the
        // same extraValue URL and request headers.
        WebView view = webView;
        if (view != null) {
            view.loadUrl(extraValue, getRequestHeaders());
        }
    }

    /**
     * Supplies the WebView client; each call returns a new MyPageStoreWebViewClient bound to this
     * activity.
     */
    @Override
    public final WebViewClient createWebViewClient() {
        return new MyPageStoreWebViewClient(this);
    }
}
