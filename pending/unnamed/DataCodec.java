package unnamed;

public class DataCodec {
}
