package P2;

/**
 * Stand-in for AdMob's OnInitializationCompleteListener under the R8 name the app uses:
 * a = onInitializationComplete.
 */
public interface b_2 {
    void a(a_2 status);
}
