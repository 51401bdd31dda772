/*
 * Carries a new boolean value together with the input field it belongs to.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui

class BooleanFieldChangedEvent constructor(
    val value: Boolean,
    override val field: BaseInputField
) : FieldChangedEvent(field)
