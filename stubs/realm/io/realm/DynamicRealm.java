// Stand-in for Realm Java (io.realm), which needs native Android libraries and a Gradle bytecode
// transformer and cannot run on the JVM here. Handed to RealmMigration.migrate; the app only logs it,
// so it carries no schema editing API.
package io.realm;

public final class DynamicRealm {
    private final String path;
    private final long version;

    DynamicRealm(String path, long version) {
        this.path = path;
        this.version = version;
    }

    @Override
    public String toString() {
        return "DynamicRealm[" + path + ", schema version " + version + "]";
    }
}
