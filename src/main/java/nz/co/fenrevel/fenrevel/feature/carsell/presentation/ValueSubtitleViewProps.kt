/*
 * Carries the value and subtitle text shown by ValueSubtitleViewHolder.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.presentation

data class ValueSubtitleViewProps(
    val value: String,
    val subtitle: String
)
