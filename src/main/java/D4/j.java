package D4;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/** Material's MaterialAlertDialogBuilder under its R8 name: j is create. */
public class j extends MaterialAlertDialogBuilder {
    public j(Context context) {
        super(context);
    }

    public AlertDialog j() {
        return create();
    }
}
