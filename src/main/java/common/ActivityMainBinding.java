package common;

/** View binding of the main screen; kind is the number R8 gave this binding among others. */
public final class ActivityMainBinding {
    public final Object root;
    public final Object ivpremium;
    public final Object ivSettingIcon;
    public final Object navView;

    public ActivityMainBinding(Object root, Object ivpremium, Object ivSettingIcon, Object navView, int kind) {
        this.root = root;
        this.ivpremium = ivpremium;
        this.ivSettingIcon = ivSettingIcon;
        this.navView = navView;
    }
}
