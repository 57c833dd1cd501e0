package unnamed;

// What runs the block of a live value: the value, the block, its scope and the handler of its end.
public final class ComponentBundle {
    public ObservableState first;
    public CollectTask second;
    public kotlinx.coroutines.CoroutineScope third;
    public CompletionHandler fourth;
}
