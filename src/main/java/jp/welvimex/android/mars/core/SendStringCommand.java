/*
 * Runnable that writes command 27 into the viewer core's command buffer, followed by a sub-code
 * chosen from commandType, an int value and a string. ViewerCore.putString decides how the string
 * is encoded.
 */
package jp.welvimex.android.mars.core;

public final class SendStringCommand implements Runnable {
    public final byte commandType;
    public final ViewerCore viewer;
    public final int value;
    public final String text;

    public SendStringCommand(ViewerCore viewer, int value, String text, byte commandType) {
        this.commandType = commandType;
        this.viewer = viewer;
        this.value = value;
        this.text = text;
    }

    @Override
    public final void run() {
        // commandType 0 maps to sub-code 1 and 1 maps to sub-code 2. Any other value, such as 5 or
        // -1, falls through to sub-code 3, so it is still written rather than rejected.
        switch (commandType) {
            case 0:
                // As in SendIntsCommand, no overflow retry wraps these writes.
                viewer.commandBuffer.put((byte) 27);
                viewer.commandBuffer.put((byte) 1);
                viewer.commandBuffer.putInt(value);
                ViewerCore.putString(viewer.commandBuffer, text);
                break;

            case 1:
                viewer.commandBuffer.put((byte) 27);
                viewer.commandBuffer.put((byte) 2);
                viewer.commandBuffer.putInt(value);
                ViewerCore.putString(viewer.commandBuffer, text);
                break;

            default:
                viewer.commandBuffer.put((byte) 27);
                viewer.commandBuffer.put((byte) 3);
                viewer.commandBuffer.putInt(value);
                ViewerCore.putString(viewer.commandBuffer, text);
                break;
        }
    }
}
