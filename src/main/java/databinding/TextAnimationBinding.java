package databinding;

/** View binding of the LED text screen, each view under the name of its id. */
public final class TextAnimationBinding {
    public Object root;
    public Object topBar;
    public Object backIcon;
    public Object btnSmaller;
    public Object btnScrollLeft;
    public Object btnScrollRight;
    public Object btnBigger;
    public Object btnFullScreen;
    public Object btnPlayStop;
    public Object controls;
    public Object ledInput;
    public Object marquee;
    public Object backgroundSwatch;
    public Object btnFont;
    public Object textColorSwatch;
    public Object ledPattern;
    public Object ledText;
    public Object speedBar;
    public Object testBtn;
    public Object colorBanner;
    public Object backgroundLabel;
    public Object textColorLabel;
}
