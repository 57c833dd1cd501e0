package unnamed;

// The base of ResourceHolder (the viewer view model's executor argument, which its one caller passes as null). The
// tree shows none of its members.
public abstract class ResourceHolderBase {
}
