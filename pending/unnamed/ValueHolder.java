package unnamed;

public final class ValueHolder {

	public ViewModelStore value;
}
