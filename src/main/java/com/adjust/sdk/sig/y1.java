/*
 * Returns the predecessor of an int, so a(2) gives 1, and Integer.MIN_VALUE wraps to
 * Integer.MAX_VALUE.
 */
package com.adjust.sdk.sig;

public abstract class y1 {
    public static int a(int index) {
        if(index==0) {
            // zero has no predecessor
            throw new NullPointerException();
        } else {
            return index - 1;
        }
    }
}
