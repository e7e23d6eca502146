package model;

/**
 * An edge-light model: a template's picture under assets/edges (none for the plain border) and the border's
 * colours ("#RRGGBB", as RainbowBorderViewTwo.setGradiant takes them; none for a picture-only template).
 */
public final class EdgeItem {
    public final String fileName;
    public final String[] colors;

    public EdgeItem(String fileName, String[] colors) {
        this.fileName = fileName;
        this.colors = colors;
    }
}
