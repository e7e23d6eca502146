package adevents;

/** Stand-in for AdMob's InitializationStatus under the name SplashAdListener uses; the app reads nothing from it. */
public final class AdEvent {
}
