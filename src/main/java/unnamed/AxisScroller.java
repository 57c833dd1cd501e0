/*
 * Moves a position along one scroll axis through three phases kept in mState: spline fling (0), an
 * eased bounce to a target (1), and a constant-deceleration spring-back (2). The static block
 * precomputes tables relating time and distance fractions of a fling. fling chooses the first
 * phase, and computeOffset recomputes mCurr and mCurrVelocity from elapsed animation time. When
 * computeOffset returns false, update either chains to the next phase, advancing mStartTime by the
 * finished phase's duration, or returns false when motion is done. All phases share mStart,
 * mFinal, mDuration and mStartTime.
 */
package unnamed;

import android.content.Context;
import android.view.ViewConfiguration;
import android.view.animation.AnimationUtils;

import io.grpc.ClientStreamTracer$1;

public final class AxisScroller {
    private static final float INFLEXION = 0.35f; // Tension lines cross at (INFLEXION, 1)
    private static final float START_TENSION = 0.5f;
    private static final float END_TENSION = 1.0f;
    /**
     * With the values above, P1 is 0.175 and P2 is 0.35. They are the inner control values of the
     * time cubic that the static block inverts.
     */
    private static final float P1 = START_TENSION * INFLEXION;
    private static final float P2 = 1.0f - END_TENSION * (1.0f - INFLEXION);

    private static final int NB_SAMPLES = 100;
    public static final float[] SPLINE_POSITIONS;
    public static final float[] SPLINE_VELOCITIES;
    static {
        final float[] spline_positions = new float[NB_SAMPLES + 1];
        final float[] spline_velocities = new float[NB_SAMPLES + 1];
        // x_min and y_min are not reset per sample. alpha rises with i and both cubics increase on
        // [0,1], so each solution lies at or above the previous one and the old lower bound stays
        // valid.
        float x_min = 0.0f;
        float y_min = 0.0f;
        for (int i = 0; i < NB_SAMPLES; i++) {
            final float alpha = (float) i / NB_SAMPLES;

            float x_max = 1.0f;
            float x, tx, coef;
            // Bisection on [x_min, 1] until the time cubic lies within 1e-5 of alpha, leaving x as
            // the curve parameter for time fraction alpha.
            while (true) {
                x = x_min + (x_max - x_min) / 2.0f;
                coef = 3.0f * x * (1.0f - x);
                tx = coef * ((1.0f - x) * P1 + x * P2) + x * x * x;
                if (Math.abs(tx - alpha) < 1E-5) break;
                if (tx > alpha) {
                    x_max = x;
                } else {
                    x_min = x;
                }
            }
            // Evaluating the distance cubic, with inner values START_TENSION and 1, at that
            // parameter gives the distance fraction reached at time fraction alpha.
            spline_positions[i] = coef * ((1.0f - x) * START_TENSION + x) + x * x * x;

            float y_max = 1.0f;
            float y, dx, d_coef;
            while (true) {
                y = y_min + (y_max - y_min) / 2.0f;
                d_coef = 3.0f * y * (1.0f - y);
                dx = d_coef * ((1.0f - y) * START_TENSION + y) + y * y * y;
                if (Math.abs(dx - alpha) < 1E-5) break;
                if (dx > alpha) {
                    y_max = y;
                } else {
                    y_min = y;
                }
            }
            // This is the reverse lookup: y solves the distance cubic for alpha, and the time
            // cubic at y is stored. This table therefore maps distance fraction i/100 to a time
            // fraction, which is how adjustDuration reads it.
            spline_velocities[i] = d_coef * ((1.0f - y) * P1 + y * P2) + y * y * y;
        }
        // Both cubics end at 1, so the last entries are set exactly rather than solved. Readers
        // interpolate with index+1, which can reach 100.
        spline_positions[NB_SAMPLES] = spline_velocities[NB_SAMPLES] = 1.0f;
        SPLINE_POSITIONS = spline_positions;
        SPLINE_VELOCITIES = spline_velocities;
    }

    public final float mFriction;
    public final float mPhysicalCoeff;
    public int mStart;
    public int mCurr;
    public int mFinal;
    public int mVelocity;
    public int mDuration;
    public long mStartTime;
    public float mDeceleration;
    /**
     * Set by fling to the allowed overscroll. startSpringBack and startBounce then overwrite it
     * with the distance their phase actually covers.
     */
    public int mFlingDistance;
    public boolean mFinished;
    public int mSplineDistance;
    public int mSplineDuration;
    public float mCurrVelocity;
    public byte mState;

    public AxisScroller(Context context) {
        this.mFriction = ViewConfiguration.getScrollFriction();
        this.mState = 0;
        this.mFinished = true;
        // Depends on display density and fixed factors. Together with mFriction, it scales every
        // spline distance and duration computed in fling.
        mPhysicalCoeff = context.getResources().getDisplayMetrics().density * 160.0f * 386.0878f * 0.84f;
    }

