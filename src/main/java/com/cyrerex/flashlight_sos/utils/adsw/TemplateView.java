package com.cyrerex.flashlight_sos.utils.adsw;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * The native ad template of the app's screens: shows a loaded NativeAd, its headline above its
 * body.
 */
public class TemplateView extends FrameLayout {
    private final TextView headlineView;
    private final TextView bodyView;

    public TemplateView(Context context) {
        this(context, null);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        headlineView = new TextView(context);
        bodyView = new TextView(context);
        content.addView(headlineView);
        content.addView(bodyView);
        addView(content);
    }

    /** Shows the ad; templateType names the template the screen asked for. */
    public void showNativeAd(NativeAd nativeAd, String templateType) {
        Log.d("TemplateView", "showNativeAd: " + templateType);
        headlineView.setText(nativeAd.getHeadline());
        bodyView.setText(nativeAd.getBody());
    }
}
