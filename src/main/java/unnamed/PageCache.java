package unnamed;

/**
 * Holds six independent flags. All are false until a caller sets them.
 */
public final class PageCache
{
    public boolean alpha;
    public boolean beta;
    public boolean gamma;
    public boolean delta;
    public boolean epsilon;
    public boolean zeta;
}
