/*
 * Holds the resource ids and the click callback for one subtitle row.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation

data class SubtitleViewProps(
    val onButtonClick: () -> Unit,
    val subtitle: Int,
    val buttonText: Int?,
    val buttonIcon: Int?
)
