/*
 * Holds a float array sized by MultiModeHandler.product over the given indices and reallocates it
 * when the indices change, keeping the existing values that still fit.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

public final class IndexedFloatBuffer
{
	public float[] values;
	public int indices[] ;
	public int	length;

	public IndexedFloatBuffer(int[] indices)
	{
		int seed = ClientStreamTracer$1.equals();
		int uid = seed*2%seed;
		String str = uid!=0?StringDecoder.decode(42,""):"";
		ClientStreamTracer$1.equals(str,6);
		this.indices = indices;
		this.length  = MultiModeHandler.product(indices);
		this.values  = new float[length];
	}
	
	public final void setIndices(int[] indices) {
		int seed = ClientStreamTracer$1.equals();
		int uid = seed*3%seed;
		String str = uid!=0?ClientStreamTracer$1.equals("",122):"";
		ClientStreamTracer$1.equals(str,23);
		this.indices = indices;
		
		int newLength = MultiModeHandler.product(indices);
		float newValues[] = new float[newLength];
		// Only the overlapping prefix is kept: with old length 6 and new length 4, four values are
		// kept; with new length 8, six are copied and the last two stay zero.
		System.arraycopy(this.values, 0, newValues, 0, Math.min(length, newLength));
		
		this.values = newValues;
		this.length = newLength;
	}
}
