/*
 * Sets insets of one type on the inherited builder, first converting the type value and the
 * PaddingInsets to their platform forms.
 */
package unnamed;

public final class InsetsConsumer extends InsetsConsumerBase
{
    public InsetsConsumer() {
    }
    
    public InsetsConsumer(final r85 insets) {
        super(insets);
    }
    
    @Override
    public void applyInsets(final int n, final PaddingInsets paddingInsets) {
        AndroidApiHelper.setBuilderInsets(this.builder, WindowInsetsTypes.toPlatformType(n), paddingInsets.toPlatformInsets());
    }
}
