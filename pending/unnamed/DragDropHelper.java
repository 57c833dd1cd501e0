/*
 * Turns a drop's ClipData into content info and hands it to a view through
 * ViewCompat.setContentInfo. First it requests drag-and-drop permissions for the event so the
 * dropped clip can be read. Below API 31 a LegacyContentInfoBuilder is filled field by field, and
 * otherwise ApiContentInfoBuilder takes the clip and source. Source 3 is used on both paths. Both
 * methods report the drop as handled.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.os.Build;
import android.text.Selection;
import android.text.Spannable;
import android.view.DragEvent;
import android.view.View;
import android.widget.TextView;

public abstract class DragDropHelper {
    public static boolean handleDropOnTextView(DragEvent dragEvent, TextView textView, Activity activity) {
        activity.requestDragAndDropPermissions(dragEvent);
        // The drop point is mapped to a text offset, and the cursor is moved there so inserted
        // content lands where it was dropped.
        int offsetForPosition = textView.getOffsetForPosition(dragEvent.getX(), dragEvent.getY());
        // Batch editing groups the cursor move and insertion, and finally ends it even if
        // insertion throws.
        textView.beginBatchEdit();
        try {
            Selection.setSelection((Spannable) textView.getText(), offsetForPosition);
            ClipData clipData = dragEvent.getClipData();
            int i = Build.VERSION.SDK_INT;
            ContentInfoBuilder contentInfoBuilder;
            if (i < 31) {
                LegacyContentInfoBuilder legacyBuilder = new LegacyContentInfoBuilder();
                contentInfoBuilder = legacyBuilder;
                legacyBuilder.clip = clipData;
                legacyBuilder.source = 3;
            } else {
                contentInfoBuilder = new ApiContentInfoBuilder(clipData, 3);
            }
            ViewCompat.setContentInfo(textView, contentInfoBuilder.build());
            return true;
        } finally {
            textView.endBatchEdit();
        }
    }

    public static boolean handleDrop(DragEvent dragEvent, View view, Activity activity) {
        activity.requestDragAndDropPermissions(dragEvent);
        ClipData clipData = dragEvent.getClipData();
        int i = Build.VERSION.SDK_INT;
        ContentInfoBuilder source;
        if (i < 31) {
            LegacyContentInfoBuilder legacyBuilder = new LegacyContentInfoBuilder();
            source = legacyBuilder;
            legacyBuilder.clip = clipData;
            legacyBuilder.source = 3;
        } else {
            source = new ApiContentInfoBuilder(clipData, 3);
        }
        ViewCompat.setContentInfo(view, source.build());
        return true;
    }
}
