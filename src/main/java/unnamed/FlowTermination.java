package unnamed;

import kotlin.KotlinNothingValueException;

// A shared flow's collect never returns normally: reaching the line after it is an error.
public final class FlowTermination {
    private FlowTermination() {
    }

    public static void onCollectEnd() {
        throw new KotlinNothingValueException();
    }
}
