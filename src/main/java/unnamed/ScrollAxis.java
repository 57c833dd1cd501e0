package unnamed;

// The direction a drag on the fixed-layout pager was recognised in (GestureHandler3.detectAxis): one axis only,
// or both (FREE).
public enum ScrollAxis {
    FREE,
    HORIZONTAL,
    VERTICAL
}
