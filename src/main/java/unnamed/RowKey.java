/*
 * Mutable record of public fields; each starts at its Java default (null, 0 or false) until
 * assigned.
 */
package unnamed;

import java.util.LinkedList;

public final class RowKey {

	public String id;
	public long timestamp;
	public LinkedList tags;
	public String type;
	public String name;
	public String source;
	public boolean enabled;
	public LinkedList entries;
	public LinkedList extras;
	public boolean sampled;
	public String value;
}
