package com.google.firebase.remoteconfig.internal;

/** Stand-in for Firebase Remote Config's ConfigMetadataClient (its settings store); the app reads nothing from it. */
public final class ConfigMetadataClient {
}
