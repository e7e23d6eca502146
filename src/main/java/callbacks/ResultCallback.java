package callbacks;

import androidx.activity.result.ActivityResultCallback;

import com.cyrerex.flashlight_sos.fragments.HomeFragment;

/**
 * The screens' permission results (R8 made one ActivityResultCallback class of them, picked by
 * kind). 19 is the Home tab's READ_PHONE_STATE request, made when the call or main switch is turned
 * on without the permission: granted, the call flash and the main switch go on, as the call switch
 * does when the permission is held; refused, the call switch goes back off.
 */
public final class ResultCallback implements ActivityResultCallback<Object> {
    public final Object owner;
    public final int kind;

    public ResultCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object granted) {
        switch (kind) {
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
