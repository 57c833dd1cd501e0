/*
 * Reacts to the outcome of an asynchronous font load and picks its work from the kind byte. Kind 0
 * treats the target as a Chip and, on success, re-applies the chip's text and requests layout and
 * redraw. Every other kind treats the target as a TextMeasurer: it marks the metrics dirty and
 * calls onMeasureChanged on the listener from viewRef, if that listener is still present.
 */
package unnamed;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;

public final class ChipFontCallback extends ActivityCleaner {
	public final byte kind;
	public final Object target;

	public ChipFontCallback(Object target, byte kind) {
		super();

		this.kind = kind;
		this.target = target;
	}

	private void updateIndex(int index) {
	}

	@Override
	public final void onFontFailed(int reason) {
		// A failed load does nothing for a chip.
		switch(this.kind) {
			case 0:
				break;
			default:
				TextMeasurer measurer = (TextMeasurer)this.target;
				measurer.metricsDirty = true;
				MeasureListener listener = (MeasureListener)measurer.viewRef.get();
				if (listener == null) {
					return;
				}

				listener.onMeasureChanged();
			}
	}

	@Override
	public final void onFontLoaded(Typeface typeface, boolean synchronous) {
		byte kind = this.kind;
		Object target = this.target;
		Chip chip;
		switch(kind) {
			case 0:
				chip = (Chip)target;
				ChipDrawable drawable = chip.chipDrawable;
				CharSequence text;
				// Uses the drawable's own text when the drawable draws text, otherwise the view's
				// text.
				if (drawable.shouldDrawText) {
					text = drawable.text;
				} else {
					text = chip.getText();
				}

				chip.setText(text);
				chip.requestLayout();
				chip.invalidate();
				break;
			default:
				// A load that completed synchronously returns without marking metrics dirty or
				// notifying the listener.
				if (synchronous) {
					return;
				}

				TextMeasurer measurer = (TextMeasurer)target;
				measurer.metricsDirty = true;
				MeasureListener listener = (MeasureListener)measurer.viewRef.get();
				if (listener == null) {
					return;
				}

				listener.onMeasureChanged();
			}

	}
}
