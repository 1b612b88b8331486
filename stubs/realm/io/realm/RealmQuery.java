// Stand-in for Realm Java (io.realm), which needs native Android libraries and a Gradle bytecode
// transformer and cannot run on the JVM here. A query over the objects of one class, of a managed
// RealmList or of earlier results. Conditions name a model field (or, failing that, its getter)
// and are checked against the stored objects when the results are read.
package io.realm;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.function.Supplier;

public class RealmQuery<E> {
    private final RealmStore store;
    /** The queried class when known up front (Realm.where); null for lists and results. */
    private final Class<E> clazz;
    private final Supplier<List<E>> source;
    private final List<Predicate<Object>> conditions = new ArrayList<>();

    RealmQuery(RealmStore store, Class<E> clazz, Supplier<List<E>> source) {
        this.store = store;
        this.clazz = clazz;
        this.source = source;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equalTo(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) {
        if (casing == null) {
            throw new IllegalArgumentException("Case must not be null.");
        }
        return add(fieldName, String.class, v -> {
            if (value == null || v == null) return value == v;
            return casing == Case.INSENSITIVE ? ((String) v).equalsIgnoreCase(value) : v.equals(value);
        });
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return add(fieldName, Boolean.class, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, Date value) {
        if (value == null) {
            throw new IllegalArgumentException("Non-null 'value' required for lessThanOrEqualTo.");
        }
        return add(fieldName, Date.class, v -> v != null && ((Date) v).compareTo(value) <= 0);
    }

    /** Live results: they follow later changes to the stored objects. */
    public RealmResults<E> findAll() {
        List<Predicate<Object>> fixed = new ArrayList<>(conditions);
        return new RealmResults<>(store, clazz, () -> {
            List<E> matching = new ArrayList<>();
            for (E e : source.get()) {
                if (matches(fixed, e)) matching.add(e);
            }
            return matching;
        });
    }

    public E findFirst() {
        for (E e : source.get()) {
            if (matches(conditions, e)) return e;
        }
        return null;
    }

    private RealmQuery<E> add(String fieldName, Class<?> type, Predicate<Object> test) {
        if (clazz != null) checkType(clazz, fieldName, type);
        conditions.add(o -> {
            checkType(o.getClass(), fieldName, type);
            return test.test(Fields.read(o, fieldName));
        });
        return this;
    }

    private static boolean matches(List<Predicate<Object>> conditions, Object o) {
        for (Predicate<Object> c : conditions) {
            if (!c.test(o)) return false;
        }
        return true;
    }

    private static void checkType(Class<?> cls, String fieldName, Class<?> expected) {
        Fields.Accessor a = Fields.accessor(cls, fieldName);
        if (!expected.isAssignableFrom(a.type)) {
            throw new IllegalArgumentException("Field '" + fieldName + "' of " + cls.getSimpleName() + " is a "
                    + a.type.getSimpleName() + ", not a " + expected.getSimpleName() + ".");
        }
    }
}
