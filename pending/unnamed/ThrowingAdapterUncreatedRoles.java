package unnamed;

// The constructor of ThrowingAdapter's kind 8 (over a Flutter method reply, CallbackDispatcher), which nothing in the
// tree calls, moved here verbatim so that ThrowingAdapter, whose helpers every file uses, does not name the Flutter
// copies. It stays in pending/.
public final class ThrowingAdapterUncreatedRoles {
    public final byte kind;

    public ThrowingAdapterUncreatedRoles(CallbackDispatcher callbackDispatcher) {
        this.kind = 8;
    }
}
