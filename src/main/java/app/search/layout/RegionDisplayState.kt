/*
 * Display data for a region row: selection flag and child names.
 */
package app.search.layout

internal data class RegionDisplayState(
    val isSelected: Boolean,
    val childNames: List<String>,
)
