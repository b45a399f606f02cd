/*
 * Static helper that is never instantiated; for example, 1 maps to 0 and 3 maps to 2.
 */
package app.enums;

/**
 * Position of a unit held as an int (1, 2, ...) among its values, counted from 0.
 */
public final class EnumValues {

    private EnumValues() {
    }

    public static int ordinal(int value) {
        return value - 1;
    }
}
