/*
 * Builds the state of a payment-method picker and pushes it to a PaymentMethodElement: whether the
 * ping balance shows as a status row, as a selectable fund source or not at all, which saved fund
 * source is selected, and the pay-button text. The caller must call init() with the view and
 * wrapper first; it fetches the ping account, and the bank-payments flag in that response
 * re-renders through an observable delegate. Removing a fund source goes through the API and then
 * edits the shared paymentMethods list and the selection. State is parcelled as the constructor
 * arguments in a fixed order that CREATOR reads back.
 */
package nz.co.fenrevel.fenrevel.feature.ping.fundsource

import android.os.Parcel
import android.os.Parcelable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlin.properties.Delegates
import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.fenrevel.feature.ping.fundsource.domain.PaymentMethod
import nz.co.fenrevel.view.buy.FundSourceView
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.FundSource
import nz.co.fenrevel.wrapper.model.response.PaymentStatusResponse

/**
 * paymentMethods is edited in place (cleared, refilled, items removed), so whoever passed the list
 * in sees the same changes.
 */
class PaymentMethodPresenter(
        private val _paymentStatus: PaymentStatusResponse?,
        private val totalPrice: Double,
        private val showBuyerProtection: Boolean,
        selectedPaymentMethod: PaymentMethod?,
        val paymentMethods: MutableList<PaymentMethod>,
        var pingBalance: Double,
        private var requirePaymentStatusResponse: Boolean,
        private var hideNegativePingBalance: Boolean,
        private val hidePingBalancePaymentMethod: Boolean,
        private val memberEmail: String?) : Parcelable {

    /**
     * Stays null until init(); render() does nothing while it is null.
     */
    internal var view: PaymentMethodElement? = null
    /**
     * Set only by init(); onRemoveFundSource dereferences it unchecked, so it must not be called
     * before init().
     */
    private lateinit var fenreVelWrapper: FenreVelWrapper
    /**
     * Holds both network subscriptions; once onCleared() disposes it, RxJava disposes any later
     * additions immediately.
     */
    private val disposables = CompositeDisposable()

    var selectedPaymentMethod: PaymentMethod? = selectedPaymentMethod
        private set

    /**
     * Each read rebuilds fundSources from the payment methods' non-null fund sources, so a removed
     * method drops out of the status. For example, three methods where one has no fund source give
     * two entries.
     */
    var paymentStatus: PaymentStatusResponse? = _paymentStatus
        get() {
            if (field != null) {
                val fundSources: MutableList<FundSource> = ArrayList()
                paymentMethods.mapNotNull { paymentMethod ->
                    paymentMethod.fundSource
                }.forEach { fundSource ->
                    fundSources.add(fundSource)
                }
                field!!.fundSources = fundSources
            }
            return field
        }
        // A newly set payment status carries the current ping balance
        set(value) {
            field = value
            value?.let {
                pingBalance = it.balance
            }

            render()
        }

    /**
     * The setter does not re-render; callers that change it rely on a later render().
     */
    var usePingBalance = false
        set(value) {
            field = value
            // Replace every payment method with a copy that carries the new flag
            val newList = paymentMethods.map { paymentMethod ->
                paymentMethod.copy(usePingBalance = value)
            }
            // Clearing and refilling keeps the same list instance instead of assigning a new one.
            paymentMethods.clear()
            paymentMethods.addAll(newList)
        }

    /**
     * Runs after the properties declared above it, so the usePingBalance setter already has
     * paymentMethods and copies every method with the flag. Balance 20 and total 50 give true,
     * balance 60 gives false, and balance -5 also gives true because it is non-zero and below the
     * total.
     */
    init {
        // set usePingBalance field to true if user has a non-zero ping balance
        // but doesn't have enough to cover the full payment amount
        usePingBalance = pingBalance != 0.0 && pingBalance < totalPrice

        // don't use the ping balance if the selected payment method doesn't
        if (selectedPaymentMethod != null && pingBalance > 0.0 && selectedPaymentMethod?.usePingBalance == false) {
            usePingBalance = false
        }
    }

    /**
     * Starts false, so bank accounts cannot be selected until the ping account response arrives.
     * Only a real change with a view attached re-renders.
     */
    private var isBankPaymentsEnabled: Boolean by Delegates.observable(false) {
        _, old, new ->
        if (old != new && view != null)
            render()
    }

    /**
     * The wrapper must be set before loadPingAccount(), which returns early without it. render()
     * draws right away, and the response may redraw later.
     */
    fun init(view: PaymentMethodElement, wrapper: FenreVelWrapper) {
        this.view = view
        this.fenreVelWrapper = wrapper

        loadPingAccount()
        render()
    }

    fun onCleared() {
        disposables.dispose()
    }

    fun render() {
        val payUsingButtonText: String?
        var status: PaymentMethodElement.PingBalanceStatus
        var isPingBalanceSelected = false

        if (view == null) return

        val fundSources = arrayListOf<FundSourceView>()

        // The first matching branch wins. With a status present, hideNegativePingBalance false and
        // balance -3, the result is PING_BALANCE_NEGATIVE.
        status = when {
            paymentStatus == null && requirePaymentStatusResponse -> {
                PaymentMethodElement.PingBalanceStatus.HIDE_PING_BALANCE
            }
            hideNegativePingBalance && pingBalance < 0.0 -> {
                PaymentMethodElement.PingBalanceStatus.HIDE_PING_BALANCE
            }
            else -> {
                when {
                    pingBalance == 0.0 -> PaymentMethodElement.PingBalanceStatus.HIDE_PING_BALANCE
                    pingBalance < 0 -> PaymentMethodElement.PingBalanceStatus.PING_BALANCE_NEGATIVE
                    else -> PaymentMethodElement.PingBalanceStatus.PING_BALANCE_POSITIVE
                }
            }
        }

        // Needs both the account flag and a payment status. With requirePaymentStatusResponse
        // false, the status can be null while the balance row still shows.
        val allowBankAccountSelection = isBankPaymentsEnabled && paymentStatus != null

        // if ping account has sufficient balance to cover the payment method,
        // then add ping balance as a payment method for user
        if (hidePingBalancePaymentMethod) {
            status = PaymentMethodElement.PingBalanceStatus.HIDE_PING_BALANCE
        } else if (pingBalance >= totalPrice) {
            status = PaymentMethodElement.PingBalanceStatus.HIDE_PING_BALANCE
            isPingBalanceSelected = selectedPaymentMethod?.usePingBalance ?: false
            fundSources.add(FundSourceView(FundSource.Type.PING_BALANCE,
                    0,
                    null,
                    "Ping balance",
                    memberEmail ?: "",
                    isPingBalanceSelected,
                    false,
                    null,
                    null))
        }

        // A method is marked selected only when both its fund-source type and id match the
        // selection and the ping balance entry is not selected, so at most the ping entry or
        // matching methods are highlighted.
        paymentMethods.forEach { paymentMethod ->
            val isSelected =
                    selectedPaymentMethod != null &&
                            selectedPaymentMethod!!.fundSource?.type == paymentMethod.fundSource?.type &&
                            selectedPaymentMethod!!.fundSource?.id == paymentMethod.fundSource?.id &&
                            !isPingBalanceSelected

            // Every payment method must carry a fund source, or this throws.
            val paymentSourceView = FundSourceView.fromModel(paymentMethod.fundSource!!, isSelected)

            if (paymentMethod.isNewFundSource) {
                paymentSourceView.setIsNew(true)
            }

            fundSources.add(paymentSourceView)
        }

        // if user has ping balance, and its not enough to cover the payment cost
        if (pingBalance > 0) {
            payUsingButtonText = if (usePingBalance) {
                if (pingBalance < totalPrice) {
                    view!!.getPayRemainingString(CurrencyFormatter.format(totalPrice - pingBalance))
                } else {
                    view!!.getPayUsingString(CurrencyFormatter.format(totalPrice))
                }
            } else {
                view!!.getPayUsingString(CurrencyFormatter.format(totalPrice))
            }
        } else payUsingButtonText = null

        view?.render(
            payUsingButtonText,
            CurrencyFormatter.format(totalPrice),
            status,
            usePingBalance,
            memberEmail ?: "",
            CurrencyFormatter.format(pingBalance),
            fundSources,
            allowBankAccountSelection,
            showBuyerProtection
        )
    }

    /**
     * The request runs on the io scheduler and the result is handled on the main thread. A body
     * carrying an error userDescription goes to the view as an error. Any other body removes the
     * source locally and reports the body's description. A null body does nothing.
     */
    fun onRemoveFundSource(fundSource: FundSourceView) {
        disposables.add(fenreVelWrapper.fenreVelPrivateApi.removeFundSourceRx(
                fundSource.type!!.strValue,
                fundSource.id.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { genericResponse ->
                            genericResponse?.body()?.let {
                                if (it.error?.userDescription != null) {
                                    view?.onErrorResponse(Throwable(it.error!!.userDescription))
                                } else {
                                    removeFundSource(fundSource)
                                    view?.removeFundSourceFromView(genericResponse.body()?.description)
                                }
                            }
                        },
                        { view?.onErrorResponse(it) }

                ))
    }

    fun loadPingAccount() {
        // nothing to load until init() has supplied the wrapper
        if (!::fenreVelWrapper.isInitialized) return

        disposables.add(fenreVelWrapper
                .fenreVelPrivateMethods
                .api
                .pingAccountRx()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->
                            response?.body()?.let {
                                // Assigning through the delegate triggers render() when the value
                                // changes.
                                isBankPaymentsEnabled = it.isMemberHasBankPaymentsEnabled
                            }
                        },
                        { view?.onErrorResponse(it) }

                ))
    }

    /**
     * The ping balance type maps to PaymentMethod.pingBalance(). Any other type matches by id only
     * and throws if no method has that id.
     */
    fun getPageResult(fundSource: FundSourceView) : PaymentMethod {
        return if (fundSource.type == FundSource.Type.PING_BALANCE) {
            PaymentMethod.pingBalance()
        } else {
            paymentMethods.firstOrNull { paymentMethod -> paymentMethod.fundSource?.id == fundSource.id }!!
        }
    }

    /**
     * When the balance falls short of the price, the result is a copy of the selection carrying
     * the current usePingBalance. Otherwise the selection is returned as is. Nothing happens
     * without a view.
     */
    fun backButtonPressed() {
        view?.let {
            // send back selected payment source
            val returnValue =
                    if (pingBalance < totalPrice) {
                        selectedPaymentMethod?.copy(usePingBalance = usePingBalance)
                    } else {
                        selectedPaymentMethod
                    }
            it.finish(returnValue)
        }
    }

    /**
     * The new selection is picked after the removal, so first() cannot return the removed method.
     */
    private fun removeFundSource(fundSource: FundSourceView) {
        val isRemovedFundSourceSelected = isSelectedFundSource(fundSource)
        removeFundSourceFromPaymentStatus(fundSource)

        if (isRemovedFundSourceSelected)
            selectNewFundSource()

        render()
    }

    private fun isSelectedFundSource(fundSource: FundSourceView) : Boolean {
        return selectedPaymentMethod?.let {
            it.fundSource?.id == fundSource.id
        } ?: false
    }

    /**
     * Falls back to the ping balance when no saved methods remain.
     */
    private fun selectNewFundSource() {
        selectedPaymentMethod = if (paymentMethods.isEmpty()) {
            PaymentMethod.pingBalance()
        } else {
            paymentMethods.first()
        }
    }

    private fun removeFundSourceFromPaymentStatus(fundSource: FundSourceView) {
        // Only the first method with a matching id is removed.
        paymentMethods.withIndex().firstOrNull { it.value.fundSource?.id == fundSource.id }?.let {
            paymentMethods.removeAt(it.index)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match createFromParcel exactly. The selection is preceded by a presence
     * flag and the list by its size. usePingBalance is not written; the init block recomputes it
     * from the restored balance, price and selection.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(_paymentStatus, flags)
        dest.writeDouble(totalPrice)
        dest.writeInt(if (showBuyerProtection) 1 else 0)
        if (selectedPaymentMethod == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            selectedPaymentMethod?.writeToParcel(dest, flags)
        }
        dest.writeInt(paymentMethods.size)
        paymentMethods.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeDouble(pingBalance)
        dest.writeInt(if (requirePaymentStatusResponse) 1 else 0)
        dest.writeInt(if (hideNegativePingBalance) 1 else 0)
        dest.writeInt(if (hidePingBalancePaymentMethod) 1 else 0)
        dest.writeString(memberEmail)
    }

    companion object CREATOR : Parcelable.Creator<PaymentMethodPresenter> {
        override fun createFromParcel(parcel: Parcel): PaymentMethodPresenter {
            // Uses this class's loader so the response type can be resolved during unparcelling.
            val paymentStatus = parcel.readParcelable<PaymentStatusResponse>(PaymentMethodPresenter::class.java.classLoader)
            val totalPrice = parcel.readDouble()
            val showBuyerProtection = parcel.readInt() != 0
            val selectedPaymentMethod = if (parcel.readInt() == 0) {
                null
            } else {
                PaymentMethod.CREATOR.createFromParcel(parcel)
            }
            val listSize = parcel.readInt()
            // Reads exactly listSize entries, matching the size written before the list.
            val paymentMethods = ArrayList<PaymentMethod>(listSize)
            for (i in 0 until listSize) {
                paymentMethods.add(PaymentMethod.CREATOR.createFromParcel(parcel))
            }
            val pingBalance = parcel.readDouble()
            val requirePaymentStatusResponse = parcel.readInt() != 0
            val hideNegativePingBalance = parcel.readInt() != 0
            val hidePingBalancePaymentMethod = parcel.readInt() != 0
            val memberEmail = parcel.readString()
            return PaymentMethodPresenter(paymentStatus,
                    totalPrice,
                    showBuyerProtection,
                    selectedPaymentMethod,
                    paymentMethods,
                    pingBalance,
                    requirePaymentStatusResponse,
                    hideNegativePingBalance,
                    hidePingBalancePaymentMethod,
                    memberEmail)
        }

        override fun newArray(size: Int): Array<PaymentMethodPresenter?> {
            return arrayOfNulls(size)
        }
    }
}
