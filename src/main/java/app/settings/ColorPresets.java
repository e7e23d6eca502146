/*
 * Holds three fixed palettes of named colors as ColorItem entries, each pairing a display name
 * with an ARGB int. The bright and dark palettes are static lists built once, when the class is
 * first initialized, and then shared by every caller. The default palette is rebuilt as a new list
 * on each call. Nothing here keeps state beyond those two lists, and no member depends on another.
 */
package app.settings;

import kotlin.collections.CollectionsKt;

import android.graphics.Color;

import java.util.List;

import model.ColorItem;

/**
 * Declared abstract with only static members, so callers reach the palettes through the class name
 * rather than through an instance.
 */
public abstract class ColorPresets {

    /**
     * Sixty-nine entries whose names are written without spaces, built from #RRGGBB strings.
     * Color.parseColor turns each string into an opaque ARGB int, so "#FFA500" becomes 0xFFFFA500
     * with alpha FF. Because the whole list is a static initializer, a malformed string here would
     * throw IllegalArgumentException during class initialization and leave the class unusable, so
     * any new entry must keep the six-digit hex form. The list is raw-typed, so readers cast each
     * element to ColorItem. Index order is the order the entries are written.
     */
    public static final List brightColors = CollectionsKt.listOf(new ColorItem[]{new ColorItem("Black", Color.parseColor("#000000")), new ColorItem("White", Color.parseColor("#FFFFFF")), new ColorItem("Red", Color.parseColor("#FF0000")), new ColorItem("OrangeRed", Color.parseColor("#FF4500")), new ColorItem("Orange", Color.parseColor("#FFA500")), new ColorItem("DarkOrange", Color.parseColor("#FF8C00")), new ColorItem("Gold", Color.parseColor("#FFD700")), new ColorItem("Yellow", Color.parseColor("#FFFF00")), new ColorItem("LightYellow", Color.parseColor("#FFFFE0")), new ColorItem("Lime", Color.parseColor("#00FF00")), new ColorItem("LawnGreen", Color.parseColor("#7CFC00")), new ColorItem("Green", Color.parseColor("#008000")), new ColorItem("ForestGreen", Color.parseColor("#228B22")), new ColorItem("SeaGreen", Color.parseColor("#2E8B57")), new ColorItem("Turquoise", Color.parseColor("#40E0D0")), new ColorItem("SkyBlue", Color.parseColor("#87CEEB")), new ColorItem("DeepSkyBlue", Color.parseColor("#00BFFF")), new ColorItem("DodgerBlue", Color.parseColor("#1E90FF")), new ColorItem("Blue", Color.parseColor("#0000FF")), new ColorItem("MediumBlue", Color.parseColor("#0000CD")), new ColorItem("DarkBlue", Color.parseColor("#00008B")), new ColorItem("Indigo", Color.parseColor("#4B0082")), new ColorItem("Purple", Color.parseColor("#800080")), new ColorItem("Violet", Color.parseColor("#8A2BE2")), new ColorItem("Magenta", Color.parseColor("#FF00FF")), new ColorItem("Orchid", Color.parseColor("#DA70D6")), new ColorItem("DeepPink", Color.parseColor("#FF1493")), new ColorItem("HotPink", Color.parseColor("#FF69B4")), new ColorItem("LightPink", Color.parseColor("#FFB6C1")), new ColorItem("PaleVioletRed", Color.parseColor("#DB7093")), new ColorItem("Crimson", Color.parseColor("#DC143C")), new ColorItem("Brown", Color.parseColor("#A52A2A")), new ColorItem("Maroon", Color.parseColor("#800000")), new ColorItem("Sienna", Color.parseColor("#A0522D")), new ColorItem("SaddleBrown", Color.parseColor("#8B4513")), new ColorItem("Chocolate", Color.parseColor("#D2691E")), new ColorItem("Coral", Color.parseColor("#FF7F50")), new ColorItem("Tomato", Color.parseColor("#FF6347")), new ColorItem("Salmon", Color.parseColor("#FA8072")), new ColorItem("LightSalmon", Color.parseColor("#FFA07A")), new ColorItem("DarkSalmon", Color.parseColor("#E9967A")), new ColorItem("Tan", Color.parseColor("#D2B48C")), new ColorItem("SandyBrown", Color.parseColor("#F4A460")), new ColorItem("OrangeYellow", Color.parseColor("#FFEFD5")), new ColorItem("PaleGoldenrod", Color.parseColor("#EEE8AA")), new ColorItem("Khaki", Color.parseColor("#F0E68C")), new ColorItem("DarkKhaki", Color.parseColor("#BDB76B")), new ColorItem("Olive", Color.parseColor("#808000")), new ColorItem("YellowGreen", Color.parseColor("#9ACD32")), new ColorItem("DarkOliveGreen", Color.parseColor("#556B2F")), new ColorItem("Chartreuse", Color.parseColor("#7FFF00")), new ColorItem("GreenYellow", Color.parseColor("#ADFF2F")), new ColorItem("SpringGreen", Color.parseColor("#00FF7F")), new ColorItem("MediumSpringGreen", Color.parseColor("#00FA9A")), new ColorItem("Teal", Color.parseColor("#008080")), new ColorItem("DarkCyan", Color.parseColor("#008B8B")), new ColorItem("LightSeaGreen", Color.parseColor("#20B2AA")), new ColorItem("MediumTurquoise", Color.parseColor("#48D1CC")), new ColorItem("OliveDrab", Color.parseColor("#6B8E23")), new ColorItem("SeaGreen2", Color.parseColor("#4E9F3D")), new ColorItem("SlateGray", Color.parseColor("#708090")), new ColorItem("LightSlateGray", Color.parseColor("#778899")), new ColorItem("DarkSlateGray", Color.parseColor("#2F4F4F")), new ColorItem("RosyBrown", Color.parseColor("#BC8F8F")), new ColorItem("FireBrick", Color.parseColor("#B22222")), new ColorItem("DarkGoldenrod", Color.parseColor("#B8860B")), new ColorItem("MediumPurple", Color.parseColor("#9370DB")), new ColorItem("LightCyan", Color.parseColor("#E0FFFF")), new ColorItem("SpringYellow", Color.parseColor("#FFFF7F"))});
    /**
     * Fifty-three entries whose names contain spaces, as in "Forest Green" where brightColors
     * writes "ForestGreen", so names from the two lists don't compare equal as strings. Both lists
     * open with Black and White at indexes 0 and 1. The same int can carry a different name in
     * each list: #2F4F4F is DarkSlateGray in brightColors and Slate Gray here, and #4B0082 is
     * Indigo there and Aubergine here. A lookup by color value must therefore say which list it
     * searches. Like brightColors, this list is parsed once at class initialization and shared by
     * reference.
     */
    public static final List darkColors = CollectionsKt.listOf(new ColorItem[]{new ColorItem("Black", Color.parseColor("#000000")), new ColorItem("White", Color.parseColor("#FFFFFF")), new ColorItem("Deep Charcoal", Color.parseColor("#2E2E2E")), new ColorItem("Midnight Blue", Color.parseColor("#191970")), new ColorItem("Forest Green", Color.parseColor("#014421")), new ColorItem("Dark Burgundy", Color.parseColor("#3E1F47")), new ColorItem("Slate Gray", Color.parseColor("#2F4F4F")), new ColorItem("Dark Chocolate", Color.parseColor("#3D1F00")), new ColorItem("Gunmetal Gray", Color.parseColor("#2A3439")), new ColorItem("Charcoal Navy", Color.parseColor("#264653")), new ColorItem("Dark Teal", Color.parseColor("#00494D")), new ColorItem("Aubergine", Color.parseColor("#4B0082")), new ColorItem("Graphite Black", Color.parseColor("#1A1A1A")), new ColorItem("Indigo Black", Color.parseColor("#130F26")), new ColorItem("Obsidian", Color.parseColor("#252321")), new ColorItem("Onyx", Color.parseColor("#353839")), new ColorItem("Dark Olive", Color.parseColor("#3C3F41")), new ColorItem("Shadow Blue", Color.parseColor("#31394D")), new ColorItem("Coal Black", Color.parseColor("#2B2B2B")), new ColorItem("Deep Maroon", Color.parseColor("#5B2C2C")), new ColorItem("Hunter Green", Color.parseColor("#355E3B")), new ColorItem("Black Currant", Color.parseColor("#4D004D")), new ColorItem("Charcoal Brown", Color.parseColor("#3E2723")), new ColorItem("Midnight Black", Color.parseColor("#101820")), new ColorItem("Forest Night", Color.parseColor("#232B2B")), new ColorItem("Deep Plum", Color.parseColor("#660066")), new ColorItem("Steel Blue", Color.parseColor("#4682B4")), new ColorItem("Dark Slate Blue", Color.parseColor("#483D8B")), new ColorItem("Nightshade", Color.parseColor("#4F4A51")), new ColorItem("Pine Green", Color.parseColor("#2A4D2A")), new ColorItem("Cinder", Color.parseColor("#4B4B4B")), new ColorItem("Space Gray", Color.parseColor("#303030")), new ColorItem("Dark Moss", Color.parseColor("#4E5B31")), new ColorItem("Deep Indigo", Color.parseColor("#3F3F8C")), new ColorItem("Ebony", Color.parseColor("#555D50")), new ColorItem("Ashen Gray", Color.parseColor("#B2B2B2")), new ColorItem("Raven", Color.parseColor("#3D3D3D")), new ColorItem("Charcoal Green", Color.parseColor("#374F33")), new ColorItem("Black Olive", Color.parseColor("#3B3C36")), new ColorItem("Cobalt", Color.parseColor("#3D4C8C")), new ColorItem("Grape", Color.parseColor("#6F4F8C")), new ColorItem("Blackberry", Color.parseColor("#4D1C44")), new ColorItem("Phantom", Color.parseColor("#4C4F56")), new ColorItem("Midnight Green", Color.parseColor("#004B3D")), new ColorItem("Dark Ruby", Color.parseColor("#9B1B30")), new ColorItem("Graphite", Color.parseColor("#4E4E4E")), new ColorItem("Copper", Color.parseColor("#5E3A2E")), new ColorItem("Tungsten", Color.parseColor("#5F5F5F")), new ColorItem("Gunmetal", Color.parseColor("#2C3539")), new ColorItem("Carmine", Color.parseColor("#960018")), new ColorItem("Matte Black", Color.parseColor("#101010")), new ColorItem("Dark Mahogany", Color.parseColor("#3E1C2C")), new ColorItem("Rich Brown", Color.parseColor("#5B4F46"))});

