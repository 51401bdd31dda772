/*
 * One selectable size option with an id, labels and optional dimension limits.
 */
package nz.co.fenrevel.koru.sdui.viewmodel.contracts

data class DimensionOption(
    val id: Long,
    val displayName: String,
    val displayDescription: String,
    val width: Dimension?,
    val height: Dimension?,
    val length: Dimension?,
)
