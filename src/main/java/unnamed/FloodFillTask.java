/*
 * Queues render jobs for the page tiles that fall inside the view and releases the others. It
 * first queues the primary payload if it has no job yet. It then picks one tile-grid level from
 * the zoom scale; if that level overlaps the view widened by padding, it walks the visible tile
 * range in a square spiral from its centre, queuing a RenderJob for each tile not yet rendered.
 * Tiles outside the range, and every other level, go to removePointer and may have their state
 * entries filled. pointerMap records queued payloads so no payload is queued twice.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.util.HashMap;
import java.util.concurrent.PriorityBlockingQueue;

public final class FloodFillTask implements Runnable {
    /**
     * Shared reader state that supplies the job pool, tile grids, state arrays and the
     * payload-to-job map this task reads and updates.
     */
    public final ReaderState codeState;
    public final short padding;
    public final float startX;
    public final float startY;
    public final float scale;
    public final boolean preview;

    /**
     * Padding is narrowed to short, so values outside -32768..32767 wrap.
     */
    public FloodFillTask(ReaderState event, int padding, float startX, float startY, float scale, boolean preview) {
        this.codeState = event;
        this.padding = (short) padding;
        this.startX = startX;
        this.startY = startY;
        this.scale = scale;
        this.preview = preview;
    }

    @Override
    public final void run() {
        ReaderState state = this.codeState;
        BookCache bridge = state.pool;
        int[] grid = state.tempIds;
        HashMap bundleMap = state.pointerMap;
        TileGrid[] tileGrid = state.slots;
        // the view's size (as FlowLayout.isWithinBounds reads it): tiles are searched within it, widened by the padding
        Size boundsOpt = state.firstFocus;
        // Without a known view size nothing can be placed, so the task returns before queuing
        // anything.
        if (boundsOpt == null) {
            return;
        }
        EventPayload seedBundle = state.primaryPointer;
        if (seedBundle != null) {
            int seedValue = grid[0];
            // The primary payload is queued only when its state slot grid[0] is 0 and pointerMap
            // has no job for it. Its job is tagged 1, takes the next downTime value and is given
            // grid and index 0. Preview payloads go to the prefetch queue and others to the render
            // queue.
            if (!(seedValue != 0 || bundleMap.containsKey(seedBundle))) {
                EventPayload startBundle = state.primaryPointer;
                RenderJob job = new RenderJob(state, 1, ++state.downTime, startBundle, grid, 0, startBundle);
                bundleMap.put(startBundle, job);
                state.state = ReaderMode2.LOADING;
                if (!startBundle.preview) {
                    ((PriorityBlockingQueue) bridge.renderQueue).add(job);
                } else {
                    ((PriorityBlockingQueue) bridge.prefetchQueue).add(job);
                }
            }
        }
        // padding
        Size lol = new Size(boundsOpt.width + (this.padding << 1), boundsOpt.height + (this.padding << 1));
        // The origin moves by the padding, just as the padded bounds grow by twice the padding: a
        // 1080x1920 view with padding 100 becomes 1280x2120, and startX 0 becomes 100.
        float ox = this.startX + this.padding;
        float oy = this.startY + this.padding;
        // The starting tile lod
        float scale = this.scale;
        // Level counts how many halvings bring 1/scale down to 1, capped at the last grid index.
        // Scale 0.25 gives 4, then 2 at level 1 and 1 at level 2. A scale of 1 or more gives 0 and
        // level 0.
        int startingLod = (int) (1.f / scale);
        int level = 0;
        int tileGridLength = tileGrid.length;
        while (startingLod > 1 && level < tileGridLength - 1) {
            startingLod >>= 1;
            level++;
        }
        // Grids are visited from the last index down to 0, and null slots are skipped.
        for (int i = tileGridLength - 1; i >= 0; i--) {
            TileGrid tile = tileGrid[i];
            if (tile == null) {
                continue;
            }

            EventPayload[] bundles = (EventPayload[]) tile.tiles;
            int rows = tile.rows;
            int columns = tile.columns;
            int[] matchFlags = (int[]) tile.tileStates;

            Size tileSize = (Size) tile.size;
            boolean preview = this.preview;
            // A grid is walked only if it is at the chosen level and its scaled extent from the
            // origin intersects the padded bounds on both axes. Any other grid falls through to
            // the clearing loop below.
            if (level == i && ox < lol.width && 0 < ox + tileSize.width * scale && oy < lol.height && 0 < oy + tileSize.height * scale) {

                // Check region overlap along x axis
                int startCol = -1;
                // The first and last columns accepted by probeColumn give the half-open range
                // startCol..endCol; rows are found the same way with probeRow.
                for (int col = 0; col < columns; ++col) {
                    if (tile.probeColumn(col, ox, oy, scale, lol)) {
                        startCol = col;
                        break;
                    }
                }
                int lastCol = -1;
                for (int col = columns - 1; col >= 0; --col) {
                    if (tile.probeColumn(col, ox, oy, scale, lol)) {
                        lastCol = col;
                        break;
                    }
                }
                int endCol = lastCol + 1;
                // Check region overlap along y axis
                int startRow = -1;
                for (int row = 0; row < rows; ++row) {
                    if (tile.probeRow(row, ox, oy, scale, lol)) {
                        startRow = row;
                        break;
                    }
                }
                int lastRow = -1;
                for (int row = rows - 1; row >= 0; --row) {
                    if (tile.probeRow(row, ox, oy, scale, lol)) {
                        lastRow = row;
                        break;
                    }
                }
                int endRow = lastRow + 1;
                // The extent test passed but some axis found no accepted column or row; the
                // message carries the tile size, origin, scale and padded bounds.
                if (startCol == -1 || lastCol == -1 || startRow == -1 || lastRow == -1) {
                    int key1;
                    int key2;
                    int key3;
                    int key4;
                    int key5;
                    throw new IllegalArgumentException(new StringBuilder()
                            .append(StringDecoder.decode(114,
                                    ((key1 = StringDecoder.key()) << 1) % key1 != 0
                                            ? StringDecoder.decode(116, "")
                                            : ""))
                            .append(tileSize)
                            .append(StringDecoder.decode(3,
                                    (key2 = StringDecoder.key()) * 3 % key2 != 0 ? StringDecoder.decode(15, "")
                                            : ""))
                            .append(ox)
                            .append(StringDecoder.decode(31,
                                    (key3 = StringDecoder.key()) * 3 % key3 != 0 ? StringDecoder.decode(77, "")
                                            : ""))
                            .append(oy)
                            .append(StringDecoder.decode(4,
                                    (key4 = StringDecoder.key()) * 3 % key4 != 0
                                            ? StringDecoder.decode(13, "") : ""))
                            .append(scale)
                            .append(StringDecoder.decode(3,
                                    (key5 = StringDecoder.key()) * 5 % key5 == 0 ? ""
                                            : ClientStreamTracer$1.equals("", 10)))
                            .append(lol).append("")
                            .toString());
                }

                // Walk outward in a square spiral starting at the centre of the overlapping range
                int midCol = startCol + (endCol - startCol) / 2;
                // The spiral starts at the middle of each range: columns 2..6 (endCol 7) give 2 +
                // 5/2 = 4.
                int midRow = startRow + (endRow - startRow) / 2;

                int visited = 0;
                int total = matchFlags.length;
                int steps = 1;
                int x = midCol;
                int y = midRow;
                int dir = 0;
                // The loop runs until as many cells have been counted as matchFlags has entries.
                // Positions outside the grid count nothing, so the spiral keeps widening until it
                // covers the grid.
                while (visited < total) {
                    // A cell inside the visible range is queued when its state is 0 and it has no
                    // job. The job, tagged 2, carries matchFlags and the cell's row-major index:
                    // row 3, column 2 of a 5-column grid is 17.
                    if (startCol < endCol && startRow < endRow
                            && x >= startCol && x < endCol && y >= startRow && y < endRow) {
                        // element index in row-major order
                        int centerIdx = y * columns + x;
                        EventPayload current = bundles[centerIdx];
                        if (matchFlags[centerIdx] == 0 && !bundleMap.containsKey(current)) {
                            EventPayload next = bundles[centerIdx];
                            RenderJob job = new RenderJob(state, 2, ++state.downTime, next, matchFlags, centerIdx, next);
                            bundleMap.put(current, job);
                            if (!next.preview) {
                                ((PriorityBlockingQueue) bridge.renderQueue).add(job);
                            } else {
                                ((PriorityBlockingQueue) bridge.prefetchQueue).add(job);
                            }
                        }
                        visited++;
                    } else if (columns > 0 && rows > 0
                            && x >= 0 && x < columns && y >= 0 && y < rows) {
                        // element index in row-major order
                        int centerIdx = y * columns + x;
                        // A cell inside the grid but outside the range goes to removePointer.
                        // Unless this is a preview pass, a cell whose state is nonzero, or for
                        // which removePointer returned true, has its one state entry filled.
                        boolean match = state.removePointer(bundles[centerIdx]);
                        if (!preview && (matchFlags[centerIdx] != 0 || match)) {
                            AppState.fill(centerIdx, centerIdx + 1, matchFlags);
                        }
                        visited++;
                    }
                    // Steps counts down along a leg; at zero it becomes dir/2 + 1 before dir
                    // advances. The moves are one x-1, one y-1, two x+1, two y+1, three x-1, and
                    // so on, widening the square each turn.
                    if (--steps <= 0) {
                        steps = dir / 2 + 1;
                        dir++;
                    }
                    switch (dir % 4) {
                        case 0:
                            y++;
                            break;
                        case 1:
                            x--;
                            break;
                        case 2:
                            y--;
                            break;
                        case 3:
                            x++;
                            break;
                        default:
                            throw new RuntimeException();
                    }
                }
                continue;
            }
            // Tile is not at the chosen level or does not overlap the padded bounds
            for (int index = 0; index < matchFlags.length; ++index) {
                // Every tile of a grid that is not walked is passed to removePointer, and outside
                // preview passes all of that grid's state entries are filled.
                state.removePointer(bundles[index]);
            }
            if (!preview) {
                AppState.fill(0, matchFlags.length, matchFlags);
            }
        }
    }
}
