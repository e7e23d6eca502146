package model;

import core.ToolType;

/** One tool of the More tab: its icon, its title and which tool it is. */
public final class ToolItem {
    public final int iconRes;
    public final String title;
    public final ToolType type;

    public ToolItem(int iconRes, String title, ToolType type) {
        this.iconRes = iconRes;
        this.title = title;
        this.type = type;
    }
}
