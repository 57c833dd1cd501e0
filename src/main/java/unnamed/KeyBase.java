/*
 * Holds a non-null string that is also passed to the HighlightRequest superclass. Equality uses
 * Checks.areEqual on the value and hashing uses the string hash, so two keys with equal text are
 * equal.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

public class KeyBase extends HighlightRequest {

    public final String value;

    public KeyBase(String value){
        super(value);
        int seed = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals(
                seed*3%seed != 0
                ? ClientStreamTracer$1.equals("",
                        74)
                : "",
                83);
        // A null value throws NullPointerException here, but only after the superclass constructor
        // has already received it.
        value.getClass();
        this.value = value;
    }

    @Override
    public boolean equals(Object o){
        if(this != o){
            // instanceof also accepts subclasses, so a subclass instance can equal a KeyBase
            // holding the same value.
            if (o instanceof KeyBase){
                return Checks.areEqual(this.value, ((KeyBase)o).value);
            }else {
                return false;
            }
        }else {
            return true;
        }
    }

    @Override
    public int hashCode(){
        return this.value.hashCode();
    }

    @Override
    public String toString(){
        return StringFormatter.concat("",
                this.value,
                "");
    }
}
