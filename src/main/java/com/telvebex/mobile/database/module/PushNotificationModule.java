/*
 * Declares a Realm schema module holding exactly the PushNotification and PushMessage model
 * classes.
 */
package com.telvebex.mobile.database.module;

import com.telvebex.mobile.model.PushMessage;
import com.telvebex.mobile.model.PushNotification;

import io.realm.annotations.RealmModule;

@RealmModule(classes = {PushNotification.class, PushMessage.class})
public class PushNotificationModule {
}
