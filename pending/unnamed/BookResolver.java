package unnamed;

public interface BookResolver extends FileCallback {
    FileResult resolve(DigestibleMap flow);
}
