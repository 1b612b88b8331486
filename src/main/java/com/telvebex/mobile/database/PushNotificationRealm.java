/*
 * Keeps push messages for each user and company pair in a separate Realm file. The constructor
 * opens the Realm and loads or creates the PushNotification record for that pair, and every other
 * method works on that record's message list. Writes run in transactions on this instance's Realm.
 * Reading all messages also removes those dated a year ago or earlier. Marking a message read
 * sends BROADCAST_READ_NEW_MESSAGES and cancels its system notification. close() from BaseRealm
 * releases the Realm.
 */
package com.telvebex.mobile.database;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.telvebex.mobile.database.module.PushNotificationModule;
import com.telvebex.mobile.model.PushMessage;
import com.telvebex.mobile.model.PushNotification;
import com.telvebex.mobile.push.FirebaseAppMessagingService;
import com.telvebex.mobile.util.Log;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.Calendar;
import java.util.Date;

public class PushNotificationRealm extends BaseRealm {
    public static final String BROADCAST_READ_NEW_MESSAGES = "com.telvebex.mobile.read_new_messages";
    private static final long SCHEMA_VERSION = 0L;
    /**
     * Static, built on the first construction and then shared by all instances; each instance
     * still opens its own Realm with it.
     */
    private static RealmConfiguration mConfiguration = null;
    private PushNotification mPushNotification = null;

    public PushNotificationRealm(final String user, final String company) {
        init();
        mPushNotification = getPushNotification(user, company);
    }

    private void init() {
        if (mConfiguration == null) {
            mConfiguration = new RealmConfiguration.Builder()
                    .schemaVersion(SCHEMA_VERSION)
                    .name("pushNotification.realm")
                    .deleteRealmIfMigrationNeeded()
                    .allowWritesOnUiThread(true)
                    .modules(new PushNotificationModule())
                    .build();
        }
        mRealm = Realm.getInstance(mConfiguration);
    }

    public PushNotification getPushNotification() {
        return mPushNotification;
    }

    public void addPushNotification(boolean isRpo, String company, FirebaseAppMessagingService.Message data) {
        mRealm.executeTransaction(realm -> {
            //add only unique new message
            PushMessage newMessage = new PushMessage(data);
            // A stored message with the same messageId is removed first, so a resent message
            // replaces the old one and moves to the end of the list.
            PushMessage oldMessage = mPushNotification.getMessages().where().equalTo("messageId", newMessage.getMessageId()).findFirst();
            if (oldMessage != null) {
                Log.d("newMessage.messageId " + newMessage.getMessageId() + " is duplicated in the user's message list.");
                mPushNotification.getMessages().remove(oldMessage);
            }
            mPushNotification.setCompany(company);
            mPushNotification.setRpo(isRpo);
            mPushNotification.getMessages().add(newMessage);
            mRealm.insertOrUpdate(mPushNotification);
        });
    }

    public RealmResults<PushMessage> newMessages() {
        return mPushNotification.getMessages().where().equalTo("isNew", true).findAll();
    }

    public RealmResults<PushMessage> allMessages() {
        RealmResults<PushMessage> allMessages = mPushNotification.getMessages().where().findAll();
        if (allMessages != null && !allMessages.isEmpty()) {
            // Newest first; the pruning below runs on every call of allMessages.
            allMessages = allMessages.sort("date", Sort.DESCENDING);
            deleteOldMessages(allMessages);
        }
        return allMessages;
    }

    public PushMessage getMessageById(String messageId) {
        return mPushNotification.getMessages().where().equalTo("messageId", messageId).findFirst();
    }

    public void readNewMessage(Context context, final String messageId) {
        mRealm.executeTransaction(realm -> {
            PushMessage message = mPushNotification.getMessages().where().equalTo("messageId", messageId).findFirst();
            if (message != null) {
                message.setNew(false);
                // The broadcast goes out only when a stored message matched.
                context.sendBroadcast(new Intent(BROADCAST_READ_NEW_MESSAGES));
            }
            NotificationManager nMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // The notification id is messageId.hashCode(), and it is cancelled even when no stored
            // message matched.
            if (nMgr != null)
                nMgr.cancel(messageId.hashCode());
        });
    }

    private void deleteOldMessages(RealmResults<PushMessage> allMessages) {
        Calendar oneYearDate = Calendar.getInstance();
        oneYearDate.setTime(new Date());
        // The cutoff is now minus one calendar year; messages dated at or before it are pruned.
        oneYearDate.add(Calendar.YEAR, -1);
        Date oneYearDateStr = oneYearDate.getTime();
        RealmResults<PushMessage> olderMessages = allMessages.where().lessThanOrEqualTo("date", oneYearDateStr).findAll();
        if (olderMessages.isEmpty())
            return;
        // Removes the old messages from this user's list inside a write transaction, which the
        // list change requires.
        mRealm.executeTransaction(realm -> mPushNotification.getMessages().removeAll(olderMessages));
    }

    private PushNotification getPushNotification(String user, String company) {
        // An empty user gives no record, and mPushNotification stays null.
        if (TextUtils.isEmpty(user)) {
            return null;
        }
        // User and company are matched without regard to case, so names that differ only in case
        // share one record.
        mPushNotification = mRealm.where(PushNotification.class).equalTo("userName", user, Case.INSENSITIVE).equalTo("company", company, Case.INSENSITIVE).findFirst();
        if (mPushNotification == null) {
            Log.d("PushNotification Model will be created for " + user);
            // A missing record is created and committed in an explicit transaction, so it is
            // stored before the constructor returns.
            mRealm.beginTransaction();
            mPushNotification = mRealm.createObject(PushNotification.class);
            mPushNotification.setUserName(user);
            mPushNotification.setCompany(company);
            mRealm.commitTransaction();
        }
        return mPushNotification;
    }

    public void deleteMessage(PushMessage message) {
        mRealm.executeTransaction(realm -> {
            // Looks the message up by messageId among all stored messages, not only this user's
            // list.
            PushMessage messageForDelete = mRealm.where(PushMessage.class).equalTo("messageId", message.getMessageId()).findFirst();
            messageForDelete.deleteFromRealm();
        });
    }
}
