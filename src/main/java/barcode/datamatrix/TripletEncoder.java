/*
 * Drives the triplet encodations over a shared EncoderContext. encode turns characters into values
 * through the subclass's encodeChar, writes whole triplets with writeNextTriplet, and after each
 * group asks lookAheadTest whether to stay. handleEOD then always runs: it settles the leftover
 * values, writes the unlatch when input or room remains, and sets newEncoding to ASCII.
 */
package barcode.datamatrix;

/**
 * Base of the encodations that pack three values of 0..39 into two codewords. It encodes the C40
 * way: a value left alone at the end goes back to ASCII, two are padded with Shift 1.
 */
public abstract class TripletEncoder {
    public abstract int getEncodingMode();

    /**
     * Appends the values of c to sb and returns how many were appended.
     */
    public abstract int encodeChar(char c, StringBuilder sb);

    public void encode(EncoderContext context) {
        StringBuilder sb = new StringBuilder();
        while (context.hasMoreCharacters()) {
            encodeChar(context.getCurrentChar(), sb);
            context.pos++;
            // Values are written only when they make whole triplets, so sb holds whole characters.
            if (sb.length() % 3 == 0) {
                while (sb.length() > 0) {
                    writeNextTriplet(context, sb);
                }
                if (HighLevelEncoder.lookAheadTest(context.msg, context.pos, getEncodingMode()) != getEncodingMode()) {
                    context.newEncoding = HighLevelEncoder.ASCII_ENCODATION;
                    break;
                }
            }
        }
        handleEOD(context, sb);
    }

    public void handleEOD(EncoderContext context, StringBuilder sb) {
        // Hands the last characters back to ASCII until no single value is left over.
        while (sb.length() % 3 == 1) {
            // pos steps back onto the last consumed character, which is encoded again only to
            // learn how many values to drop; that character is then left for ASCII.
            context.pos--;
            sb.setLength(sb.length() - encodeChar(context.getCurrentChar(), new StringBuilder()));
        }
        if (sb.length() % 3 == 2) {
            sb.append((char) 0);
        }
        while (sb.length() > 0) {
            writeNextTriplet(context, sb);
        }
        context.updateSymbolInfo(context.getCodewordCount());
        // No unlatch when the data fills the symbol exactly.
        if (context.hasMoreCharacters() || context.symbolInfo.getDataCapacity() > context.getCodewordCount()) {
            context.writeCodeword(HighLevelEncoder.C40_UNLATCH);
        }
        context.newEncoding = HighLevelEncoder.ASCII_ENCODATION;
    }

    /**
     * Writes the first three values of sb as two codewords and removes them.
     */
    public static void writeNextTriplet(EncoderContext context, StringBuilder sb) {
        // Values are 0..39, so value runs from 1 to 64000 and splits into a high and a low byte;
        // e.g. 11, 16, 3 give 18244, written as 71 then 68. sb must hold at least three values.
        int value = 1600 * sb.charAt(0) + 40 * sb.charAt(1) + sb.charAt(2) + 1;
        context.writeCodeword((char) (value / 256));
        context.writeCodeword((char) (value % 256));
        sb.delete(0, 3);
    }
}
