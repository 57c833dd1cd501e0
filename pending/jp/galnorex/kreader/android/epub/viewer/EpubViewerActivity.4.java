package jp.galnorex.kreader.android.epub.viewer;

import android.net.Uri;
import android.view.View;

import com.talbeza.bookreader.BookPageView;

import io.grpc.ClientStreamTracer$1;
import java.util.HashMap;
import java.util.UUID;

import kotlin.Unit;
import org.json.JSONObject;
import unnamed.GeneratedComponent;
import unnamed.StringDecoder;
import unnamed.EpubViewerEventHandler;
import unnamed.EpubViewerActivityContinuation;
import unnamed.StoreSelectionContinuation;
import unnamed.ShowErrorEffect;
import unnamed.RegisteredLauncher;
import unnamed.EpubDialogFragment;
import unnamed.DatabaseUpgradeHelper;
import unnamed.StringMatcher;
import unnamed.ErrorThrower;
import unnamed.Lazy;
import unnamed.BookPropertyChangeListener;
import unnamed.BaseReaderActivity;
import unnamed.TapArea;
import unnamed.CoroutineScopeHolder;
import unnamed.EpubViewerCoroutine;
import unnamed.HighlightEntry;
import unnamed.BitUtils;
import unnamed.MediaViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class EpubViewerActivity extends BaseReaderActivity implements GeneratedComponent{

    public static final int DEFAULT_VALUE;

    public BookPropertyChangeListener navigationController;
    public boolean isAnnotationMode;
    public View overlayView;
    public EpubDialogFragment dialogFragment;
    public boolean highlightVisible;
    public BookPageView pageView;
    public TapArea highlightRects;
    public final HashMap highlightMap;
    public final RegisteredLauncher activityResultLauncher;
    public final Lazy coroutineScope;
    public final CoroutineScopeHolder ioScope;

    public final Object highlightSelection(int pageIndex, Continuation continuation) {
        // Resume from an existing continuation or start a new one
        boolean isCont = continuation instanceof EpubViewerActivityContinuation;
        EpubViewerActivityContinuation cont;
        if (isCont) {
            cont = (EpubViewerActivityContinuation) continuation;
            int seed = cont.label;
            int sign = seed & -2147483648;
            if (sign != 0) {
                cont.label = seed - -2147483648;
            } else {
                cont = new EpubViewerActivityContinuation(this, continuation);
            }
        } else {
            cont = new EpubViewerActivityContinuation(this, continuation);
        }

        Object result = cont.result;
        Object coroutine_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = cont.label;
        String title;

        if (label == 0) {
            kotlin.ResultKt.throwOnFailure(result);

            BookPageView pageView = this.pageView;
            if (pageView == null) {
                int seed = StringDecoder.getSeed();
                String fieldName;
                if ((seed << 1) % seed != 0) {
                    fieldName = ClientStreamTracer$1.equals("", 125);
                } else {
                    fieldName = "";
                }
                ErrorThrower.throwError(StringDecoder.decode(5, fieldName));
                throw null;
            }

            Uri selectionRange = pageView.getSelectionRange();
            if (selectionRange == null) {
                return Unit.INSTANCE;
            }

            int count = DatabaseUpgradeHelper.createReadingDao(this).getStoredPageCount(getBookId());
            if (50 > count) {
                title = UUID.randomUUID().toString();

                int seed = StringDecoder.getSeed();
                String prefix;
                if (seed * 3 % seed != 0) {
                    prefix = StringDecoder.decode(63, "");
                } else {
                    prefix = "";
                }
                StringDecoder.decode(4, prefix);

                cont.title = title;
                cont.label = 1;

                Object storeResult = this.storeSelection(selectionRange, pageIndex, title, cont);
                if (storeResult == coroutine_SUSPENDED) {
                    return coroutine_SUSPENDED;
                }
            } else {
                MediaViewModel viewModel = getViewModel();

                int seed = StringDecoder.getSeed();
                String error;
                if ((seed << 1) % seed != 0) {
                    error = ClientStreamTracer$1.equals("", 108);
                } else {
                    error = "";
                }
                String key = StringDecoder.decode(645, error);

                viewModel.postEffect(new ShowErrorEffect(key));
                return Unit.INSTANCE;
            }

        } else if (label == 1) {
            title = cont.title;
            kotlin.ResultKt.throwOnFailure(result);
        } else {
            int seed = StringDecoder.getSeed();
            String fallback;
            if ((seed << 1) % seed != 0) {
                fallback = ClientStreamTracer$1.equals("", 100);
            } else {
                fallback = "";
            }
            String message = StringDecoder.decode(6, fallback);
            throw new IllegalStateException(message);
        }

        this.saveJsonRecord(title);
        return Unit.INSTANCE;
    }


    public final void setSearchWords(String[] words) {
        BookPageView pageView = this.pageView;
        if (pageView != null) {
            pageView.A(words);
            return;
        }

        int seed = ClientStreamTracer$1.equals();
        String errorMsg;
        if ((seed * 5) % seed != 0) {
            errorMsg = ClientStreamTracer$1.equals("", 95);
        } else {
            errorMsg = "";
        }
        String decoded = ClientStreamTracer$1.equals(errorMsg, 61);
        ErrorThrower.throwError(decoded);
        throw null;
    }

    public final void saveJsonRecord(String key) {
        JSONObject highlightObj = this.findHighlightObject(key);
        String jsonStr = null;
        if (highlightObj != null) {
            jsonStr = highlightObj.toString();
        }

        int currentPage = this.getCurrentPageIndex();
        int totalPages = this.getPageCount();

        if (jsonStr != null) {
            DatabaseUpgradeHelper.createReadingDao(this)
                    .saveRecord(this.getBookId(), currentPage, jsonStr, totalPages);
            this.refreshBookmarkList();
        } else {
            this.refreshBookmarkList();
        }
    }

    public final void launchSyncTask() {
        BitUtils.launch(
                BitUtils.lifecycleScope(this),
                null,
                null,
                new EpubViewerCoroutine(this, null, (byte) 29),
                3
        );
    }

    public final Object storeSelection(
            Uri uri,
            int pageIndex,
            String sourceId,
            Continuation continuation
    ) {
        // Resume from an existing continuation or start a new one
        boolean isCont = continuation instanceof StoreSelectionContinuation;
        StoreSelectionContinuation cont;
        if (isCont) {
            cont = (StoreSelectionContinuation) continuation;
            int seed = cont.label;
            int sign = seed & -2147483648;
            if (sign != 0) {
                cont.label = seed - -2147483648;
            } else {
                cont = new StoreSelectionContinuation(this, continuation);
            }
        } else {
            cont = new StoreSelectionContinuation(this, continuation);
        }

        Object data = cont.data;
        Object coroutine_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

        int label = cont.label;
        if (label == 0) {
            kotlin.ResultKt.throwOnFailure(data);

            cont.uri = uri;
            cont.sourceId = sourceId;
            cont.pageIndex = pageIndex;
            cont.label = 1;

            Object resolveResult = this.resolveSelectionInfo(uri, cont);
            if (resolveResult == coroutine_SUSPENDED) {
                return coroutine_SUSPENDED;
            }

            data = resolveResult;
        } else if (label == 1) {
            pageIndex = cont.pageIndex;
            sourceId = cont.sourceId;
            uri = cont.uri;
            kotlin.ResultKt.throwOnFailure(data);
        } else if (label != 2) {
            int errorSeed = ClientStreamTracer$1.equals();
            String error;
            if ((errorSeed * 5) % errorSeed != 0) {
                error = StringDecoder.decode(33, "");
            } else {
                error = "";
            }
            String decodedError = ClientStreamTracer$1.equals(error, 109);
            throw new IllegalStateException(decodedError);
        } else {
            kotlin.ResultKt.throwOnFailure(data);
            return Unit.INSTANCE;
        }

        String selectedText = (String) data;
        String cleanedText = null;
        if (selectedText != null) {
            cleanedText = StringMatcher.replace(selectedText, "", "");
        }

        String uriString = uri.toString();
        int slashSeed = ClientStreamTracer$1.equals();
        String slash;
        if ((slashSeed * 5) % slashSeed != 0) {
            slash = StringDecoder.decode(16, "");
        } else {
            slash = "";
        }
        ClientStreamTracer$1.equals(slash, 150);

        int schemeSeed = StringDecoder.getSeed();
        String schemePrefix;
        if ((schemeSeed << 2) % schemeSeed != 0) {
            schemePrefix = ClientStreamTracer$1.equals("", 76);
        } else {
            schemePrefix = "";
        }
        String scheme = StringDecoder.decode(43, schemePrefix);

        int argsSeed = StringDecoder.getSeed();
        String argsPrefix;
        if ((argsSeed * 5) % argsSeed != 0) {
            argsPrefix = ClientStreamTracer$1.equals("", 89);
        } else {
            argsPrefix = "";
        }
        String args = StringDecoder.decode(76, argsPrefix);

        int argDelimSeed = StringDecoder.getSeed();
        String argDelimPrefix;
        if ((argDelimSeed * 5) % argDelimSeed != 0) {
            argDelimPrefix = ClientStreamTracer$1.equals("", 103);
        } else {
            argDelimPrefix = "";
        }
        String argDelimiter = StringDecoder.decode(1403, argDelimPrefix);

        int valueDelimSeed = StringDecoder.getSeed();
        String valueDelimPrefix;
        if ((valueDelimSeed * 3) % valueDelimSeed != 0) {
            valueDelimPrefix = StringDecoder.decode(92, "");
        } else {
            valueDelimPrefix = "";
        }
        String valueDelimiter = StringDecoder.decode(5, valueDelimPrefix);

        String queryResult = uriString;
        if (StringMatcher.startsWith(uriString, "")) {
            queryResult = uriString.substring(1);
            int calloutSeed = StringDecoder.getSeed();
            String calloutPrefix;
            if ((calloutSeed * 5) % calloutSeed != 0) {
                calloutPrefix = StringDecoder.decode(49, "");
            } else {
                calloutPrefix = "";
            }
            String callout = StringDecoder.decode(1323, calloutPrefix);
        }

        int colorDelimSeed = ClientStreamTracer$1.equals();
        String colorDelimPrefix;
        if ((colorDelimSeed << 1) % colorDelimSeed != 0) {
            colorDelimPrefix = ClientStreamTracer$1.equals("", 83);
        } else {
            colorDelimPrefix = "";
        }
        String colorDelimiter = ClientStreamTracer$1.equals(colorDelimPrefix, 59);
        HighlightEntry entry = new HighlightEntry(pageIndex, sourceId, queryResult, colorDelimiter);

        if (cleanedText == null) {
            return Unit.INSTANCE;
        }

        int textLength = cleanedText.length();
        if (textLength == 0) {
            return Unit.INSTANCE;
        }

        HighlightEntry[] entries = {entry};
        cont.uri = null;
        cont.sourceId = null;
        cont.pageIndex = pageIndex;
        cont.label = 2;

        Object applyResult = this.applyHighlights(entries, cont);
        if (applyResult == coroutine_SUSPENDED) {
            return coroutine_SUSPENDED;
        }

        return Unit.INSTANCE;
    }

    public final Object startSelectionTask(Continuation continuation) {
        EpubViewerEventHandler handler = new EpubViewerEventHandler(this, (byte) 17);
        return launchCollect(ioScope, handler, continuation);
    }
}
