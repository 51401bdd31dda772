/*
 * Immutable bundle of a text resource, its format arguments and optional styling for
 * DateInfoViewHolder.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.presentation

data class DateInfoViewProps(
    val string: Int?,
    val stringArgs: List<String>,
    val textSize: Int?,
    val textColour: Int?,
    val topMargin: Int?,
    val bottomMargin: Int?
)
