/*
 * Holds an untyped item list with start and end timestamps, both initially zero.
 */
package unnamed;

import java.util.ArrayList;

public final class ScrollSamples {
    public final ArrayList items = new ArrayList<>();
    public long startTime = 0L;
    public long endTime = 0L;
}
