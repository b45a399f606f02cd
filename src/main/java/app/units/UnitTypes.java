/*
 * Static helpers only; the private constructor prevents instances.
 */
package app.units;

/**
 * The unit of a time picker list, held as an int: 1 for the seconds list, 2 for the minutes list
 * (0 stands for none).
 */
public final class UnitTypes {

    private UnitTypes() {
    }

    /**
     * Throws if unitType is none, as a null unit would.
     */
    public static void checkParameter(int unitType, String name) {
        // Any nonzero value passes, even one outside 1 and 2.
        if (unitType == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    /**
     * The unit shown after a value: "s" for seconds, "min" for minutes.
     */
    public static String label(int unitType) {
        // label(1) is "s"; any other value, 0 and 2 included, gives "min".
        return unitType == 1 ? "s" : "min";
    }
}
