// Stand-in for Realm's Row: F() is the row's key in its table.
package io.realm.internal;

public interface a0_2 {
    long F();
}