    public final void adjustDuration(final int start, final int oldFinal, final int newFinal) {
        final int oldDistance = oldFinal - start;
        final int newDistance = newFinal - start;
        // x is the fraction of the spline distance travelled before reaching the bound. For
        // example, a spline of 200 clamped after 100 gives 0.5.
        final float x = Math.abs((float) newDistance / oldDistance);
        final int index = (int) (NB_SAMPLES * x);
        // x of 1 or more means the bound is not closer than the spline end, so the duration is
        // left unchanged.
        if (index >= NB_SAMPLES) return;

        float sum = index;
        final float t_inf = sum / NB_SAMPLES;
        final float t_sup = (sum + 1) / NB_SAMPLES;
        final float d_inf = SPLINE_VELOCITIES[index];
        final float d_sup = SPLINE_VELOCITIES[index + 1];
        // Linear interpolation between neighbouring entries gives the time fraction at distance
        // fraction x. With x 0.5 that lies between entries 50 and 51.
        final float velocity = d_inf + (x - t_inf) / (t_sup - t_inf) * (d_sup - d_inf);
        // Only mDuration shrinks, not mSplineDuration. update relies on mDuration <
        // mSplineDuration to detect a fling cut short by a bound.
        mDuration *= velocity;
    }


    public final boolean update() {
        // A fling clamped at a bound continues past it: the bound becomes the new start, and the
        // last computed velocity feeds a spring-back.
        if (mState == 0 && mDuration < mSplineDuration) {
            mCurr = mStart = mFinal;
            mVelocity = (int) mCurrVelocity;
            mDeceleration = mVelocity > 0 ? -2000.0f : 2000.0f;
            mStartTime += mDuration;
            startSpringBack();
            computeOffset();
            return true;
        }

        switch (mState) {
            case 0:
            // A finished spline or bounce ends the motion.
            case 1:
                return false;
            case 2:
                mStartTime += mDuration;
                // After a spring-back peaks at mFinal, the position bounces back to mStart, which
                // is where that spring-back began.
                startBounce(mFinal, mStart);
                break;
        }

        computeOffset();
        return true;
    }

    public final void fling(final int start, final int velocity,
                       final int min, final int max, final int over) {
        mFlingDistance = over;
        mFinished = false;
        mVelocity = velocity;
        mCurrVelocity = velocity;
        mDuration = mSplineDuration = 0;
        mStartTime = AnimationUtils.currentAnimationTimeMillis();
        mCurr = mStart = start;

        // Handle spring back if start is not in the boundaries from the beginning.
        if (start > max || start < min) {
            if (start > min && start < max) {
                ClientStreamTracer$1.equals("4<(8?\r+:*\"\u0014641u5645??|;,0-a#c2$*.,i:$?$:&??", 71);
                mFinished = true;
                return;
            }
            final boolean positive = start > max;
            final int edge = positive ? max : min;
            final int overDistance = start - edge;
            // A negative product means the velocity points back toward the range, which also
            // guarantees a nonzero velocity for the logarithm below.
            if (overDistance * velocity < 0) {
                // Moving back towards the boundaries: fling again if the spline distance passes the edge
                final double splineDistance = mFriction * mPhysicalCoeff * Math.exp(1.7362676463664735
                        * Math.log(INFLEXION * Math.abs(velocity) / (mFriction * mPhysicalCoeff)));
                if (splineDistance > Math.abs(overDistance)) {
                    // The range is widened to include start, so the recursive call takes the
                    // in-range spline path. For example, start 120 with max 100 re-flings within
                    // [min, 120].
                    fling(start, velocity, positive ? min : start, positive ? start : max, mFlingDistance);
                } else {
                    startBounce(start, edge);
                }
                return;
            }
            // Moving away from the boundaries: continue from the edge as if the fling had passed it
            mDeceleration = (velocity == 0 ? overDistance : velocity) > 0 ? -2000.0f : 2000.0f;
            // The result is the time for a launch from the edge to rise to the apex. It covers the
            // overshoot plus v²/(2a). With v 0, overshoot 20 and a 2000, it is sqrt(0.02), about
            // 0.141 s.
            final float totalDuration = (float) Math.sqrt(((float) velocity * velocity / 2.0f / Math.abs(mDeceleration)
                    + Math.abs(edge - start)) * 2.0 / Math.abs(mDeceleration));
            // The subtracted term is the time from start to apex. The remainder, edge to start, is
            // moved before now, so the motion reads as having begun at the edge.
            mStartTime -= (int) ((totalDuration - -velocity / mDeceleration) * 1000.0f);
            mCurr = mStart = edge;
            // The launch speed at the edge. It is about 282 in the example above, and it points
            // outward because mDeceleration opposes it.
            mVelocity = (int) (-mDeceleration * totalDuration);
            startSpringBack();
            return;
        }

        mState = 0;
        double totalDistance = 0.0;

        // Spline fling duration and distance for the initial velocity
        if (velocity != 0) {
            // The duration is 1000·(0.35|v|/(friction·coeff))^(1/1.358…) ms and the distance is
            // friction·coeff·(0.35|v|/(friction·coeff))^1.736…. A zero velocity skips both and
            // leaves a zero-length fling.
            mDuration = mSplineDuration = (int) (1000.0 * Math.exp(Math.log(
                    INFLEXION * Math.abs(velocity) / (mFriction * mPhysicalCoeff)) / 1.3582017421722412));
            totalDistance = mFriction * mPhysicalCoeff * Math.exp(1.7362676463664735
                    * Math.log(INFLEXION * Math.abs(velocity) / (mFriction * mPhysicalCoeff)));
        }
        mSplineDistance = (int) (totalDistance * Math.signum(velocity));
        mFinal = start + mSplineDistance;

        if (mFinal < min) {
            adjustDuration(mStart, mFinal, min);
            mFinal = min;
        }
        if (mFinal > max) {
            adjustDuration(mStart, mFinal, max);
            mFinal = max;
        }
    }

