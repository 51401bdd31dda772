/*
 * Change event that carries the changed input field together with an integer index.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui

class ListingDetailFieldChangedEvent(
    val index: Int,
    label: String?,
    override val field: BaseInputField
) : FieldChangedEvent(field)
