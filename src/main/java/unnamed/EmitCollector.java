package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.coroutines.Continuation;

// The table of contents' shown rows (CoroutineFlowAdapter kind 8 on ViewModelHost's rows): the Kotlin piece
// TransformingCollector.kt's mode 18, which its ViewModelHost constructor builds (the host is not used). A row below
// the top level is shown while its parent level is open; an expandable open row opens its level, a closed one closes
// it and the levels below; the list ends with TableOfContentsItem.EMPTY.
public final class EmitCollector implements ValueCollector, kotlinx.coroutines.flow.FlowCollector {
    public final ValueCollector downstream;

    public EmitCollector(ValueCollector downstream, ViewModelHost host) {
        this.downstream = downstream;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        List items = (List) value;
        // Levels whose children are currently shown; -1 lets top-level items through.
        Set<Integer> openLevels = new LinkedHashSet<>();
        openLevels.add(-1);
        ArrayList visible = new ArrayList();
        for (Object o : items) {
            TableOfContentsItem item = (TableOfContentsItem) o;
            int level = item.level;
            boolean expanded = item.isExpanded;
            if (level != 0) {
                int parentLevel = level - 1;
                if (!openLevels.contains(parentLevel)) {
                    removeAbove(openLevels, parentLevel + 1);
                    continue;
                }
                visible.add(item);
                if (item.isExpandable && expanded) {
                    openLevels.add(item.level);
                } else if (!expanded) {
                    removeAbove(openLevels, item.level);
                }
            } else {
                visible.add(item);
                openLevels.clear();
                if (expanded) {
                    openLevels.add(0);
                }
            }
        }
        visible.add(TableOfContentsItem.EMPTY);
        return this.downstream.emit(visible, continuation);
    }

    // Drops the levels from the given one down.
    private static void removeAbove(Set<Integer> levels, int from) {
        for (Iterator<Integer> it = levels.iterator(); it.hasNext(); ) {
            if (it.next() >= from) {
                it.remove();
            }
        }
    }
}
