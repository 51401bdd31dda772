package nz.co.fenrevel.fenrevel.feature.sell.mp.main.data

import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.model.SellerPreferences
import nz.co.fenrevel.fenrevel.feature.sell.mp.model.PaymentMethodState
import nz.co.fenrevel.fenrevel.feature.sell.mp.payment.domain.PaymentSelectionState
import nz.co.fenrevel.wrapper.FenreVelWrapper

class GetSellerPreferencesUseCase(
    private val preferencesRepository: SellerPreferencesRepository,
    private val wrapper: FenreVelWrapper,
) {
    /**
     * Calls the selling API before reading stored preferences, so a failed call fails the whole
     * use case and nothing is returned.
     */
    suspend operator fun invoke(): SellerPreferences {
        val member = wrapper.sellingApi.retrieveMemberSellingPreferences()
        val defaultIds = member.defaultEnabledSellingMethods ?: emptyList()

        val storedPrefs = preferencesRepository.get()
        // Stored selections win for any id they contain; server defaults only add ids the user has
        // never had.
        val mergedMethods = mergedPaymentPreferences(
            storedPaymentPreferences = storedPrefs?.paymentSelectionState?.paymentMethods ?: emptyList(),
            defaultPaymentMethodIds = defaultIds,
        )

        // The existing stored preferences are kept and only their payment methods are replaced;
        // with no stored preferences a fresh object holds just the merged methods.
        return if (storedPrefs != null) {
            storedPrefs.copy(
                paymentSelectionState = storedPrefs.paymentSelectionState?.copy(
                    paymentMethods = mergedMethods,
                ) ?: PaymentSelectionState(paymentMethods = mergedMethods),
            )
        } else {
            SellerPreferences(
                paymentSelectionState = PaymentSelectionState(
                    paymentMethods = mergedMethods,
                ),
            )
        }
    }

    /**
     * Combines stored payment method selections with new defaults.
     * Default payment methods missing from the stored selections are added and default to ON,
     * while stored selections are kept as they are.
     *
     * @param storedPaymentPreferences User's previously saved payment method selections
     * @param defaultPaymentMethodIds Server-provided list of default enabled payment method IDs
     * @return Merged list of payment methods with appropriate defaults
     */
    private fun mergedPaymentPreferences(
        storedPaymentPreferences: List<PaymentMethodState>,
        defaultPaymentMethodIds: List<Int>
    ): List<PaymentMethodState> {
        // Create lookup map from stored preferences for O(1) access
        val storedPrefsMap = storedPaymentPreferences.associateBy { it.paymentId }.toMutableMap()

        // Process each default payment method ID
        defaultPaymentMethodIds.forEach { paymentId  ->
            if (!storedPrefsMap.containsKey(paymentId)) {
                // Not in the stored selections: add it, defaulting to ON
                storedPrefsMap[paymentId] = PaymentMethodState.create(
                    id = paymentId,
                    selected = true
                )
            }
            // If it exists in storedPrefs, keep user's existing preference
        }

        // Order follows the stored list first, then newly added defaults, since the map keeps
        // insertion order. Duplicate stored ids collapse to the last one.
        return storedPrefsMap.values.toList()
    }

}
