/*
 * Wraps the input field that changed; subclasses override field and add details such as a value or
 * index.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui

open class FieldChangedEvent(open val field: BaseInputField)
