// Stand-in for Realm Java (io.realm), which needs native Android libraries and a Gradle bytecode
// transformer and cannot run on the JVM here. Base class of the app's Realm models. An object is
// "managed" once it is stored in a Realm: the stored instance itself is what queries return, so
// changes made to it inside a write transaction are seen by every Realm instance of that file.
// Change listeners run after the commit: at once when the committing thread is the one that added
// them, otherwise posted to the Looper of the thread that added them (as Realm delivers them).
package io.realm;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class RealmObject {
    // Transient, so Gson and the stand-in's own field copying leave them out.
    transient RealmStore realmStore;
    transient boolean realmDeleted;
    private transient CopyOnWriteArrayList<Registration> realmListeners;

    public RealmObject() {
    }

    /** Deletes this object from its Realm and from every RealmList that holds it. */
    public final void deleteFromRealm() {
        if (realmStore == null) {
            throw new IllegalArgumentException("This object is not managed by a Realm (it was created outside of Realm).");
        }
        if (realmDeleted) {
            throw new IllegalStateException("Object has already been deleted from Realm.");
        }
        realmStore.delete(this);
    }

    @SuppressWarnings("unchecked")
    public final <E extends RealmObject> void addChangeListener(RealmChangeListener<E> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        if (realmStore == null) {
            throw new IllegalArgumentException("Cannot add listener to an unmanaged RealmObject (created outside of Realm).");
        }
        if (realmDeleted) {
            throw new IllegalStateException("Cannot add listener to a deleted RealmObject.");
        }
        synchronized (this) {
            if (realmListeners == null) realmListeners = new CopyOnWriteArrayList<>();
            for (Registration r : realmListeners) {
                if (r.listener == listener) return;
            }
            Looper looper = Looper.myLooper();
            realmListeners.add(new Registration((RealmChangeListener<RealmObject>) listener,
                    looper == null ? null : new Handler(looper)));
        }
        realmStore.listen(this, true);
    }

    public final <E extends RealmObject> void removeChangeListener(RealmChangeListener<E> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        if (realmStore == null) {
            throw new IllegalArgumentException("Cannot remove listener from an unmanaged RealmObject (created outside of Realm).");
        }
        boolean empty;
        synchronized (this) {
            if (realmListeners != null) realmListeners.removeIf(r -> r.listener == listener);
            empty = realmListeners == null || realmListeners.isEmpty();
        }
        if (empty) realmStore.listen(this, false);
    }

    void notifyListeners() {
        CopyOnWriteArrayList<Registration> listeners;
        synchronized (this) {
            listeners = realmListeners;
        }
        if (listeners == null) return;
        for (Registration r : listeners) {
            if (r.handler == null || r.handler.getLooper().isCurrentThread()) {
                r.listener.onChange(this);
            } else {
                // Skipped if the listener was removed before the Looper got to it.
                r.handler.post(() -> {
                    if (listeners.contains(r)) r.listener.onChange(this);
                });
            }
        }
    }

    private static final class Registration {
        final RealmChangeListener<RealmObject> listener;
        /** Looper of the thread that added the listener; null when that thread had none. */
        final Handler handler;

        Registration(RealmChangeListener<RealmObject> listener, Handler handler) {
            this.listener = listener;
            this.handler = handler;
        }
    }
}
