// Stand-in for Firebase Cloud Messaging's message (firebase-messaging is not served): the parts
// the app reads; its public constructor lets a test make one. No network.
package com.google.firebase.messaging;

import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    public static class Notification {
        private final String title;
        private final String body;
        private final String clickAction;

        Notification(String title, String body, String clickAction) {
            this.title = title;
            this.body = body;
            this.clickAction = clickAction;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }

        public String getClickAction() {
            return clickAction;
        }
    }

    private final Notification notification;
    private final Map<String, String> data;

    /** With title, body and clickAction all null the message is data-only (no notification). */
    public RemoteMessage(String title, String body, String clickAction, Map<String, String> data) {
        this.notification = title == null && body == null && clickAction == null
                ? null : new Notification(title, body, clickAction);
        this.data = data == null ? new HashMap<String, String>() : new HashMap<>(data);
    }

    public Notification getNotification() {
        return notification;
    }

    public Map<String, String> getData() {
        return data;
    }
}
