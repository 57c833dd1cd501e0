package unnamed;

// A field that a page-position request (Subscription) asks for: its name and the type that the answer's value must
// have (SwitchRunnable2 kind 23 checks the value against it).
public final class FieldSpec {
    public String name;
    public String type;
}
