/*
 * Handles a click for an AsyncBookTask in one of two ways chosen by the mode byte. Mode 0 finishes
 * the task's completion callback. Any other mode reruns the task on the thread pool when the
 * network is connected, and otherwise closes the callback.
 */
package unnamed;

import android.view.View;

public final class ClickHandler3 implements View.OnClickListener {
    public final byte mode;
    public final AsyncBookTask owner;

    public  ClickHandler3(AsyncBookTask owner, byte mode){
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
    	byte modeValue = this.mode;
        AsyncBookTask mTask = this.owner;
        switch(modeValue) {
            case 0: {
                // The task's completion must be a BookListCallback3, or the cast throws.
                BookListCallback3 handler = (BookListCallback3)mTask.completion;
                handler.finishTransport();
                break;
            }
            default: {
                boolean hasNetwork = CommonUtils.isNetworkConnected(mTask.context);
                if(hasNetwork) {
                    mTask.executeOnThreadPool(new Void[0]);
                } else {
                    BookListCallback3 cb = (BookListCallback3)mTask.completion;
                    cb.closeTransport();
                }
                break;
            }
        }
    }
}
