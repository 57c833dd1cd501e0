package unnamed;

public class CompositeCodec {
}
