/*
 * Decides which encodation should carry the next characters of a message. lookAheadTest runs
 * compareEncodations, which walks the message from startPos adding each character's codeword cost
 * to six running totals, and then applies one extra X12 rule. The encoders call it after each
 * completed group and switch to ASCII when its answer differs from their own mode.
 * illegalCharacter is the shared way they reject a character.
 */
package barcode.datamatrix;

/**
 * Encodation numbers and the choice between encodations (the look-ahead test of ISO/IEC 16022,
 * annex P).
 */
public final class HighLevelEncoder {
    /**
     * These values double as indexes into the cost arrays of compareEncodations, so their order
     * must match the array layouts there.
     */
    public static final int ASCII_ENCODATION = 0;
    public static final int C40_ENCODATION = 1;
    public static final int TEXT_ENCODATION = 2;
    public static final int X12_ENCODATION = 3;
    public static final int EDIFACT_ENCODATION = 4;
    public static final int BASE256_ENCODATION = 5;
    public static final char C40_UNLATCH = 254;

    private HighLevelEncoder() {
    }

    /**
     * Returns the encodation the characters from startPos on favour, when currentMode is in use.
     */
    public static int lookAheadTest(CharSequence msg, int startPos, int currentMode) {
        int mode = compareEncodations(msg, startPos, currentMode);
        // X12 goes on only when its next triplet holds X12 characters alone.
        if (mode == X12_ENCODATION && currentMode == X12_ENCODATION) {
            // Math.min stops at the message end, so with fewer than three characters left only
            // those present are checked.
            for (int i = startPos; i < Math.min(startPos + 3, msg.length()); i++) {
                if (!isNativeX12(msg.charAt(i))) {
                    return ASCII_ENCODATION;
                }
            }
        }
        return mode;
    }

