/*
 * Base for Realm wrappers: subclasses open mRealm, and close() releases it and nulls the field, so
 * later calls do nothing.
 */
package com.telvebex.mobile.database;

import com.telvebex.mobile.util.Log;

import io.realm.DynamicRealm;
import io.realm.Realm;
import io.realm.RealmMigration;

public class BaseRealm implements RealmMigration {
    protected Realm mRealm;

    public void close(){
        if (mRealm!=null) {
            mRealm.close();
            mRealm = null;
        }
    }

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        // Only logs the Realm and both versions; no schema is changed.
        Log.e(realm+":"+oldVersion+":"+newVersion);
    }
}
