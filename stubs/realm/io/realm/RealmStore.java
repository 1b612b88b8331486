// Stand-in for Realm Java (io.realm), which needs native Android libraries and a Gradle bytecode
// transformer and cannot run on the JVM here. Internal: the objects of one Realm file, kept in memory
// for the life of the process and shared by every Realm instance opened on the same path.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

final class RealmStore {
    private static final Map<String, RealmStore> STORES = new HashMap<>();
    /** Links deeper than this are not looked at when deciding whether a listened object changed. */
    private static final int CHANGE_DEPTH = 4;

    final String path;
    /** Classes of the schema, or null when the configuration named no module (every class). */
    private final Set<Class<?>> schema;
    private final byte[] encryptionKey;
    private long schemaVersion;
    private final ReentrantLock writeLock = new ReentrantLock();
    private final Map<Class<?>, List<RealmObject>> tables = new LinkedHashMap<>();
    private final Set<RealmObject> listened = Collections.newSetFromMap(new IdentityHashMap<>());
    private volatile long version;

    // State of the open write transaction; only the thread holding writeLock touches it.
    private Undo undo;
    private Map<RealmObject, Object> before;

    private RealmStore(RealmConfiguration config) {
        this.path = config.getPath();
        this.schema = config.schema();
        this.encryptionKey = config.encryptionKey();
        this.schemaVersion = config.getSchemaVersion();
    }

    static RealmStore open(RealmConfiguration config) {
        synchronized (STORES) {
            RealmStore store = STORES.get(config.getPath());
            if (store == null) {
                store = new RealmStore(config);
                STORES.put(store.path, store);
            } else {
                store.checkOpenedWith(config);
            }
            return store;
        }
    }

    private void checkOpenedWith(RealmConfiguration config) {
        if (!Arrays.equals(encryptionKey, config.encryptionKey())) {
            throw new IllegalStateException("Realm file decryption failed: " + path
                    + " was opened before with another encryption key.");
        }
        long wanted = config.getSchemaVersion();
        if (wanted < schemaVersion) {
            throw new IllegalArgumentException("Provided schema version " + wanted
                    + " is less than last set version " + schemaVersion + ".");
        }
        if (wanted == schemaVersion) {
            return;
        }
        if (config.getMigration() != null) {
            begin();
            boolean done = false;
            try {
                config.getMigration().migrate(new DynamicRealm(path, wanted), schemaVersion, wanted);
                done = true;
            } finally {
                if (done) commit(); else cancel();
            }
        } else if (config.shouldDeleteRealmIfMigrationNeeded()) {
            synchronized (this) {
                for (List<RealmObject> table : tables.values()) {
                    for (RealmObject o : table) o.realmDeleted = true;
                }
                tables.clear();
                version++;
            }
        } else {
            throw new IllegalStateException("Migration is required: schema version of " + path
                    + " changed from " + schemaVersion + " to " + wanted + " and no migration was given.");
        }
        schemaVersion = wanted;
    }

    long version() {
        return version;
    }

    void checkSchema(Class<?> cls) {
        if (schema != null && !schema.contains(cls)) {
            throw new IllegalArgumentException(cls.getSimpleName() + " is not part of the schema for this Realm.");
        }
    }

    // ---- transactions ----

    boolean inTransaction() {
        return writeLock.isHeldByCurrentThread();
    }

    void checkInTransaction() {
        if (!inTransaction()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    void begin() {
        if (inTransaction()) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + path);
        }
        writeLock.lock();
        synchronized (this) {
            undo = new Undo();
            before = new IdentityHashMap<>();
            for (RealmObject o : listened) before.put(o, fingerprint(o, CHANGE_DEPTH));
        }
    }

    void commit() {
        checkInTransaction();
        List<RealmObject> changed = new ArrayList<>();
        synchronized (this) {
            for (RealmObject o : listened) {
                Object was = before.get(o);
                if (was == null || !was.equals(fingerprint(o, CHANGE_DEPTH))) changed.add(o);
            }
            undo = null;
            before = null;
            version++;
        }
        writeLock.unlock();
        // Listeners run after the lock is released, so they may open write transactions themselves.
        for (RealmObject o : changed) o.notifyListeners();
    }

    void cancel() {
        checkInTransaction();
        synchronized (this) {
            undo.restore();
            undo = null;
            before = null;
            version++;
        }
        writeLock.unlock();
    }

    // ---- reads ----

    @SuppressWarnings("unchecked")
    synchronized <E> List<E> all(Class<E> cls) {
        List<RealmObject> table = tables.get(cls);
        return table == null ? new ArrayList<>() : new ArrayList<>((List<E>) table);
    }

