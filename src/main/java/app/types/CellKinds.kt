/*
 * Maps a cell kind to its adapter view type: for example 3, a header, becomes view type 2.
 */
package app.types

/**
 * The account rows' cell kinds are numbered from 1 (1 profile, 2 action, 3 header, 4 licence);
 * the adapter's view types count from 0 in the same order.
 */
object CellKinds {
    @JvmStatic
    fun toViewType(cellKind: Int): Int = cellKind - 1
}
