package jp.galnorex.kreader.android.epub.viewer;

import android.text.format.DateFormat;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.talbeza.bookreader.BookPageView;

import io.grpc.ClientStreamTracer$1;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.json.JSONArray;
import unnamed.CollectionSizesKt;
import unnamed.CompletionHandler;
import unnamed.CoroutineScope2;
import unnamed.DatabaseUpgradeHelper;
import unnamed.DecorationDefaults;
import unnamed.DefaultDispatcher;
import unnamed.DialogUtil;
import unnamed.EmptyList;
import unnamed.EpubDialogFragment;
import unnamed.EpubViewerContinuation3;
import unnamed.ErrorHandlerAction;
import unnamed.ErrorThrower;
import unnamed.FetchBookmarksCoroutine;
import unnamed.GeneratedComponent;
import unnamed.KeyOptions;
import unnamed.Lazy;
import unnamed.LoadPagesCoroutine;
import unnamed.BaseReaderActivity;
import unnamed.RequestConfig;
import unnamed.BitUtils;
import unnamed.StringDecoder;
import unnamed.TaskDispatcher;
import unnamed.CacheRecord;
import unnamed.TextHighlight;
import unnamed.ViewerUtils;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class EpubViewerActivity extends BaseReaderActivity implements GeneratedComponent {
    public static final int DEFAULT_VALUE;

    public BookPageView pageView;
    public boolean isAnnotationMode;
    public boolean highlightVisible;
    public final AtomicBoolean busyFlag;
    public final Lazy coroutineScope;
    public final HashMap highlightMap;
    public ErrorHandlerAction pageProgressState;
    public EpubDialogFragment bookRepository;

    public final Object syncHighlightsWithPage(Continuation continuation) {
        EpubViewerContinuation3 cont;
        if (continuation instanceof EpubViewerContinuation3) {
            cont = (EpubViewerContinuation3) continuation;
            int label = cont.label;
            if ((label & Integer.MIN_VALUE) != 0) {
                cont.label = label - Integer.MIN_VALUE;
            } else {
                cont = new EpubViewerContinuation3(this, continuation);
            }
        } else {
            cont = new EpubViewerContinuation3(this, continuation);
        }
        Object result = cont.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        List searchWordList;
        List pageBookmarks;
        EpubViewerActivity self;
        resumed:
        {
            switch (cont.label) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    BookPageView pageViewLocal = this.pageView;
                    String[] wordsArray;
                    if (pageViewLocal != null) {
                        String highlightData = pageViewLocal.getTextHighlightData();
                        highlightData.getClass();
                        JSONArray highlights = DialogUtil.parseArray(highlightData);
                        if (highlights != null) {
                            ArrayList searchWords = DialogUtil.mapArray(highlights, new KeyOptions((byte) 2));
                            searchWordList = new ArrayList();
                            for (Object item : searchWords) {
                                String s = (String) item;
                                s.getClass();
                                if (s.length() > 0 && !s.equals(ClientStreamTracer$1.equals("", 38))) {
                                    searchWordList.add(item);
                                }
                            }
                        } else {
                            searchWordList = EmptyList.EMPTY;
                        }
                        wordsArray = (String[]) searchWordList.toArray(new String[0]);
                    } else {
                        ErrorThrower.throwUninitialized(ClientStreamTracer$1.equals("", 107));
                        throw null;
                    }
                    this.setSearchWords(wordsArray);
                    TaskDispatcher dispatcher = DecorationDefaults.defaultStyle;
                    DefaultDispatcher mainDispatcher = DefaultDispatcher.INSTANCE;
                    self = this;
                    FetchBookmarksCoroutine scopeBlock = new FetchBookmarksCoroutine(self, null, (byte) 2);
                    cont.items = searchWordList;
                    cont.label = 1;
                    result = ViewerUtils.runInContext(mainDispatcher, scopeBlock, cont);
                    if (result == suspended) {
                        return suspended;
                    }
                    break;
                case 1:
                    searchWordList = cont.items;
                    ResultKt.throwOnFailure(result);
                    break;
                case 2:
                    pageBookmarks = (List) cont.savedState;
                    searchWordList = cont.items;
                    ResultKt.throwOnFailure(result);
                    break resumed;
                default:
                    throw new IllegalStateException(ClientStreamTracer$1.equals("", 6));
            }
            List wordList = (List) result;
            if (wordList != null) {
                ArrayList converted = new ArrayList(CollectionSizesKt.collectionSize(wordList));
                Iterator iter = wordList.iterator();
                while (iter.hasNext()) {
                    CacheRecord cachePage = (CacheRecord) iter.next();
                    converted.add(new TextHighlight(cachePage.getColor(), cachePage.ref, cachePage.text, ClientStreamTracer$1.equals("", 147)));
                }
                pageBookmarks = converted;
            } else {
                pageBookmarks = EmptyList.EMPTY;
            }
            TextHighlight[] pageNumbers = (TextHighlight[]) pageBookmarks.toArray(new TextHighlight[0]);
            self = this;
            cont.items = searchWordList;
            cont.savedState = pageBookmarks;
            cont.label = 2;
            if (self.currentPage(pageNumbers, cont) == suspended) {
                return suspended;
            }
        }

        ArrayList picked = new ArrayList(CollectionSizesKt.collectionSize(pageBookmarks));
        for (Object bookmark : pageBookmarks) {
            picked.add(((TextHighlight) bookmark).id);
        }

        // highlight ids on the page that no stored record backs
        ArrayList relevantWords = new ArrayList();
        for (Object word : searchWordList) {
            String wrd = (String) word;
            if (!picked.contains(wrd)) {
                relevantWords.add(word);
            }
        }

        for (Object word : relevantWords) {
            String staleId = (String) word;
            staleId.getClass();
            this.removeTextHighlight(staleId);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        StringDecoder.decode(53, "");
        motionEvent.getClass();
        ((GestureDetector)this.coroutineScope.getValue()).onTouchEvent(motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    public final void refreshBookmarkList() {
        List bookmarkList = DatabaseUpgradeHelper.getInstance(this).queryRecords(isDirty());
        String fmt = getString(2131887713);
        StringDecoder.decode(115, "");
        fmt.getClass();

        ArrayList converted = new ArrayList(CollectionSizesKt.collectionSize(bookmarkList));
        for (Object o : bookmarkList) {
            CacheRecord bookmark = (CacheRecord) o;
            String ref = bookmark.ref;
            StringDecoder.decode(465, "");
            ref.getClass();
            String txt = bookmark.text;
            StringDecoder.decode(113, "");
            txt.getClass();
            String color = bookmark.colorName;
            StringDecoder.decode(130, "");
            color.getClass();
            int colorInt = bookmark.getColor() | 0xFF000000;
            String extra = bookmark.extra;
            if (extra == null) {
                extra = "";
            }
            boolean hasExtra = !extra.isEmpty();
            String datStr = DateFormat.format(fmt, bookmark.getCreatedAt()).toString();
            converted.add(new RequestConfig(ref, txt, color, colorInt, extra, hasExtra, "", datStr, ""));
        }

        this.getViewModel().bookmarkState.items.update(converted);

        // cancel the previous load before starting a new one
        CompletionHandler job = this.pageProgressState;
        if (job != null) {
            job.cancel(null);
        }
        CoroutineScope2 scope = BitUtils.scopeOf(this);
        TaskDispatcher dispatcher = DecorationDefaults.defaultStyle;
        this.pageProgressState = BitUtils.launch(scope, DefaultDispatcher.INSTANCE, null, new LoadPagesCoroutine(this, converted, null), 2);
    }
}
