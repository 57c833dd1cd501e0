/*
 * Mutable state holder with no methods: every field is public, buffer starts null, eof starts
 * false and position starts at 0.
 */
package unnamed;

import java.util.ArrayList;

public final class ChunkState {

    public ChunkReader reader;
    public boolean finished;
    public int count;
    public int offset;
    public int width;
    public int height;

    public int[] buffer = null;
    public boolean eof = false;
    public final ArrayList entries = new ArrayList<>();
    public int position = 0;
    public int pending;

}
