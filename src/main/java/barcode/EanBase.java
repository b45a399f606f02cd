package barcode;

/**
 * Encapsulates functionality and implementation that is common to UPC and EAN families
 * of one-dimensional barcodes.
 */
public abstract class EanBase extends com.google.zxing.oned.OneDimensionalCodeWriter {

    @Override
    public final int getDefaultMargin() {
        // This method is final, so every EAN and UPC writer uses the same default margin of 9.
        return 9;
    }
}
