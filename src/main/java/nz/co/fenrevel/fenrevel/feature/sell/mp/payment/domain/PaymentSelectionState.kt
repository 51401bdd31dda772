/*
 * Holds the state of a listing's payment-method selection and produces each new state as a copy
 * from reduce in response to an event. getPaymentMethodsToDisplay chooses the list the UI shows,
 * and in EDIT mode merges the editable catalogue with the current selections. writeToParcel writes
 * every field in a fixed order and the nested Creator reads them back in that same order, so the
 * two must change together. Kotlin serialization skips the @Transient fields, but the Parcel
 * carries all of them.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.payment.domain

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import nz.co.fenrevel.scaffoldx.architecture.ParcelableState
import nz.co.fenrevel.fenrevel.feature.sell.mp.domain.SellingMode
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.model.PricingState
import nz.co.fenrevel.fenrevel.feature.sell.mp.model.PaymentMethodState

@Serializable
data class PaymentSelectionState(
    val sellingMode: SellingMode = SellingMode.LIST,
    val paymentMethods: List<PaymentMethodState> = emptyList(),
    val otherPaymentDetails: String = "",
    @Transient val isPaymentImmutable: Boolean = false,
    @Transient val isOtherImmutable: Boolean = false,
    val isPaymentInstructionsEnabled: Boolean = true,
    @Transient val isSafePaymentsOnlyWithRestriction: Boolean = false,
    val isSafePaymentsOnlyExperimentEnabled: Boolean = false,
    @Transient val isPaymentMethodsOnlyAfterpayAndCashAllowed: Boolean = false,
    val availablePaymentMethodsForEdit: List<PaymentMethodState> = emptyList(),
    @Transient val paymentInfoBoxConfig: PaymentInfoBoxConfig? = null,
    @Transient val pricingState: PricingState? = null,
    @Transient val pingPurchaseLimit: Int? = null,
    @Transient val showPingIsNotAvailableBox: Boolean = false
) : ParcelableState<PaymentSelectionEvent, PaymentSelectionState> {

    override fun reduce(event: PaymentSelectionEvent): PaymentSelectionState {
        // This when is an expression with no else branch, so the compiler needs every event
        // subtype covered, and a new subtype needs a branch here.
        return when (event) {
            is Init -> event.state.copy(sellingMode = event.sellingMode)
            is PaymentSelected -> {
                copy(
                    paymentMethods = paymentMethods.map {
                        // Every entry with a matching id flips, for example a selected method
                        // becomes unselected; an unknown id leaves the list unchanged but still
                        // yields a new copy.
                        if (it.paymentId == event.paymentId) {
                            it.copy(isSelected = !it.isSelected)
                        } else it
                    }
                )
            }
            is OtherPaymentDetailsChanged -> copy(otherPaymentDetails = event.details)
        }
    }

    /**
     * Returns the payment methods to display in the UI based on selling mode.
     * In EDIT mode, when availablePaymentMethodsForEdit is populated, returns that list
     * merged with the current selection state from paymentMethods.
     * In all other modes, returns the payment methods as-is.
     */
    fun getPaymentMethodsToDisplay(): List<PaymentMethodState> {
        // Only EDIT mode ever reads availablePaymentMethodsForEdit; every other mode returns
        // paymentMethods directly.
        return when (sellingMode) {
            SellingMode.EDIT -> {
                // An empty edit catalogue would otherwise produce an empty merged list, which is
                // why the fallback to paymentMethods applies.
                if (availablePaymentMethodsForEdit.isNotEmpty()) {
                    mergeAvailableWithSelected(
                        availablePaymentMethods = availablePaymentMethodsForEdit,
                        selectedPaymentMethods = paymentMethods
                    )
                } else {
                    // Fall back to the payment methods as-is when no available list is present
                    paymentMethods
                }
            }
            else -> paymentMethods
        }
    }

    /**
     * Merges available payment methods with the user's current selections.
     * Every available payment method is kept; its isSelected and isSaved flags are taken from the
     * selected payment method with the same payment ID, or false if there is none.
     *
     * @param availablePaymentMethods Full list of payment methods to show
     * @param selectedPaymentMethods Current selections as PaymentMethodState list
     * @return Merged list with availability and selection state
     */
    private fun mergeAvailableWithSelected(
        availablePaymentMethods: List<PaymentMethodState>,
        selectedPaymentMethods: List<PaymentMethodState>
    ): List<PaymentMethodState> {
        // Build a map of payment IDs to their current payment method state
        val selectionMap = selectedPaymentMethods.associateBy(
            keySelector = { it.paymentId },
            valueTransform = { it }
        )

        // Merge: for each available payment method, update its isSelected and isSaved flags based on current selections
        return availablePaymentMethods.map { availablePaymentMethod ->
            val selectedPaymentMethod = selectionMap[availablePaymentMethod.paymentId]
            // The result follows the order and membership of the available list: with available
            // [A, B] and selections holding only A as selected, the result is A selected and B
            // with both flags false. Selections whose id is not in the available list are dropped,
            // and when ids repeat, associateBy keeps the last one.
            availablePaymentMethod.copy(
                isSelected = selectedPaymentMethod?.isSelected ?: false,
                isSaved = selectedPaymentMethod?.isSaved ?: false
            )
        }
    }

    /**
     * Returning zero declares that no file descriptors are written into the Parcel.
     */
    override fun describeContents(): Int = 0

    /**
     * Each write here lines up with a read in Creator.createFromParcel, and reordering either side
     * would shift every later field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(sellingMode.name)
        // The count comes first so the reader knows how many PaymentMethodState entries to read
        // back.
        dest.writeInt(paymentMethods.size)
        paymentMethods.forEach { it.writeToParcel(dest, flags) }
        dest.writeString(otherPaymentDetails)
        // Booleans are stored as 1 or 0 and read back as any non-zero value meaning true.
        dest.writeInt(if (isPaymentImmutable) 1 else 0)
        dest.writeInt(if (isOtherImmutable) 1 else 0)
        dest.writeInt(if (isPaymentInstructionsEnabled) 1 else 0)
        dest.writeInt(if (isSafePaymentsOnlyWithRestriction) 1 else 0)
        dest.writeInt(if (isSafePaymentsOnlyExperimentEnabled) 1 else 0)
        dest.writeInt(if (isPaymentMethodsOnlyAfterpayAndCashAllowed) 1 else 0)
        dest.writeInt(availablePaymentMethodsForEdit.size)
        availablePaymentMethodsForEdit.forEach { it.writeToParcel(dest, flags) }
        // Each nullable field is preceded by a 1 or 0 presence marker, and the value follows only
        // after a 1.
        paymentInfoBoxConfig?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        pricingState?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        pingPurchaseLimit?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        dest.writeInt(if (showPingIsNotAvailableBox) 1 else 0)
    }

    class Creator : Parcelable.Creator<PaymentSelectionState> {
        override fun createFromParcel(parcel: Parcel): PaymentSelectionState {
            // This throws if the string is null or is not a SellingMode constant name.
            val sellingMode = SellingMode.valueOf(parcel.readString()!!)
            val paymentMethodsSize = parcel.readInt()
            // Entries are read one after another from the shared Parcel position, using the count
            // written before them.
            val paymentMethods = List(paymentMethodsSize) {
                parcelableCreator<PaymentMethodState>().createFromParcel(parcel)
            }
            val otherPaymentDetails = parcel.readString()!!
            val isPaymentImmutable = parcel.readInt() != 0
            val isOtherImmutable = parcel.readInt() != 0
            val isPaymentInstructionsEnabled = parcel.readInt() != 0
            val isSafePaymentsOnlyWithRestriction = parcel.readInt() != 0
            val isSafePaymentsOnlyExperimentEnabled = parcel.readInt() != 0
            val isPaymentMethodsOnlyAfterpayAndCashAllowed = parcel.readInt() != 0
            val availablePaymentMethodsForEditSize = parcel.readInt()
            val availablePaymentMethodsForEdit = List(availablePaymentMethodsForEditSize) {
                parcelableCreator<PaymentMethodState>().createFromParcel(parcel)
            }
            val paymentInfoBoxConfig = if (parcel.readInt() == 0) null else parcelableCreator<PaymentInfoBoxConfig>().createFromParcel(parcel)
            val pricingState = if (parcel.readInt() == 0) null else PricingState.CREATOR.createFromParcel(parcel)
            // The second int is read only when the presence marker is non-zero, which mirrors the
            // write side.
            val pingPurchaseLimit = if (parcel.readInt() == 0) null else parcel.readInt()
            val showPingIsNotAvailableBox = parcel.readInt() != 0
            // Arguments are positional, so their order must match the constructor parameter order.
            return PaymentSelectionState(
                sellingMode,
                paymentMethods,
                otherPaymentDetails,
                isPaymentImmutable,
                isOtherImmutable,
                isPaymentInstructionsEnabled,
                isSafePaymentsOnlyWithRestriction,
                isSafePaymentsOnlyExperimentEnabled,
                isPaymentMethodsOnlyAfterpayAndCashAllowed,
                availablePaymentMethodsForEdit,
                paymentInfoBoxConfig,
                pricingState,
                pingPurchaseLimit,
                showPingIsNotAvailableBox
            )
        }

        /**
         * The array starts with every slot null, as the Parcelable.Creator contract expects.
         */
        override fun newArray(size: Int): Array<PaymentSelectionState?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentSelectionState> = Creator()
    }
}
