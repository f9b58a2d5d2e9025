// Stand-in for the part of Realm's io.realm API used by this app. It keeps objects in memory
// only (no persistence) and is not Realm's own code.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * One in-memory store per process: for each class, its objects in insertion order. Every read and
 * write synchronizes on LOCK. A write transaction holds LOCK while it runs; when it throws, the
 * object lists are put back as they were (field values set on objects are not undone). After each
 * commit, every RealmResults with change listeners gets a notice posted to the looper of each
 * thread that registered a listener. getDefaultInstance hands out one shared instance and counts
 * it; once every call has been matched by close, that instance is closed and refuses further use,
 * and the next call opens a new one.
 */
public class Realm {

    /** Guards the store, the version, the writer and the listened-to results. */
    static final Object LOCK = new Object();

    private static final Map<Class<?>, List<RealmObject>> STORE =
            new HashMap<Class<?>, List<RealmObject>>();
    /** Results that have at least one change listener; dropped when their listeners are removed. */
    private static final List<RealmResults<?>> LISTENED = new ArrayList<RealmResults<?>>();
    /** The open instance, or null when none is open. */
    private static Realm current;

    /** Bumped on every change to the store, so results know when to run their query again. */
    private static long version;
    private static boolean initialized;
    /** Thread inside a write transaction, or null. */
    private static Thread writer;

    /** getDefaultInstance calls that returned this instance and were not yet matched by close. */
    private int references;

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    private Realm() {
    }

    public static void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        synchronized (LOCK) {
            initialized = true;
        }
    }

    public static Realm getDefaultInstance() {
        synchronized (LOCK) {
            if (!initialized) {
                throw new IllegalStateException(
                        "Call Realm.init(Context) before calling this method.");
            }
            if (current == null) {
                current = new Realm();
            }
            current.references++;
            return current;
        }
    }

    public void close() {
        synchronized (LOCK) {
            if (references > 0 && --references == 0) {
                current = null;
            }
        }
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        if (clazz == null) {
            throw new IllegalArgumentException("Class must not be null.");
        }
        synchronized (LOCK) {
            checkOpen();
        }
        return new RealmQuery<E>(clazz);
    }

    public <E extends RealmObject> E createObject(Class<E> clazz) {
        if (clazz == null) {
            throw new IllegalArgumentException("Class must not be null.");
        }
        E object;
        try {
            Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            object = constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(
                    "Cannot create " + clazz.getName() + " with its no-argument constructor.", e);
        }
        synchronized (LOCK) {
            checkOpen();
            List<RealmObject> objects = STORE.get(clazz);
            if (objects == null) {
                objects = new ArrayList<RealmObject>();
                STORE.put(clazz, objects);
            }
            objects.add(object);
            version++;
        }
        return object;
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction must not be null.");
        }
        synchronized (LOCK) {
            checkOpen();
            if (writer == Thread.currentThread()) {
                throw new IllegalStateException("Already inside a write transaction.");
            }
            Map<Class<?>, List<RealmObject>> before = new HashMap<Class<?>, List<RealmObject>>();
            for (Map.Entry<Class<?>, List<RealmObject>> entry : STORE.entrySet()) {
                before.put(entry.getKey(), new ArrayList<RealmObject>(entry.getValue()));
            }
            writer = Thread.currentThread();
            try {
                transaction.execute(this);
            } catch (Throwable t) {
                STORE.clear();
                STORE.putAll(before);
                version++;
                throw t;
            } finally {
                writer = null;
            }
        }
        committed();
    }

    /**
     * Runs the transaction at once on this thread, then posts onSuccess or onError to this
     * thread's looper. Callbacks need a looper, as with real Realm.
     */
    public void executeTransactionAsync(Transaction transaction, final Transaction.OnSuccess onSuccess,
            final Transaction.OnError onError) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction must not be null.");
        }
        Looper looper = Looper.myLooper();
        if (looper == null && (onSuccess != null || onError != null)) {
            throw new IllegalStateException(
                    "Callback cannot be delivered on current thread: it has no Looper.");
        }
        Throwable failure = null;
        try {
            executeTransaction(transaction);
        } catch (Throwable t) {
            failure = t;
        }
        if (looper == null) {
            if (failure != null) {
                throw new RuntimeException("Async transaction failed", failure);
            }
            return;
        }
        final Throwable error = failure;
        new Handler(looper).post(new Runnable() {
            @Override
            public void run() {
                if (error == null) {
                    if (onSuccess != null) {
                        onSuccess.onSuccess();
                    }
                } else if (onError != null) {
                    onError.onError(error);
                } else {
                    throw new RuntimeException("Async transaction failed", error);
                }
            }
        });
    }

    private static void committed() {
        List<RealmResults<?>> targets;
        synchronized (LOCK) {
            version++;
            targets = new ArrayList<RealmResults<?>>(LISTENED);
        }
        for (RealmResults<?> results : targets) {
            results.postChange();
        }
    }

    // The helpers below expect the caller to hold LOCK.

    private void checkOpen() {
        if (references == 0) {
            throw new IllegalStateException(
                    "This Realm instance has already been closed, making it unusable.");
        }
    }

    static long version() {
        return version;
    }

    static List<RealmObject> objectsOf(Class<?> clazz) {
        return STORE.get(clazz);
    }

    static void remove(RealmObject object) {
        List<RealmObject> objects = STORE.get(object.getClass());
        if (objects != null) {
            for (Iterator<RealmObject> it = objects.iterator(); it.hasNext(); ) {
                if (it.next() == object) {
                    it.remove();
                    version++;
                    return;
                }
            }
        }
    }

    // Results are compared by identity: AbstractList's equals compares contents.
    static void listen(RealmResults<?> results) {
        for (RealmResults<?> r : LISTENED) {
            if (r == results) {
                return;
            }
        }
        LISTENED.add(results);
    }

    static void unlisten(RealmResults<?> results) {
        for (Iterator<RealmResults<?>> it = LISTENED.iterator(); it.hasNext(); ) {
            if (it.next() == results) {
                it.remove();
            }
        }
    }
}
