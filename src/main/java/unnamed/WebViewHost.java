package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

// The viewer's web search page: the search menu asks it to open a request, which the page collects.
public final class WebViewHost {
    public final MutableSharedFlow requests = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);

    public final void navigate(Object request) {
        this.requests.tryEmit(request);
    }
}
