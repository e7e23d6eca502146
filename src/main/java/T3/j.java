package T3;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/** Material's BottomSheetDialog under its R8 name. */
public class j extends BottomSheetDialog {
    public j(Context context, int theme) {
        super(context, theme);
    }
}
