package e5;

/** Stand-in for Firebase Remote Config's settings store under the R8 name the app uses; the app reads nothing from it. */
public final class e_2 {
}
