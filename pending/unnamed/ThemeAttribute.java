/*
 * Reads one theme-attribute XML element into a ThemeAttribute and stores it by name in a
 * caller-supplied map. parseAttributes collects a name, a type code and a boxed value, then hands
 * the value to setValue, which stores it in the typed field chosen from valueType. The copy
 * constructor reuses another attribute's type with a new value.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.util.Xml;

import java.util.HashMap;

/**
 * Attribute value holder parsed from XML attributes.
 */
public final class ThemeAttribute {
    /**
     * Only one of these value fields is meaningful per instance: the one setValue picks from
     * valueType. The rest keep their defaults.
     */
    public int intValue;
    public float floatValue;
    public String stringValue;
    public boolean booleanValue;
    public int referenceValue;
    public boolean hasStringValue;
    public int valueType;

    public static void parseAttributes(Context context, XmlResourceParser xml, HashMap<String, ThemeAttribute> map) {
        AttributeSet attrs = Xml.asAttributeSet(xml);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.themeAttribute);
        int count = typedArray.getIndexCount();
        String attrName = null;
        int type = 0;
        boolean hasStr = false;
        Object value = null;
        // Each recognized index overwrites both type and value, so when several value attributes
        // appear, the one read last wins.
        for (int i = 0; i < count; i++) {
            int index = typedArray.getIndex(i);
            switch (index) {
                case 0:
                    attrName = typedArray.getString(index);
                    // An empty or missing name is left unchanged. Otherwise the first character is
                    // upper-cased, so textSize becomes TextSize.
                    if (attrName == null || attrName.length() <= 0) break;
                    attrName = Character.toUpperCase(attrName.charAt(0)) + attrName.substring(1);
                    break;
                // Index 10 also supplies the name but takes it verbatim without capitalizing it,
                // and it sets hasStringValue.
                case 10:
                    attrName = typedArray.getString(index);
                    hasStr = true;
                    break;
                case 1:
                    value = typedArray.getBoolean(index, false);
                    type = 6;
                    break;
                case 3:
                    value = typedArray.getColor(index, 0);
                    type = 3;
                    break;
                case 2:
                    value = typedArray.getColor(index, 0);
                    type = 4;
                    break;
                case 7:
                    // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the dimension read is scaled by
                    // display density; for example, 4 at density 2 gives 8f.
                    value = TypedValue.applyDimension(1, typedArray.getDimension(index, 0f), context.getResources().getDisplayMetrics());
                    type = 7;
                    break;
                case 4:
                    value = typedArray.getDimension(index, 0f);
                    type = 7;
                    break;
                case 5:
                    value = typedArray.getFloat(index, Float.NaN);
                    type = 2;
                    break;
                case 6:
                    value = typedArray.getInteger(index, -1);
                    type = 1;
                    break;
                case 9:
                    value = typedArray.getString(index);
                    type = 5;
                    break;
                // A missing resource id falls back to a plain integer, so the value is -1 only
                // when neither is present.
                case 8:
                    type = 8;
                    int ref = typedArray.getResourceId(index, -1);
                    if (ref == -1) {
                        ref = typedArray.getInt(index, -1);
                    }
                    value = ref;
                    break;
                default:
                    break;
            }
        }
        // Nothing is added unless both a name and a value were found, and an existing entry with
        // the same name is replaced.
        if (attrName != null && value != null) {
            ThemeAttribute attr = new ThemeAttribute();
            attr.valueType = type;
            attr.hasStringValue = hasStr;
            attr.setValue(value);
            map.put(attrName, attr);
        }
        typedArray.recycle();
    }

    public ThemeAttribute(ThemeAttribute source, Object value) {
        this.hasStringValue = false;
        // Calling getClass throws NullPointerException for a null source before any field is
        // copied.
        source.getClass();
        this.valueType = source.valueType;
        setValue(value);
    }

    public ThemeAttribute() {
    }

    public final void setValue(Object value) {
        int type = this.valueType;
        // If the value's runtime type does not match the field chosen here, the cast fails with
        // ClassCastException. A null value fails while unboxing in the Integer, Float and Boolean
        // branches.
        switch (StringFormatter.typeKey(type)) {
            case 0:
            case 7:
                this.intValue = (Integer) value;
                break;
            case 1:
                this.floatValue = (Float) value;
                break;
            case 2:
            case 3:
                this.referenceValue = (Integer) value;
                break;
            case 4:
                this.stringValue = (String) value;
                break;
            case 5:
                this.booleanValue = (Boolean) value;
                break;
            case 6:
                this.floatValue = (Float) value;
                break;
            default:
                break;
        }
    }
}
