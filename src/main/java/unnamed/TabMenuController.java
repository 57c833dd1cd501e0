/*
 * Registers a back callback for a TabMenuActivity and later unregisters it, keeping the handle
 * between the two calls.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.TabMenuActivity;

public class TabMenuController extends ByteBox {
    /**
     * Set by setupTabMenu and cleared by initTabMenu. Each setup replaces it, so only the latest
     * registration can be unregistered here.
     */
    public BackCallback tabMenuHandle;

    @Override
    public final void setupTabMenu(TabMenuActivity tabMenuActivity, TabMenuCallback tabMenuCallback) {
        int key = StringTable.key();
        StringTable.decode(987, key * 5 % key != 0 ? ClientStreamTracer$1.equals("", 55) : "");
        int key2 = StringTable.key();
        StringTable.decode(899, key2 * 3 % key2 == 0 ? "" : StringTable.decode(12, ""));
        // Wraps the caller's callback as kind 2 before registering it with the activity's
        // dispatcher.
        this.tabMenuHandle = new BackCallback(tabMenuCallback, (byte) 2);
        ApiCompat.registerDefaultCallback(ApiCompat.getTabMenuDispatcher(tabMenuActivity), this.tabMenuHandle);
    }

    @Override
    public final void initTabMenu(TabMenuActivity tabMenuActivity) {
        int key = StringTable.key();
        StringTable.decode(37, key * 5 % key == 0 ? "" : StringTable.decode(52, ""));
        BackCallback backCallback = this.tabMenuHandle;
        // The null check makes initTabMenu do nothing before any setup or when called twice.
        if (backCallback != null) {
            ApiCompat.unregisterDefaultCallback(ApiCompat.getTabMenuDispatcher(tabMenuActivity), backCallback);
        }
        this.tabMenuHandle = null;
    }

    public TabMenuController(byte b) {
        super(b);
    }
}
