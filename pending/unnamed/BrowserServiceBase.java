/*
 * Base for a media browser service. onCreate builds a BrowserServiceImpl and a
 * FrameworkBrowserService (a platform MediaBrowserService) that point at each other, then starts
 * the framework service. onBind hands every bind to that framework service. Subclasses supply the
 * root and the child listings through onGetRoot and onLoadChildren.
 */
package unnamed;

import androidx.collection.ArrayMap;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.service.media.MediaBrowserService;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.Log;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.lang.reflect.Field;

public abstract class BrowserServiceBase extends Service {
    /**
     * True when the MBServiceCompat tag allows level 3 (Log.DEBUG) logging; it is computed once,
     * when the class loads.
     */
    public static final boolean logEnabled;
    public BrowserServiceImpl compat;
    public MediaSessionCompat.Token sessionToken;
    public final ArrayMap clientMap;
    public final ServiceHandler handler;

    static {
        logEnabled = Log.isLoggable("MBServiceCompat", 3);
    }

    public BrowserServiceBase() {
        super();
        this.clientMap = new ArrayMap(0);
        this.handler = new ServiceHandler(this);
    }

    public abstract BookSource onGetRoot(final String s, final Bundle bundle);

    public abstract void onLoadChildren(final String s, final ResultHandle resultHandle);

    @Override
    public final void dump(final FileDescriptor fileDescriptor, final PrintWriter printWriter, final String[] array) {
    }

    @Override
    public final IBinder onBind(final Intent intent) {
        // Needs onCreate to have run first, because compat and its service field are set only
        // there.
        return ((FrameworkBrowserService) this.compat.service).onBind(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        final BrowserServiceImpl impl = new BrowserServiceImpl(this);
        this.compat = impl;
        // Reading the field loads the reflection holder class.
        final Field flagsField = ResultFlagsAccess.flagsField;
        // The framework service receives both this base and impl; after the next line, impl and
        // the framework service refer to each other.
        final MediaBrowserService service = new FrameworkBrowserService(this, impl);
        impl.service = service;
        service.onCreate();
    }
}
