// Stand-in for the part of Realm's io.realm API used by this app. It keeps objects in memory
// only (no persistence) and is not Realm's own code.
package io.realm;

/**
 * Told, on the looper of the thread that registered it, after a write transaction commits.
 */
public interface RealmChangeListener<T> {
    void onChange(T t);
}
