package jp.galnorex.kreader.android.epub.viewer;
import android.net.Uri;
import android.widget.TextView;

import com.talbeza.bookreader.BookPageView;

import io.grpc.ClientStreamTracer$1;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import kotlin.ResultKt;
import kotlin.Unit;
import unnamed.GeneratedComponent;
import unnamed.StringDecoder;
import unnamed.EpubViewerEventHandler;
import unnamed.PauseCoroutineBlock;
import unnamed.DecorationDefaults;
import unnamed.TableOfContentsContinuation;
import unnamed.EpubDialogFragment;
import unnamed.TaskDispatcher;
import unnamed.ErrorThrower;
import unnamed.PageFlipDialogFragment;
import unnamed.ViewerUtils;
import unnamed.Lazy;
import unnamed.BooleanAction;
import unnamed.BaseReaderActivity;
import unnamed.StateFlowHolder;
import unnamed.ConfigSource2;
import unnamed.TableOfContentsEntry;
import unnamed.UiState2;
import unnamed.CoroutineScopeHolder;
import unnamed.NavPoint;
import unnamed.UriReference;
import unnamed.PageTurnDialog;
import unnamed.DefaultDispatcher;
import unnamed.TypedDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class EpubViewerActivity extends BaseReaderActivity implements GeneratedComponent {

    public static final int DEFAULT_VALUE;
    public PageTurnDialog pageController;
    public PageFlipDialogFragment pageLoader;
    public EpubDialogFragment bookRepository;
    public boolean highlightVisible;
    public BookPageView pageView;
    public final Lazy lazyStateA;
    public final Lazy lazyStateB;
    public final CoroutineScopeHolder ioScope;

    public final void showErrorDialog(String message) {
        if (this.pageController != null) {
            return;
        }

        int key = ClientStreamTracer$1.equals();
        String decoded = (key << 2) % key == 0 ? "" : ClientStreamTracer$1.equals("", 4);
        ClientStreamTracer$1.equals(decoded, 135);
        PageTurnDialog mDialog = new PageTurnDialog(this, 2131952442);
        if (message != null && message.length() != 0) {
            mDialog.setContentView(2131493013);
            TextView tv = (TextView) mDialog.findViewById(2131297157);
            if (tv != null) {
                tv.setText(message);
            }
        } else {
            mDialog.setContentView(2131493271);
        }

        this.pageController = mDialog;
        mDialog.setCancelable(false);
        PageTurnDialog dialog = this.pageController;
        if (dialog == null) {
            return;
        }
        dialog.volumeUpHandler = new EpubViewerEventHandler(this, (byte) 16);
        dialog.volumeUpReleaseHandler = new BooleanAction(this, (byte) 0);
        dialog.volumeDownHandler = new EpubViewerEventHandler(this, (byte) 18);
        dialog.volumeDownReleaseHandler = new BooleanAction(this, (byte) 1);
        dialog.show();
    }

    public final Object getTableOfContents(ConfigSource2 source, Continuation continuation) {
        TableOfContentsContinuation frame;
        if (continuation instanceof TableOfContentsContinuation
                && (((TableOfContentsContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (TableOfContentsContinuation) continuation;
            frame.label = frame.label - Integer.MIN_VALUE;
        } else {
            frame = new TableOfContentsContinuation(this, continuation);
        }

        Object result = frame.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        fallback: {
            switch (frame.label) {
                case 0: {
                    ResultKt.throwOnFailure(result);
                    boolean remote = ((UiState2) ((StateFlowHolder) getViewModel().readerStore.flows.bookStatus).flow.getValue()).isRemote;
                    if (remote
                            || !((Boolean) ((StateFlowHolder) getViewModel().readerStore.flows.useLocalFile).flow.getValue()
                                || ((UiState2) ((StateFlowHolder) getViewModel().readerStore.flows.bookStatus).flow.getValue()).isDownloaded)) {
                        int key = ClientStreamTracer$1.equals();
                        String decoded = key * 5 % key != 0 ? StringDecoder.decode(121, "") : "";
                        TypedDispatcher item = source.find(ClientStreamTracer$1.equals(decoded, 3));
                        UriReference[] entries = item != null ? item.getEntries() : null;
                        if (entries == null) {
                            entries = new UriReference[0];
                        }
                        ArrayList<TableOfContentsEntry> list = new ArrayList<>(entries.length);
                        for (UriReference entry : entries) {
                            list.add(toTableOfContentsEntry(entry));
                        }
                        return list;
                    }

                    try {
                        String path = ((Uri) this.lazyStateA.getValue()).getPath();
                        String entryPath = source.getName();
                        if (path == null || entryPath == null) {
                            throw new FileNotFoundException();
                        }
                        File file = new File(path);
                        if (!file.exists()) {
                            throw new FileNotFoundException();
                        }
                        if (!file.isFile()) {
                            // The book is extracted into a directory: the entry must exist as a file in it
                            String extractedPath = file.getAbsolutePath() + "" + entryPath;
                            if (!new File(extractedPath).exists()) {
                                throw new FileNotFoundException();
                            }
                            Unit unit = Unit.INSTANCE;
                        } else {
                            TaskDispatcher dispatcher = DecorationDefaults.dispatcher;
                            DefaultDispatcher context = DefaultDispatcher.INSTANCE;
                            PauseCoroutineBlock block = new PauseCoroutineBlock(path, null, (byte) 1);
                            frame.source = source;
                            frame.entryPath = entryPath;
                            frame.label = 1;
                            result = ViewerUtils.runInContext(context, block, frame);
                            if (result == suspended) {
                                return suspended;
                            }
                            ZipEntry entry = ((ZipFile) result).getEntry(entryPath);
                            if (entry == null) {
                                throw new FileNotFoundException();
                            }
                        }
                    } catch (IOException e) {
                        break fallback;
                    }
                    break;
                }

                case 1: {
                    // Resumed after the archive was opened
                    String entryPath = frame.entryPath;
                    source = frame.source;
                    try {
                        ResultKt.throwOnFailure(result);
                        ZipEntry entry = ((ZipFile) result).getEntry(entryPath);
                        if (entry == null) {
                            throw new FileNotFoundException();
                        }
                    } catch (IOException e) {
                        break fallback;
                    }
                    break;
                }

                default: {
                    int key = ClientStreamTracer$1.equals();
                    String decoded = (key << 2) % key == 0 ? "" : ClientStreamTracer$1.equals("", 18);
                    throw new IllegalStateException(ClientStreamTracer$1.equals(decoded, 231));
                }
            }

            try {
                UriReference[] tables = source.getTables();
                int key = ClientStreamTracer$1.equals();
                String decoded = key * 3 % key == 0 ? "" : ClientStreamTracer$1.equals("", 92);
                ClientStreamTracer$1.equals(decoded, -22);
                if (tables.length == 0) {
                    throw new FileNotFoundException();
                }
                ArrayList<TableOfContentsEntry> list = new ArrayList<>(tables.length);
                for (UriReference table : tables) {
                    list.add(toTableOfContentsEntry(table));
                }
                return list;
            } catch (IOException e) {
                // fall back to the navigation points below
            }
        }

        NavPoint[] navPoints = source.getNavPoints();
        int key = ClientStreamTracer$1.equals();
        String decoded = key * 5 % key == 0 ? "" : ClientStreamTracer$1.equals("", 53);
        ClientStreamTracer$1.equals(decoded, 3111);
        ArrayList<TableOfContentsEntry> list = new ArrayList<>(navPoints.length);
        for (UriReference navPoint : navPoints) {
            String title = navPoint.title;
            int titleKey = ClientStreamTracer$1.equals();
            String titleDecoded = titleKey * 5 % titleKey != 0 ? StringDecoder.decode(106, "") : "";
            ClientStreamTracer$1.equals(titleDecoded, 4);
            Uri uri = navPoint.uri;
            int uriKey = ClientStreamTracer$1.equals();
            String uriDecoded = uriKey * 3 % uriKey == 0 ? "" : StringDecoder.decode(103, "");
            ClientStreamTracer$1.equals(uriDecoded, 103);
            list.add(new TableOfContentsEntry(title, uri, 0));
        }
        return list;
    }

    public final void scrollPage(float arg1, float arg2) {
        BookPageView var5 = this.pageView;
        if (var5 != null) {
            if (var5.v()) {
                this.updateSearchText("");
                return;
            }

            BookPageView var7 = this.pageView;
            if (var7 != null) {
                var7.M(arg1, arg2);
                this.updateSearchText("");
                return;
            }

            int key = StringDecoder.seed();
            String decoded = (key << 1) % key != 0 ? ClientStreamTracer$1.equals("", 60) : "";
            ErrorThrower.throwUninitialized(StringDecoder.decode(3, decoded));
            throw null;
        }

        int key = StringDecoder.seed();
        String decoded = (key << 2) % key != 0 ? StringDecoder.decode(115, "") : "";
        ErrorThrower.throwUninitialized(StringDecoder.decode(41, decoded));
        throw null;
    }

    public final String getBookTitle() {
        return (String) this.lazyStateB.getValue();
    }
}
