/*
 * Drives the cart checkout screen for paying through the ping payment method. init takes a
 * CheckoutResponse and turns it into LiveData for the total, the item count and the pay button
 * state, then picks a delivery address and a starting payment method. The UI feeds choices back
 * through onFundSourceSelected, onDeliveryAddressSelected and updatePhoneNumber, which recompute
 * canPay or the total. purchase builds a ShoppingCartPurchaseRequest with ping transaction details
 * and posts the outcome to onCartPurchased or onApiError. On error it refetches the checkout
 * information, which goes back through the same checkoutResponse setter.
 */
package nz.co.fenrevel.fenrevel.fragment.cart

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.common2.arch.SingleLiveEvent
import nz.co.fenrevel.fenrevel.feature.buy.taxes.TaxCountryProvider
import nz.co.fenrevel.fenrevel.feature.buy.taxes.computeTaxOffsetPrice
import nz.co.fenrevel.fenrevel.feature.buy.taxes.computeTaxOffsetShipping
import nz.co.fenrevel.fenrevel.feature.buy.taxes.hasTaxInfo
import nz.co.fenrevel.fenrevel.feature.ping.fundsource.domain.PaymentMethod
import nz.co.fenrevel.fenrevel.util.RxUtil.APICallSubscriber2
import nz.co.fenrevel.fenrevel.util.RxUtil.APICallTransformer
import nz.co.fenrevel.fenrevel.util.plusMoney
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.DeliveryAddress
import nz.co.fenrevel.wrapper.model.BankAccountStatus
import nz.co.fenrevel.wrapper.model.request.PingTransactionDetails
import nz.co.fenrevel.wrapper.model.request.ShoppingCartPurchaseRequest
import nz.co.fenrevel.wrapper.model.response.CheckoutResponse
import nz.co.fenrevel.wrapper.model.response.PaymentStatusResponse
import nz.co.fenrevel.wrapper.model.response.ShoppingCartItemResponse
import nz.co.fenrevel.wrapper.model.response.ShoppingCartPurchaseResponse
import nz.co.fenrevel.wrapper.model.response.ShoppingCartResponse
import retrofit2.Response
import java.util.Locale
import kotlin.math.abs

