/*
 * Maps state sets to CornerSize values. addState appends pairs to two parallel, growable arrays.
 * findDrawable returns the value of the first matching set, falls back to a stored wildcard entry,
 * and then to defaultDrawable. inflate reads each direct item child of the current XML element and
 * adds its corner size and state set in document order, so earlier items take priority.
 */
package unnamed;

import com.google.android.material.shape.CornerSize;

import com.google.android.material.shape.AbsoluteCornerSize;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.StateSet;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

public final class StateListState {
    /**
     * Number of used slots in both arrays; the slots past it are null.
     */
    public int size;
    /**
     * Set by the first addState and by any later call with an empty state set; the last such call
     * wins.
     */
    public CornerSize defaultDrawable;
    public int[][] stateSets;
    public CornerSize[] drawables;

    public static StateListState create(final CornerSize defaultDrawable) {
        final StateListState stateListState = new StateListState();
        stateListState.addState(StateSet.WILD_CARD, defaultDrawable);
        return stateListState;
    }

    public StateListState() {
        this.stateSets = new int[10][];
        this.drawables = new CornerSize[this.stateSets.length];
    }

    public final void addState(final int[] array, final CornerSize cornerSize) {
        final int size = this.size;
        if (size == 0 || array.length == 0) {
            this.defaultDrawable = cornerSize;
        }
        int[][] stateSets = this.stateSets;
        // Both arrays grow together by 10 slots so their indices stay aligned; for example, at
        // size 10 each is copied into a new array of 20.
        if (size >= stateSets.length) {
            final int n = size + 10;
            final int[][] stateSets2 = new int[n][];
            System.arraycopy(stateSets, 0, stateSets2, 0, size);
            this.stateSets = stateSets2;
            stateSets = stateSets2;
            final CornerSize[] array2 = new CornerSize[n];
            System.arraycopy(this.drawables, 0, array2, 0, size);
            this.drawables = array2;
        }
        stateSets[this.size] = array;
        this.drawables[this.size] = cornerSize;
        ++this.size;
    }

    public final CornerSize findDrawable(final int[] array) {
        final int[][] stateSets = this.stateSets;
        int n = -1;
        int n2 = 0;
        while (n2 < this.size) {
            // StateSetMatches treats an empty spec such as WILD_CARD as matching any state, so an
            // entry added by create matches every input here.
            if (StateSet.stateSetMatches(stateSets[n2], array)) {
                n = n2;
                break;
            }
            ++n2;
        }
        // Falls back to the first wildcard state set when nothing matches.
        if (n < 0) {
            final int[][] stateSets2 = this.stateSets;
            int i = 0;
            while (i < this.size) {
                if (StateSet.stateSetMatches(stateSets2[i], StateSet.WILD_CARD)) {
                    n = i;
                    break;
                }
                ++i;
            }
        }
        if (n >= 0) {
            return this.drawables[n];
        }
        // Reached only when neither loop finds an entry, as with a state built through the
        // constructor that has no matching sets.
        return this.defaultDrawable;
    }

    public final void inflate(final Context context, final XmlResourceParser xmlResourceParser, final AttributeSet set, final Resources.Theme theme) throws IOException, XmlPullParserException {
        // Depth of the direct children of the element the parser is on when called.
        final int innerDepth = xmlResourceParser.getDepth() + 1;
        while (true) {
            final int next = xmlResourceParser.next();
            // 1, 2 and 3 are XmlPullParser's END_DOCUMENT, START_TAG and END_TAG; the loop ends at
            // the document's end or at the end tag that closes the enclosing element.
            if (next == 1) {
                break;
            }
            final int depth = xmlResourceParser.getDepth();
            if (depth >= innerDepth || next != 3) {
                // Only start tags named item at child depth are read; deeper elements are passed
                // over.
                if (next == 2 && depth <= innerDepth && xmlResourceParser.getName().equals("item")) {
                    final Resources resources = context.getResources();
                    final int[] attrs = Styleable.STATE_ITEM;
                    // Theme-aware attributes are used when a theme is given.
                    final TypedArray typedArray = (theme != null) ? theme.obtainStyledAttributes(set, attrs, 0, 0) : resources.obtainAttributes(set, attrs);
                    // An item without the corner attribute gets an absolute size of 0.
                    final CornerSize itemCornerSize = DialogState.getCornerSize(typedArray, 5, new AbsoluteCornerSize(0.0f));
                    typedArray.recycle();
                    final int attributeCount = set.getAttributeCount();
                    final int[] array = new int[attributeCount];
                    int i = 0;
                    int n = 0;
                    while (i < attributeCount) {
                        final int attributeNameResource = set.getAttributeNameResource(i);
                        // One attribute id is left out; every other attribute becomes an entry,
                        // positive when its boolean value is true and negated otherwise, so ids 10
                        // true and 20 false give {10, -20}.
                        if (attributeNameResource != 2130968978) {
                            final int n2 = n + 1;
                            if (set.getAttributeBooleanValue(i, false)) {
                                array[n] = attributeNameResource;
                                ++n;
                            }
                            else {
                                array[n2 - 1] = -attributeNameResource;
                                n = n2;
                            }
                        }
                        ++i;
                    }
                    // Only the first n entries are kept, dropping the slot left unused by the
                    // excluded attribute.
                    this.addState(StateSet.trimStateSet(array, n), itemCornerSize);
                }
            }
            else if (next == 3) {
                break;
            }
        }
    }
}
