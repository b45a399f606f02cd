/*
 * Static helpers with no state: combine folds one field into a running hash, and appendAndClose
 * finishes a toString builder.
 */
package util;

/**
 * The steps the model classes' hashCode and toString share.
 */
public final class HashHelper {
    private HashHelper() {
    }

    // Adds the value's hash (0 for null) to hash, then multiplies by factor.
    public static int combine(Object value, int hash, int factor) {
        // Example: value "a" (hash 97), hash 1 and factor 31 give (1 + 97) * 31 = 3038. Results
        // beyond the int range wrap around.
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static String appendAndClose(StringBuilder builder, Object value, String end) {
        builder.append(value);
        builder.append(end);
        // Returns the text of the whole builder, not just the part appended here.
        return builder.toString();
    }
}
