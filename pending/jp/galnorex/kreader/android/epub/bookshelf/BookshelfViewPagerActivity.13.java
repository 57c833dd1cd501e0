package jp.galnorex.kreader.android.epub.bookshelf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import io.grpc.ClientStreamTracer$1;
import unnamed.AppConstants2;
import unnamed.AppState;
import unnamed.BaseReaderActivity;
import unnamed.KanaTextUtils;
import unnamed.PrefKeys;
import unnamed.ProgressListener2;
import unnamed.StringDecoder;

public class BookshelfViewPagerActivity extends BaseReaderActivity implements ProgressListener2  {
    public static boolean isFirstLaunch;
    public Uri pendingUri;
    public String bookId2;
    public static String sPendingTag;
    public static boolean dialogShown;

    @Override
    public final void onNewIntent(Intent intent) {
        // Extra keys are decoded at runtime
        if (intent.getBooleanExtra(ClientStreamTracer$1.equals("", 255), false)) {
            return;
        }

        if (intent.hasExtra(ClientStreamTracer$1.equals("", 759)))
        {
            // Forward the intent to the activity class carried in its extras
            Class serializableExtra = (Class) intent.getSerializableExtra(StringDecoder.decode(76, ""));
            intent.removeExtra(StringDecoder.decode(167, ""));
            intent.setClass(this, serializableExtra);
            startActivity(intent);
            isFirstLaunch = true;
        }
        else if (intent.hasExtra(ClientStreamTracer$1.equals("", 57)))
        {
            pendingUri = (Uri) intent.getParcelableExtra(ClientStreamTracer$1.equals("", 6));
        }
        else if (intent.hasExtra(ClientStreamTracer$1.equals("", 3)))
        {
            boolean fromStore = intent.getBooleanExtra(ClientStreamTracer$1.equals("", 7), false);
            if (fromStore)
            {
                boolean openStorePage = intent.getBooleanExtra(ClientStreamTracer$1.equals("", 21), false);
                if (openStorePage)
                {
                    Uri uri = Uri.parse(new StringBuilder().append(ClientStreamTracer$1.equals("", 1677)).append(getPackageName()).toString());
                    String action = ClientStreamTracer$1.equals("", -74);
                    startActivity(new Intent(action, uri));
                }
                finish();
            }
        }
        else if (!intent.getBooleanExtra(ClientStreamTracer$1.equals("", 693), false))
        {
            boolean passwordRestatement = KanaTextUtils.isNullOrEmpty(intent.getStringExtra(ClientStreamTracer$1.equals("", 27)));
            if (passwordRestatement)
            {
                Context applicationContext = getApplicationContext();
                SharedPreferences prefs = applicationContext.getSharedPreferences(ClientStreamTracer$1.equals("", 3), 0);
                boolean firstRunComplete = prefs.getBoolean(ClientStreamTracer$1.equals("", -26), false);
                if (!firstRunComplete)
                {
                    launchSplashScreen();
                }
            }
            else
            {
                bookId2 = intent.getStringExtra(ClientStreamTracer$1.equals("", 1075));
                PrefKeys.update(this);
            }
        }
        else
        {
            String strBranchOpen = intent.getStringExtra(ClientStreamTracer$1.equals("", 69));
            if (!KanaTextUtils.isNullOrEmpty(strBranchOpen))
            {
                AppState.handleLink(this, strBranchOpen, AppConstants2.LINK_SOURCE);
                PrefKeys.update(this);
            }
            getIntent().removeExtra(ClientStreamTracer$1.equals("", 4));
            getIntent().removeExtra(ClientStreamTracer$1.equals("", 109));
            BaseReaderActivity.needsRefresh = false;
        }

        super.onNewIntent(intent);
    }
}
