/*
 * A final BaseWrapper subclass whose constructor only passes its container to the superclass.
 */
package unnamed;

public final class DataWrapper extends BaseWrapper
    {
        public DataWrapper(WrapperContainer container)
        {
            super(container);
        }
    }
