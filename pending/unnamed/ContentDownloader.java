package unnamed;

public class ContentDownloader {
}
