package ads;

import android.app.Activity;
import android.widget.FrameLayout;

/** Loads a banner of a given ad unit into a container, with no remote switch. */
public final class BannerHelper {
    private BannerHelper() {
    }

    /** collapsible asks for a collapsible banner, which the app never does. */
    public static void show(Activity activity, FrameLayout container, boolean collapsible, String adUnitId) {
        AdState.addBanner(activity, container, adUnitId).loadAd(AdState.adRequest());
    }
}
