/*
 * Runnable that writes command 27 with sub-code 4 and three ints into the viewer core's command
 * buffer, 1 + 1 + 3 * 4 = 14 bytes.
 */
package jp.welvimex.android.mars.core;

public final class SendIntsCommand implements Runnable {
    public final ViewerCore viewer;
    public final int first, second, third;

    public SendIntsCommand(ViewerCore viewer, int first, int second, int third) {
        this.viewer = viewer;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        // These writes have no overflow retry, so a full buffer raises BufferOverflowException to
        // whoever runs this.
        viewer.commandBuffer.put((byte) 27);
        viewer.commandBuffer.put((byte) 4);
        viewer.commandBuffer.putInt(first);
        viewer.commandBuffer.putInt(second);
        viewer.commandBuffer.putInt(third);
    }
}