    synchronized void listen(RealmObject o, boolean on) {
        if (on) listened.add(o); else listened.remove(o);
    }

    // ---- writes (caller holds the write transaction) ----

    @SuppressWarnings("unchecked")
    <E extends RealmObject> E copyIn(E source, boolean update) {
        checkInTransaction();
        synchronized (this) {
            return (E) copyIn(source, update, new IdentityHashMap<>());
        }
    }

    /** Adds a value to a managed RealmList: Realm objects are copied in, other values kept as they are. */
    Object adopt(Object element) {
        if (!(element instanceof RealmObject)) {
            return Fields.copyValue(element);
        }
        RealmObject o = (RealmObject) element;
        return copyIn(o, o.realmStore != this && Fields.primaryKey(o.getClass()) != null, new IdentityHashMap<>());
    }

    private RealmObject copyIn(RealmObject source, boolean update, Map<RealmObject, RealmObject> done) {
        if (source.realmStore == this) {
            if (source.realmDeleted) {
                throw new IllegalArgumentException("Only valid objects can be copied into Realm: this one was deleted.");
            }
            return source;
        }
        RealmObject copied = done.get(source);
        if (copied != null) return copied;
        Class<? extends RealmObject> cls = source.getClass();
        checkSchema(cls);
        Field pk = Fields.primaryKey(cls);
        RealmObject target = null;
        if (pk != null) {
            Object key = Fields.get(pk, source);
            target = findByPrimaryKey(cls, pk, key);
            if (target != null && !update) {
                // A repeated primary key makes this stub throw IllegalArgumentException, where
                // Realm's copyToRealm throws its own RealmPrimaryKeyConstraintException.
                throw new IllegalArgumentException("Primary key value already exists: " + key + " ("
                        + cls.getSimpleName() + ").");
            }
        }
        boolean created = target == null;
        if (created) target = Fields.newInstance(cls);
        done.put(source, target);
        for (Field f : Fields.persisted(cls)) {
            Object value = Fields.get(f, source);
            Object current = created ? null : Fields.get(f, target);
            Fields.set(f, target, copyField(f, value, current, update, done));
        }
        if (created) {
            target.realmStore = this;
            tables.computeIfAbsent(cls, c -> new ArrayList<>()).add(target);
            undo.created.add(target);
        }
        version++;
        return target;
    }

    @SuppressWarnings("unchecked")
    private Object copyField(Field f, Object value, Object current, boolean update, Map<RealmObject, RealmObject> done) {
        if (value instanceof RealmObject) {
            return copyIn((RealmObject) value, update, done);
        }
        if (value instanceof RealmList || (value == null && RealmList.class.isAssignableFrom(f.getType()))) {
            List<Object> items = new ArrayList<>();
            if (value != null) {
                for (Object e : (RealmList<Object>) value) {
                    items.add(e instanceof RealmObject ? copyIn((RealmObject) e, update, done) : Fields.copyValue(e));
                }
            }
            RealmList<Object> list = current instanceof RealmList && ((RealmList<?>) current).store == this
                    ? (RealmList<Object>) current : new RealmList<>(this);
            undo.keep(list);
            list.replaceItems(items);
            return list;
        }
        return Fields.copyValue(value);
    }

    private RealmObject findByPrimaryKey(Class<?> cls, Field pk, Object key) {
        List<RealmObject> table = tables.get(cls);
        if (table == null) return null;
        for (RealmObject o : table) {
            Object k = Fields.get(pk, o);
            if (k == null ? key == null : k.equals(key)) return o;
        }
        return null;
    }

    /** Removes the object, and every link and list entry that points at it, as Realm does. */
    void delete(RealmObject target) {
        checkInTransaction();
        synchronized (this) {
            List<RealmObject> table = tables.get(target.getClass());
            if (table != null) removeSame(table, target);
            for (List<RealmObject> t : tables.values()) {
                for (RealmObject o : t) {
                    for (Field f : Fields.persisted(o.getClass())) {
                        Object value = Fields.get(f, o);
                        if (value == target) {
                            Fields.set(f, o, null);
                        } else if (value instanceof RealmList && ((RealmList<?>) value).store == this) {
                            undo.keep((RealmList<?>) value);
                            ((RealmList<?>) value).removeSame(target);
                        }
                    }
                }
            }
            target.realmDeleted = true;
            version++;
        }
    }

