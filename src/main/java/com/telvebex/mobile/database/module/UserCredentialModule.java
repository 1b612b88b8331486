/*
 * Declares a Realm schema module holding only the UserCredential model class.
 */
package com.telvebex.mobile.database.module;

import com.telvebex.mobile.model.UserCredential;

import io.realm.annotations.RealmModule;

@RealmModule(classes = UserCredential.class)
public class UserCredentialModule {
}
