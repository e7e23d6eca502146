package com.google.firebase.remoteconfig.internal;

/** Stand-in for Firebase Remote Config's ConfigRealtimeHandler; there are no updates. */
public final class ConfigRealtimeHandler {
}
