// Stand-in for Realm Java (io.realm), which needs native Android libraries and a Gradle bytecode
// transformer and cannot run on the JVM here. Names a Realm file (in the directory given to
// Realm.init) and its schema. The stand-in keeps the file's objects in memory, one store per path.
package io.realm;

import io.realm.annotations.RealmModule;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The Builder collects the file name, schema version, migration, delete flag, key and module
 * classes, and build fixes the absolute path. The Builder constructor reads the directory from
 * Realm.init, so it throws until init has run. The schema stays null unless modules is called.
 */
public class RealmConfiguration {
    private static final int KEY_LENGTH = 64;

    private final String path;
    private final long schemaVersion;
    private final RealmMigration migration;
    private final boolean deleteRealmIfMigrationNeeded;
    private final byte[] encryptionKey;
    private final Set<Class<?>> schema;

    private RealmConfiguration(Builder b) {
        this.path = new File(b.directory, b.name).getAbsolutePath();
        this.schemaVersion = b.schemaVersion;
        this.migration = b.migration;
        this.deleteRealmIfMigrationNeeded = b.deleteRealmIfMigrationNeeded;
        this.encryptionKey = b.encryptionKey;
        this.schema = b.schema == null ? null : Collections.unmodifiableSet(b.schema);
    }

    String getPath() {
        return path;
    }

    long getSchemaVersion() {
        return schemaVersion;
    }

    RealmMigration getMigration() {
        return migration;
    }

    boolean shouldDeleteRealmIfMigrationNeeded() {
        return deleteRealmIfMigrationNeeded;
    }

    byte[] encryptionKey() {
        return encryptionKey;
    }

    Set<Class<?>> schema() {
        return schema;
    }

    public static class Builder {
        private final File directory;
        private String name = "default.realm";
        private long schemaVersion;
        private RealmMigration migration;
        private boolean deleteRealmIfMigrationNeeded;
        private byte[] encryptionKey;
        private Set<Class<?>> schema;

        public Builder() {
            this.directory = Realm.filesDir();
        }

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            this.name = filename;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) {
                throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: "
                        + schemaVersion);
            }
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            if (migration == null) {
                throw new IllegalArgumentException("A non-null migration must be provided");
            }
            this.migration = migration;
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            this.deleteRealmIfMigrationNeeded = true;
            return this;
        }

        /** Accepted for compatibility: the stand-in lets every thread write. */
        public Builder allowWritesOnUiThread(boolean allowWritesOnUiThread) {
            return this;
        }

        /** The key is not used to encrypt anything; reopening the same file needs the same key. */
        public Builder encryptionKey(byte[] key) {
            if (key == null) {
                throw new IllegalArgumentException("A non-null key must be provided");
            }
            if (key.length != KEY_LENGTH) {
                throw new IllegalArgumentException(String.format("The provided key must be %s bytes. Yours was: %s",
                        KEY_LENGTH, key.length));
            }
            this.encryptionKey = Arrays.copyOf(key, key.length);
            return this;
        }

        /** Restricts the schema to the classes the @RealmModule classes name. */
        public Builder modules(Object baseModule, Object... additionalModules) {
            Set<Class<?>> classes = new LinkedHashSet<>();
            addModule(classes, baseModule);
            if (additionalModules != null) {
                for (Object module : additionalModules) addModule(classes, module);
            }
            this.schema = classes;
            return this;
        }

        private static void addModule(Set<Class<?>> classes, Object module) {
            if (module == null) {
                throw new IllegalArgumentException("A non-null module must be provided");
            }
            RealmModule annotation = module.getClass().getAnnotation(RealmModule.class);
            if (annotation == null) {
                throw new IllegalArgumentException(module.getClass().getCanonicalName()
                        + " is not a RealmModule. Add @RealmModule to the class definition.");
            }
            classes.addAll(Arrays.asList(annotation.classes()));
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
