package unnamed;

public class ContentApi {
}
