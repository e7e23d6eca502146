package bindings;

import android.view.View;

/**
 * View binding of the camera-light screen (kind 22) and the screen-light screen (kind 23), which R8
 * merged into one class: the root and the looked-up views in the order the screen passes them.
 */
public final class ActivityBinding {
    public final View root;
    public final View primaryView;
    public final View secondaryView;
    public final View tertiaryView;
    public final View quaternaryView;

    public ActivityBinding(View root, View primaryView, View secondaryView, View tertiaryView, View quaternaryView,
            int kind) {
        this.root = root;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.tertiaryView = tertiaryView;
        this.quaternaryView = quaternaryView;
    }
}
