/*
 * Holds a reference to an io.flutter.view.b instance in one public field.
 */
package unnamed;

import io.flutter.view.b;

public final class FlutterViewHolder 
{
    public b flutterView;

    public FlutterViewHolder() {
        super();
    }
}
