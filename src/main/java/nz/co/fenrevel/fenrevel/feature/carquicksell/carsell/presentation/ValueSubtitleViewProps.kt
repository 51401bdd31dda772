/*
 * Plain pair of display strings for ValueSubtitleViewHolder.bind.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation

data class ValueSubtitleViewProps(
  val value: String,
  val subtitle: String
)
