/*
 * Immutable display state for pick-up: a header, selection and toggle flags, and an optional
 * location.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.presentation

data class PickUpViewState(
    val header: String,
    val isSelected: Boolean,
    val pickUpLocation: String?,
    val canToggle: Boolean
)
