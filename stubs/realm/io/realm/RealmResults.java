// Stand-in for Realm Java (io.realm), which needs native Android libraries and a Gradle bytecode
// transformer and cannot run on the JVM here. Results of a query. Like Realm's they are live: each
// read sees the objects as they are after the latest change, and an iterator walks a snapshot, so
// deleting or unlinking the objects while iterating is safe. Read-only, as in Realm.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.function.Supplier;

public class RealmResults<E> extends AbstractList<E> {
    private final RealmStore store;
    private final Class<E> clazz;
    private final Supplier<List<E>> rows;
    private List<E> cache;
    private long cacheVersion;

    RealmResults(RealmStore store, Class<E> clazz, Supplier<List<E>> rows) {
        this.store = store;
        this.clazz = clazz;
        this.rows = rows;
    }

    private synchronized List<E> current() {
        long version = store.version();
        // Inside a write transaction plain setter calls are not tracked, so re-run every time.
        if (cache == null || version != cacheVersion || store.inTransaction()) {
            cache = rows.get();
            cacheVersion = version;
        }
        return cache;
    }

    @Override
    public E get(int index) {
        return current().get(index);
    }

    @Override
    public int size() {
        return current().size();
    }

    @Override
    public Iterator<E> iterator() {
        return Collections.unmodifiableList(new ArrayList<>(current())).iterator();
    }

    public RealmQuery<E> where() {
        return new RealmQuery<>(store, clazz, () -> new ArrayList<>(current()));
    }

    /** New results in the order of the field; null values come first when ascending. */
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        if (sortOrder == null) {
            throw new IllegalArgumentException("Sort order must not be null.");
        }
        if (clazz != null) Fields.accessor(clazz, fieldName);
        Comparator<E> byField = (a, b) -> Fields.compare(Fields.read(a, fieldName), Fields.read(b, fieldName));
        Comparator<E> order = sortOrder == Sort.DESCENDING ? byField.reversed() : byField;
        return new RealmResults<>(store, clazz, () -> {
            List<E> sorted = new ArrayList<>(current());
            sorted.sort(order);
            return sorted;
        });
    }
}
