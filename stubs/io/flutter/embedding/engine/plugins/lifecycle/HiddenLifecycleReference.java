// Stand-in for the Flutter engine's Java side (io.flutter:flutter_embedding), which no registry here serves. The
// engine is not rebuilt.
package io.flutter.embedding.engine.plugins.lifecycle;

import androidx.lifecycle.Lifecycle;

public class HiddenLifecycleReference {
    private final Lifecycle lifecycle;

    public HiddenLifecycleReference(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }
}
