// Stand-in for Realm's RealmModel: the interface of every model class.
package io.realm;

public interface RealmModel {
}
