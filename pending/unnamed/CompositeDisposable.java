package unnamed;

public class CompositeDisposable {
}
