/*
 * Content observer that, on each change callback, passes its fixed setting and the subclass's
 * current isEnabled answer to view.m, skipping the call while view.t is true.
 */
package unnamed;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

public abstract class ContentChangeObserver2 extends ContentObserver {
    public final io.flutter.view.b view;
    
    public final ObservedSetting setting;
    
    public ContentChangeObserver2(final io.flutter.view.b view, final ObservedSetting setting) {
        // The no-argument Handler ties callbacks to the constructing thread's Looper, so that
        // thread needs one.
        super(new Handler());
        this.view = view;
        this.setting = setting;
    }
    
    public abstract boolean isEnabled();
    
    @Override
    public final void onChange(final boolean b) {
        this.onChange(b, null);
    }
    
    @Override
    public final void onChange(final boolean b, final Uri uri) {
        final io.flutter.view.b view = this.view;
        if (view.t) {
            return;
        }
        view.m(this.setting, this.isEnabled());
    }
}
