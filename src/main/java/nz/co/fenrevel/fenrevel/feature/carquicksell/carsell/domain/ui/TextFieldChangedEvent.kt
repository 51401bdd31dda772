/*
 * An event carrying the new text value for a given BaseInputField.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui

class TextFieldChangedEvent(
        val value: String,
        override val field: BaseInputField) : FieldChangedEvent(field)
