package bindings;

import android.view.View;

/**
 * View binding of the tabs with two views (R8 made one class of them): kind 27 is the Edge tab (template grid,
 * on/off switch), 28 the More tab (banner frame, tools grid).
 */
public final class FragmentBinding {
    public final View root;
    public final View firstView;
    public final View secondView;

    public FragmentBinding(View root, View firstView, View secondView, int kind) {
        this.root = root;
        this.firstView = firstView;
        this.secondView = secondView;
    }
}