@Instrumented
class CartPingPaymentViewModel(
    private val fenreVelWrapper: FenreVelWrapper
) : ViewModel() {

    /**
     * Posted on onCartPurchased, so the observer gets both the request that was sent and the
     * server's answer.
     */
    @Instrumented
    data class CartPurchasedCallbackData(
        val request: ShoppingCartPurchaseRequest,
        val response: ShoppingCartPurchaseResponse
    )

    /**
     * Either field may be null, since onAnyError passes on whatever the subscriber received.
     */
    @Instrumented
    data class ApiErrorCallbackData(
        val response: Response<*>?,
        val throwable: Throwable?
    )

    /**
     * Every assignment runs this setter, including the refetch after a failed purchase and a
     * restore from a Bundle, and a null value throws. When the cart can be bought and ping
     * information is present, it refreshes the price, count, buyer protection and canPay.
     * Otherwise it only emits the cart on onReviewCart and leaves those LiveData values as they
     * were.
     */
    private var checkoutResponse: CheckoutResponse? = null
        private set(value) {
            field = value ?: throw RuntimeException("checkoutResponse is null.")

            if (value.isCanPurchaseCart && value.pingPaymentInformation != null) {
                paymentStatusResponse = value.pingPaymentInformation ?: throw RuntimeException("checkoutResponse.pingPaymentInformation is null.")
                totalPrice = value.cart.totalPrice
                // A negative balance is owed, so it is added to the amount due: a cart total of
                // 50.00 with a balance of -10.00 gives a totalPrice of 60.00.
                if (paymentStatusResponse.balance < 0.0) {
                    totalPrice -= paymentStatusResponse.balance
                }
                totalPriceFormatted.value = CurrencyFormatter.formatWithCents(totalPrice)
                itemCount.value = value.cart.totalItems
                hasBuyerProtection.value = true
                canPay.value = computeCanPay()
                // The field is already assigned above, so this reads the new value's cart.
                cart = checkoutResponse?.cart
            } else {
                onReviewCart.value = value.cart
            }
        }

    /**
     * Has no storage of its own and reads and writes the ping information inside checkoutResponse.
     * The getter therefore throws before init, or whenever that information is null.
     */
    var paymentStatusResponse: PaymentStatusResponse
        get() = checkoutResponse?.pingPaymentInformation ?: throw RuntimeException("checkoutResponse.pingPaymentInformation is null.")
        set(value) {
            checkoutResponse?.pingPaymentInformation = value
            // When a new fund-source list arrives, a selected method whose fund source id is no
            // longer in the list is cleared. Methods without a fund source are kept.
            if (paymentMethod.value?.fundSource != null) {
                val updatedSource = value.fundSources.find { fs ->
                    paymentMethod.value?.fundSource?.run { return@run fs.id == this.id } ?: return@find false
                }
                if (updatedSource == null) {
                    paymentMethod.value = null
                }
            }
        }
    /**
     * Amount the purchase charges. It is set by the checkoutResponse setter, replaced by the tax
     * offset recalculation and restored from the Bundle.
     */
    var totalPrice: Double = 0.0
        private set

    var cart: ShoppingCartResponse? = null
        private set

    val deliveryAddress = MutableLiveData<DeliveryAddress>()
    val deliveryInstructions = MutableLiveData<String>()
    private val phoneNumber = MutableLiveData<String>()
    val paymentMethod = MutableLiveData<PaymentMethod>()

    val totalPriceFormatted = MutableLiveData<String>()
    val itemCount = MutableLiveData<Int>()

    val canPay = MutableLiveData<Boolean>()
    /**
     * Only ever set, to true, by the checkoutResponse setter.
     */
    var hasBuyerProtection = MutableLiveData<Boolean>()
        private set

    val onCartPurchased = SingleLiveEvent<CartPurchasedCallbackData>()
    val onApiError = SingleLiveEvent<ApiErrorCallbackData>()
    val onReviewCart = SingleLiveEvent<ShoppingCartResponse>()
    val phoneNumberRequired = MutableLiveData<Boolean>()

    /**
     * Filled by the job below, and stays null when the lookup fails or times out.
     */
    private var defaultDeliveryAddressId: String? = null
    /**
     * Starts when the ViewModel is constructed. setDefaultAddress joins it before choosing, so the
     * id is settled by then.
     */
    private var defaultDeliveryAddressIdJob: Job? = viewModelScope.launch {
        retrieveDefaultAddress()
    }

    /**
     * purchase throws until this method or restoreInstanceState has set checkoutResponse. The
     * setter runs first, so the price and canPay exist before the address and payment defaults
     * below are applied.
     */
    fun init(checkoutResponse: CheckoutResponse) {
        this.checkoutResponse = checkoutResponse

        checkoutResponse.deliveryAddresses?.let {
            setDefaultAddress(it)
        }

        // Fills a payment method only when none is chosen yet, so a restored or user-picked one
        // survives a repeated init. Balance use is on when the balance is non-zero. The fund
        // source is the first whose status is neither ENABLED nor VERIFICATION_REQUIRED, or null
        // if there is none.
        if (paymentMethod.value == null && checkoutResponse.pingPaymentInformation != null) {
            paymentMethod.value = PaymentMethod.fromExistingFundSource(
                checkoutResponse.pingPaymentInformation.balance != 0.0,
                checkoutResponse.pingPaymentInformation.fundSources.filter { fs -> fs.verificationStatus != BankAccountStatus.ENABLED && fs.verificationStatus != BankAccountStatus.VERIFICATION_REQUIRED }.firstOrNull()
            )
            canPay.value = computeCanPay()
        }

        // Assigned again here because the setter only assigns cart in its purchasable branch.
        cart = checkoutResponse.cart

        phoneNumberRequired.value = checkoutResponse.isPhoneNumberRequired
    }

    /**
     * Skips the lookup when an address is already chosen. Any failure, including the 10 second
     * timeout, leaves the id null, so setDefaultAddress falls back to the first address.
     */
    private suspend fun retrieveDefaultAddress() {
        if (deliveryAddress.value != null) return
        try {
            val result = withTimeout(10_000) {
                val address = fenreVelWrapper.myFenreVelApi.retrieveDefaultDeliveryAddressSuspend()
                return@withTimeout address?.deliveryAddressId?.toString()
            }
            defaultDeliveryAddressId = result
        } catch (ignored: Exception) {
            defaultDeliveryAddressId = null
        }
    }

    /**
     * Prefers the address whose id matches the server default, else the first one. With an empty
     * list deliveryAddress becomes null, and canPay is recomputed with that.
     */
    private fun setDefaultAddress(deliveryAddresses: List<DeliveryAddress>) {
        viewModelScope.launch {
            // Waits for the lookup so the comparison sees its result; join returns at once if the
            // lookup has already finished.
            defaultDeliveryAddressIdJob?.join()
            val selectedAddress =
                if (defaultDeliveryAddressId != null) {
                    deliveryAddresses.find { address -> address.id == defaultDeliveryAddressId } ?: deliveryAddresses.firstOrNull()
                } else {
                    deliveryAddresses.firstOrNull()
                }
            deliveryAddress.value = selectedAddress
            canPay.value = computeCanPay()
        }
    }

    /**
     * Throws if checkoutResponse, the delivery address or the payment method is missing. toInt
     * also throws on an address id that is not numeric.
     */
    fun purchase(password: String, isR18Confirmed: Boolean) {
        val checkoutResponse = checkoutResponse ?: throw RuntimeException("checkoutResponse is null")

        val request = ShoppingCartPurchaseRequest()

        request.setCheckSum(checkoutResponse.cart.checkSum)
        request.setDeliveryAddressId(requireNotNull(deliveryAddress.value?.id).toInt())
        request.messageToSeller = deliveryInstructions.value
        request.setContactPhoneNumber(phoneNumber.value)
        request.password = password
        request.setIsBuyerOlderThan18(isR18Confirmed)
        request.setReturnCartItemDetails(true)

        val paymentMethod = paymentMethod.value ?: throw RuntimeException("paymentMethod is null")
        val pingTransactionDetails = PingTransactionDetails()

        // True when the ping balance alone covers the total, and in that case the fund source is
        // left out of the request entirely.
        val isPayingPingPayWithBalanceOnly = paymentMethod.usePingBalance && paymentStatusResponse.balance >= totalPrice

        pingTransactionDetails.isUseBalance = paymentMethod.usePingBalance
        if (paymentMethod.fundSource != null && !isPayingPingPayWithBalanceOnly) {
            pingTransactionDetails.fundSourceId = paymentMethod.fundSource.id
            pingTransactionDetails.fundSourceType = paymentMethod.fundSource.type.strValue
            // With a positive balance in use, the fund source pays only the rest: a total of 60.00
            // and a balance of 20.00 give a fundSourceAmount of 40.00, otherwise it is the full
            // 60.00. Locale.ROOT keeps a dot as the decimal separator.
            if (paymentStatusResponse.balance > 0.0 && paymentMethod.usePingBalance) {
                pingTransactionDetails.fundSourceAmount = String.format(Locale.ROOT, "%.2f", totalPrice - paymentStatusResponse.balance)
            } else {
                pingTransactionDetails.fundSourceAmount = String.format(Locale.ROOT, "%.2f", totalPrice)
            }
        }
        // A negative balance is topped up in the same transaction: a balance of -10.00 sets
        // isUseBalance and a topupAmount of 10.00, the same 10.00 the setter added to totalPrice.
        if (paymentStatusResponse.balance < 0.0) {
            pingTransactionDetails.isUseBalance = true
            pingTransactionDetails.topupAmount = String.format(Locale.ROOT, "%.2f", abs(paymentStatusResponse.balance))
        }

        request.setPingTransactionDetails(pingTransactionDetails)

        // The result arrives asynchronously. Success expects a non-null body. Any error is
        // reported and then followed by a silent checkout refresh, so the next attempt sees the
        // current cart and payment data.
        fenreVelWrapper.fenreVelPrivateMethodsRx
            .flatMap { it.api.purchaseShoppingCartRx(returnCart = true, request = request) }
            .compose(APICallTransformer())
            .subscribe(
            APICallSubscriber2(
                onSuccessResponse = { data: Response<ShoppingCartPurchaseResponse> ->
                    val response = data.body()!!
                    onCartPurchased.value = CartPurchasedCallbackData(
                        request = request,
                        response = response
                    )
                },
                onAnyError = { data: Response<ShoppingCartPurchaseResponse>?, throwable: Throwable? ->
                    onApiError.value = ApiErrorCallbackData(
                        response = data,
                        throwable = throwable
                    )
                    backgroundUpdateCartInformation()
                }
            )
        )
    }

    /**
     * Errors are dropped. A null body throws in the checkoutResponse setter, and a cart that can
     * no longer be bought is sent to onReviewCart.
     */
    private fun backgroundUpdateCartInformation() {
        fenreVelWrapper.fenreVelPrivateMethodsRx
            .flatMap { it.api.retrieveShoppingCartPurchaseInformationRx() }
            .compose(APICallTransformer())
            .subscribe(
                APICallSubscriber2(
                    onSuccessResponse = { data: Response<CheckoutResponse> ->
                        checkoutResponse = data.body()
                    },
                    onAnyError = { _: Response<CheckoutResponse>?, _: Throwable? -> }
                )
            )
    }

    /**
     * checkoutResponse is assigned first so its setter's derived values are in place. totalPrice
     * is then overwritten with the saved value, which keeps a tax-adjusted total.
     */
    fun restoreInstanceState(savedInstanceState: Bundle) {
        checkoutResponse = savedInstanceState.getParcelable("checkoutResponse")
        deliveryAddress.value = savedInstanceState.getParcelable("deliveryAddress")
        deliveryInstructions.value = savedInstanceState.getString("deliveryInstructions")
        phoneNumber.value = savedInstanceState.getString("phoneNumber")
        paymentMethod.value = savedInstanceState.getParcelable("paymentMethod")
        totalPrice = savedInstanceState.getDouble("totalPrice")
        totalPriceFormatted.value = CurrencyFormatter.formatWithCents(totalPrice)
    }

    fun saveInstanceState(savedInstanceState: Bundle) {
        savedInstanceState.putParcelable("checkoutResponse", checkoutResponse)
        savedInstanceState.putParcelable("deliveryAddress", deliveryAddress.value)
        savedInstanceState.putString("deliveryInstructions", deliveryInstructions.value)
        savedInstanceState.putString("phoneNumber", phoneNumber.value)
        savedInstanceState.putParcelable("paymentMethod", paymentMethod.value)
        savedInstanceState.putDouble("totalPrice", totalPrice)
    }

    /**
     * Checks in order that a payment method exists, that a required phone number is present, and
     * then the rule for the method type.
     */
    private fun computeCanPay(): Boolean {
        val paymentMethod = paymentMethod.value ?: return false

        if (checkoutResponse?.isPhoneNumberRequired == true && phoneNumber.value.isNullOrEmpty()) {
            return false
        }

        // ping-pay
        if (paymentMethod.isPing && paymentMethod.fundSource == null) {
            // A pure ping payment without a card or bank passes only when the balance covers the
            // total, whatever the delivery address: a balance of 60.00 against a total of 60.00
            // passes, and 59.99 does not.
            return paymentMethod.usePingBalance && paymentStatusResponse.balance >= totalPrice
        }
        // ping-pay card / bank
        // TODO: valid card
        return deliveryAddress.value != null
    }

    /**
     * The payment method is set before the status response, so that setter checks the new choice
     * against the new fund sources and may clear it.
     */
    fun onFundSourceSelected(paymentMethod: PaymentMethod?, paymentStatusResponse: PaymentStatusResponse) {
        this.paymentMethod.value = paymentMethod
        this.paymentStatusResponse = paymentStatusResponse

        canPay.value = computeCanPay()
    }

    fun onDeliveryAddressSelected(address: DeliveryAddress, countries: Array<String>) {
        deliveryAddress.value = address
        updateTotalPriceWithTaxOffsetIfNecessary(countries)
    }

    /**
     * Returns without any change when the address has no country, the country has no tax type for
     * the given selections, or the cart has no item groups.
     */
    private fun updateTotalPriceWithTaxOffsetIfNecessary(taxCountrySelections: Array<String>) {
        val country = deliveryAddress.value?.country ?: return
        val tax = TaxCountryProvider(taxCountrySelections)
            .getType(country) ?: return
        val checkoutResponse = checkoutResponse ?: return
        val cart = checkoutResponse.cart ?: return
        val groups = cart.cartItemGroups ?: return
        val items = mutableListOf<ShoppingCartItemResponse>()
        for (group in groups) {
            items.addAll(group.cartItems)
        }
        val hasTaxOffsetInformation = items.any {
            it.hasTaxInfo()
        }
        // This is true only when at least one cart item carries tax information.
        if (hasTaxOffsetInformation) {
            // Rebuilds the total from the items instead of adjusting the old one. Each item adds
            // its buy-now price times quantity, combined through plusMoney with the first offset
            // value times quantity: a price of 10.00, a quantity of 2 and an offset of 1.50 pass
            // 20.00 and 3.00.
            var newTotalPrice = 0.0
            for (item in items) {
                val originalPrice = item.listing.buyNowPrice * item.quantitySelected
                val offsetPrice = item.computeTaxOffsetPrice(tax)
                newTotalPrice += originalPrice.plusMoney((offsetPrice?.first ?: 0.0) * item.quantitySelected) // original price plus tax offset
                val selectedShippingMethod = item.listing.shippingOptions.find { option -> option.method == item.shippingDetailsSelected}
                if (selectedShippingMethod != null) {
                    val shippingOption = computeTaxOffsetShipping(selectedShippingMethod, tax)
                    // Shipping is combined with its offset and multiplied by the quantity unless
                    // the listing uses a flat charge: 5.00 with a 0.75 offset and a quantity of 2
                    // counts twice, or once if flat. An item whose selected method is not among
                    // its options adds no shipping.
                    newTotalPrice += selectedShippingMethod.price.plusMoney(shippingOption?.first ?: 0.0) * if (!item.listing.isFlatShippingCharge) { item.quantitySelected.toDouble() } else { 1.0 }
                }
            }
            // This total does not include the negative-balance top-up that the checkoutResponse
            // setter adds.
            totalPrice = newTotalPrice
            totalPriceFormatted.value = CurrencyFormatter.formatWithCents(newTotalPrice)
        }
    }

    /**
     * A required phone number is the only canPay condition this change touches directly.
     */
    fun updatePhoneNumber(updatedPhoneNumber: String) {
        phoneNumber.value = updatedPhoneNumber
        canPay.value = computeCanPay()
    }
}
