package unnamed;

/**
 * Receives a single BillingResult.
 */
public interface Callback6 {

    void accept(BillingResult billingResult);
}
