/*
 * Click handler for the finish-reading screen whose behaviour is fixed by a byte given at
 * construction. Action 0 opens a confirmation dialog for resetting the current book. Any other
 * value toggles the horizontal-page setting. It first logs a pair of decoded strings that depend
 * on the current setting through the activity's logSelection. It then asks the activity to update
 * its view for the opposite setting. Both branches reach the activity through the bridge's target,
 * cast to FinishReadingActivity.
 */
package unnamed;

import android.view.View;

import io.grpc.ClientStreamTracer$1;

import jp.galnorex.kreader.android.epub.viewer.epub.finishreading.FinishReadingActivity;

public final class FinishReadingClickListener2 implements View.OnClickListener {

    /**
     * Picks the behaviour in onClick: 0 selects the reset dialog, and every other value selects
     * the page-direction toggle.
     */
    public final byte action;
    public final FlutterBridge host;

    public FinishReadingClickListener2(FlutterBridge host, byte b) {
        this.action = b;
        this.host = host;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // The dialog shows only the description text: cancel is the visible primary
                // action, and the reset action is the secondary one, wired back to this listener.
                SyncStore dialogBuilder = new SyncStore((FinishReadingActivity) this.host.target, (byte) 4);
                dialogBuilder.setTitleVisible(false);
                dialogBuilder.setSecondaryTextResource(R.string.current_book_reset_dialog_description);
                dialogBuilder.setPrimaryAction(R.string.common_cancel, new ClickDispatcher((byte) 6));
                dialogBuilder.setPrimaryVisible(true);
                dialogBuilder.setSecondaryAction(R.string.current_book_reset_dialog_action, new ActionClickListener10(this, (byte) 11));
                dialogBuilder.createDialog().show();
                return;
            default:
                FinishReadingActivity finishReadingActivity = (FinishReadingActivity) this.host.target;
                boolean isHorizontalPage = PrefKeys.isHorizontalPage(finishReadingActivity);
                // The new state is the inverse of the stored preference; e.g. if the page is
                // horizontal now, updateViewState receives false.
                boolean notHorizontalPage = isHorizontalPage ? false : true;
                // The logged pair differs by the current direction, so the log records which
                // setting was active before the toggle.
                if (isHorizontalPage) {
                    int seed = StringDecoder.seed();
                    String first = StringDecoder.decode(1311, (seed << 2) % seed != 0 ? StringDecoder.decode(112, "") : "");
                    seed = StringDecoder.seed();
                    String second = StringDecoder.decode(1457, seed * 3 % seed != 0 ? StringDecoder.decode(79, "") : "");
                    finishReadingActivity.logSelection(first, second);
                } else {
                    int seed = StringDecoder.seed();
                    String first = StringDecoder.decode(34, seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 70) : "");
                    seed = StringDecoder.seed();
                    String second = StringDecoder.decode(1281, (seed << 2) % seed != 0 ? StringDecoder.decode(87, "") : "");
                    finishReadingActivity.logSelection(first, second);
                }
                // Runs after logging, so the log reflects the state before the switch.
                finishReadingActivity.updateViewState(notHorizontalPage);
                return;
        }
    }
}
