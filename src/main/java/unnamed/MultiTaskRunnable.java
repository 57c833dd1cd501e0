/*
 * Runs one of two UI jobs, picked by the type byte, and casts the four Object slots to the types
 * that job needs; any other type does nothing. Type 1 opens a book dialog for an activity. Type 4
 * works out which section node the sticky headers above a book list should show, and hides them
 * when no section applies.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.view.View;

import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.core.Query;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import jp.galnorex.kreader.android.epub.books.mybook.HeaderBookListCell;
import jp.galnorex.kreader.android.epub.books.mybook.SecondaryHeaderBookListCell;

import org.json.JSONObject;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class MultiTaskRunnable
implements Runnable {
    public final byte type;
    public final Object first;
    public final Object third;
    public final Object fourth;
    public final Object second;

    @Override
    public final void run() {
        switch (this.type) {
            case 1: {
                MultiActionHandler multiActionHandler = (MultiActionHandler)this.first;
                Activity activity = (Activity)this.second;
                HashMap hashMap = (HashMap)this.third;
                FontDownloadListener bitUtils = (FontDownloadListener)this.fourth;
                // The one DialogController is built from the activity and map and then passed into
                // the BookDialogController that it shows.
                DialogController dialogController = new DialogController(activity, hashMap);
                dialogController.show(new BookDialogController(multiActionHandler, activity, bitUtils, dialogController, hashMap));
                return;
            }
            case 4: {
                StickyHeaderHelper bookListAdapter5 = (StickyHeaderHelper)this.first;
                ArrayList arrayList = (ArrayList)this.second;
                ArrayList arrayList2 = (ArrayList)this.third;
                BookListAdapter bookListAdapter = (BookListAdapter)this.fourth;
                // Returns null when no top item is found; otherwise it returns an array holding
                // the adapter position as an Integer and that item's view.
                Object[] arrobject = bookListAdapter5.findTopVisibleItem((HeaderBookListCell)bookListAdapter5.headerCell);
                if (arrobject == null) {
                    bookListAdapter5.hideHeaders();
                    return;
                }
                Integer position = (Integer)arrobject[0];
                int n = position;
                View itemView = (View)arrobject[1];
                SymbolNode symbolNode;
                // A secondary header row carries its own node, so no section lookup is needed.
                if (itemView instanceof SecondaryHeaderBookListCell) {
                    symbolNode = ((SecondaryHeaderBookListCell)itemView).getBookListTree();
                } else {
                    // The second map in the first list is keyed by position. A missing entry
                    // leaves n5 at -1, which falls through to the scan.
                    View view = (View)((Map)arrayList.get(1)).get(position);
                    int sectionPosition;
                    int n5 = -1;
                    if (view != null && view.getY() > (float)((HeaderBookListCell)bookListAdapter5.headerCell).getHeight()) {
                        n5 = ((ArrayList)bookListAdapter5.secondaryStickyPositions).indexOf(position);
                    }
                    // An index of 0 has no earlier section, so it joins the -1 case, and the scan
                    // then settles on the position itself.
                    if (n5 > 0) {
                        // The item has scrolled below the header, so the previous section applies
                        sectionPosition = (Integer)((ArrayList)bookListAdapter5.secondaryStickyPositions).get(n5 - 1);
                    } else {
                        // Last section starting at or before the top item
                        ArrayList arrayList3 = (ArrayList)bookListAdapter5.secondaryStickyPositions;
                        int n6 = arrayList3.size();
                        sectionPosition = -1;
                        // The early break assumes the sticky positions are in ascending order. For
                        // example, with positions 0, 5, 9 and a top item at 7, the loop keeps 5
                        // and stops at 9.
                        for (int n4 = 0; n4 < n6; n4++) {
                            Integer section = (Integer)arrayList3.get(n4);
                            if (section > n) {
                                break;
                            }
                            sectionPosition = section;
                        }
                    }
                    // Stays -1 when the sticky list is empty or every section starts after the top
                    // item.
                    if (sectionPosition == -1) {
                        bookListAdapter5.hideHeaders();
                        return;
                    }
                    // The node list is indexed by adapter position, not by section index.
                    symbolNode = (SymbolNode)arrayList2.get(sectionPosition);
                }
                ((SecondaryHeaderBookListCell)bookListAdapter5.secondaryHeaderCell).setVisibility(0);
                SecondaryHeaderBookListCell secondaryHeaderBookListCell = (SecondaryHeaderBookListCell)bookListAdapter5.secondaryHeaderCell;
                secondaryHeaderBookListCell.displayMode = bookListAdapter.mode;
                secondaryHeaderBookListCell.setValue(symbolNode);
                SymbolNode parent = symbolNode.parent;
                // A node with no parent leaves the primary header's visibility and value as they
                // were.
                if (parent == null) {
                    return;
                }
                ((HeaderBookListCell)bookListAdapter5.headerCell).setVisibility(0);
                ((HeaderBookListCell)bookListAdapter5.headerCell).setValue(parent);
                return;
            }
        }
    }

    /**
     * Arguments fill first, second, third and fourth in order, with the type last. Their runtime
     * classes must match the casts of the chosen branch, or run throws ClassCastException.
     */
    public MultiTaskRunnable(Object object, Object object2, Object object3, Object object4, byte by) {
        this.type = by;
        this.first = object;
        this.second = object2;
        this.third = object3;
        this.fourth = object4;
    }
}
