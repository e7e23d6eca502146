package callbacks;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.SwitchCompat;

import com.cyrerex.flashlight_sos.activitise.edges.EdgeCustomization;
import com.cyrerex.flashlight_sos.activitise.edges.EdgePreviewActivity;
import com.cyrerex.flashlight_sos.fragments.EdgeLightFragment;
import com.cyrerex.flashlight_sos.fragments.HomeFragment;

import java.io.IOException;
import java.io.InputStream;

import prefs.AppPrefs;

/**
 * The screens' permission and picker results (R8 made one ActivityResultCallback class of them,
 * picked by kind). 19 is the Home tab's READ_PHONE_STATE request, made when the call or main switch
 * is turned on without the permission: granted, the call flash and the main switch go on, as the
 * call switch does when the permission is held; refused, the call switch goes back off. 10 is the
 * image picked on the edge-light customisation screen, opened in the preview. 13 is the Edge tab's
 * return from the system's screen for drawing over other apps: allowed, the edge lighting starts
 * and its switch goes on; refused, the switch stays off.
 */
public final class ResultCallback implements ActivityResultCallback {
    public final Object owner;
    public final int kind;

    public ResultCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object granted) {
        switch (kind) {
            case 10: {
                EdgeCustomization activity = (EdgeCustomization) owner;
                if (granted != null) {
                    try (InputStream in = activity.getContentResolver().openInputStream((Uri) granted)) {
                        EdgeCustomization.previewBitmap = BitmapFactory.decodeStream(in);
                        activity.startActivity(new Intent(activity, EdgePreviewActivity.class));
                    } catch (IOException e) {
                        Log.d("EdgeCustomization", "picked image: " + e);
                    }
                }
                return;
            }
            case 13: {
                EdgeLightFragment fragment = (EdgeLightFragment) owner;
                Context context = fragment.requireContext();
                boolean allowed = Settings.canDrawOverlays(context);
                AppPrefs.putBoolean(context, "EDGE_SERVICE_ACTIVE", allowed);
                ((SwitchCompat) fragment.getBinding().secondView).setChecked(allowed);
                AppPrefs.sendAction(context, "START_SERVICE");
                return;
            }
            case 19: {
                HomeFragment fragment = (HomeFragment) owner;
                if (Boolean.TRUE.equals(granted)) {
                    fragment.getSharedPrefUtil().setKeyCall(true);
                    fragment.getSharedPrefUtil().setKeyMainSwitch(true);
                    fragment.getBinding().switchCall.setChecked(true);
                    fragment.getBinding().mainSwitch.setChecked(true);
                } else {
                    fragment.getBinding().switchCall.setChecked(false);
                }
                return;
            }
        }
    }
}
