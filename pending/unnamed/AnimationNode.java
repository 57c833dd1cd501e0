/*
 * Records the current value of lastTime into a 20-slot ring buffer of timestamps and values, then
 * builds a critically damped spring animation that starts at that value, with a velocity estimated
 * from the recent samples. updateVelocity sets this up once, because while spring is non-null
 * later calls return immediately. The node registers itself as an update listener and adds a
 * PendingCallback end listener, and onEvent only sets the released flag.
 */
package unnamed;

import android.view.animation.AnimationUtils;

import java.util.ArrayList;
import java.util.Arrays;

public final class AnimationNode extends MotionListener {
    public final NodeTree host;
    public long lastTime;
    public boolean tracking;
    /**
     * Ring buffer: first holds 20 sample times in milliseconds, second holds 20 sample values, and
     * position is the slot of the newest sample.
     */
    public final BookSession tracker;
    public DynamicAnimation spring;
    public boolean released;
    public DispatchRunnable5 forceEnd;

    public AnimationNode(NodeTree nodeTree) {
        this.host = nodeTree;
        this.lastTime = -1L;
        BookSession bookSession = new BookSession((byte) 9);
        long[] times = new long[20];
        bookSession.first = times;
        bookSession.second = new float[20];
        bookSession.position = 0;
        // Long.MIN_VALUE marks a slot that was never written, which ends the backward walk in
        // updateVelocity.
        Arrays.fill(times, Long.MIN_VALUE);
        this.tracker = bookSession;
    }

    @Override // unnamed.MotionListener
    public final void onEvent(NodeLink nodeLink) {
        this.released = true;
    }

    public final void updateVelocity() {
        BookSession bookSession = this.tracker;
        float[] values = (float[]) bookSession.second;
        long[] times = (long[]) bookSession.first;
        if (this.spring != null) {
            return;
        }
        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
        float sample = this.lastTime;
        // Advance before writing so position always names the newest slot; after slot 19 it wraps
        // to 0.
        int slot = (bookSession.position + 1) % 20;
        bookSession.position = slot;
        times[slot] = currentAnimationTimeMillis;
        values[slot] = sample;
        FloatHolder floatHolder = new FloatHolder();
        float velocity = 0.0f;
        floatHolder.value = 0.0f;
        this.spring = new DynamicAnimation(floatHolder);
        SpringForce springForce = new SpringForce();
        springForce.setDampingRatio(1.0f);
        springForce.setStiffness(200.0f);
        DynamicAnimation animation = this.spring;
        animation.spring = springForce;
        animation.value = this.lastTime;
        animation.startValueSet = true;
        ArrayList updateListeners = animation.updateListeners;
        if (animation.running) {
            ThrowingAdapter.throwUnsupported("Error: Update listeners must be added beforethe animation.");
            return;
        }
        if (!updateListeners.contains(this)) {
            updateListeners.add(this);
        }
        DynamicAnimation target = this.spring;
        int index = bookSession.position;
        // Estimate the velocity from the recent samples in the ring buffer.
        if (index != 0 || times[index] != Long.MIN_VALUE) {
            long newest = times[index];
            int count = 0;
            long previous = newest;
            // Walk backwards from the newest sample, counting samples no more than 100 ms older
            // than the newest and no more than 40 ms from their neighbour; an empty slot or
            // reaching 20 samples also stops the walk.
            while (true) {
                long time = times[index];
                if (time == Long.MIN_VALUE) {
                    break;
                }
                float age = newest - time;
                float gap = Math.abs(time - previous);
                if (age > 100.0f || gap > 40.0f) {
                    break;
                }
                if (index == 0) {
                    index = 20;
                }
                index--;
                count++;
                if (count >= 20) {
                    break;
                }
                previous = time;
            }
            if (count >= 2) {
                int last = bookSession.position;
                // With exactly two samples the velocity is their slope scaled to per second:
                // values 10 at 1000 ms and 30 at 1016 ms give 20 / 16 * 1000 = 1250.
                if (count == 2) {
                    int before = last == 0 ? 19 : last - 1;
                    float duration = times[last] - times[before];
                    if (duration != 0.0f) {
                        velocity = 1000.0f * ((values[last] - values[before]) / duration);
                    }
                } else {
                    // Adding 21 before the modulo keeps the index non-negative: with last 5 and
                    // count 3 the oldest slot is 3 and end is 6, one past the newest.
                    int oldest = (last - count + 21) % 20;
                    int end = (last + 21) % 20;
                    long startTime = times[oldest];
                    float startValue = values[oldest];
                    int firstIndex = oldest + 1;
                    int current = firstIndex % 20;
                    float work = 0.0f;
                    while (current != end) {
                        long time = times[current];
                        float previousValue = startValue;
                        float duration = time - startTime;
                        if (duration != 0.0f) {
                            startValue = values[current];
                            // work is treated as energy: the velocity it implies is sqrt(2 *
                            // |work|) with the sign of work, and each segment adds |rate| * (rate
                            // - that velocity).
                            float currentVelocity = (float) (Math.sqrt(2.0f * Math.abs(work)) * Math.signum(work));
                            float rate = (startValue - previousValue) / duration;
                            work = Math.abs(rate) * (rate - currentVelocity) + work;
                            if (current == firstIndex) {
                                // Work is zero before the first segment, so this halves that
                                // segment's contribution.
                                work *= 0.5f;
                            }
                            startTime = time;
                        }
                        current = (current + 1) % 20;
                    }
                    velocity = (float) (Math.sqrt(Math.abs(work) * 2.0f) * Math.signum(work)) * 1000.0f;
                }
            }
        }
        target.velocity = velocity;
        DynamicAnimation animation2 = this.spring;
        // The spring is bounded between -1 and one past the host's limit, and changes smaller than
        // 4 units are treated as not visible.
        animation2.maxValue = this.host.limit + 1L;
        animation2.minValue = -1.0f;
        animation2.minVisibleChange = 4.0f;
        PendingCallback pendingCallback = new PendingCallback(this);
        ArrayList endListeners = animation2.endListeners;
        if (!endListeners.contains(pendingCallback)) {
            endListeners.add(pendingCallback);
        }
    }
}
