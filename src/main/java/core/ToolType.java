package core;

/** The More tab's tools. */
public enum ToolType {
    CALL,
    LED,
    DISCO,
    COMPASS,
    MORSE
}
