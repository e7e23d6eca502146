package K2;

/**
 * Stand-in for AdMob's AdError (com.google.android.gms.ads.AdError) under the R8 name the app uses:
 * a = code, b = message.
 */
public class a_2 {
    public final int a;
    public final String b;

    public a_2(int code, String message) {
        this.a = code;
        this.b = message;
    }
}
