package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

// ViewModelHost's rows (CoroutineFlowAdapter kind 4, kotlinx's combine of its four flows): the table of contents
// (entries), the address of the page being read (page), the latest event of its second source (EventSender.flow;
// a TRUE one asks that entries be matched by the whole address, as ChapterListLoader and LoadPagesCoroutine choose
// between UriLookup.findEntry and findEntryByPathOrFragment; any other only lays the rows out again) and the
// open entries by page address (ViewModelHost.loadingFlow, which ActionHandler3 folds and StateMachineCoroutine kind
// 0 opens) give one row for each entry: it can be opened when a deeper entry follows it, it is open when its address
// is marked so, and the entry of the page being read is highlighted (ViewModelHost.sameKey). EmitCollector then keeps
// the rows that are shown. Which of the first three flows holds which value is a guess from their use. ViewModelHost
// named it HolderFactory, the name that ExtendedAdapter gives a message class of its own.
public final class ContentsRowCombiner extends SuspendLambda implements SuspendFunction5 {
    public final ViewModelHost host;
    public Object entries;
    public Object page;
    public Object wholeAddress;
    public Object open;

    public ContentsRowCombiner(ViewModelHost host, Continuation continuation) {
        super(5, continuation);
        this.host = host;
    }

    @Override
    public final Object invoke(Object entries, Object page, Object wholeAddress, Object open, Object continuation) {
        ContentsRowCombiner lambda = new ContentsRowCombiner(this.host, (Continuation) continuation);
        lambda.entries = entries;
        lambda.page = page;
        lambda.wholeAddress = wholeAddress;
        lambda.open = open;
        return lambda.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        List list = this.entries == null ? java.util.Collections.emptyList() : (List) this.entries;
        Uri pageUri = (Uri) this.page;
        Map opened = (Map) this.open;
        TableOfContentsEntry current = null;
        if (pageUri != null) {
            current = Boolean.TRUE.equals(this.wholeAddress)
                    ? UriLookup.findEntry(list, pageUri)
                    : UriLookup.findEntryByPathOrFragment(list, pageUri);
        }
        int size = list.size();
        ArrayList rows = new ArrayList(size);
        for (int i = 0; i < size; i++) {
            TableOfContentsEntry entry = (TableOfContentsEntry) list.get(i);
            TableOfContentsEntry next = i + 1 < size ? (TableOfContentsEntry) list.get(i + 1) : null;
            boolean expandable = next != null && next.level > entry.level;
            boolean expanded = opened != null && Boolean.TRUE.equals(opened.get(entry.pageUri));
            boolean highlighted = current != null && ViewModelHost.sameKey(entry, current);
            rows.add(new TableOfContentsItem(entry.caption, entry.pageUri, entry.level, expandable, expanded,
                    highlighted));
        }
        return rows;
    }
}
