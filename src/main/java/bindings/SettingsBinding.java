package bindings;

import androidx.appcompat.widget.SwitchCompat;

/**
 * The view binding that R8 made one class for three screens: Settings, Advanced settings and the
 * call demo keep their ten views in a to j, each in layout order.
 */
public final class SettingsBinding {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;
    public final Object h;
    public final Object i;
    public final Object j;

    public SettingsBinding(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
    }

    /** The Settings screen's battery-optimisation switch (h). */
    public SwitchCompat getBatteryOptimizationSwitch() {
        return (SwitchCompat) h;
    }
}