    private static int compareEncodations(CharSequence msg, int startPos, int currentMode) {
        if (startPos >= msg.length()) {
            return currentMode;
        }
        // Codewords spent so far in each encodation, counting the latch into the ones not in use.
        float[] counts = currentMode == ASCII_ENCODATION
                ? new float[] {0, 1, 1, 1, 1, 1.25f} : new float[] {1, 2, 2, 2, 2, 2.25f};
        counts[currentMode] = 0;
        int pos = startPos;
        while (true) {
            if (pos == msg.length()) {
                int[] n = roundUp(counts);
                int min = min(n[0], n[1], n[2], n[3], n[4], n[5]);
                // At the message end ASCII also wins any tie for cheapest.
                if (n[ASCII_ENCODATION] == min) {
                    return ASCII_ENCODATION;
                }
                // tied counts the encodations sharing the minimum; ASCII cannot be among them
                // here.
                int tied = 0;
                for (int count : n) {
                    tied += count == min ? 1 : 0;
                }
                // A single cheapest encodation wins; C40 takes any tie.
                for (int mode : new int[] {BASE256_ENCODATION, EDIFACT_ENCODATION, TEXT_ENCODATION, X12_ENCODATION}) {
                    if (tied == 1 && n[mode] == min) {
                        return mode;
                    }
                }
                return C40_ENCODATION;
            }
            char c = msg.charAt(pos++);
            boolean extended = c >= 128 && c <= 255;
            if (c >= '0' && c <= '9') {
                // Two digits share one ASCII codeword, so each adds half. A non-digit first rounds
                // any odd half up, then adds 1, or 2 for characters 128 to 255; e.g. "1A" costs
                // 0.5, then ceil(0.5) + 1 = 2.
                counts[ASCII_ENCODATION] += 0.5f;
            } else {
                counts[ASCII_ENCODATION] = (float) Math.ceil(counts[ASCII_ENCODATION]) + (extended ? 2 : 1);
            }
            // In C40 and Text a value costs 2/3 of a codeword: native characters take one value,
            // other characters two, and characters 128 to 255 four.
            counts[C40_ENCODATION] += isNativeC40(c) ? 2f / 3 : extended ? 8f / 3 : 4f / 3;
            counts[TEXT_ENCODATION] += isNativeText(c) ? 2f / 3 : extended ? 8f / 3 : 4f / 3;
            counts[X12_ENCODATION] += isNativeX12(c) ? 2f / 3 : extended ? 13f / 3 : 10f / 3;
            // EDIFACT fits four characters from space to '^' into three codewords, 3/4 each.
            counts[EDIFACT_ENCODATION] += c >= ' ' && c <= '^' ? 3f / 4 : extended ? 17f / 4 : 13f / 4;
            counts[BASE256_ENCODATION] += 1;
            // No decision is taken before four characters have been weighed; until then the loop
            // keeps reading or reaches the end rule above.
            if (pos - startPos < 4) {
                continue;
            }
            // ASCII needs only a strict lead, and Base256 also wins by undercutting ASCII; any
            // other mode must beat the rest by more than one rounded codeword. E.g. from ASCII,
            // "1234" gives ASCII 2 against C40 4, Text 4, X12 4, EDIFACT 4 and Base256 6, so ASCII
            // is returned.
            int[] n = roundUp(counts);
            int ascii = n[ASCII_ENCODATION];
            int c40 = n[C40_ENCODATION];
            int text = n[TEXT_ENCODATION];
            int x12 = n[X12_ENCODATION];
            int edifact = n[EDIFACT_ENCODATION];
            int base256 = n[BASE256_ENCODATION];
            if (ascii < min(c40, text, x12, edifact, base256)) {
                return ASCII_ENCODATION;
            }
            if (base256 < ascii || base256 + 1 < min(c40, text, x12, edifact)) {
                return BASE256_ENCODATION;
            }
            if (edifact + 1 < min(ascii, c40, text, x12, base256)) {
                return EDIFACT_ENCODATION;
            }
            if (text + 1 < min(ascii, c40, x12, edifact, base256)) {
                return TEXT_ENCODATION;
            }
            if (x12 + 1 < min(ascii, c40, text, edifact, base256)) {
                return X12_ENCODATION;
            }
            if (c40 + 1 < min(ascii, text, edifact, base256)) {
                // Once C40 leads everything but X12, a strictly lower C40 wins outright; with C40
                // above X12 nothing is returned and the next character is weighed.
                if (c40 < x12) {
                    return C40_ENCODATION;
                }
                if (c40 == x12) {
                    // X12 wins the tie when an X12 terminator comes before any character X12 lacks.
                    for (int i = pos; i < msg.length() && isNativeX12(msg.charAt(i)); i++) {
                        char next = msg.charAt(i);
                        if (next == '\r' || next == '*' || next == '>') {
                            return X12_ENCODATION;
                        }
                    }
                    return C40_ENCODATION;
                }
            }
        }
    }

    /**
     * Always throws: c has no value in the encodation in use.
     */
    public static void illegalCharacter(char c) {
        throw new IllegalArgumentException("Illegal character: " + c + " (0x" + Integer.toHexString(c) + ')');
    }

    private static boolean isNativeC40(char c) {
        return c == ' ' || c >= '0' && c <= '9' || c >= 'A' && c <= 'Z';
    }

    private static boolean isNativeText(char c) {
        return c == ' ' || c >= '0' && c <= '9' || c >= 'a' && c <= 'z';
    }

    private static boolean isNativeX12(char c) {
        return c == '\r' || c == '*' || c == '>' || isNativeC40(c);
    }

    private static int[] roundUp(float[] counts) {
        int[] result = new int[counts.length];
        for (int i = 0; i < counts.length; i++) {
            // Each total is rounded up on its own, since a part-used codeword still takes a whole
            // one; e.g. 3.67 becomes 4.
            result[i] = (int) Math.ceil(counts[i]);
        }
        return result;
    }

    private static int min(int... counts) {
        int min = Integer.MAX_VALUE;
        for (int count : counts) {
            min = Math.min(min, count);
        }
        return min;
    }
}
