/*
 * Turns the domain payment selection state into the screen's view state. invoke walks the methods
 * to display, sending ids 64 and 32 to fee-and-link cards and every other id to the plain list,
 * while calculateSelectability decides per method whether the user may toggle it. The resource
 * provider supplies the fee texts and links. Being a function of the state, the class can be
 * passed wherever such a mapping function is expected.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.payment.presentation

import nz.co.fenrevel.fenrevel.feature.sell.mp.domain.SellingMode
import nz.co.fenrevel.fenrevel.feature.sell.mp.model.PaymentMethodState
import nz.co.fenrevel.fenrevel.feature.sell.mp.payment.domain.PaymentSelectionState
import nz.co.fenrevel.fenrevel.feature.sell.mp.payment.view.PaymentViewResourceProvider
import nz.co.fenrevel.fenrevel.feature.sell.mp.util.PaymentUtil

data class PaymentSelectionStateMapper constructor(
    private val resourceProvider: PaymentViewResourceProvider
) :
    (PaymentSelectionState) -> PaymentSelectionViewState {

    override fun invoke(state: PaymentSelectionState): PaymentSelectionViewState {

        val standardPaymentViewState = mutableListOf<PaymentMethodViewState>()
        val complexPaymentViewState = mutableListOf<ComplexPaymentViewState>()
        state.getPaymentMethodsToDisplay().forEach {
            // The Ping limit counts as exceeded only when pricing state and limit are both
            // present, so a null in either gives false. For example, a computed Ping price of 150
            // against a limit of 100 makes this true.
            val isPingExceedingLimit =
                (state.pricingState != null && state.pingPurchaseLimit != null &&
                    PaymentUtil.calculatePriceForPing(state.pricingState) > state.pingPurchaseLimit)
            val pingIsSelectable = calculateSelectability(state, it) && isPingExceedingLimit.not()
            // Used only for Ping: an exceeded limit forces it unselected even when mandatory, and
            // otherwise a mandatory method shows as selected whatever its stored flag.
            val isSelected = (isPingExceedingLimit.not() && (it.isMandatory || it.isSelected))
            when (it.paymentId) {
                // Afterpay
                64 -> {
                    complexPaymentViewState.add(
                        ComplexPaymentViewState(
                            paymentId = it.paymentId,
                            feePercentageText = resourceProvider.getAfterpayTransactionFeeText(it.feePercentage),
                            learnUrl = resourceProvider.getAfterpayLearnUrl(),
                            isSelected = it.isSelected,
                            isSelectable = calculateSelectability(state, it)
                        )
                    )
                }
                // Ping
                32 -> {
                    complexPaymentViewState.add(
                        ComplexPaymentViewState(
                            paymentId = it.paymentId,
                            feePercentageText = resourceProvider.getPingTransactionFeeText(it.feePercentage),
                            learnUrl = resourceProvider.getPingLearnUrl(),
                            isSelected = isSelected,
                            isSelectable = pingIsSelectable
                        )
                    )
                }
                else -> standardPaymentViewState.add(
                    PaymentMethodViewState(
                        paymentId = it.paymentId,
                        name = it.paymentName,
                        isSelected = it.isSelected,
                        isSelectable = calculateSelectability(state, it)
                    )
                )
            }
        }
        // The top-level Ping link comes from the same provider call as the Ping card's link, and
        // the remaining flags pass through from the domain state unchanged.
        return PaymentSelectionViewState(
            paymentMethods = standardPaymentViewState,
            complexPaymentViewStates = complexPaymentViewState,
            otherDetailsViewState = state.toOtherDetailsViewState(state.sellingMode),
            isSafePaymentsOnlyExperimentEnabled = state.isSafePaymentsOnlyExperimentEnabled,
            learnMoreAboutPingUrl = resourceProvider.getPingLearnUrl(),
            paymentInfoBoxConfig = state.paymentInfoBoxConfig,
            showPingIsNotAvailableBox = state.showPingIsNotAvailableBox
        )
    }

    /**
     * Checks run in order and the first match wins. Mandatory methods can never be toggled. In
     * edit mode a safe-payments restriction locks every method, while immutable payments lock only
     * methods already saved. Outside edit mode only the mandatory rule applies.
     */
    fun calculateSelectability(state: PaymentSelectionState, paymentMethod: PaymentMethodState): Boolean {
        return when {
            paymentMethod.isMandatory -> false
            state.sellingMode == SellingMode.EDIT && state.isSafePaymentsOnlyWithRestriction -> false
            state.sellingMode == SellingMode.EDIT && state.isPaymentImmutable && paymentMethod.isSaved -> false
            else -> true
        }
    }

    private fun PaymentSelectionState.toOtherDetailsViewState(
        sellingMode: SellingMode
    ): OtherDetailsViewState? {
        // 16 is the "other" payment method
        val otherMethod = getPaymentMethodsToDisplay().find { it.paymentId == 16 }
        // A missing or unselected method 16 gives false here, so no details block is built.
        val isOtherSelected = otherMethod?.isSelected ?: false
        return if (isOtherSelected) {
            val isOtherWasSaved = otherMethod?.isSaved ?: false
            // Holds the edit permission, which is false only when all three hold: edit mode,
            // immutable other details and a saved method.
            val isOtherWasSelected = sellingMode != SellingMode.EDIT || !isOtherImmutable || !isOtherWasSaved
            // The error flag always starts out false from this mapper.
            OtherDetailsViewState(
                otherDetails = otherPaymentDetails,
                isOtherSelected = isOtherSelected,
                showOtherDetailsError = false,
                canEdit = isOtherWasSelected
            )
        } else {
            null
        }
    }
}
