package unnamed;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

// The open book's table of contents: the viewer sets the chapters once the book is laid out, the contents menu
// lists them and marks the one being read.
public final class BookContentsSource {
    public final MutableStateFlow chapters = StateFlowKt.MutableStateFlow(java.util.Collections.emptyList());
    public final StateFlowHolder tocHolder = new StateFlowHolder(this.chapters);
    // The index in chapters of the chapter being read, -1 while unknown.
    public final MutableStateFlow current = StateFlowKt.MutableStateFlow(Integer.valueOf(-1));
    public final StateFlowHolder currentHolder = new StateFlowHolder(this.current);

    // The chapters that the reader picked in the contents menu (their entries), for the viewer to open.
    public final kotlinx.coroutines.flow.MutableSharedFlow picks = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 1,
            kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);

    public final void pick(int index) {
        List list = (List) this.chapters.getValue();
        if (index < 0 || index >= list.size()) {
            return;
        }
        setCurrent(index);
        this.picks.tryEmit(list.get(index));
    }

    public final void setChapters(List list) {
        this.chapters.setValue(list);
    }

    public final void setCurrent(int index) {
        this.current.setValue(Integer.valueOf(index));
    }
}
