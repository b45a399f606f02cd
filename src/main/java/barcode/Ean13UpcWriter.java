/*
 * Turns a digit string into the module pattern of an EAN-13 or UPC-E barcode, with format deciding
 * which. Each branch first makes sure the string carries a valid check digit: it appends one
 * computed by EanUpcBase.computeCheckDigit, or it verifies the one supplied. Any other length is
 * rejected. It then fills a fixed-size boolean array from left to right, using the width returned
 * by appendPattern to move pos past the guard patterns and the L or G digit patterns. Parity masks
 * from UpcEHelper decide which digits take the reversed G form.
 */
package barcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.FormatException;

import java.util.Collections;
import java.util.Set;

/**
 * This object renders EAN13 and UPC-E codes as {@code boolean[]}.
 */
public final class Ean13UpcWriter extends EanBase {
    /**
     * 0 selects EAN-13 and every other value selects UPC-E, both in encode and in
     * getSupportedWriteFormats.
     */
    public final int format;
    public Ean13UpcWriter(int format) { this.format = format; }

    @Override
    public final boolean[] encode(String contents) {
        switch (format) {
            case 0: {
                int length = contents.length();

                switch (length) {
                    case 12:
                        // No check digit present, calculate it and add it
                        try {
                            contents += EanUpcBase.computeCheckDigit(contents);
                        } catch (FormatException ex) {
                            throw new IllegalArgumentException(ex);
                        }
                        break;
                    case 13:
                        try {
                            // Recomputes the digit from the first 12 characters and compares it
                            // with the 13th. A non-digit last character makes Character.digit
                            // return -1, so the check fails.
                            if (!EanUpcBase.checksumValid(contents)) {
                                throw new IllegalArgumentException("Contents do not pass checksum");
                            }
                        } catch (FormatException ex) {
                            throw new IllegalArgumentException("Illegal contents");
                        }
                        break;
                    default:
                        throw new IllegalArgumentException(
                                "Requested contents should be 12 or 13 digits long, but got " + length);
                }

                checkNumeric(contents);

                int firstDigit = Character.digit(contents.charAt(0), 10);
                // The first digit gets no bars of its own. Instead, its value picks a six-bit mask
                // that is applied to digits 1 to 6 below.
                int parities = UpcEHelper.FIRST_DIGIT_PARITIES[firstDigit];
                // 95 modules = 3 (start guard) + 6 × 7 (left digits) + 5 (middle guard) + 6 × 7
                // (right digits) + 3 (end guard), because every L pattern sums to 7.
                boolean[] result = new boolean[95];
                int pos = 0;

                pos += appendPattern(result, pos, EanUpcBase.START_PATTERN, true);

                // The first digit is encoded in the parity pattern of the
                // six left-hand digits.
                for (int i = 1; i <= 6; i++) {
                    int digit = Character.digit(contents.charAt(i), 10);
                    // Digit i reads bit 6 - i of the mask, so i = 1 tests bit 5 and i = 6 tests
                    // bit 0. A set bit moves the index into the reversed G half of LG_PATTERNS.
                    if ((parities >> (6 - i) & 1) == 1) {
                        digit += 10;
                    }
                    pos += appendPattern(result, pos, EanUpcBase.LG_PATTERNS[digit], false);
                }

                pos += appendPattern(result, pos, EanUpcBase.MIDDLE_PATTERN, false);

                for (int i = 7; i <= 12; i++) {
                    int digit = Character.digit(contents.charAt(i), 10);
                    // Right-hand digits reuse the L widths but start with a bar, which inverts the
                    // colours of the left-hand form.
                    pos += appendPattern(result, pos, EanUpcBase.L_PATTERNS[digit], true);
                }
                appendPattern(result, pos, EanUpcBase.START_PATTERN, true);

                return result;
            }
            default: {
                int length = contents.length();

                switch (length) {
                    case 7:
                        // No check digit present, calculate it and add it
                        try {
                            // The check digit is computed over the 11-digit UPC-A expansion, not
                            // over the 7 UPC-E digits, and is then appended to the UPC-E string.
                            contents += EanUpcBase.computeCheckDigit(UpcEHelper.expandUpcE(contents));
                        } catch (FormatException ex) {
                            throw new IllegalArgumentException(ex);
                        }
                        break;
                    case 8:
                        try {
                            if (!EanUpcBase.checksumValid(UpcEHelper.expandUpcE(contents))) {
                                throw new IllegalArgumentException("Contents do not pass checksum");
                            }
                        } catch (FormatException ex) {
                            throw new IllegalArgumentException("Illegal contents");
                        }
                        break;
                    default:
                        throw new IllegalArgumentException(
                                "Requested contents should be 7 or 8 digits long, but got " + length);
                }

                checkNumeric(contents);

                int firstDigit = Character.digit(contents.charAt(0), 10);
                // UPC_E_PARITIES has rows only for number systems 0 and 1, so any other leading
                // digit is rejected before the lookup.
                if (firstDigit != 0 && firstDigit != 1) {
                    throw new IllegalArgumentException("Number system must be 0 or 1");
                }

                int checkDigit = Character.digit(contents.charAt(7), 10);
                // The check digit is not drawn as its own pattern. Together with the number
                // system, it selects the parity mask for the six data digits.
                int parities = UpcEHelper.UPC_E_PARITIES[firstDigit][checkDigit];
                // 51 modules = 3 (start guard) + 6 × 7 (digits) + 6 (END_PATTERN), since UPC-E has
                // no middle guard and no right half.
                boolean[] result = new boolean[51];
                int pos = 0;

                pos += appendPattern(result, pos, EanUpcBase.START_PATTERN, true);

                // The number system and check digit are encoded in the parity
                // pattern of the six digits.
                for (int i = 1; i <= 6; i++) {
                    int digit = Character.digit(contents.charAt(i), 10);
                    if ((parities >> (6 - i) & 1) == 1) {
                        digit += 10;
                    }
                    pos += appendPattern(result, pos, EanUpcBase.LG_PATTERNS[digit], false);
                }

                // Each digit pattern here starts with a space and ends on a bar, so the end guard
                // starts with a space.
                appendPattern(result, pos, EanUpcBase.END_PATTERN, false);

                return result;
            }
        }
    }

    @Override
    public final Set getSupportedWriteFormats(){
        switch (format) {
            case 0: return Collections.singleton(BarcodeFormat.EAN_13);
            default: return Collections.singleton(BarcodeFormat.UPC_E);
        }
    }
}
