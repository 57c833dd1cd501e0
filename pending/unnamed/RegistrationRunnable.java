/*
 * Runs one of two actions chosen by the constructor used: the one-argument form sets kind 0, the
 * two-argument form sets kind 1 and does not keep configPayload. Both actions call getClass on
 * target, which throws NullPointerException when target is null. Kind 1 then calls
 * Converter.dispatch five times, pairing RegistrationHandler codes 4 to 8 with Component.FIRST to
 * FIFTH in that order.
 */
package unnamed;

public final class RegistrationRunnable implements Runnable {
    public final byte kind;
    public final Target target;

    public RegistrationRunnable(Target target, ConfigPayload configPayload) {
        this.kind = 1;
        this.target = target;
    }
    public RegistrationRunnable(Target target) {
        this.kind = 0;
        this.target = target;
    }
    @Override
    public final void run() {
        // Any kind other than 0 or 1 matches no case and does nothing.
        byte b = this.kind;
        switch (b) {
            case 1: {
                Target target = this.target;
                ((Target)target).getClass();
                Converter converter = Converter.instance;
                Component component = Component.FIRST;
                Converter.dispatch(new RegistrationHandler((byte) 4), component);
                component = Component.SECOND;
                Converter.dispatch(new RegistrationHandler((byte) 5), component);
                component = Component.THIRD;
                Converter.dispatch(new RegistrationHandler((byte) 6), component);
                component = Component.FOURTH;
                Converter.dispatch(new RegistrationHandler((byte) 7), component);
                component = Component.FIFTH;
                Converter.dispatch(new RegistrationHandler((byte) 8), component);
                break;
            }
            case 0: {
                Target target = this.target;
                ((Target) target).getClass();
                break;
            }
        }
    }
}
