// Stand-in for Realm Java (io.realm), which needs native Android libraries and a Gradle bytecode
// transformer and cannot run on the JVM here. A list field of a Realm model. Unmanaged (created by
// the app or by Gson) it is a plain list. Managed (the list of a stored object) every change needs a
// write transaction, and an object added to it is copied into the Realm, as in Realm Java.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmList<E> extends AbstractList<E> {
    /** The Realm file this list belongs to; null while unmanaged. */
    final transient RealmStore store;
    private final ArrayList<E> items = new ArrayList<>();

    public RealmList() {
        this.store = null;
    }

    RealmList(RealmStore store) {
        this.store = store;
    }

    @Override
    public E get(int index) {
        if (store == null) return items.get(index);
        synchronized (store) {
            return items.get(index);
        }
    }

    @Override
    public int size() {
        if (store == null) return items.size();
        synchronized (store) {
            return items.size();
        }
    }

    @Override
    public void add(int index, E element) {
        if (store == null) {
            items.add(index, element);
        } else {
            synchronized (store) {
                store.touch(this);
                items.add(index, managed(element));
            }
        }
        modCount++;
    }

    @Override
    public E set(int index, E element) {
        if (store == null) return items.set(index, element);
        synchronized (store) {
            store.touch(this);
            return items.set(index, managed(element));
        }
    }

    @Override
    public E remove(int index) {
        E removed;
        if (store == null) {
            removed = items.remove(index);
        } else {
            synchronized (store) {
                store.touch(this);
                removed = items.remove(index);
            }
        }
        modCount++;
        return removed;
    }

    /** Queries the objects of this list. Only a managed list can be queried. */
    public RealmQuery<E> where() {
        if (store == null) {
            throw new UnsupportedOperationException("This method is only available in managed mode.");
        }
        return new RealmQuery<>(store, null, this::items);
    }

    @SuppressWarnings("unchecked")
    private E managed(E element) {
        if (element == null) {
            // The app's lists hold only Realm objects, which a managed list never takes as null.
            throw new IllegalArgumentException("RealmList does not accept null values.");
        }
        return (E) store.adopt(element);
    }

    /** A copy of the current contents. */
    List<E> items() {
        if (store == null) return new ArrayList<>(items);
        synchronized (store) {
            return new ArrayList<>(items);
        }
    }

    @SuppressWarnings("unchecked")
    void replaceItems(List<?> contents) {
        items.clear();
        items.addAll((List<E>) contents);
        modCount++;
    }

    void removeSame(Object target) {
        if (RealmStore.removeSame(items, target)) modCount++;
    }
}
