// Stand-in for Firebase database-collection (com.google.firebase:firebase-database-collection), which no registry
// here serves; only the type is named.
package com.google.firebase.database.collection;

public abstract class ImmutableSortedMap<K, V> {
}
