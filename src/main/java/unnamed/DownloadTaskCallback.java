/*
 * A single no-argument callback; implementers run their work in execute.
 */
package unnamed;

public interface DownloadTaskCallback {
    void execute();
}
