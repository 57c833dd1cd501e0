/*
 * Handles a dialog click by reporting a result to its debug-menu fragment. The choice byte fixed
 * at construction picks the reported singleton; the clicked option index is ignored.
 */
package unnamed;

import android.content.DialogInterface;

public final class ChoiceDialogClickListener implements DialogInterface.OnClickListener {

	public final byte choice;
	public final DebugMenuDialogFragment2 owner;

	public ChoiceDialogClickListener(DebugMenuDialogFragment2 owner, byte choice) {
		this.choice = choice;
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int option) {
		byte optionId = choice;
		DebugMenuDialogFragment2 owner = this.owner;
		// Choice 0 and 1 map to their own singletons, and every other byte falls back to
		// DefaultChoiceAction.
		switch (optionId) {
			case 0:
				owner.reportResult(SingletonMarker6.INSTANCE);
				return;
			case 1:
				owner.reportResult(SingletonMarker.INSTANCE);
				return;
			default:
				owner.reportResult(DefaultChoiceAction.INSTANCE);
		}
	}
}
