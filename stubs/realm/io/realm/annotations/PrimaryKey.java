// Stand-in for the part of Realm's io.realm API used by this app. It keeps objects in memory
// only (no persistence) and is not Realm's own code.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a field as the primary key. Only a marker here: uniqueness is not enforced.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
