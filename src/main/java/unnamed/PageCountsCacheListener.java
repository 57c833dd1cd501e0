package unnamed;

/** Takes the page counts cache that the engine reports after paginating (see CommandReader). */
public interface PageCountsCacheListener {
}
