package jp.galnorex.kreader.android.epub.viewer;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import androidx.fragment.app.FragmentManager;

import com.talbeza.bookreader.BookPageView;

import io.grpc.ClientStreamTracer$1;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;
import unnamed.GeneratedComponent;
import unnamed.StringDecoder;
import unnamed.EpubViewerEventHandler;
import unnamed.BookItem;
import unnamed.CommonUtils;
import unnamed.DecorationDefaults;
import unnamed.EpubDialogFragment;
import unnamed.BookPageController;
import unnamed.TaskDispatcher;
import unnamed.PopBackStackAction;
import unnamed.BookRef;
import unnamed.ErrorThrower;
import unnamed.FileScrambleListener;
import unnamed.Lazy;
import unnamed.BookSource2;
import unnamed.CoroutineScope2;
import unnamed.BaseReaderActivity;
import unnamed.StateFlow;
import unnamed.StateFlowHolder;
import unnamed.UiState2;
import unnamed.CodedHandler;
import unnamed.DeviceUtil;
import unnamed.ViewerPageParams;
import unnamed.CacheEntry2;
import unnamed.BitUtils;
import unnamed.DefaultDispatcher;
import unnamed.SharedPrefsSuspendLambda;

public final class EpubViewerActivity extends BaseReaderActivity implements GeneratedComponent {
    public ViewerPageParams initialPageParams;
    public EpubDialogFragment dialogFragment;
    public boolean viewerInitialized;
    public BookPageView bookPageView;
    public ViewGroup contentContainer;
    public final Lazy bookUri;
    public final ArrayList pendingCallbacks;
    public final AtomicBoolean loadStarted;

