/*
 * Immutable holder for one text string, compared by value as a data class.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation

data class InfoViewProps(
  val text: String
)
