/*
 * Fills the accessibility node of a TextInputLayout from its edit text, hint, placeholder, error,
 * counter and prefix view. It also forwards populated events to a helper reached through the
 * layout.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputLayout;

public final class TextInputAccessibilityDelegate extends AccessibilityHelper {
	public final TextInputLayout textInputLayout;
	
	public TextInputAccessibilityDelegate(TextInputLayout textInputLayout) {
		this.textInputLayout = textInputLayout;
	}
	
	@Override
	public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityInfo info) {
		AccessibilityNodeInfo node = info.nodeInfo;
		// The platform defaults are applied first, and the steps below override them.
		this.platformDelegate.onInitializeAccessibilityNodeInfo(host, node);
		TextInputLayout layout = textInputLayout;
		EditText editText = layout.getEditText();
		CharSequence text;
		if (editText == null) {
			text = null;
		} else {
			text = editText.getText();
		}
		CharSequence hint = layout.getHint();
		CharSequence error = layout.getError();
		CharSequence placeholderText = layout.getPlaceholderText();
		int maxLength = layout.getCounterMaxLength();
		CharSequence counterOverflowDescription = layout.getCounterOverflowDescription();
		boolean isTextEmpty = TextUtils.isEmpty(text);
		boolean isHintEmpty = TextUtils.isEmpty(hint);
		boolean isHintEnabled = layout.F0;
		boolean isErrorEmpty = TextUtils.isEmpty(error);
		boolean showsError = !isErrorEmpty || !TextUtils.isEmpty(counterOverflowDescription);
		String hintString;
		if (isHintEmpty) {
			hintString = "";
		} else {
			hintString = hint.toString();
		}
		StartIconLayout startIconLayout = layout.b;
		View prefixView = startIconLayout.prefixTextView;
		// A visibility of 0 is View.VISIBLE. A visible prefix labels the node and is traversed
		// just before it; otherwise traversal follows the start icon.
		if (prefixView.getVisibility() != 0) {
			node.setTraversalAfter(startIconLayout.startIconView);
		} else {
			node.setLabelFor(prefixView);
			node.setTraversalAfter(prefixView);
		}
		
		// Spoken text goes in order: typed text, then hint, then placeholder. With the hint
		// disabled, the placeholder is appended, so "Name" and "First last" give "Name, First
		// last".
		if (!isTextEmpty) {
			node.setText(text);
		} else if (!TextUtils.isEmpty(hintString)) {
			node.setText(hintString);
			if (!isHintEnabled && placeholderText != null) {
				node.setText(hintString + ", " + placeholderText);
			}
		} else if (placeholderText != null) {
			node.setText(placeholderText);
		}
		
		if (!TextUtils.isEmpty(hintString)) {
			node.setHintText(hintString);
			// The node reports that it shows hint text only while the field is empty.
			node.setShowingHintText(isTextEmpty);
		}
		
		// The counter maximum is reported only when the text length equals it exactly. For
		// example, a max of 10 with 7 characters reports -1.
		if (text == null || text.length() != maxLength) {
			maxLength = -1;
		}
		node.setMaxTextLength(maxLength);
		
		if (showsError) {
			// An explicit error wins, and the counter overflow description is used only when the
			// error is empty.
			if (isErrorEmpty) {
				error = counterOverflowDescription;
			}
			node.setError(error);
		}
		
		AppCompatTextView textView = layout.u.y;
		if (textView != null) {
			node.setLabelFor(textView);
		}
		layout.c.b().m(info);
	}
	
	@Override
	public final void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
		super.onPopulateAccessibilityEvent(host, event);
		this.textInputLayout.c.b().n(event);
	}
}
