/*
 * Checks a view and answers true or false through accept2.
 */
package unnamed;

import android.view.View;

public interface ViewCallback {
    boolean accept2(View view);
}
