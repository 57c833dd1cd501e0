/*
 * Consumes every key event its dialog delivers. For the back key it completes the active task
 * through the owner's context only on release, so the press is swallowed too but the action runs
 * once.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyListener3 implements android.content.DialogInterface.OnKeyListener {

	public final DialogController owner;
	public final byte type;

	public BackKeyListener3(DialogController owner, byte type) {
		this.type = type;
		this.owner = owner;
	}

	@Override
	public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		// Case 0 falls through to default for other keys, and every path returns true.
		switch (type) {
			case 0:
				if (KeyEvent.KEYCODE_BACK == keyCode) {
					if (KeyEvent.ACTION_UP == event.getAction()) {
						TaskManager.completeActive(owner.context);
					}
					return true;
				}
			default:
				if (KeyEvent.KEYCODE_BACK == keyCode) {
					if (KeyEvent.ACTION_UP == event.getAction()) {
						TaskManager.completeActive(owner.context);
					}
					return true;
				}
		}
		return true;
	}
}
