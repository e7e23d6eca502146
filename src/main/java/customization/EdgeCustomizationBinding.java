/*
 * Holds the edge-light customisation screen's views in final fields. These are the root, an icon,
 * two buttons, two edge preview views, two option rows, a scroll container, a list and four seek
 * bars for speed, width, bottom and top.
 */
package customization;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/** View binding of the edge-light customisation screen. */
public final class EdgeCustomizationBinding {
    public final ConstraintLayout root;
    public final ImageView iconView;
    public final AppCompatButton actionButton;
    public final View edgeView;
    public final View edgeInnerView;
    public final RelativeLayout firstOption;
    public final RelativeLayout secondOption;
    public final NestedScrollView scrollView;
    public final AppCompatButton mainButton;
    public final RecyclerView recyclerView;
    /**
     * speedSeekBar, widthSeekBar, bottomSeekBar and topSeekBar share one type, so only their order
     * in the constructor tells them apart.
     */
    public final AppCompatSeekBar speedSeekBar;
    public final AppCompatSeekBar widthSeekBar;
    public final AppCompatSeekBar bottomSeekBar;
    public final AppCompatSeekBar topSeekBar;

    /**
     * Arguments are stored purely by position. Swapping two arguments of the same type still
     * compiles but binds the wrong view: the four seek bars, the two RelativeLayouts, the two
     * AppCompatButtons or the two Views.
     */
    public EdgeCustomizationBinding(ConstraintLayout root, ImageView iconView, AppCompatButton actionButton,
            View edgeView, View edgeInnerView, RelativeLayout firstOption, RelativeLayout secondOption,
            NestedScrollView scrollView, AppCompatButton mainButton, RecyclerView recyclerView,
            AppCompatSeekBar speedSeekBar, AppCompatSeekBar widthSeekBar, AppCompatSeekBar bottomSeekBar,
            AppCompatSeekBar topSeekBar) {
        this.root = root;
        this.iconView = iconView;
        this.actionButton = actionButton;
        this.edgeView = edgeView;
        this.edgeInnerView = edgeInnerView;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.scrollView = scrollView;
        this.mainButton = mainButton;
        this.recyclerView = recyclerView;
        this.speedSeekBar = speedSeekBar;
        this.widthSeekBar = widthSeekBar;
        this.bottomSeekBar = bottomSeekBar;
        this.topSeekBar = topSeekBar;
    }
}
