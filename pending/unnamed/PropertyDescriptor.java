/*
 * Extends the base descriptor with const and lateinit flags.
 */
package unnamed;

public interface PropertyDescriptor extends DescriptorBase {
    public boolean isConst();

    public boolean isLateinit();
}
