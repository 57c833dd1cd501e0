package unnamed;

public interface DownloadTaskCallback {
    void refreshContext();
    void execute();
    void onRequest();
    void onDetach();
    void setResult(ResultCode result);
}
