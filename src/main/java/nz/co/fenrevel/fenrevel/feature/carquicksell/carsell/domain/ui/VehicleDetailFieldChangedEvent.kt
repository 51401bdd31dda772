/*
 * An event carrying an index and a new string value for a changed BaseInputField.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui

class VehicleDetailFieldChangedEvent(
        val index: Int,
        val value: String,
        override val field: BaseInputField
) : FieldChangedEvent(field)