    /**
     * Returns twenty entries in a freshly built list on every call, unlike the two fields. A
     * caller holding one result never shares it with another caller, and each call allocates
     * twenty new ColorItem objects. The first six entries take the android.graphics.Color
     * constants, which are already opaque ARGB ints, and the rest go through Color.parseColor as
     * in the fields.
     */
    public static List getDefaultColors() {
        // Some entries repeat brightColors under the same name and value, such as Orange at
        // #FFA500 and Lime at #00FF00. Violet here is #EE82EE, while brightColors holds Violet at
        // #8A2BE2. An entry from this list and one from brightColors with equal names therefore
        // need not hold equal colors.
        return
        CollectionsKt.listOf(new ColorItem[]{
                new ColorItem("Red", Color.RED),
                new ColorItem("Green", Color.GREEN),
                new ColorItem("Blue", Color.BLUE),
                new ColorItem("Yellow", Color.YELLOW),
                new ColorItem("Cyan", Color.CYAN),
                new ColorItem("Magenta", Color.MAGENTA),
                new ColorItem("Orange", Color.parseColor("#FFA500")),
                new ColorItem("Pink", Color.parseColor("#FFC0CB")),
                new ColorItem("Purple", Color.parseColor("#800080")),
                new ColorItem("Brown", Color.parseColor("#A52A2A")),
                new ColorItem("Gray", Color.parseColor("#808080")),
                new ColorItem("Lime", Color.parseColor("#00FF00")),
                new ColorItem("Navy", Color.parseColor("#000080")),
                new ColorItem("Teal", Color.parseColor("#008080")),
                new ColorItem("Olive", Color.parseColor("#808000")),
                new ColorItem("Maroon", Color.parseColor("#800000")),
                new ColorItem("Coral", Color.parseColor("#FF7F50")),
                new ColorItem("Gold", Color.parseColor("#FFD700")),
                new ColorItem("Violet", Color.parseColor("#EE82EE")),
                new ColorItem("Indigo", Color.parseColor("#4B0082"))
        });}

}
