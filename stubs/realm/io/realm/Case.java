// Stand-in for Realm Java (io.realm), which needs native Android libraries and a Gradle bytecode
// transformer and cannot run on the JVM here. How RealmQuery.equalTo compares strings.
package io.realm;

public enum Case {
    SENSITIVE,
    INSENSITIVE
}
