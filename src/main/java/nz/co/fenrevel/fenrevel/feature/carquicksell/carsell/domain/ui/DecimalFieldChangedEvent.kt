/*
 * Carries a new Double value together with the input field it changed.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui

class DecimalFieldChangedEvent(val value: Double, override val field: BaseInputField) :
    FieldChangedEvent(field)
