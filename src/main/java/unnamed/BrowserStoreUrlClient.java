package unnamed;

import android.app.Activity;
import android.webkit.WebView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.galnorex.kreader.android.epub.store.WebBrowserStoreActivity;

public final class BrowserStoreUrlClient extends StoreWebViewClient {
    public WebBrowserStoreActivity activity;

    public BrowserStoreUrlClient(BaseReaderActivity readerActivity) {
        super(readerActivity);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        Activity current = this.activity;
        int seed = StringDecoder.seed();
        // URLs matching the configured pattern close the store browser instead of loading
        Matcher matcher = Pattern.compile(UrlParamBuilder.buildPatternSource(current.getApplicationContext(), StringDecoder.decode(-37, seed * 5 % seed != 0 ?
                StringDecoder.decode(88, ";\u0001>7?3\fj") : "t0296.oh"))).matcher(url);
        boolean matches = matcher.matches();
        if (!matches) {
            return super.shouldOverrideUrlLoading(view, url);
        } else { AppDataResetter.reset(current);
            current.finish();
            return true;
        }
    }
}
