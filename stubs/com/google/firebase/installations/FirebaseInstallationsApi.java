package com.google.firebase.installations;

/** Stand-in for Firebase's installations API; the app reads nothing from it. */
public final class FirebaseInstallationsApi {
}
