/*
 * Encodes X12 characters, each as one value from 0 to 39, and overrides both the shared encode
 * loop and the end handling of TripletEncoder. encode writes each triplet as soon as it fills and
 * consults lookAheadTest after it. handleEOD writes no leftover values; instead it rewinds pos so
 * their characters are encoded again in ASCII, and it writes the unlatch except in the cases
 * tested there.
 */
package barcode.datamatrix;

import barcode.datamatrix.EncoderContext;
import barcode.datamatrix.TripletEncoder;

public final class X12Encoder extends TripletEncoder {
    public X12Encoder() {
        super();
    }

    @Override
    public final int getEncodingMode() {
        return HighLevelEncoder.X12_ENCODATION;
    }

    @Override
    public final int encodeChar(char c, StringBuilder sb) {
        // CR, space, '*' and '>' each map to a single value from 0 to 3.
        if (c == '\r') {
            sb.append((char) 0);
            return 1;
        }
        if (c == ' ') {
            sb.append((char) 3);
            return 1;
        }
        if (c == '*') {
            sb.append((char) 1);
            return 1;
        }
        if (c == '>') {
            sb.append((char) 2);
            return 1;
        }
        // Digits map to 4..13 and capitals to 14..39, e.g. '7' gives 11 and 'C' gives 16.
        if (c >= '0' && c <= '9') {
            sb.append((char) (c - '0' + 4));
            return 1;
        }
        if (c >= 'A' && c <= 'Z') {
            sb.append((char) (c - 'A' + 14));
            return 1;
        }
        // Any other character cannot be encoded in this mode
        HighLevelEncoder.illegalCharacter(c);
        // Never reached, because illegalCharacter always throws; it only lets the method end
        // without returning a count.
        throw null;
    }

    @Override
    public final void encode(EncoderContext context) {
        StringBuilder sb = new StringBuilder();
        while (context.hasMoreCharacters()) {
            char c = context.getCurrentChar();
            context.pos++;
            encodeChar(c, sb);
            // A full group of three values is written out at once; when the check on the remaining
            // input does not return 3, newEncoding is set to 0 and the loop stops.
            if (sb.length() % 3 == 0) {
                // One call suffices: each character adds exactly one value, so sb holds exactly
                // three here.
                TripletEncoder.writeNextTriplet(context, sb);
                if (HighLevelEncoder.lookAheadTest(context.msg, context.pos, HighLevelEncoder.X12_ENCODATION) != HighLevelEncoder.X12_ENCODATION) {
                    context.newEncoding = HighLevelEncoder.ASCII_ENCODATION;
                    break;
                }
            }
        }
        handleEOD(context, sb);
    }

    @Override
    public final void handleEOD(EncoderContext context, StringBuilder sb) {
        context.updateSymbolInfo(context.getCodewordCount());
        // Codewords still free in the chosen symbol, counted before the rewind below.
        int i = context.symbolInfo.getDataCapacity() - context.getCodewordCount();
        int length = sb.length();
        // Every accepted character adds one value, so subtracting the buffered length rewinds pos to
        // the first unwritten character.
        context.pos -= length;
        String message = context.msg;
        // The unlatch is left out only when the characters still to encode and the free codewords
        // are both 0 or both 1; e.g. one character left with one free codeword writes no unlatch,
        // while none left with one free writes it.
        if ((((message.length() - context.skipAtEnd) - context.pos) > 1) || i > 1 || (message.length() - context.skipAtEnd) - context.pos != i) {
            context.writeCodeword(HighLevelEncoder.C40_UNLATCH);
        }
        // newEncoding is never left negative on exit.
        if (context.newEncoding < 0) {
            context.newEncoding = HighLevelEncoder.ASCII_ENCODATION;
        }
    }
}
