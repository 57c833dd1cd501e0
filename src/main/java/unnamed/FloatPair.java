package unnamed;

public final class FloatPair
{
	public float x;
	public float y;

	public FloatPair() {
	}

	// The argument is ignored.
	public FloatPair(int i) {
	}
}
