/*
 * Gives each subclass instance its own DataSetObservable for observers.
 */
package unnamed;

import android.database.DataSetObservable;

public abstract class DataSetObservableHolder {
   public final DataSetObservable dataSetObservable = new DataSetObservable();
}
