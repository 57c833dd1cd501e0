/*
 * Holds the values captured for one view, keyed by name, plus a list of transitions. Equality and
 * hashing use the view reference and the values map only, and leave the transitions out. toString
 * prints the view followed by each key and its value.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class TransitionValues
{
    public final HashMap values;
    public final View view;
    public final ArrayList transitions;

    public TransitionValues(View value)
    {
        this.values = new HashMap();
        this.transitions = new ArrayList();
        this.view = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof TransitionValues)) {
            return false;
        }
        TransitionValues other = (TransitionValues)obj;
        // The view is compared by reference, not by equals, and the transitions list is ignored.
        if (this.view != other.view || !this.values.equals(other.values)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals because both use only view and values; a null view makes this
        // throw NullPointerException.
        return this.view.hashCode() * 31 + this.values.hashCode();
    }

    @Override
    public final String toString() {
        String header = "TransitionValues"+"@"+Integer.toHexString(this.hashCode())+":\n";
        String withView = new StringBuilder(header).append("    view = ").append(this.view).append("\n").toString();
        String text = new StringBuilder(withView).append("    values:").toString();
        Iterator keys = this.values.keySet().iterator();
        while(keys.hasNext())
        {
            // Keys are cast to String, so a key of any other type throws ClassCastException here.
            String key = (String)keys.next();
            text = new StringBuilder(text).append("    ").append(key).append(": ")
                .append(this.values.get(key)).append("\n").toString();
        }
        return text;
    }
}
