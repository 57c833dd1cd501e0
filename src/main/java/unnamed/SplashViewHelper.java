package unnamed;

import android.view.View;
import android.window.SplashScreenView;

// The platform splash screen view (API 31 and up) that the splash screen's hierarchy listener waits for.
public final class SplashViewHelper {
    public static boolean isSplashScreenView(View view) {
        return view instanceof SplashScreenView;
    }

    public static SplashScreenView castSplashScreenView(View view) {
        return (SplashScreenView) view;
    }

    public static View getRootView(SplashScreenView view) {
        return view.getRootView();
    }
}
