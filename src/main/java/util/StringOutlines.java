package util;

/** R8 outlines of the premium screen's string building. */
public final class StringOutlines {
    private StringOutlines() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String formatDiscount(int percent, String prefix, String suffix) {
        return prefix + percent + suffix;
    }
}
