package unnamed;

import android.content.res.AssetManager;

public interface AssetSourceFactory {
    void onComplete3();
    Requestable loadFont(AssetManager asset, String index);
    Object createInstance();
}
