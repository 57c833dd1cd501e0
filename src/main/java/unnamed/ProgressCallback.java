package unnamed;

public interface ProgressCallback {

  void update(int progress);
}
