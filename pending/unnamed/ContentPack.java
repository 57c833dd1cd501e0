package unnamed;

public class ContentPack {
}