    public final void loadBook() {
        // reset the ready state atomically
        StateFlow readyState = getViewModel().readyState;
        while (true) {
            Object current = readyState.getValue();
            if (readyState.compareAndSet(current, Boolean.FALSE)) {
                break;
            }
        }
        Intent entryIntent = getIntent();
        int seed = StringDecoder.seed();
        CacheEntry2 cacheEntry = (CacheEntry2) CommonUtils.getSerializableExtra(entryIntent, StringDecoder.decode(275, seed * 3 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 86)), CacheEntry2.class);
        Intent keyIntent = getIntent();
        seed = StringDecoder.seed();
        String bookKey = keyIntent.getStringExtra(StringDecoder.decode(165, (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 108) : ""));
        Intent sessionIntent = getIntent();
        seed = StringDecoder.seed();
        String sessionKey = sessionIntent.getStringExtra(StringDecoder.decode(34, (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 94) : ""));
        Intent sourceIntent = getIntent();
        seed = StringDecoder.seed();
        BookSource2 bookSource = (BookSource2) CommonUtils.getSerializableExtra(sourceIntent, StringDecoder.decode(1517, (seed << 2) % seed == 0 ? "" : StringDecoder.decode(10, "")), BookSource2.class);
        Intent linkIntent = getIntent();
        seed = StringDecoder.seed();
        String link = linkIntent.getStringExtra(StringDecoder.decode(19, (seed << 1) % seed != 0 ? StringDecoder.decode(97, "") : ""));
        if (link != null) {
            // the link is consumed only once
            Intent removeIntent = getIntent();
            seed = StringDecoder.seed();
            removeIntent.removeExtra(StringDecoder.decode(5, (seed << 2) % seed != 0 ? StringDecoder.decode(104, "") : ""));
        }
        Intent linkSourceIntent = getIntent();
        seed = StringDecoder.seed();
        String linkSource = linkSourceIntent.getStringExtra(StringDecoder.decode(6, seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 99) : ""));

        if (getBookItem().isFromMyBook() && getBookItem().getScrambleInfo().level >= 1 && cacheEntry != null) {
            BookPageView pageView = this.bookPageView;
            if (pageView == null) {
                int check = ClientStreamTracer$1.equals();
                ErrorThrower.throwUninitialized(ClientStreamTracer$1.equals((check << 2) % check != 0 ? StringDecoder.decode(77, "") : "", 175));
                throw null;
            }
            pageView.setFileScrambleKey(cacheEntry.version);
            BookPageView listenerView = this.bookPageView;
            if (listenerView == null) {
                int check = ClientStreamTracer$1.equals();
                ErrorThrower.throwUninitialized(ClientStreamTracer$1.equals((check << 1) % check == 0 ? "" : StringDecoder.decode(105, ""), 90));
                throw null;
            }
            listenerView.setFileScrambleListener(new FileScrambleListener(bookSource));
        }

        boolean handleLinks = ((UiState2) ((StateFlowHolder) getViewModel().settings.store.holder).flow.getValue()).handleLinks;
        if (handleLinks) {
            link = Uri.decode(link);
        }
        if (link != null && link.length() != 0) {
            getViewModel().setPendingLink(link);
            seed = StringDecoder.seed();
            String linkPattern = StringDecoder.decode(5, (seed << 1) % seed == 0 ? "" : StringDecoder.decode(48, ""));
            seed = StringDecoder.seed();
            StringDecoder.decode(33, seed * 5 % seed != 0 ? StringDecoder.decode(47, "") : "");
            Pattern pattern = Pattern.compile(linkPattern);
            seed = StringDecoder.seed();
            StringDecoder.decode(899, (seed << 2) % seed != 0 ? StringDecoder.decode(114, "") : "");
            int check = ClientStreamTracer$1.equals();
            ClientStreamTracer$1.equals(check * 5 % check == 0 ? "" : ClientStreamTracer$1.equals("", 5), 41);
            seed = StringDecoder.seed();
            StringDecoder.decode(107, (seed << 2) % seed == 0 ? "" : StringDecoder.decode(19, ""));
            // only a matching link without a source opens at a given page
            if (pattern.matcher(link).matches() && "".equals(linkSource)) {
                seed = StringDecoder.seed();
                String linkType = StringDecoder.decode(92, seed * 3 % seed == 0 ? "" : StringDecoder.decode(76, ""));
                seed = StringDecoder.seed();
                String linkMode = StringDecoder.decode(3, seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 8) : "");
                initialPageParams = new ViewerPageParams(-1761637376, linkType, link, linkMode);
            }
        }

        boolean keyDisabled = ((UiState2) ((StateFlowHolder) getViewModel().settings.store.holder).flow.getValue()).keyDisabled;
        if (!keyDisabled) {
            String deviceKey = DeviceUtil.resolveKey(getApplicationContext(), getCurrentBookPath());
            if (deviceKey != null) {
                BookPageView pageView = this.bookPageView;
                if (pageView == null) {
                    seed = StringDecoder.seed();
                    ErrorThrower.throwUninitialized(StringDecoder.decode(867, seed * 3 % seed == 0 ? "" : StringDecoder.decode(81, "")));
                    throw null;
                }
                pageView.y0 = deviceKey;
            }
        }

        BookItem bookItem = getBookItem();
        Uri uri = (Uri) bookUri.getValue();
        BookPageController controller = new BookPageController(bookItem, uri, bookKey, cacheEntry, sessionKey, bookSource);
        CoroutineScope2 scope = BitUtils.scopeOf(this);
        EpubViewerEventHandler eventHandler = new EpubViewerEventHandler(this, (byte) 12);
        seed = StringDecoder.seed();
        StringDecoder.decode(4, seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 31) : "");
        seed = StringDecoder.seed();
        StringDecoder.decode(60, (seed << 1) % seed != 0 ? StringDecoder.decode(51, "") : "");
        seed = StringDecoder.seed();
        StringDecoder.decode(-75, seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 80) : "");
        TaskDispatcher dispatcher = DecorationDefaults.dispatcher;
        BitUtils.launch(scope, DefaultDispatcher.io, null, new SharedPrefsSuspendLambda(controller, this, eventHandler, null, (byte) 2), 2);
    }

    public final void showFragment(Bundle arguments, Class fragmentClass) {
        BookPageView pageView = this.bookPageView;
        if (pageView == null) {
            int check = ClientStreamTracer$1.equals();
            ErrorThrower.throwUninitialized(ClientStreamTracer$1.equals((check << 2) % check != 0 ? ClientStreamTracer$1.equals("", 79) : "", 4));
            throw null;
        }
        pageView.j();
        FragmentManager fragmentManager = n0();
        fragmentManager.y(new PopBackStackAction(fragmentManager, -1, 1), false);
        BookRef manager = n0();
        androidx.fragment.app.a transaction = new androidx.fragment.app.a(manager);
        transaction.r = true;
        transaction.j(fragmentClass, arguments, fragmentClass.getSimpleName());
        String tag = fragmentClass.getSimpleName();
        // the transaction must allow being added to the back stack
        if (!transaction.j) {
            CodedHandler.fail("");
            return;
        }
        transaction.i = true;
        transaction.k = tag;
        transaction.e();
    }
}
