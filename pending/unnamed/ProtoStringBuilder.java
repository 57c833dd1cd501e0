/*
 * Builder for a DeviceInfo2 message. Each string setter first calls copyOnWrite and then writes to
 * the builder's instance, so that call must stay ahead of every write.
 */
package unnamed;

public final class ProtoStringBuilder extends GeneratedMessageBuilder implements ProtoSetter {
	public ProtoStringBuilder(BuilderParent com) {
		super(com);
	}

	public final void setAlias(String value) {
		this.copyOnWrite();
		((DeviceInfo2)this.instance).setAlias(value);
	}

	public final void setLabel(String value) {
		this.copyOnWrite();
		((DeviceInfo2)this.instance).setLabel(value);
	}

	public final void setTag(String value) {
		this.copyOnWrite();
		((DeviceInfo2)this.instance).setTag(value);
	}
}
