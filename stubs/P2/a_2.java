package P2;

/** Stand-in for AdMob's InitializationStatus under the R8 name the app uses; the app reads nothing from it. */
public final class a_2 {
}
