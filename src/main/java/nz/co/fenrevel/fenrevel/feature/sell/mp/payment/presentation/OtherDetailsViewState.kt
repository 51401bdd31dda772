/*
 * Carries the details text for the other payment method, plus whether to show an error and whether
 * it may be edited.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.payment.presentation

data class OtherDetailsViewState(
    val otherDetails: String?,
    private val isOtherSelected: Boolean,
    val showOtherDetailsError: Boolean,
    val canEdit: Boolean
)
