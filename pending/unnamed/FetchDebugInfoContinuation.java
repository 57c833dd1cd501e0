package unnamed;

public class FetchDebugInfoContinuation {
}
