// Stand-in for the part of Realm's io.realm API used by this app. It keeps objects in memory
// only (no persistence) and is not Realm's own code.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Conditions are ANDed within a group and or() starts a new group, so a, b, or(), c means
 * (a AND b) OR c. No condition matches every object. Fields are read by reflection under their
 * declared names and compared with equals.
 */
public class RealmQuery<E extends RealmObject> {

    private final Class<E> clazz;
    private final List<List<Condition>> groups = new ArrayList<List<Condition>>();

    RealmQuery(Class<E> clazz) {
        this.clazz = clazz;
        groups.add(new ArrayList<Condition>());
    }

    public RealmQuery<E> equalTo(String field, String value) {
        return addCondition(field, value);
    }

    public RealmQuery<E> equalTo(String field, Long value) {
        return addCondition(field, value);
    }

    public RealmQuery<E> or() {
        groups.add(new ArrayList<Condition>());
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<E>(copy(), null, null);
    }

    /** The store is in memory, so the results come back already loaded. */
    public RealmResults<E> findAllAsync() {
        return findAll();
    }

    public E findFirst() {
        synchronized (Realm.LOCK) {
            List<E> matches = run();
            return matches.isEmpty() ? null : matches.get(0);
        }
    }

    /** Matching objects in store order. The caller holds Realm.LOCK. */
    List<E> run() {
        List<E> matches = new ArrayList<E>();
        List<RealmObject> objects = Realm.objectsOf(clazz);
        if (objects == null) {
            return matches;
        }
        boolean anyCondition = false;
        for (List<Condition> group : groups) {
            anyCondition |= !group.isEmpty();
        }
        for (RealmObject object : objects) {
            if (!anyCondition || matchesAnyGroup(object)) {
                matches.add(clazz.cast(object));
            }
        }
        return matches;
    }

    Class<E> getModelClass() {
        return clazz;
    }

    private boolean matchesAnyGroup(RealmObject object) {
        for (List<Condition> group : groups) {
            if (group.isEmpty()) {
                continue;
            }
            boolean all = true;
            for (Condition condition : group) {
                Object actual = read(condition.field, object);
                if (actual == null ? condition.value != null : !actual.equals(condition.value)) {
                    all = false;
                    break;
                }
            }
            if (all) {
                return true;
            }
        }
        return false;
    }

    private RealmQuery<E> addCondition(String fieldName, Object value) {
        groups.get(groups.size() - 1).add(new Condition(findField(clazz, fieldName), value));
        return this;
    }

    /** A copy, so results keep the conditions they were made with if this query grows later. */
    private RealmQuery<E> copy() {
        RealmQuery<E> copy = new RealmQuery<E>(clazz);
        copy.groups.clear();
        for (List<Condition> group : groups) {
            copy.groups.add(new ArrayList<Condition>(group));
        }
        return copy;
    }

    static Field findField(Class<?> clazz, String name) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new IllegalArgumentException(
                "Invalid field name: '" + name + "' is not a field of " + clazz.getName());
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("Cannot read field " + field.getName(), e);
        }
    }

    private static final class Condition {
        final Field field;
        final Object value;

        Condition(Field field, Object value) {
            this.field = field;
            this.value = value;
        }
    }
}
