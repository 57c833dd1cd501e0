package unnamed;

public class ContentSource2 {
}
