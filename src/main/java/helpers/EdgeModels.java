package helpers;

import java.util.ArrayList;
import java.util.List;

import model.EdgeItem;

/**
 * The edge-light catalogues: the Edge tab's templates (the first one is the
 * plain border that customisation sets up, the others stamp their picture around the screen) and the colour
 * models of the customisation grid.
 */
public final class EdgeModels {
    private static final String[] NONE = new String[0];

    public static final List edges = defaultEdges();

    private EdgeModels() {
    }

    public static ArrayList defaultEdges() {
        ArrayList list = new ArrayList();
        list.add(new EdgeItem("", new String[]{"#FF0000", "#FF00FF", "#0000FF", "#00FFFF", "#00FF00", "#FFFF00", "#FF0000"}));
        list.add(new EdgeItem("edge_heart.png", NONE));
        list.add(new EdgeItem("edge_star.png", NONE));
        list.add(new EdgeItem("edge_circle.png", NONE));
        list.add(new EdgeItem("edge_square.png", NONE));
        list.add(new EdgeItem("edge_triangle.png", NONE));
        return list;
    }

    public static ArrayList getModels() {
        String[][] colors = {
                {"#FF0000", "#FFFF00"}, {"#FF8000", "#FF0080"}, {"#FFFF00", "#00FF00"}, {"#00FF00", "#00FFFF"},
                {"#00FFFF", "#0000FF"}, {"#0000FF", "#FF00FF"}, {"#FF00FF", "#FF0000"}, {"#FFFFFF", "#808080"},
                {"#FF0000", "#0000FF"}, {"#00FF00", "#FF00FF"}, {"#FFD700", "#C0C0C0"}, {"#8000FF", "#00FF80"}};
        ArrayList list = new ArrayList();
        for (String[] pair : colors) {
            // the sweep ends on the colour it starts with, so it closes without a seam
            list.add(new EdgeItem("", new String[]{pair[0], pair[1], pair[0]}));
        }
        return list;
    }
}
