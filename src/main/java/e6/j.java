package e6;

import java.util.List;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt under its R8 name, with the default arguments of the calls filled in. */
public final class j {
    private j() {
    }

    /** String?.equals(other, ignoreCase) */
    public static boolean z(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }

    /** CharSequence.split(vararg delimiters) */
    public static List<String> J(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
