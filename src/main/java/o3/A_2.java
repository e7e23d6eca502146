package o3;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Play services' com.google.android.gms.common.internal.Preconditions under its R8 name: f = checkNotEmpty.
 */
public final class A_2 {
    private A_2() {
    }

    public static String f(String string, Object errorMessage) {
        return Preconditions.checkNotEmpty(string, errorMessage);
    }
}
