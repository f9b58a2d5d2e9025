// Stand-in for the part of Realm's io.realm API used by this app. It keeps objects in memory
// only (no persistence) and is not Realm's own code.
package io.realm;

/**
 * Sort order for RealmResults.sort.
 */
public enum Sort {
    ASCENDING,
    DESCENDING
}
