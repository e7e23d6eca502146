package listeners;

import android.text.TextUtils;

import app.callbacks.AppUtilsKt;

import com.cyrerex.flashlight_sos.activitise.edges.EdgeCustomization;
import com.cyrerex.flashlight_sos.fragments.EdgeLightFragment;
import com.cyrerex.flashlight_sos.utils.edgeview.RainbowBorderViewTwo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import model.EdgeItem;

/**
 * A tap in an edge-model grid (R8 made one class of the grids' lambdas).
 * 0, customisation's colour grid: the model's colours are saved and applied. 1, the Edge tab's templates: the
 * confirm dialog for that position.
 */
public class EdgeSelectionListener implements Function2<Object, Object, Object> {
    public final Object owner;
    public final int kind;

    public EdgeSelectionListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object position, Object item) {
        if (kind == 0) {
            EdgeCustomization activity = (EdgeCustomization) owner;
            String[] colors = ((EdgeItem) item).colors;
            AppUtilsKt.saveStringPref(activity, "EDGE_MODEL_COLORS", TextUtils.join(",", colors));
            ((RainbowBorderViewTwo) activity.getBinding().edgeView).setGradiant(colors);
            SeekListener.apply(activity);
        } else {
            ((EdgeLightFragment) owner).showConfirmDialog((Integer) position);
        }
        return Unit.INSTANCE;
    }
}
