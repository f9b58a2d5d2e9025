// Stand-in for the part of Realm's io.realm API used by this app. It keeps objects in memory
// only (no persistence) and is not Realm's own code.
package io.realm;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Live view of a query: its query (and sort, if any) runs again whenever the store has changed
 * since the last read. Unsorted results keep store insertion order; sorting is stable.
 */
public class RealmResults<E extends RealmObject> extends AbstractList<E> {

    private final RealmQuery<E> query;
    private final Field sortField;
    private final Sort sortOrder;
    private final List<Registration<E>> registrations = new ArrayList<Registration<E>>();
    private List<E> items = Collections.emptyList();
    private long loadedVersion = -1;

    RealmResults(RealmQuery<E> query, Field sortField, Sort sortOrder) {
        this.query = query;
        this.sortField = sortField;
        this.sortOrder = sortOrder;
    }

    @Override
    public int size() {
        synchronized (Realm.LOCK) {
            return current().size();
        }
    }

    @Override
    public E get(int location) {
        synchronized (Realm.LOCK) {
            return current().get(location);
        }
    }

    public E first() {
        synchronized (Realm.LOCK) {
            List<E> list = current();
            if (list.isEmpty()) {
                throw new IndexOutOfBoundsException("No results were found.");
            }
            return list.get(0);
        }
    }

    public boolean isLoaded() {
        return true;
    }

    /** New results over the same query, sorted by the field; nulls come first in either order. */
    public RealmResults<E> sort(String fieldName, Sort order) {
        if (order == null) {
            throw new IllegalArgumentException("Sort order must not be null.");
        }
        Field field = RealmQuery.findField(query.getModelClass(), fieldName);
        if (!field.getType().isPrimitive() && !Comparable.class.isAssignableFrom(field.getType())) {
            throw new IllegalArgumentException("Field '" + fieldName + "' cannot be sorted on.");
        }
        return new RealmResults<E>(query, field, order);
    }

    /** Notices are posted to the looper of the calling thread, which must have one. */
    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        Looper looper = Looper.myLooper();
        if (looper == null) {
            throw new IllegalStateException(
                    "Change listeners need a thread with a Looper.");
        }
        synchronized (Realm.LOCK) {
            for (Registration<E> registration : registrations) {
                if (registration.listener == listener) {
                    return;
                }
            }
            registrations.add(new Registration<E>(listener, new Handler(looper)));
            Realm.listen(this);
        }
    }

    /** Also drops notices already posted but not yet delivered. */
    public void removeAllChangeListeners() {
        synchronized (Realm.LOCK) {
            registrations.clear();
            Realm.unlisten(this);
        }
    }

    public boolean deleteAllFromRealm() {
        synchronized (Realm.LOCK) {
            List<E> list = new ArrayList<E>(current());
            for (E object : list) {
                Realm.remove(object);
            }
            return !list.isEmpty();
        }
    }

    public boolean deleteLastFromRealm() {
        synchronized (Realm.LOCK) {
            List<E> list = current();
            if (list.isEmpty()) {
                return false;
            }
            Realm.remove(list.get(list.size() - 1));
            return true;
        }
    }

    /** Called after a commit: posts onChange for each listener to its own looper. */
    void postChange() {
        List<Registration<E>> targets;
        synchronized (Realm.LOCK) {
            targets = new ArrayList<Registration<E>>(registrations);
        }
        for (final Registration<E> registration : targets) {
            registration.handler.post(new Runnable() {
                @Override
                public void run() {
                    synchronized (Realm.LOCK) {
                        if (!registrations.contains(registration)) {
                            return;
                        }
                        current();
                    }
                    registration.listener.onChange(RealmResults.this);
                }
            });
        }
    }

    /** Runs the query and sort again if the store changed. The caller holds Realm.LOCK. */
    private List<E> current() {
        long version = Realm.version();
        if (loadedVersion != version) {
            List<E> list = query.run();
            if (sortField != null) {
                Collections.sort(list, new FieldComparator<E>(sortField, sortOrder));
            }
            items = list;
            loadedVersion = version;
        }
        return items;
    }

    private static final class FieldComparator<E> implements Comparator<E> {
        private final Field field;
        private final Sort order;

        FieldComparator(Field field, Sort order) {
            this.field = field;
            this.order = order;
        }

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public int compare(E a, E b) {
            Comparable x = (Comparable) RealmQuery.read(field, a);
            Comparable y = (Comparable) RealmQuery.read(field, b);
            if (x == null || y == null) {
                return x == y ? 0 : (x == null ? -1 : 1);
            }
            return order == Sort.DESCENDING ? y.compareTo(x) : x.compareTo(y);
        }
    }

    private static final class Registration<E extends RealmObject> {
        final RealmChangeListener<RealmResults<E>> listener;
        final Handler handler;

        Registration(RealmChangeListener<RealmResults<E>> listener, Handler handler) {
            this.listener = listener;
            this.handler = handler;
        }
    }
}
