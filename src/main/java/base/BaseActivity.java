package base;

/** AppCompatActivity under an invented name; it is the R8-named i.g, so both names reach one class. */
public class BaseActivity extends i.g {
    public BaseActivity() {
    }

    public BaseActivity(int contentLayoutId) {
        super(contentLayoutId);
    }
}
