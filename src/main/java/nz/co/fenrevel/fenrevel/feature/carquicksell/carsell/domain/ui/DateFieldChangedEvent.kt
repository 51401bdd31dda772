/*
 * Carries the changed Date, its DateTimeSelection type and the source field; value is a var, so it
 * can be reassigned.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui

import java.util.Date

import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingtype.domain.DateTimeSelection

class DateFieldChangedEvent(var value: Date, val type: DateTimeSelection, override val field: BaseInputField) : FieldChangedEvent(field)
