package unnamed;

// What a screen hands to the refresh task to be refreshed; a screen without one returns null.
public interface RefreshTarget {
}
