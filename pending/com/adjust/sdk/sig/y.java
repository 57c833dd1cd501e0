/*
 * Appends characters to the q1 passed in and keeps a flag, true at start, that a() clears.
 */
package com.adjust.sdk.sig;

public class y {

    public final q1 a;

    public boolean b = true;

    public y(q1 buffer) {
        a = buffer;
    }

    public void a() {

        b = false;

    }

    public void b() {
    }

    public void c() {
    }

    public final void a(char c) {

        a.a(a.b, 1);
        a.a[a.b++] = c;
    }

}
