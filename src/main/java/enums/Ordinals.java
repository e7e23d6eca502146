package enums;

/** R8's unboxing of an enum into ints: the int stands for ordinal + 1, and a switch on it takes the ordinal. */
public final class Ordinals {
    private Ordinals() {
    }

    public static int ordinalOf(int unboxed) {
        return unboxed - 1;
    }
}
