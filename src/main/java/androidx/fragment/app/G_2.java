package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * The ActivityResultContracts that R8 merged into one class, picked by kind: 2 is
 * RequestPermission (HomeFragment), 3 is StartActivityForResult (SettingsScreen) and 4 too
 * (EdgeLightFragment, the system's screen for drawing over other apps). Kind 1 (EdgeCustomization,
 * picking the picture that EdgePreviewActivity shows) is inferred as GetContent: nothing in the
 * first commit launches 1 or 4.
 */
public final class G_2 extends ActivityResultContract<Object, Object> {
    private final ActivityResultContract contract;

    public G_2(int kind) {
        switch (kind) {
            case 1:
                contract = new ActivityResultContracts.GetContent();
                break;
            case 2:
                contract = new ActivityResultContracts.RequestPermission();
                break;
            default:
                contract = new ActivityResultContracts.StartActivityForResult();
                break;
        }
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return contract.createIntent(context, input);
    }

    @Override
    public SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        return contract.getSynchronousResult(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return contract.parseResult(resultCode, intent);
    }
}
