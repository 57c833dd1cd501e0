/*
 * Keeps an EditText or a SwitchCompat behind a weak reference, so refreshing never keeps the view
 * alive; kind tells the two apart, with 0 for text and 1 for switch.
 */
package unnamed;

import android.widget.EditText;

import androidx.appcompat.widget.SwitchCompat;

import java.lang.ref.WeakReference;

public final class ViewRefresher extends ViewRefreshBase {
	public final byte kind;
	public final WeakReference viewRef;

	public ViewRefresher(SwitchCompat v) {
		super();
		this.kind = (byte)1;
		this.viewRef = new WeakReference(v);
	}

	public ViewRefresher(EditText v) {
		super();
		this.kind=(byte)0;
		this.viewRef=new WeakReference(v);
	}

	@Override
	public final void refreshSwitch() {
		switch (this.kind) {
			case 1:
				SwitchCompat switchCompat = (SwitchCompat)this.viewRef.get();
				// The weak reference may already be cleared; in that case nothing is refreshed.
				if (null != switchCompat) {
					switchCompat.c();
				}
				return;
			default:
		}
	}

	@Override
	public final void refreshEdit() {
		switch (this.kind) {
			case 0:
				EditText edit = (EditText) this.viewRef.get();
				TextEditor.refresh(edit,1);
				break;
			default:
				// Any kind other than 0, including the switch kind 1, refreshes the switch here.
				SwitchCompat switchCompat = (SwitchCompat) this.viewRef.get();
				if (null != switchCompat) {
					switchCompat.c();
				}
				break;
		}

	}
}
