package androidx.fragment.app;

import androidx.appcompat.app.AppCompatActivity;

/**
 * FragmentActivity under its R8 name, as the type of the host that EdgeLightFragment and
 * MoreFragment keep. Their host is one of the app's activities, which all reach FragmentActivity
 * through AppCompatActivity, so this join sits between AppCompatActivity and them (i.g extends it).
 */
public class x_2 extends AppCompatActivity {
    public x_2() {
    }

    public x_2(int contentLayoutId) {
        super(contentLayoutId);
    }
}
