/*
 * Mutable holder for timing samples: start, end, elapsed, minimum, maximum, total and sample
 * count.
 */
package unnamed;

public final class TimingStats
{

	public long startTime;
	public long minTime;
	public long maxTime;
	public long totalTime;
	public long elapsedTime;
	public long endTime;
	public long sampleCount;
}
