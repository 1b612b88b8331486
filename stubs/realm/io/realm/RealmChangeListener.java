// Stand-in for Realm Java (io.realm), which needs native Android libraries and a Gradle bytecode
// transformer and cannot run on the JVM here. Called after a committed write transaction changed
// the object it was added to (see RealmObject.addChangeListener).
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
