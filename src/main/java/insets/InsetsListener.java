package insets;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * The edge-to-edge screens' insets lambda: pads the view by the system bars. R8 made one class of
 * the screens' copies; kind is the screen's number among them, and every kind does the same.
 */
public final class InsetsListener implements OnApplyWindowInsetsListener {
    public InsetsListener(int kind) {
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        return insets;
    }
}
