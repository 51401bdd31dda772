/*
 * Bundles photo callbacks: tap takes one index, add takes none, move takes two indices.
 */
package nz.co.fenrevel.koru.sell.viewmodel

data class PhotoActions(
    val onTapped: (Int) -> Unit,
    val onAddClicked: () -> Unit,
    val onMove: (Int, Int) -> Unit
)
