// Stand-in for the part of Realm's io.realm API used by this app. It keeps objects in memory
// only (no persistence) and is not Realm's own code.
package io.realm;

/**
 * Base class of the app's stored classes. It carries no state: objects are plain Java objects
 * kept in Realm's in-memory store once created through Realm.createObject.
 */
public abstract class RealmObject {
}
