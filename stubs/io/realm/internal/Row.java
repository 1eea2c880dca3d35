// Stand-in for Realm's Row: a row of a table, known by its key.
package io.realm.internal;

/**
 * Only the key; Realm's Row also reads and writes column values.
 */
public interface Row {
    long getObjectKey();
}
