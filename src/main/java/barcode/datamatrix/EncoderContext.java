/*
 * Carries the shared state the encoders advance: they read characters at pos, move pos forward or
 * back, append codewords, and set newEncoding to ask for a switch. symbolInfo stays null until
 * updateSymbolInfo is first called, so that call must come before any read of it.
 */
package barcode.datamatrix;

import com.google.zxing.datamatrix.encoder.SymbolInfo;

/**
 * The message being encoded, the position reached in it and the codewords written so far.
 */
public final class EncoderContext {
    public final String msg;
    public int pos;
    // The encodation to continue with, or -1 while the current encoder keeps going.
    public int newEncoding = -1;
    public SymbolInfo symbolInfo;
    // Characters at the end of msg that no encoder writes.
    public int skipAtEnd;
    private final StringBuilder codewords = new StringBuilder();

    public EncoderContext(String msg) {
        this.msg = msg;
    }

    public final String getCodewords() {
        return codewords.toString();
    }

    public final int getCodewordCount() {
        return codewords.length();
    }

    public final char getCurrentChar() {
        return msg.charAt(pos);
    }

    public final boolean hasMoreCharacters() {
        // With skipAtEnd 2 and a 10-character msg, positions 8 and 9 are never reached.
        return pos < msg.length() - skipAtEnd;
    }

    /**
     * Picks the smallest symbol holding len codewords, unless the current one already does.
     */
    public final void updateSymbolInfo(int len) {
        if (symbolInfo == null || len > symbolInfo.getDataCapacity()) {
            symbolInfo = SymbolInfo.lookup(len);
        }
    }

    public final void writeCodeword(char codeword) {
        codewords.append(codeword);
    }
}
