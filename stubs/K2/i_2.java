package K2;

/**
 * Stand-in for AdMob's LoadAdError (com.google.android.gms.ads.LoadAdError) under the R8 name the
 * app uses; the only one the stand-ins give is "no fill" (code 3).
 */
public final class i_2 extends a_2 {
    public i_2(int code, String message) {
        super(code, message);
    }

    public static i_2 noFill() {
        return new i_2(3, "No fill.");
    }
}
