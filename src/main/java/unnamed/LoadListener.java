package unnamed;

public interface LoadListener
{
    void onFailed(final String income);

    void onLoaded();
}
