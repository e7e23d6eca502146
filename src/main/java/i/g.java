package i;

import androidx.fragment.app.x_2;

/**
 * AppCompatActivity under its R8 name. getSupportActionBar() is called v() here; the app's
 * activities reach it through base.BaseActivity.
 */
public class g extends x_2 {
    public g() {
    }

    public g(int contentLayoutId) {
        super(contentLayoutId);
    }

    /** getSupportActionBar(), under the R8 name of ActionBar (null when there is none). */
    public final L_2 v() {
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        return actionBar == null ? null : new L_2(actionBar);
    }
}
