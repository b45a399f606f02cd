package barcode;

/**
 * Static helpers and parity tables shared by the EAN-13 and UPC-E writers.
 */
public final class UpcEHelper extends EanUpcBase {
        // Parity patterns of the six left-hand digits of an EAN-13 code,
        // indexed by the first digit.
        public static final int[] FIRST_DIGIT_PARITIES = {
                0x00, 0x0B, 0x0D, 0x0E, 0x13, 0x19, 0x1C, 0x15, 0x16, 0x1A
        };

        // Parity patterns of the six digits of a UPC-E code,
        // indexed by number system and check digit.
        public static final int[][] UPC_E_PARITIES = {
                {0x38, 0x34, 0x32, 0x31, 0x2C, 0x26, 0x23, 0x2A, 0x29, 0x25},
                {0x07, 0x0B, 0x0D, 0x0E, 0x13, 0x19, 0x1C, 0x15, 0x16, 0x1A}
        };

        /**
         * Expands a UPC-E value back into its full, equivalent UPC-A code value.
         *
         * @param upce UPC-E code as string of digits
         * @return equivalent UPC-A code as string of digits
         */
        public static String expandUpcE(String upce) {
            // Index 0 is the number system and indexes 1 to 6 are the body, so the input needs at
            // least 7 characters or getChars throws StringIndexOutOfBoundsException.
            char[] upceChars = new char[6];
            upce.getChars(1, 7, upceChars, 0);
            StringBuilder result = new StringBuilder(12);
            result.append(upce.charAt(0));
            // The last body digit decides where the zeros go, and every branch yields 11 digits.
            // For example, "0123450" becomes "01200000345".
            char lastChar = upceChars[5];
            switch (lastChar) {
                case '0':
                case '1':
                case '2':
                    result.append(upceChars, 0, 2);
                    result.append(lastChar);
                    result.append("0000");
                    result.append(upceChars, 2, 3);
                    break;
                case '3':
                    result.append(upceChars, 0, 3);
                    result.append("00000");
                    result.append(upceChars, 3, 2);
                    break;
                case '4':
                    result.append(upceChars, 0, 4);
                    result.append("00000");
                    result.append(upceChars[4]);
                    break;
                default:
                    result.append(upceChars, 0, 5);
                    result.append("0000");
                    result.append(lastChar);
                    break;
            }
            // Only append check digit in conversion if supplied
            if (upce.length() >= 8) {
                // Index 7 is the check digit, which makes 12 digits in all.
                result.append(upce.charAt(7));
            }
            return result.toString();
        }

    }
