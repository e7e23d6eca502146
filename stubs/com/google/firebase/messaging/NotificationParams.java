package com.google.firebase.messaging;

import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Stand-in for Firebase Messaging's NotificationParams: reads the notification keys ("gcm.n.*") of
 * a message. getLocalizationResourceForKey and getLocalizationArgsForKey read a text's localisation
 * key and arguments (key + "_loc_key", key + "_loc_args"); logMissing, clear and release have
 * nothing to do.
 */
public final class NotificationParams {
    private final Bundle bundle;

    public NotificationParams(Bundle bundle) {
        this.bundle = bundle;
    }

    /** A message is a notification when it carries a "gcm.n." key. */
    public static boolean isNotification(Bundle bundle) {
        for (String key : bundle.keySet()) {
            if (key.startsWith("gcm.n.")) {
                return true;
            }
        }
        return false;
    }

    public String getString(String key) {
        Object value = bundle.get(key);
        return value == null ? null : String.valueOf(value);
    }

    public String getLocalizationResourceForKey(String key) {
        return getString(key + "_loc_key");
    }

    public Object[] getLocalizationArgsForKey(String key) {
        String json = getString(key + "_loc_args");
        if (json == null) {
            return null;
        }
        try {
            JSONArray array = new JSONArray(json);
            Object[] values = new Object[array.length()];
            for (int i = 0; i < values.length; i++) {
                values[i] = array.opt(i);
            }
            return values;
        } catch (JSONException e) {
            return null;
        }
    }

    public Integer getInteger(String key) {
        String value = getString(key);
        try {
            return value == null ? null : Integer.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public boolean getBoolean(String key) {
        String value = getString(key);
        return "1".equals(value) || Boolean.parseBoolean(value);
    }

    public void logMissing() {
    }

    public void clear() {
    }

    public void release() {
    }
}
