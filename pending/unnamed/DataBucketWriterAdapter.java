package unnamed;

public class DataBucketWriterAdapter {
}
