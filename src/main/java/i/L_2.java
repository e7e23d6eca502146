package i;

import androidx.appcompat.app.ActionBar;

/** ActionBar under its R8 name: it holds the real action bar, and v is hide. */
public final class L_2 {
    private final ActionBar actionBar;

    public L_2(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void v() {
        actionBar.hide();
    }
}
