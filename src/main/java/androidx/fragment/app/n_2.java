package androidx.fragment.app;

import androidx.activity.result.ActivityResultLauncher;

/** ActivityResultLauncher under its R8 name: it holds the real launcher, and a is launch. */
public final class n_2 {
    private final ActivityResultLauncher launcher;

    public n_2(ActivityResultLauncher launcher) {
        this.launcher = launcher;
    }

    public void a(Object input) {
        launcher.launch(input);
    }
}
