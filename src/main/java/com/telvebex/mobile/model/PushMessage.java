package com.telvebex.mobile.model;

import com.telvebex.mobile.push.FirebaseAppMessagingService;

import java.util.Date;

import io.realm.RealmObject;

/**
 * One push message of a user's inbox, held in PushNotification's messages list. Realm queries name
 * the fields "messageId", "isNew" and "date".
 */
public class PushMessage extends RealmObject {
    private String messageId;
    private String title;
    private String message;
    /** Hexadecimal code point of the icon glyph, e.g. "f0e0". */
    private String messageIcon;
    /** Icon colour as hex digits without the leading '#'. */
    private String messageIconColor;
    private Date date;
    private boolean isNew;

    public PushMessage() {
    }

    /**
     * A received message: dated now and marked new until the user opens it.
     */
    public PushMessage(FirebaseAppMessagingService.Message data) {
        messageId = data.getMessageId();
        title = data.getTitle();
        message = data.getMessage();
        messageIcon = data.getMessageIcon();
        messageIconColor = data.getMessageIconColor();
        date = new Date();
        isNew = true;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getMessageIcon() {
        return messageIcon;
    }

    public String getMessageIconColor() {
        return messageIconColor;
    }

    public Date getDate() {
        return date;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean isNew) {
        this.isNew = isNew;
    }
}
