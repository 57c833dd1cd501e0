package unnamed;

public class ContentVersion {
}
