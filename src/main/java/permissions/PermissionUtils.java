package permissions;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** androidx.core's ContextCompat under an invented name, for checkSelfPermission. */
public final class PermissionUtils {
    private PermissionUtils() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
