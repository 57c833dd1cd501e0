package unnamed;

public class CoroutineChannelBase {
}
