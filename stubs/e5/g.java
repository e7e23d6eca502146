package e5;

/** Stand-in for Firebase Remote Config's real-time update handler under the R8 name the app uses; there are no updates. */
public final class g {
}
