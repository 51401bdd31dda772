/*
 * An event for a change to a radio field. It pairs a RadioInputIdentifier with the BaseInputField
 * that is passed up to FieldChangedEvent.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui

import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation.RadioInputIdentifier

class RadioFieldChangedEvent(
        val identifier: RadioInputIdentifier,
        override val field: BaseInputField) : FieldChangedEvent(field)
