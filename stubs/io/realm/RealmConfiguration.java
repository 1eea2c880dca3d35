// Stand-in for Realm's RealmConfiguration: the path of the Realm.
package io.realm;

/**
 * Holds only a path; Realm's RealmConfiguration also keeps the schema version, encryption key and
 * modules, and is made through its Builder.
 */
public class RealmConfiguration {
    public final String path;

    RealmConfiguration(String path) {
        this.path = path;
    }
}
