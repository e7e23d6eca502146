package com.google.android.gms.ads.initialization;

/** Stand-in for AdMob's InitializationStatus; the app reads nothing from it. */
public final class InitializationStatus {
}
