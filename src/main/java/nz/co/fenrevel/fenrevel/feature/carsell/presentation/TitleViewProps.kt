/*
 * Holds a title and subtitle pair as a plain immutable value.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.presentation

data class TitleViewProps(
    val title: String,
    val subtitle: String
)
