package unnamed;

public final class ClearMarker extends StateValue {
    public static final ClearMarker INSTANCE = new ClearMarker();
}
