package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

import io.grpc.ClientStreamTracer$1;

// The kind of ContentChangeObserver that only its surface constructor makes, and nothing in the tree calls that
// constructor; moved here verbatim so that the observer compiles: 0 tells a surface host that its surface changed.
public final class ContentChangeObserverUncreatedRoles extends ContentObserver {

    public final byte kind;

    public final Object target;

    public ContentChangeObserverUncreatedRoles(SurfaceHost surfaceHost, Handler handler) {
        super(handler);
        this.kind = (byte) 0;
        this.target = surfaceHost;
    }

    @Override
    public final boolean deliverSelfNotifications() {
        switch (kind) {
            case 0:
                return true;
            default:
                return super.deliverSelfNotifications();
        }
    }

    @Override
    public final void onChange(boolean z) {
        switch (kind) {
            case 0:
                super.onChange(z);
                SurfaceHost surfaceHost = (SurfaceHost) this.target;
                SurfaceRef surfaceRef = surfaceHost.surface;
                if (surfaceRef != null) {
                    // The decoded strings are computed but not used
                    int key = ClientStreamTracer$1.equals();
                    ClientStreamTracer$1.equals(key * 3 % key != 0 ? ClientStreamTracer$1.equals("503`ma?89f>lkx{uu '|w~,xq*({|je7e7o3oii", 83) : "Zqkk4$0\u0015- 1", 60);
                    int nextKey = ClientStreamTracer$1.equals();
                    ClientStreamTracer$1.equals(nextKey * 5 % nextKey != 0 ? ClientStreamTracer$1.equals("\ud834\udf66", 41) : "\n#((83\u007f3$67-+!4h*\"*\"*++~q\u00016:1?9?y/(9/~,euvjjbu'|f*M`xz{uc<", 89);
                    surfaceHost.onSurfaceChanged();
                    return;
                }
                return;
        }
    }
}
