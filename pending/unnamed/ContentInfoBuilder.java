package unnamed;

public class ContentInfoBuilder {
}
