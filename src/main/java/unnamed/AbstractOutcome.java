/*
 * Abstract base that leaves every MeasurementService method to subclasses.
 */
package unnamed;

public abstract class AbstractOutcome implements MeasurementService {
    public AbstractOutcome(){
        super();
    }
}
