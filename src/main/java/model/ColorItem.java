package model;

/** A named colour of the app's colour lists (ColorPresets), shown as a swatch by ColorAdapter. */
public final class ColorItem {
    public final String name;
    public final int color;

    public ColorItem(String name, int color) {
        this.name = name;
        this.color = color;
    }
}
