/*
 * Two-value enum whose static block puts keys 0 and 5 into a local SparseArray.
 */
package unnamed;

import android.util.SparseArray;

public enum OverrideMode
{
    NOT_SET,
    EVENT_OVERRIDE;
    
    static
    {
        final SparseArray sparseArray = new SparseArray();
        sparseArray.put(0, (Object)OverrideMode.NOT_SET);
        sparseArray.put(5, (Object)OverrideMode.EVENT_OVERRIDE);
    }
}
