/*
 * Reads and writes fields of the Sidecar window classes, whether they appear at runtime as public
 * fields or as accessor methods. Each accessor tries the field first. If that throws
 * NoSuchFieldError, it calls the matching method through reflection. When reflection fails, it
 * returns an empty list or 0, or does nothing.
 */
package unnamed;

import kotlin.collections.EmptyList;
import androidx.window.sidecar.SidecarDeviceState;
import androidx.window.sidecar.SidecarWindowLayoutInfo;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

public abstract class SidecarCompat {
    /**
     * A null field value is returned as an empty list rather than null.
     */
    public static List getDisplayFeatures(SidecarWindowLayoutInfo info) {
        try {
            List displayFeatures = info.displayFeatures;
            if(displayFeatures != null) {
                return displayFeatures;
            }
            return EmptyList.INSTANCE;
        }
        catch(NoSuchFieldError unused_ex) {
            try {
                Object result = SidecarWindowLayoutInfo.class.getMethod("getDisplayFeatures").invoke(info);
                return (List)result;
            }
            catch(NoSuchMethodException | IllegalAccessException | InvocationTargetException ex) {
                return EmptyList.INSTANCE;
            }
        }
    }

    public static int getPosture(SidecarDeviceState state) {
        try {
            return state.posture;
        }
        catch(NoSuchFieldError unused_ex) {
            try {
                Object result = SidecarDeviceState.class.getMethod("getPosture").invoke(state);
                return (int)(((Integer)result));
            }
            catch(NoSuchMethodException | IllegalAccessException | InvocationTargetException ex) {
                return 0;
            }
        }
    }

    /**
     * Any posture outside 0 to 4 becomes 0: for example, 7 gives 0, -1 gives 0 and 3 stays 3.
     */
    public static int getValidPosture(SidecarDeviceState state) {
        int posture = SidecarCompat.getPosture(state);
        return posture >= 0 ? (posture > 4 ? 0 : posture) : 0;
    }

    /**
     * Reflection failures are swallowed, so the call may leave the state unchanged without notice.
     */
    public static void setPosture(SidecarDeviceState state, int posture) {
        try {
            state.posture = posture;
        }
        catch(NoSuchFieldError unused_ex) {
            try {
                SidecarDeviceState.class.getMethod("setPosture", Integer.TYPE).invoke(state, posture);
            }
            catch(NoSuchMethodException | IllegalAccessException | InvocationTargetException ex) {
            }
        }
    }
}