    public final void startBounce(int start, int end) {
        mFinished = false;
        mState = 1;

        mCurr = mStart = start;
        mFinal = end;

        final int delta = mStart - mFinal;
        mDeceleration = delta > 0 ? -2000.0f : 2000.0f;
        // This holds a signed distance, not a speed. computeOffset uses only its sign together
        // with mFlingDistance.
        mVelocity = -delta;
        mFlingDistance = Math.abs(delta);
        // With an opposite-signed deceleration the root's argument is |delta|/1000. A delta of 20
        // gives sqrt(0.02), about 141 ms, and a delta of 0 gives 0.
        mDuration = (int) (1000.0 * Math.sqrt(-2.0 * delta / mDeceleration));
    }

    public final void startSpringBack() {
        // The stopping distance is v²/(2|a|) under the current deceleration.
        float totalDistance = (float) mVelocity * mVelocity / (Math.abs(mDeceleration) * 2.0f);
        final float sign = Math.signum(mVelocity);
        // Cap the distance at the overscroll amount by decelerating harder
        if (totalDistance > mFlingDistance) {
            // Solving v²/(2|a|) = mFlingDistance for a makes the motion stop exactly at the
            // allowed overscroll.
            mDeceleration = -sign * mVelocity * mVelocity / (2.0f * mFlingDistance);
            totalDistance = mFlingDistance;
        }
        mFlingDistance = (int) totalDistance;
        mState = 2;
        mFinal = mStart + (mVelocity > 0 ? (int) totalDistance : -(int) totalDistance);
        // The time to reach zero velocity, in ms. It is positive because the deceleration opposes
        // mVelocity.
        mDuration = -(int) (1000.0f * mVelocity / mDeceleration);
    }

    public final boolean computeOffset() {
        long time = AnimationUtils.currentAnimationTimeMillis() - mStartTime;
        final int duration = mDuration;

        if (time == 0) {
            // At zero elapsed time nothing is recomputed, and motion is reported as running only
            // if the phase has a length.
            return mDuration > 0 ? true : false;
        }
        if (time > duration) {
            // Past the end mCurr keeps its last computed value and is not snapped to mFinal. The
            // caller then uses update to chain phases.
            return false;
        }

        switch (mState) {
            case 0: {
                // Dividing by mSplineDuration rather than mDuration keeps a clamped fling on the
                // full curve, so it stops at the bound when mDuration runs out.
                final float t = time / (float) mSplineDuration;
                final int index = (int) (NB_SAMPLES * t);
                float distanceCoef = 1.0f;
                float velocityCoef = 0.0f;
                if (index < NB_SAMPLES) {
                    final float t_inf = (float) index / NB_SAMPLES;
                    final float t_sup = (float) (index + 1) / NB_SAMPLES;
                    final float d_inf = SPLINE_POSITIONS[index];
                    final float d_sup = SPLINE_POSITIONS[index + 1];
                    velocityCoef = (d_sup - d_inf) / (t_sup - t_inf);
                    distanceCoef = d_inf + (t - t_inf) * velocityCoef;
                }

                // The interpolated slope converts to units per second through the spline distance
                // and the duration in ms.
                mCurrVelocity = velocityCoef * mSplineDistance / mSplineDuration * 1000.0f;
                mCurr = mStart + (int) Math.round((double) (distanceCoef * mSplineDistance));
                break;
            }
            case 1: {
                final float t = time / (float) duration;
                final float t2 = t * t;
                final float distanceCoef = Math.signum(mVelocity) * mFlingDistance;

                mCurrVelocity = distanceCoef * 6 * (t2 - t);
                // 3t²−2t³ eases from mStart at t 0 to mStart−delta, the bounce target, at t 1. At
                // t 0.5 it is halfway.
                mCurr = mStart + (int) Math.round((double) (distanceCoef * (3 * t2 - 2 * t2 * t)));
                break;
            }
            case 2: {
                final float t = time / 1000.0f;
                final float currentVelocity = mVelocity + mDeceleration * t;
                mCurrVelocity = currentVelocity;
                // Kinematics with time in seconds: position is mStart + v·t + a·t²/2.
                mCurr = mStart + (int) Math.round((double) (mVelocity * t + mDeceleration * t * t / 2));
                break;
            }
            default:
                mCurr = mStart;
                break;
        }

        return true;
    }
}
