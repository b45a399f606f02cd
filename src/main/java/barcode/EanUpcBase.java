/*
 * Holds the bar-width tables shared by the EAN and UPC writers, plus the modulo-10 check-digit
 * arithmetic. Writers index L_PATTERNS or LG_PATTERNS by digit and call computeCheckDigit and
 * checksumValid on digit strings.
 */
package barcode;

import com.google.zxing.FormatException;

public abstract class EanUpcBase {
        public static final int[] START_PATTERN = {1, 1, 1};

        public static final int[] MIDDLE_PATTERN = {1, 1, 1, 1, 1};

        public static final int[] END_PATTERN = {1, 1, 1, 1, 1, 1};

        // "Odd", or "L" patterns used to encode UPC-A/UPC-E digits.
        public static final int[][] L_PATTERNS = {
                {3, 2, 1, 1}, // 0
                {2, 2, 2, 1}, // 1
                {2, 1, 2, 2}, // 2
                {1, 4, 1, 1}, // 3
                {1, 1, 3, 2}, // 4
                {1, 2, 3, 1}, // 5
                {1, 1, 1, 4}, // 6
                {1, 3, 1, 2}, // 7
                {1, 2, 1, 3}, // 8
                {3, 1, 1, 2}  // 9
        };

        /** {@link #L_PATTERNS} followed by their reversed "G" patterns used to encode EAN digits. */
        public static final int[][] LG_PATTERNS;
        static {
            LG_PATTERNS = new int[20][];
            // Indices 0 to 9 share the L arrays themselves. Indices 10 to 19 hold new reversed
            // copies, so for digit 0, {3, 2, 1, 1} becomes {1, 1, 2, 3} at index 10.
            System.arraycopy(L_PATTERNS, 0, LG_PATTERNS, 0, 10);
            for (int i = 10; i < 20; i++) {
                int[] widths = L_PATTERNS[i - 10];
                int[] reversedWidths = new int[widths.length];
                for (int j = 0; j < widths.length; j++) {
                    reversedWidths[j] = widths[widths.length - j - 1];
                }
                LG_PATTERNS[i] = reversedWidths;
            }
    }

        public static int computeCheckDigit(CharSequence s) throws FormatException {
            int sum = 0;
            // Sums every second digit counting back from the last one, and these sums get weight
            // 3. The second loop adds the remaining digits with weight 1.
            for (int i = s.length()-1; i >= 0; i-=2) {
                int digit = s.charAt(i) - '0';
                // Any character outside '0' to '9' throws. FormatException.getFormatInstance decides
                // whether a new exception or the shared instance is thrown.
                if (digit < 0 || digit > 9) {
                    throw FormatException.getFormatInstance();
                }
                sum += digit;
            }
            sum *= 3;
            for (int i = s.length()-2; i >= 0; i-=2) {
                int digit = s.charAt(i) - '0';
                if (digit < 0 || digit > 9) {
                    throw FormatException.getFormatInstance();
                }
                sum += digit;
            }
            // Example: for "123456789012", the weight-3 digits 2, 0, 8, 6, 4, 2 give 22 × 3 = 66,
            // and the others add 26. That makes 92, and (1000 - 92) % 10 = 8. The result stays
            // within 0 to 9 while sum is at most 1000.
            return (1000 - sum) % 10;
        }

        public static boolean checksumValid(CharSequence chars) throws FormatException {
            int length = chars.length();
            // An empty sequence is invalid rather than an error. Otherwise the last character is
            // compared with the digit computed from all the characters before it.
            return length != 0 &&
                    computeCheckDigit(chars.subSequence(0, length - 1)) == Character.digit(chars.charAt(length - 1), 10);
        }

    }
