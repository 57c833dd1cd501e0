package unnamed;

public final class FadeInterpolator {
    public long startTime;
    public long endTime;
    public long holdEnd;
    public int holdDuration;
    public float startAlpha;
    public float endAlpha;
    public short fadeOffset;
    public short fadeDuration;

    // Until holdEnd (or always, when holdEnd is negative) the progress is capped at one half;
    // afterwards it blends from (1 - endAlpha) up to one over holdDuration.
    public final float computeFade(long currentTime) {
        long start = startTime;

        if (currentTime < start) return 0.0f;

        long hold = holdEnd;
        if (hold < 0 || currentTime < hold) {
            float t = RangeUtils.clamp((float)(currentTime - start) / fadeDuration, 0.0f, 1.0f);
            return t * 0.5f;
        }

        long elapsedAfterHold = currentTime - hold;
        float t = RangeUtils.clamp((float)elapsedAfterHold / holdDuration, 0.0f, 1.0f);
        float f = endAlpha;
        return 1.0f - f + t * f;
    }
}
