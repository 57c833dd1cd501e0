/*
 * Wraps either a list of view animations or a FlutterJNI engine, depending on which constructor
 * built it, and reuses the same fields for both roles. The no-argument constructor sets up an
 * empty animation list, a -1 duration meaning unset, and a BatchTracker as listener;
 * startAnimations and stopAnimations then walk that list. The engine constructor stores the
 * engine, asset manager and handle, registers a handler on an ItemPicker, and routes writeData and
 * writeHeader through a CallbackHubLibraryParts. The shared started flag keeps start and run calls
 * from repeating until stopAnimations clears it.
 */
package unnamed;

import android.content.res.AssetManager;
import android.os.Trace;
import android.util.Log;
import android.view.View;
import android.view.animation.BaseInterpolator;

import io.flutter.embedding.engine.FlutterJNI;
import io.grpc.ClientStreamTracer$1;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class Group2 implements DataWriter {
    public Object engineWrapper;
    public final Object messageHandler;
    /**
     * In the animation role this is the duration applied to each step, where -1 leaves each step's
     * own duration; in the engine role it is the handle passed to runBundleAndSnapshotFromLibrary.
     */
    public long nativeHandle;
    public boolean started;
    public final Object animations;
    public Object assetManager;

    public Group2() {
        this.nativeHandle = -1L;
        this.messageHandler = new BatchTracker(this);
        this.animations = new ArrayList();
    }

    public Group2(FlutterJNI engine, AssetManager assetManager, long packageName) {
        this.started = false;
        SdkHelper loggingFormatter = new SdkHelper(this);
        this.animations = engine;
        this.assetManager = assetManager;
        this.nativeHandle = packageName;
        ItemPicker awsLogHandler = new ItemPicker(engine);
        this.engineWrapper = awsLogHandler;
        int seed = StringDecoder.randomPositiveInt();
        String handlerKeySource = (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 108) : "";
        awsLogHandler.setHandler(StringDecoder.decodeXor(1681, handlerKeySource), loggingFormatter);
        this.messageHandler = new CallbackHubLibraryParts(awsLogHandler, (byte) 2);
        // If the engine is already attached, marking started makes a later runBundle only log a
        // warning instead of running again.
        if (engine.isAttached()) {
            this.started = true;
        }
    }

    public final void stopAnimations() {
        if (!this.started) {
            return;
        }
        // This cast holds only for instances from the no-argument constructor; the engine
        // constructor stores a FlutterJNI in this field.
        ArrayList animations = (ArrayList) this.animations;
        int size = animations.size();
        for (int i = 0; i < size; i++) {
            AnimationStep feedback = (AnimationStep) animations.get(i);
            feedback.cancel();
        }
        // Clearing the flag lets a later startAnimations run the list again.
        this.started = false;
    }

    public final void runBundle(SigningParams diffDetectorScanResult, List list) {
        // A second run is refused: the method logs a warning and returns without touching the
        // engine.
        if (this.started) {
            int tagSeed = ClientStreamTracer$1.equals();
            String tagSource = tagSeed * 5 % tagSeed == 0 ? "" : StringDecoder.decodeXor(122, "");
            String tag = ClientStreamTracer$1.equals(tagSource, 180);
            int messageSeed = ClientStreamTracer$1.equals();
            String messageSource = (messageSeed << 2) % messageSeed == 0 ? "" : ClientStreamTracer$1.equals("", 7);
            Log.w(tag, ClientStreamTracer$1.equals(messageSource, 1073));
            return;
        }
        int sectionSeed = ClientStreamTracer$1.equals();
        String sectionSource = (sectionSeed << 2) % sectionSeed != 0 ? StringDecoder.decodeXor(28, "") : "";
        TraceUtil.beginSection(ClientStreamTracer$1.equals(sectionSource, 127));
        try {
            int firstSeed = ClientStreamTracer$1.equals();
            String firstSource = firstSeed * 5 % firstSeed != 0 ? ClientStreamTracer$1.equals("", 44) : "";
            ClientStreamTracer$1.equals(firstSource, 3);
            int secondSeed = ClientStreamTracer$1.equals();
            String secondSource = (secondSeed << 2) % secondSeed != 0 ? StringDecoder.decodeXor(15, "") : "";
            ClientStreamTracer$1.equals(secondSource, 5);
            Objects.toString(diffDetectorScanResult);
            ((FlutterJNI) this.animations).runBundleAndSnapshotFromLibrary(diffDetectorScanResult.first, diffDetectorScanResult.last, diffDetectorScanResult.middle, (AssetManager) this.assetManager, list, this.nativeHandle);
            this.started = true;
        } catch (Throwable failure) {
            try {
                Trace.endSection();
            } catch (Throwable suppressed) {
                failure.addSuppressed(suppressed);
            }
            throw failure;
        }
        // Reached only on success, so each beginSection is matched by exactly one endSection on
        // either path.
        Trace.endSection();
    }

    public final void startAnimations() {
        if (this.started) {
            return;
        }
        ArrayList animations = (ArrayList) this.animations;
        int size = animations.size();
        for (int i = 0; i < size; i++) {
            AnimationStep feedback = (AnimationStep) animations.get(i);
            long duration = this.nativeHandle;
            // The -1 set by the no-argument constructor skips this step and keeps the step's
            // existing duration.
            if (duration >= 0L) {
                feedback.setDuration(duration);
            }
            BaseInterpolator baseInterpolator = (BaseInterpolator) this.assetManager;
            if (baseInterpolator != null) {
                View view = (View) feedback.viewRef.get();
                if (view != null) {
                    view.animate().setInterpolator(baseInterpolator);
                }
            }
            AnimatorListener granularityConverter = (AnimatorListener) this.engineWrapper;
            // A non-null engineWrapper only switches the listener on; the listener attached is the
            // BatchTracker held in messageHandler.
            if (granularityConverter != null) {
                feedback.setListener((BatchTracker) this.messageHandler);
            }
            // viewRef can yield null, in which case this step is skipped rather than started.
            View animatedView = (View) feedback.viewRef.get();
            if (animatedView != null) {
                animatedView.animate().start();
            }
        }
        this.started = true;
    }

    /**
     * Valid only for instances from the engine constructor, the one that stores a
     * CallbackHubLibraryParts in messageHandler.
     */
    @Override
    public final void writeData(String str, ByteBuffer byteBuffer, BufferListener bufferListener) {
        ((CallbackHubLibraryParts) this.messageHandler).writeData(str, byteBuffer, bufferListener);
    }

    @Override
    public final void writeHeader(String str, HeaderInfo headerInfo) {
        ((CallbackHubLibraryParts) this.messageHandler).writeHeader(str, headerInfo);
    }
}
