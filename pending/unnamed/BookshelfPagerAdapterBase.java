/*
 * Adds no members; it only makes ViewPagerAdapterBase a final, concrete type.
 */
package unnamed;

public final class BookshelfPagerAdapterBase
extends ViewPagerAdapterBase
{
}
