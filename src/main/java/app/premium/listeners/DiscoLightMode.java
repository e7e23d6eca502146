/*
 * Fixed set of disco light modes, each carrying a color as a #RRGGBB hex string.
 */
package app.premium.listeners;

public enum DiscoLightMode {
    DISCO("#FF060A"),
    SMOOTH("#DF0694"),
    COLORS("#C76D15"),
    STROBE("#FFFFFF"),
    FLARE("#01E2D5"),
    GRAD("#617C39");

    public final String colorHex;

    DiscoLightMode(String colorHex) {
        this.colorHex = colorHex;
    }
}
