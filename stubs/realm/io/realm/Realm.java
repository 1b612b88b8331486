// Stand-in for Realm Java (io.realm), which needs native Android libraries and a Gradle bytecode
// transformer and cannot run on the JVM here. A handle on one Realm file. Every handle opened with a
// configuration of the same path shares the same in-memory objects for the life of the process.
// Writes need a write transaction (one thread at a time per file); a cancelled transaction puts
// back every object, field and list as they were at its start. executeTransactionAsync runs the
// transaction before it returns (on the calling thread, in a Realm handle of its own).
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.io.File;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

public class Realm implements Closeable {
    private static File filesDir;

    private final RealmConfiguration configuration;
    private final RealmStore store;
    private volatile boolean closed;
    /** True while a transaction begun through this handle is open. */
    private boolean writing;

    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm(RealmConfiguration configuration, RealmStore store) {
        this.configuration = configuration;
        this.store = store;
    }

    /** Must run before any RealmConfiguration is built; Realm files live in the app's files folder. */
    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        filesDir = app.getFilesDir();
    }

    static synchronized File filesDir() {
        if (filesDir == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
        }
        return filesDir;
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        return new Realm(configuration, RealmStore.open(configuration));
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        store.checkSchema(clazz);
        return new RealmQuery<>(store, clazz, () -> store.all(clazz));
    }

    public void beginTransaction() {
        checkOpen();
        store.begin();
        writing = true;
    }

    public void commitTransaction() {
        checkOpen();
        writing = false;
        store.commit();
    }

    public void cancelTransaction() {
        checkOpen();
        writing = false;
        store.cancel();
    }

    /** Runs the transaction and commits it; if it throws, the changes are rolled back and the error rethrown. */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (store.inTransaction()) cancelTransaction();
            throw e;
        }
    }

    public void executeTransactionAsync(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        checkOpen();
        Realm own = getInstance(configuration);
        try {
            own.executeTransaction(transaction);
        } finally {
            own.close();
        }
    }

    public <E extends RealmObject> E createObject(Class<E> clazz) {
        checkOpen();
        store.checkSchema(clazz);
        if (Fields.primaryKey(clazz) != null) {
            throw new IllegalArgumentException("'" + clazz.getSimpleName()
                    + "' has a primary key; create it with copyToRealm instead.");
        }
        return store.copyIn(Fields.newInstance(clazz), false);
    }

    /** Stores a copy of the object (and of the objects it links to) and returns the stored copy. */
    public <E extends RealmObject> E copyToRealm(E object) {
        checkOpen();
        checkNotNull(object);
        return store.copyIn(object, false);
    }

    /** As copyToRealm, but an object whose @PrimaryKey value is already stored updates that object. */
    public <E extends RealmObject> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        checkOpen();
        List<E> stored = new ArrayList<>();
        if (objects == null) return stored;
        for (E object : objects) {
            checkNotNull(object);
            if (Fields.primaryKey(object.getClass()) == null) {
                throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: "
                        + object.getClass());
            }
            stored.add(store.copyIn(object, true));
        }
        return stored;
    }

    /** Stores the object; with a @PrimaryKey an existing object is updated. Stored objects are left as they are. */
    public void insertOrUpdate(RealmObject object) {
        checkOpen();
        checkNotNull(object);
        store.copyIn(object, Fields.primaryKey(object.getClass()) != null);
    }

    /** Unmanaged deep copies, which stay usable whatever happens to the Realm afterwards. */
    @SuppressWarnings("unchecked")
    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> realmObjects) {
        checkOpen();
        List<E> copies = new ArrayList<>();
        if (realmObjects == null) return copies;
        IdentityHashMap<RealmObject, RealmObject> done = new IdentityHashMap<>();
        for (E object : realmObjects) {
            if (object == null || object.realmStore == null || object.realmDeleted) {
                throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
            }
            copies.add((E) RealmStore.copyOut(object, done));
        }
        return copies;
    }

    /** Deletes every object of this Realm file. */
    public void deleteAll() {
        checkOpen();
        store.deleteAll();
    }

    public boolean isClosed() {
        return closed;
    }

    /** A transaction left open through this handle is cancelled. */
    @Override
    public void close() {
        if (closed) return;
        if (writing && store.inTransaction()) cancelTransaction();
        closed = true;
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    private static void checkNotNull(Object object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
    }
}
