package barcode.datamatrix;

import barcode.datamatrix.d_2;
import hf.d0_2;

public final class C40Encoder extends d0_2 {
    public C40Encoder() {
        super(14);
    }

    @Override
    public final int n() {
        return 3;
    }

    @Override
    public final int k(char c, StringBuilder sb) {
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
        y4.b_2.s(c);
        throw null;
    }

    @Override
    public final void h(d_2 context) {
        StringBuilder sb = new StringBuilder();
        while (context.c()) {
            char c = context.b();
            context.f++;
            k(c, sb);
            // A full group of three values is written out at once; when the check on the remaining
            // input does not return 3, g is reset to 0 and the loop stops.
            if (sb.length() % 3 == 0) {
                d0_2.t(context, sb);
                if (y4.b_2.G(context.a, context.f, 3) != 3) {
                    context.g = 0;
                    break;
                }
            }
        }
        p(context, sb);
    }

    @Override
    public final void p(d_2 context, StringBuilder sb) {
        context.d(context.a());
        int i = context.h.b - context.a();
        int length = sb.length();
        // Every accepted character adds one value, so subtracting the buffered length rewinds f to
        // the first unwritten character.
        context.f -= length;
        String message = context.a;
        if ((((message.length() - context.i) - context.f) > 1) || i > 1 || (message.length() - context.i) - context.f != i) {
            context.e('\u00fe');
        }
        // g is never left negative on exit.
        if (context.g < 0) {
            context.g = 0;
        }
    }
}
