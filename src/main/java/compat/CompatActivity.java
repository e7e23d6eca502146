package compat;

/** AppCompatActivity under an invented name; it is the R8-named i.g, so both names reach one class. */
public class CompatActivity extends i.g {
    public CompatActivity() {
    }
}
