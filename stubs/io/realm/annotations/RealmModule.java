// Stand-in for Realm's @RealmModule: marks the class that lists a Realm's model classes.
package io.realm.annotations;

/**
 * Declares no elements; Realm's takes library, allClasses, classes and naming policies.
 */
public @interface RealmModule {
}
