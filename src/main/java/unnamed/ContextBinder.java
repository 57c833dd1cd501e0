package unnamed;

// One answer of a page-position request (Subscription), per requested field (SwitchRunnable2 kind 23): the converted
// value and how it came out (kind: 1 a value of the field's type, 2 a value of another form, 3 no value, 4 a field
// that the request excluded). The Play review copy (ReviewServiceConnection, BridgeHolder, DispatchAction, which stay
// in pending/) uses the name ContextBinder for another class.
public final class ContextBinder {
    public final String value;
    public final int kind;

    public ContextBinder(String value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
