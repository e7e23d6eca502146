package s4;

/** Stand-in for Firebase's installations API under the R8 name the app uses; the app reads nothing from it. */
public final class c_2 {
}
