package app.search.layout

/**
 * Represents a selected item that can be displayed as a chip.
 */
internal data class SelectionChipItem(
    val id: String,
    val name: String,
    val type: LocationType,
)
