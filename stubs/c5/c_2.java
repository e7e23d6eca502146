package c5;

/**
 * Stand-in for AdMob's AdRequest.Builder under the R8 name the app uses: R8 merged it with other
 * classes into one class chosen by kind, and the app builds it as kind 18. The request it gives
 * (K2.e_2) holds nothing.
 */
public final class c_2 {
    public c_2(int kind) {
    }
}