    void deleteAll() {
        checkInTransaction();
        synchronized (this) {
            for (List<RealmObject> table : tables.values()) {
                for (RealmObject o : table) {
                    for (Field f : Fields.persisted(o.getClass())) {
                        Object value = Fields.get(f, o);
                        if (value instanceof RealmList && ((RealmList<?>) value).store == this) {
                            undo.keep((RealmList<?>) value);
                        }
                    }
                    o.realmDeleted = true;
                }
            }
            tables.clear();
            version++;
        }
    }

    /** Called by a managed RealmList before it changes, so a cancelled transaction can put it back. */
    void touch(RealmList<?> list) {
        checkInTransaction();
        synchronized (this) {
            undo.keep(list);
            version++;
        }
    }

    static boolean removeSame(List<?> list, Object target) {
        boolean removed = false;
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i) == target) {
                list.remove(i);
                removed = true;
            }
        }
        return removed;
    }

    /** Unmanaged deep copy, as Realm.copyFromRealm makes. */
    static Object copyOut(Object value, Map<RealmObject, RealmObject> done) {
        if (value instanceof RealmObject) {
            RealmObject source = (RealmObject) value;
            RealmObject copy = done.get(source);
            if (copy != null) return copy;
            copy = Fields.newInstance(source.getClass());
            done.put(source, copy);
            for (Field f : Fields.persisted(source.getClass())) {
                Fields.set(f, copy, copyOut(Fields.get(f, source), done));
            }
            return copy;
        }
        if (value instanceof RealmList) {
            RealmList<Object> copy = new RealmList<>();
            for (Object e : (RealmList<?>) value) copy.add(copyOut(e, done));
            return copy;
        }
        return Fields.copyValue(value);
    }

    /**
     * A value that changes when the object, or an object it links to (up to the given depth),
     * changes. Realm calls an object's listeners when this kind of deep change happens.
     */
    private static Object fingerprint(Object value, int depth) {
        if (value instanceof RealmObject) {
            RealmObject o = (RealmObject) value;
            List<Object> print = new ArrayList<>();
            print.add(new Same(o));
            print.add(o.realmDeleted);
            if (depth > 0) {
                for (Field f : Fields.persisted(o.getClass())) print.add(fingerprint(Fields.get(f, o), depth - 1));
            }
            return print;
        }
        if (value instanceof RealmList) {
            List<Object> print = new ArrayList<>();
            for (Object e : (RealmList<?>) value) print.add(fingerprint(e, depth));
            return print;
        }
        if (value instanceof java.util.Date) return ((java.util.Date) value).getTime();
        if (value instanceof byte[]) return Arrays.toString((byte[]) value);
        return value;
    }

    /** Compares by identity, so two objects with equal fields still count as different objects. */
    private static final class Same {
        private final Object ref;

        Same(Object ref) {
            this.ref = ref;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Same && ((Same) other).ref == ref;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(ref);
        }
    }

    /** Everything a cancelled transaction has to put back. */
    private final class Undo {
        final Map<Class<?>, List<RealmObject>> tablesBefore = new LinkedHashMap<>();
        final Map<RealmObject, Object[]> values = new IdentityHashMap<>();
        final Map<RealmList<?>, List<Object>> lists = new IdentityHashMap<>();
        final List<RealmObject> created = new ArrayList<>();

        Undo() {
            for (Map.Entry<Class<?>, List<RealmObject>> e : tables.entrySet()) {
                tablesBefore.put(e.getKey(), new ArrayList<>(e.getValue()));
                for (RealmObject o : e.getValue()) {
                    List<Field> fields = Fields.persisted(o.getClass());
                    Object[] saved = new Object[fields.size()];
                    for (int i = 0; i < saved.length; i++) {
                        saved[i] = Fields.copyValue(Fields.get(fields.get(i), o));
                        if (saved[i] instanceof RealmList) keep((RealmList<?>) saved[i]);
                    }
                    values.put(o, saved);
                }
            }
        }

        void keep(RealmList<?> list) {
            if (!lists.containsKey(list)) lists.put(list, new ArrayList<>(list.items()));
        }

        void restore() {
            for (RealmObject o : created) o.realmDeleted = true;
            tables.clear();
            tables.putAll(tablesBefore);
            for (Map.Entry<RealmObject, Object[]> e : values.entrySet()) {
                List<Field> fields = Fields.persisted(e.getKey().getClass());
                for (int i = 0; i < fields.size(); i++) Fields.set(fields.get(i), e.getKey(), e.getValue()[i]);
                e.getKey().realmDeleted = false;
            }
            for (Map.Entry<RealmList<?>, List<Object>> e : lists.entrySet()) e.getKey().replaceItems(e.getValue());
        }
    }
}
