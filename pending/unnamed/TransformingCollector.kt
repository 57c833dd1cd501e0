/*
 * Adapts each value that arrives at this ValueCollector and forwards the result to downstream. The
 * mode byte given at construction picks the transformation. Most modes cast the value to one
 * expected type and emit a single derived value, such as a map entry, a flag or a wrapped event.
 * Some modes emit nothing for certain inputs. Mode 18 reduces a table of contents to the rows
 * currently visible, and any mode outside 0 to 19 reads a display mode name from a map.
 */
package unnamed

import android.net.Uri

class TransformingCollector(val downstream: ValueCollector, val mode: Byte) : ValueCollector {

    // The host is not used; this constructor always builds the table-of-contents filter (mode 18).
    constructor(downstream: ValueCollector, host: ViewModelHost) : this(downstream, 18)

    /**
     * Each call casts value to the type its mode expects, so a value of another type throws
     * ClassCastException.
     */
    override suspend fun emit(value: Any?) {
        when (mode.toInt()) {
            // Only an exact true counts here, so a missing or null flag emits false; mode 1 below
            // does the reverse and emits true unless the switch is exactly false.
            0 -> downstream.emit((value as AbstractMapSource)[FlagKeys.FLAG] == true)

            1 -> downstream.emit((value as AbstractMapSource)[SwitchKeys.SWITCH] != false);

            2 -> {
                // A failure rethrows its cause and a tagged value is unwrapped; the loading, idle
                // and closed states emit nothing downstream.
                when (val id = value as ErrorCode2) {
                    is FailureState -> throw id.cause
                    is TaggedValue -> downstream.emit(id.value)
                    is LoadingState, is IdleState, is ClosedState -> Logger7.fail("")
                    else -> throw NoWhenBranchMatchedException()
                }
            };

            3 -> downstream.emit((value as AbstractMapSource)[OptionKeys.VALUE])

            4 -> downstream.emit((value as AbstractMapSource)[OptionKeys.ENABLED] == true)

            5 -> {
                // The cast alone checks the type; false values are dropped, so this mode only
                // passes true downstream.
                value as Boolean
                if (value) {
                    downstream.emit(value)
                };
            }

            6 -> downstream.emit((value as ViewState3).persistentModeToggleable)

            7 -> (value as ViewState3).apply { downstream.emit(Pair2(host, config)) }

            8 -> downstream.emit((value as ViewState3).persistentModeController)

            9 -> {
                (value as EpubViewerUiState).apply {
                    // The page history is sent only when page number and page count are both
                    // positive and the top menu is open; for example, page 0 of 12 sends Uri.EMPTY
                    // instead.
                    downstream.emit(
                        DocumentSearchControllerState(
                            if (pageNumber > 0 && pageCount > 0 && menuTopState is OpenMenuState)
                                pageHistory
                            else
                                Uri.EMPTY,
                            pageCount,
                            bookBounds,
                            bottomMenuDisplayMode
                        )
                    )
                }
            }

            10 -> downstream.emit((value as SheetHeaderState).let { TextState(it.title, it.backVisible) })

            11 -> downstream.emit((value as BitmapSource).let { PageJumpEvent(it, true) })

            12 -> downstream.emit((value as BitmapSource).let { PageJumpEvent(it, false) })

            13 -> downstream.emit(
                (value as UiState2).let {
                    // The checks run in order, so a state that is both high and medium maps to
                    // HIGH.
                    when {
                        it.isHigh -> LayoutMode.HIGH;
                        it.isMedium -> LayoutMode.MEDIUM;
                        it.isLow -> LayoutMode.LOW;
                        else -> LayoutMode.NONE
                    }
                }
            )

            // A null from value() emits nothing.
            14 -> (value as IntValueEvent).value()?.let { downstream.emit(it) }

            15 -> {
                // Null values are skipped; anything else passes through unchanged.
                value?.let {
                    downstream.emit(value)
                }
            }

            16 -> downstream.emit((value as Pair2).second as PagerItem)

            17 -> downstream.emit((value as AbstractMapSource).values.keys)

            18 -> downstream.emit((value as List<TableOfContentsItem>).let { items ->
                val trailing = listOf(TableOfContentsItem.EMPTY)
                // Levels whose children are currently shown; -1 lets top-level items through.
                val openLevels = mutableSetOf(-1)
                val visible = ArrayList<TableOfContentsItem>()
                // Example: A at level 0 expanded, B at level 1 expanded with children, C at level
                // 2, D at level 1 collapsed, E at level 2. The open set goes {0}, then {0,1}, then
                // back to {0} at D, so E is skipped and the output is A, B, C, D, EMPTY.
                for (item in items) {
                    val level = item.level
                    val expanded = item.isExpanded
                    if (level != 0) {
                        val parentLevel = level - 1
                        if (!openLevels.contains(parentLevel)) {
                            // An item whose parent level is closed is hidden, and deeper open
                            // levels are dropped so nothing further down that branch shows.
                            openLevels.removeAll { it > parentLevel }
                            continue
                        }
                        visible.add(item)
                        if (item.hasChildren && expanded) {
                            openLevels.add(item.level)
                        } else if (!expanded) {
                            openLevels.removeAll { it >= item.level }
                        }
                    } else {
                        visible.add(item)
                        // A new top-level item closes every level left open by the previous root.
                        openLevels.clear()
                        if (expanded) {
                            openLevels.add(0)
                        }
                    }
                }
                // The EMPTY item is always appended, so even an empty input yields a one-item
                // list.
                visible + trailing
            }
            )

            19 -> downstream.emit(((value as AbstractMapSource)[IndexListKeys.INDICES] as String?).let {
                // A null or empty string yields an empty array.
                if (it.isNullOrEmpty()) IntArray(0) else
                    it.split("").map { part -> part.toInt() }.toIntArray()
            })

            else -> downstream.emit(
                (value as AbstractMapSource)[ModeKeys.MODE]?.let { try { DisplayMode3.valueOf(it as String) } catch (e: Throwable) { DisplayMode3.b } }
                        ?: DisplayMode3.b
            )
        }
    }
}
