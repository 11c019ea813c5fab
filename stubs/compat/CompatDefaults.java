/* Stand-in for the appcompat defaults holder: its static settings are read only to initialise the class. */
package compat;

public final class CompatDefaults {
    public static final CompatSettings settings = new CompatSettings();

    private CompatDefaults() {
    }
}
