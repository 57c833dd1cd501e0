package unnamed;

public class ContinuationsPurchaseInput {
}
