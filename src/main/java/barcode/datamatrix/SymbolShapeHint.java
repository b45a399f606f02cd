/*
 * Choices for constraining a Data Matrix symbol's shape: none, square or rectangle.
 */
package barcode.datamatrix;

public enum SymbolShapeHint {
    FORCE_NONE,
    FORCE_SQUARE,
    FORCE_RECTANGLE
}
