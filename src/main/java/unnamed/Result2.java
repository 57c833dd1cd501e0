/*
 * Single contract: implementers report their outcome as a Play services Status.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public interface Result2 {

   Status getStatus();
}
