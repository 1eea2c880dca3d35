// Stand-in for Realm's RealmObject under its own name; the models extend it, and through it m0_2.
package io.realm;

public abstract class RealmObject extends m0_2 {
}
