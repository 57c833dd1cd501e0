package unnamed;

// The second payload (beside PayloadKindA) that a viewer dialog's answer (TaggedException) carries to StateCollector3:
// the view model's mode is reset to Absent3. Stateless: every instance is the same payload.
public final class PayloadKindB {
    public static final PayloadKindB INSTANCE = new PayloadKindB();

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof PayloadKindB;
    }

    @Override
    public final int hashCode() {
        return PayloadKindB.class.getName().hashCode();
    }
}
