package unnamed;

// The state of a job that is completing: the list of its handlers.
public class CompletionNode {
    public final LockFreeNode list;

    public CompletionNode(LockFreeNode list) {
        this.list = list;
    }
}
