// Stand-in for Firebase A/B Testing (com.google.firebase:firebase-abt), which no registry here serves. Experiments
// are not rebuilt.
// The one-letter static methods are the library's own internal callbacks, named as the decompiled callback classes
// call them; the stand-in never schedules them, so they only pass on or drop what they get.
package com.google.firebase.abt.component;

import com.google.firebase.components.ComponentContainer;

public class AbtRegistrar {
    public static Object a(ComponentContainer container) {
        return null;
    }
}
