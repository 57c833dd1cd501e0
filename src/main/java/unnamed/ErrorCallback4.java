package unnamed;

public interface ErrorCallback4 {
	void onError3(Exception exception);
}
