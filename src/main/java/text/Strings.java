package text;

import java.util.List;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt under an invented name, with the default arguments of the calls filled in. */
public final class Strings {
    private Strings() {
    }

    /** String.replace(oldValue, newValue) */
    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** CharSequence.contains(other); the callers pass the text searched for first. */
    public static boolean contains(String other, String text) {
        return StringsKt.contains(text, other, false);
    }

    /** CharSequence.split(vararg delimiters) */
    public static List<String> split(String text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
