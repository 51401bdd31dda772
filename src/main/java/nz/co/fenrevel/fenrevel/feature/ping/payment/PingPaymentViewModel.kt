/*
 * Drives the ping payment screen. On creation it loads fund sources from the wrapper's API, turns
 * them into PaymentMethod values and feeds them to a store whose state reduces through
 * PingPaymentState.reduce. The delegate maps each state through stateMapper into a Loading or
 * Loaded view state. It also relays one-off view events such as alerts, the fund source picker and
 * payment confirmation. setUpPayment reads the total and the selection from the store, so
 * setTotalAmount and updateSelectedPayment must run before it for their values to be seen.
 */
package nz.co.fenrevel.fenrevel.feature.ping.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.newrelic.agent.android.instrumentation.Instrumented

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import java.util.Locale

import kotlin.Pair

import nz.co.fenrevel.common.alertables.Action
import nz.co.fenrevel.common.alertables.Alertable
import nz.co.fenrevel.common.alertables.Alertables
import nz.co.fenrevel.common.alertables.bodyOrError
import nz.co.fenrevel.presenter.buy.PaymentMethodViewStateFactory
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate
import nz.co.fenrevel.scaffoldx.livedata.Event
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.ping.fundsource.domain.PaymentMethod
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.FundSource
import nz.co.fenrevel.wrapper.model.request.PingTransactionDetails

