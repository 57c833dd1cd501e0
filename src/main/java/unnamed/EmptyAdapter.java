/*
 * A PageCacheUtils subtype that adds no members of its own.
 */
package unnamed;

public final class EmptyAdapter extends PageCacheUtils {
}
