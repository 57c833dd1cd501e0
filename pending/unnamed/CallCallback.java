package unnamed;

import java.io.IOException;

/** Is told when a network call fails. */
public interface CallCallback {
    void onFailure(NetworkCall call, IOException e);
}