@Instrumented
class PingPaymentViewModel constructor(
    private val wrapper: FenreVelWrapper,
    private val alertables: Alertables,
) : ViewModel(), ScaffoldStoreViewModel<
        PingPaymentState, PingPaymentEvent, PingPaymentViewState, PingPaymentViewEvent> {

    /**
     * The store starts from a default state with loading set to true, so the first view state is
     * Loading until the fetch in init finishes.
     */
    private val delegate = ScaffoldStoreViewModelDelegate<PingPaymentState, PingPaymentEvent, PingPaymentViewState, PingPaymentViewEvent>(
        store = Store(initialState = PingPaymentState()),
        stateMapper = ::stateMapper
    )

    private var subscriptions = CompositeDisposable()

    /**
     * Clearing disposes in-flight fund source requests, so their callbacks cannot send to the
     * store after the view model is gone.
     */
    override fun onCleared() {
        subscriptions.clear()
        super.onCleared()
    }

    /**
     * Fund sources are fetched as soon as the view model is built, without opening the picker.
     */
    init {
        retrieveFundSources(openFundSourceFragmentOnCompletion = false)
    }

    fun updateSelectedPayment(selectedPaymentMethod: PaymentMethod) {
        store.send(
            OnUpdatedSelectedPayment(
                updatedPaymentMethodViewState = selectedPaymentMethod,
            )
        )
    }

    /**
     * A fresh list is fetched before the picker opens, so it shows current fund sources and the
     * current balance.
     */
    fun openFundSourceFragment() {
        retrieveFundSources(openFundSourceFragmentOnCompletion = true)
    }

    fun retrieveFundSources(openFundSourceFragmentOnCompletion: Boolean) {
        // Loading is cleared by OnFundSourcesRetrieved, or by OnLoadingStateChanged on error.
        store.send(OnLoadingStateChanged(loading = true))

        // The network call runs on the IO scheduler and its callbacks return to the main thread
        // before they touch the store.
        wrapper.fenreVelPrivateMethods.api.fundSourcesRx()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .bodyOrError()
            .subscribeBy(
                onError = { throwable ->
                    store.send(OnLoadingStateChanged(loading = false))
                    sendViewEvent(event = ShowAlertable(alertable = alertables.fromThrowable(throwable)))
                },
                onSuccess = { fundSources ->
                    val fundSourceList: List<PaymentMethod> = fundSources.fundSources
                        .orEmpty()
                        .map { fundSource: FundSource -> PaymentMethod.fromExistingFundSource(false, fundSource) }

                    if (openFundSourceFragmentOnCompletion) {
                        // The picker event is sent before OnFundSourcesRetrieved, so this reads
                        // the selection from before this fetch. With no selection, the first
                        // fetched method is preselected, or null if the list is empty.
                        val selectedPaymentMethod = store.state.selectedPaymentMethod

                        sendViewEvent(
                            OpenFundSourceFragment(
                                totalAmount = store.state.totalAmountExcludingPingTopUp,
                                pingBalance = fundSources.availableBalance,
                                paymentMethods = fundSourceList,
                                selectedPaymentMethod = selectedPaymentMethod ?: fundSourceList.firstOrNull()
                            )
                        )
                    }

                    store.send(
                        OnFundSourcesRetrieved(
                            pingBalance = fundSources.availableBalance,
                            defaultPaymentMethodViewState = fundSourceList.firstOrNull(),
                            paymentMethods = fundSourceList,
                        )
                    )
                }
            ).addTo(subscriptions)
    }

    /**
     * Builds the payment request from store state and hands it to the screen as ConfirmPayment, or
     * shows an alert when nothing can pay. With useDefaultFundSource set, no details are built and
     * the request is null.
     */
    fun setUpPayment(useDefaultFundSource: Boolean = false) {
        val totalAmount = store.state.totalAmountExcludingPingTopUp
        val selectedPaymentFundSource = store.state.selectedPaymentMethod?.fundSource

        // If there's nothing available to pay off the order with then we should stop
        if (useDefaultFundSource) {
            sendViewEvent(
                ConfirmPayment(pingTransactionDetails = null, totalAmount = totalAmount)
            )
        } else if (selectedPaymentFundSource == null &&
            store.state.pingBalance < store.state.totalAmountExcludingPingTopUp
        ) {
            // Reached only when there is no fund source and the balance cannot cover the total,
            // for example a balance of 25 against a total of 40. With a balance of 50 and no fund
            // source, the else path still confirms if a method is selected, paying from the
            // balance alone.
            sendViewEvent(ShowAlertable(
                Alertable(R.string.error_no_selected_payment_method, Action.None)
            ))
        } else {
            // With no selected method there is no fund source to pay from, so the missing-method
            // alert is shown rather than doing nothing.
            store.state.selectedPaymentMethod?.let { selectedPaymentMethod ->
                val pingTransactionDetails = PingTransactionDetails().apply {
                    // The id and type are set only when the method has a fund source; a
                    // balance-only method leaves them unset.
                    selectedPaymentMethod.fundSource?.let { fundSource ->
                        this.fundSourceId = fundSource.fundSourceId
                        this.fundSourceType = fundSource.type.strValue
                    }
                    if (selectedPaymentMethod.usePingBalance && selectedPaymentMethod.fundSource != null) {
                        // The fund source pays the part the balance does not cover. Locale.ROOT
                        // keeps a dot as the separator, so a total of 50 and a balance of 20 give
                        // "30.00".
                        this.fundSourceAmount = "%.2f".format(
                            Locale.ROOT,
                            totalAmount - store.state.pingBalance
                        )
                    }
                    this.isUseBalance = selectedPaymentMethod.usePingBalance
                }
                sendViewEvent(
                    ConfirmPayment(
                        pingTransactionDetails = pingTransactionDetails,
                        totalAmount = totalAmount
                    )
                )
            } ?: sendViewEvent(ShowAlertable(
                Alertable(R.string.error_no_selected_payment_method, Action.None)
            ))
        }
    }

    /**
     * Storing a total also makes reduce recompute the top-up from the current balance.
     */
    fun setTotalAmount(totalAmount: Double) {
        store.send(
            OnUpdateTotalAmount(totalAmount = totalAmount)
        )
    }

    override val store: Store<PingPaymentState, PingPaymentEvent> get() = delegate.store

    override val viewEventLiveData: LiveData<Event<PingPaymentViewEvent>> get() = delegate.viewEventLiveData

    override val viewStateStatefulLiveData:
            LiveData<Pair<PingPaymentViewState?, PingPaymentViewState>> get() = delegate.viewStateStatefulLiveData

    override fun sendViewEvent(event: PingPaymentViewEvent) = delegate.sendViewEvent(event)

    companion object {
        // The delegate runs this pure mapping for every state. While loading, all other fields are
        // dropped. Otherwise the factory builds the shown method from the selection, the balance
        // and the total, with the selected method passed for both method arguments.
        fun stateMapper(modelState: PingPaymentState): PingPaymentViewState {
            return when (modelState.loading) {
                true -> Loading
                false ->
                    Loaded(
                        selectedPaymentMethod = PaymentMethodViewStateFactory().create(
                            selectedPaymentMethod = modelState.selectedPaymentMethod,
                            pingPaymentMethod = modelState.selectedPaymentMethod,
                            pingBalance = modelState.pingBalance,
                            totalPrice = modelState.totalAmountExcludingPingTopUp,
                        )
                    )
            }
        }
    }
}
