/*
 * Accessibility delegate that marks the host view as labeled by the EditText of the wrapped input
 * layout. The link is added after the default node setup.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

public final class LabelAccessibilityDelegate extends View.AccessibilityDelegate {
    public final InputLayoutDelegate host;

    public LabelAccessibilityDelegate(InputLayoutDelegate host) {
        super();
        this.host = host;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);

        InputLayoutDelegate inputLayout = this.host;
        EditText editText = inputLayout.layout.getEditText();
        // With no edit text attached, the node keeps only the default information.
        if (editText == null) return;

        info.setLabeledBy(editText);
    }
}
