/*
 * Serializable pair of two final, nullable references. Equality applies Checks.areEqual to each
 * element, and the hash combines the element hashes.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.io.Serializable;

public final class Pair2 implements Serializable {

    public final Object first;

    public final Object second;

    public Pair2(Object first
                    ,Object second){
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object o) {
        if(this != o){
            // The class is final, so only another Pair2 can match; a null o fails instanceof and
            // gives false.
            if (o instanceof Pair2){
                return Checks.areEqual(this.first, ((Pair2)o).first)
                        && Checks.areEqual(this.second, ((Pair2)o).second);
            }else {
                return false;
            }
        }else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int secondHash = 0;
        Object first = this.first;
        int firstHash = first != null ? first.hashCode() : 0;
        // The result is 31 * hash(first) + hash(second), with null counting as 0; first hash 2 and
        // second hash 5 give 67.
        int result = firstHash*31;
        Object second = this.second;
        if(second != null) {
            secondHash = second.hashCode();
        }
        return result+secondHash;
    }

    @Override
    public final String toString() {
        // The text starts with first itself, then a separator from ClientStreamTracer$1.equals,
        // then second and a closing parenthesis.
        StringBuilder builder = new StringBuilder("").append(this.first);
        int seed = ClientStreamTracer$1.equals();
        return builder.append(ClientStreamTracer$1.equals(
                (seed<<1)%seed != 0
                        ? ClientStreamTracer$1.equals("",
                                10)
                        : "",
                345)).append(this.second).append(')').toString();
    }
}
