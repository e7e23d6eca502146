package Y;

import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

import java.util.List;

/**
 * R8's outlines of the API 25 shortcut calls that FlashlightClickListener makes. What the outlines
 * held beyond these calls is lost: the shortcut's id is chosen anew here, i's result is not used,
 * and b, m and n pass the builder on unchanged.
 */
public final class a_2 {
    private a_2() {
    }

    public static void i() {
    }

    /** new ShortcutInfo.Builder(context, id) */
    public static ShortcutInfo.Builder a(Context context) {
        return new ShortcutInfo.Builder(context, "sos");
    }

    public static ShortcutInfo.Builder b(ShortcutInfo.Builder builder) {
        return builder;
    }

    public static ShortcutInfo.Builder m(ShortcutInfo.Builder builder) {
        return builder;
    }

    public static ShortcutInfo.Builder n(ShortcutInfo.Builder builder) {
        return builder;
    }

    /** ShortcutManager.addDynamicShortcuts(shortcuts) */
    public static void j(ShortcutManager shortcutManager, List<ShortcutInfo> shortcuts) {
        shortcutManager.addDynamicShortcuts(shortcuts);
    }
}
