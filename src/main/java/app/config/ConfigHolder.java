/*
 * Holds a single settings reference, fixed at construction and never reassigned.
 */
package app.config;

public final class ConfigHolder {
    public final y3.e_2 settings;

    public ConfigHolder(y3.e_2 settings) {
        this.settings = settings;
    }
}
