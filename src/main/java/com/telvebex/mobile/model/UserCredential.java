/*
 * Holds a user name and password as a Realm object whose fields are read and replaced through
 * plain getters and setters.
 */
package com.telvebex.mobile.model;

import io.realm.RealmObject;

/**
 * The saved sign-in of the device; UserCredentialRealm keeps a single row of it.
 */
public class UserCredential extends RealmObject {
    private String userName;
    private String password;

    /**
     * Realm builds the objects it reads back through this public no-argument constructor, so it
     * must stay.
     */
    public UserCredential() {
    }

    public UserCredential(String userName, String password) {
        this.userName = userName;
        this.password = password;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
