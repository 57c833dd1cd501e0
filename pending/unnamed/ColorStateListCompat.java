/*
 * Reads a selector XML resource into a list of per-state values and wraps the result. `inflate`
 * resolves a resource from a `TypedArray` and opens it as XML. It requires the root tag to be
 * `selector`, then hands the parser to `parseItems`. `parseItems` turns each direct `item` child
 * into a state set and a `DialogState`, and adds them to an `ItemPicker`. When the picker ends
 * with a non-zero count, the constructor takes the picker's arrays and four extra entries.
 * `buildColorStateList` and `isStateful` then read only those fields.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.Xml;

import java.io.IOException;
import java.util.Objects;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class ColorStateListCompat {
	public final int[][] stateSets;
	public final DialogState[] colors;
	public final DialogState defaultValue;
	public final int stateCount;
	public final StateListState firstEntry, secondEntry, thirdEntry, fourthEntry;

	/**
	 * Casts each picker field to its typed form, so a picker holding other types fails here with a
	 * `ClassCastException`.
	 */
	public ColorStateListCompat(ItemPicker picker) {
		stateCount = picker.count;
		defaultValue = (DialogState) picker.defaultValue;
		stateSets = (int[][]) picker.stateSets;
		colors = (DialogState[]) picker.values;

		firstEntry = (StateListState) picker.firstEntry;
		secondEntry = (StateListState) picker.secondEntry;
		thirdEntry = (StateListState) picker.thirdEntry;
		fourthEntry = (StateListState) picker.fourthEntry;
	}

	public static void parseItems(ItemPicker picker, Context context, XmlResourceParser parser, AttributeSet attributeSet, Resources.Theme theme) throws IOException, XmlPullParserException {
		int type;
		// Children of the selector sit one level deeper than it. For a selector at depth 1, items
		// at depth 2 are read, their own children at depth 3 are skipped, and the closing selector
		// tag at depth 1 ends the loop.
		final int outerDepth = parser.getDepth() + 1;
		while (true) {
			type = parser.next();
			if (type == XmlPullParser.END_DOCUMENT) {
				return;
			}
			final int currentDepth = parser.getDepth();
			if (currentDepth < outerDepth && type == XmlPullParser.END_TAG) {
				return;
			}
			if (type != XmlPullParser.START_TAG) {
				continue;
			}

			if (currentDepth > outerDepth) {
				continue;
			}

			if (parser.getName().equals("item")) {
				Resources resources = context.getResources();
				TypedArray typedArray;

				// Without a theme, attributes are read from plain resources, so theme attribute
				// references are not resolved.
				if (theme == null) {
					typedArray = resources.obtainAttributes(attributeSet, Styleable.attrs);
				} else {
					typedArray = theme.obtainStyledAttributes(attributeSet, Styleable.attrs, 0, 0);
				}

				// Indexes 0 and 1 follow the order of `Styleable.attrs`, and a missing attribute
				// gives resource id 0.
				DialogState color = DialogState.builder(context
					, typedArray.getResourceId(0, 0)
					, typedArray.getResourceId(1, 0)).build();
				// The typed array is released before the raw attribute set is walked, and it must
				// not be read after this.
				typedArray.recycle();

				final int attrCount = attributeSet.getAttributeCount();
				// Sized for every attribute even though the two value attributes are skipped;
				// `trimStateSet` drops the unused tail.
				int[] stateSet = new int[attrCount];
				int a=0, i=0;
				boolean depthTest = (a < attrCount);
				while (depthTest) {
					int stateResId = attributeSet.getAttributeNameResource(a);
					switch (stateResId) {
						// the item's own value attributes are not part of its state set
						case 2130969722:
						case 2130969733:
							break;
						default:
							// A state written as false is stored as its negated id, meaning the
							// state must be absent. A value of false for id 16842919 becomes
							// -16842919.
							if (!attributeSet.getAttributeBooleanValue(a, false)) {
								stateResId = -stateResId;
							}
							stateSet[i++] = stateResId;
					}
					depthTest = false;
					a++;
					if (a >= attrCount) {
						depthTest = false;
					} else if (a < attrCount) {
						depthTest = true;
					}
				}
				// An item carrying only its value attributes yields an empty state set.
				picker.add(StateSet.trimStateSet(stateSet, i), color);
			}
		}
	}

	/**
	 * Returns null when the attribute has no resource, the resource type is not `xml`, the root is
	 * not `selector`, parsing fails, or no item was added.
	 */
	public static ColorStateListCompat inflate(Context context, TypedArray typedArray, int attr) {
		ColorStateListCompat stateList = null;
		final int resId = typedArray.getResourceId(attr, 0);
		if (resId != 0) {
			boolean switchPanel = Objects.equals(context.getResources().getResourceTypeName(resId), "xml");

			if (switchPanel) {
				final ItemPicker picker = new ItemPicker((byte) 3);
				picker.reset();

				try {
					final XmlResourceParser parser = context.getResources().getXml(resId);
					try {
						AttributeSet attributeSet = Xml.asAttributeSet(parser);

						int status;
						do {
							status = parser.next();
						} while (status != XmlPullParser.END_DOCUMENT && status != XmlPullParser.START_TAG);

						// A document with no start tag throws here; the catch below turns that
						// into a null result.
						if (status != XmlPullParser.START_TAG) {
							throw new XmlPullParserException("No start tag found");
						}
						switchPanel = parser.getName().equals("selector");

						if (switchPanel) {
							parseItems(picker, context, parser, attributeSet, context.getTheme());
						}
						parser.close();
					} catch (Throwable error) {
						if (parser != null) {
							try {
								parser.close();
							} catch (Throwable error2) {
								error.addSuppressed(error2);
							}
						}
						throw error;
					}
				} catch (XmlPullParserException | IOException | Resources.NotFoundException e) {
					// Resets the picker after a failed read, before the count check below.
					picker.reset();
				}

				if (picker.count != 0) {
					stateList = new ColorStateListCompat(picker);
				}
			}
		}
		return stateList;
	}

	/**
	 * With no extra entries, the default value is returned unchanged. Otherwise a builder copied
	 * from it gets each present entry's default value in the matching slot, and absent entries
	 * keep the copied values.
	 */
	public final DialogState buildColorStateList() {
		final DialogState defaultValue = this.defaultValue;
		final StateListState fourthEntry = this.fourthEntry;
		final StateListState thirdEntry = this.thirdEntry;
		final StateListState secondEntry = this.secondEntry;
		final StateListState firstEntry = this.firstEntry;
		if (firstEntry == null && secondEntry == null && thirdEntry == null && fourthEntry == null) {
			return defaultValue;
		}
		AlertDialogBuilder colorBuilder = defaultValue.toBuilder();
		if (firstEntry != null) {
			colorBuilder.firstValue = firstEntry.defaultValue;
		}
		if (secondEntry != null) {
			colorBuilder.secondValue = secondEntry.defaultValue;
		}
		if (thirdEntry != null) {
			colorBuilder.thirdValue = thirdEntry.defaultValue;
		}
		if (fourthEntry != null) {
			colorBuilder.fourthValue = fourthEntry.defaultValue;
		}
		return colorBuilder.build();
	}

	/**
	 * True when this list or any of the four entries holds more than one state; counts of 0 or 1
	 * everywhere give false.
	 */
	public final boolean isStateful() {
		if (this.stateCount > 1) {
			return true;
		}
		final StateListState firstEntry = this.firstEntry;
		if (firstEntry != null && firstEntry.stateCount > 1) {
			return true;
		}
		final StateListState secondEntry = this.secondEntry;
		if (secondEntry != null && secondEntry.stateCount > 1) {
			return true;
		}
		final StateListState thirdEntry = this.thirdEntry;
		if (thirdEntry != null && thirdEntry.stateCount > 1) {
			return true;
		}
		final StateListState fourthEntry = this.fourthEntry;
		return fourthEntry != null && fourthEntry.stateCount > 1;
	}
}
