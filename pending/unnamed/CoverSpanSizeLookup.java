package unnamed;

public class CoverSpanSizeLookup {
}
