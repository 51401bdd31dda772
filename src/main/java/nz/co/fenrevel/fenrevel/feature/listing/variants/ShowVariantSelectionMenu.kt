package nz.co.fenrevel.fenrevel.feature.listing.variants

/**
 * The variant menu to show: the quantity cells, when enabled, then a title cell and the option
 * cells of each option set.
 */
data class ShowVariantSelectionMenu(val menuCells: List<VariantMenuCell>) : VariantSelectionViewState()
