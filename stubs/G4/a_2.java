package G4;

/** Stand-in for UMP's FormError under the R8 name ConsentResultHandler uses: c = error code, b = message. */
public final class a_2 {
    public final int c;
    public final String b;

    public a_2(int code, String message) {
        this.c = code;
        this.b = message;
    }
}
