// Stand-in for the Flutter engine's Java side (io.flutter:flutter_embedding), which no registry here serves. The
// engine is native code and is not rebuilt: this bridge is never attached to one, so calls into it do nothing.
package io.flutter.embedding.engine;

import android.content.res.AssetManager;

import java.nio.ByteBuffer;
import java.util.List;

public class FlutterJNI {
    public boolean isAttached() {
        return false;
    }

    public boolean IsSurfaceControlEnabled() {
        return false;
    }

    public boolean getIsSoftwareRenderingEnabled() {
        return false;
    }

    public void runBundleAndSnapshotFromLibrary(String bundlePath, String entrypointFunctionName, String pathToEntrypointFunction,
            AssetManager assetManager, List entrypointArgs, long engineId) {
    }

    public void onVsync(long frameDelayNanos, long refreshPeriodNanos, long cookie) {
    }

    public void unregisterTexture(long textureId) {
    }

    public void cleanupMessageData(long messageData) {
    }

    public void invokePlatformMessageEmptyResponseCallback(int responseId) {
    }

    public void invokePlatformMessageResponseCallback(int responseId, ByteBuffer message, int position) {
    }

    // Logs a line from the engine's own log.
    public static void a(String message) {
    }

    // Hands an image header that the platform decoder read back to the engine.
    public static void b(long imageGeneratorAddress, int width, int height) {
    }
}
