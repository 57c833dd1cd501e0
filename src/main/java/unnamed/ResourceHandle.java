package unnamed;

import java.io.Closeable;

/**
 * Adds no members to Closeable, so handles are released through close().
 */
public interface ResourceHandle extends Closeable {
}
