/*
 * Builds a fresh Object array whose length matches the stored FlowSource array each time the
 * no-argument invoke runs.
 */
package unnamed;

public final class ObjectArrayFactory implements NoArgFunction {

    public final FlowSource[] arrays;
    public final byte mode;

    public ObjectArrayFactory(FlowSource[] flowArr, byte i) {
        this.mode = i;
        this.arrays = flowArr;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                // Every element starts null, and both branches return the same size, so mode never
                // changes the result.
                return new Object[this.arrays.length];
            default:
                return new Object[this.arrays.length];
        }
    }
}
