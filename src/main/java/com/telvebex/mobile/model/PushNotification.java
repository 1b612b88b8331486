package com.telvebex.mobile.model;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * The push inbox of one user in one company. Realm queries match "userName" and "company"
 * case-insensitively.
 */
public class PushNotification extends RealmObject {
    private String userName;
    private String company;
    /** RPO flag of the latest message received. */
    private boolean isRpo;
    private RealmList<PushMessage> messages = new RealmList<>();

    public RealmList<PushMessage> getMessages() {
        return messages;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setRpo(boolean isRpo) {
        this.isRpo = isRpo;
    }
}
