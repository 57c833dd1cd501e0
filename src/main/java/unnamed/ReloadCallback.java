package unnamed;

public interface ReloadCallback {
    void onRetry(ResultCode conn);
    void onRefresh(ResultCode conn);
}
