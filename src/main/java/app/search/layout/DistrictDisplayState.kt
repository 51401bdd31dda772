/*
 * Holds one district's selected flag and its child names as strings.
 */
package app.search.layout

internal data class DistrictDisplayState(val isSelected: Boolean, val childNames: List<String>)
