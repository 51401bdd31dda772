/*
 * Change event that pairs the changed input field with its new integer value.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui

class IntegerFieldChangedEvent(
    val value: Int,
    override val field: BaseInputField
) : FieldChangedEvent(field)
