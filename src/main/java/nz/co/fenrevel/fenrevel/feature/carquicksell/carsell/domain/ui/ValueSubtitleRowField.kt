/*
 * A row field only subclasses can construct; value and subtitle are initialised to null and
 * BaseField receives null.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui

open class ValueSubtitleRowField protected constructor() : BaseField(null) {
    val value: String? = null
    val subtitle: String? = null
}
