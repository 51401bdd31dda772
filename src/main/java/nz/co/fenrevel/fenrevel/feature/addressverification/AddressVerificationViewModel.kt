/*
 * Drives the address-verification screen. Public methods start Rx requests on an IO thread, then
 * on the main thread push events into the store or send one-off view events such as messages and
 * alerts. onStateChanged maps store state to a view state from the filter and from whether the
 * tracked address or submit request is still running. Every request subscription goes into one
 * CompositeDisposable, which is disposed when the view model is cleared.
 */
package nz.co.fenrevel.fenrevel.feature.addressverification

import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import nz.co.fenrevel.common.alertables.Alertables
import nz.co.fenrevel.common.alertables.bodyOrError
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.config.subconfig.AddressVerificationSubConfig
import nz.co.fenrevel.fenrevel.feature.addressverification.AddressVerificationViewState.CallToAction
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.request.ApplyAddressVerificationCodeRequest

class AddressVerificationViewModel(
    store: Store<AddressVerificationState, AddressVerificationEvent>,
    private val wrapper: FenreVelWrapper,
    private val sessionManager: SessionManager,
    private val alertables: Alertables,
    private val config: AddressVerificationSubConfig
) : ViewModel(),
    ScaffoldStoreViewModel<AddressVerificationState, AddressVerificationEvent, AddressVerificationViewState, AddressVerificationViewEvent> {

    private val subscription = CompositeDisposable()
    /**
     * Kept apart from the composite so isActive can report to the view state whether the address
     * load or the code submission is still running.
     */
    private var deliveryAddressDisposable: Disposable? = null
    private var submitCodeDisposable: Disposable? = null

    private val delegate = ScaffoldStoreViewModelDelegate<AddressVerificationState, AddressVerificationEvent, AddressVerificationViewState, AddressVerificationViewEvent>(store)

    override val store get() = delegate.store
    override val viewEventLiveData get() = delegate.viewEventLiveData
    override val viewStateLiveData get() = delegate.viewStateLiveData
    override val viewStateStatefulLiveData get() = delegate.viewStateStatefulLiveData

    override fun rebuildViewState() = delegate.rebuildViewState()
    override fun sendViewEvent(event: AddressVerificationViewEvent) = delegate.sendViewEvent(event)
    override fun setStateMapper(mapper: (AddressVerificationState) -> AddressVerificationViewState) =
        delegate.setStateMapper(mapper)

    fun onCodeSubmitted(code: String) {
        // Each call replaces any earlier submit disposable, while the older one stays in the
        // composite.
        submitCodeDisposable = wrapper.myFenreVelApi.run {
            applyAddressVerificationCodeRx(ApplyAddressVerificationCodeRequest(
                code
            )).bodyOrError(true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onSuccess = {
                        store.send(OnSubmissionSuccess(it))
                        sendViewEvent(
                            ShowMessage(message = { it.getString(R.string.address_verification_submit_success) })
                        )
                        sessionManager.summary?.setIsAddressVerified(true)
                    },
                    onError = { sendViewEvent(ShowAlertable(alertables.fromThrowable(it))); rebuildViewState() }
                ).also { subscription.add(it) }
        }
        // Rebuilt right after subscribing so the mapper sees a live submitCodeDisposable and
        // Submit shows isSubmitting as true.
        rebuildViewState()
    }

    fun setVisibilityModifier(filter: VisibilityFilter) {
        store.send(OnVisibilityFilterChanged(filter))
    }

    fun getDeliveryAddress() {
        // firstOrError turns the address stream into a Single of its first emission, which fails
        // if the stream completes with none.
        deliveryAddressDisposable = wrapper.myFenreVelApi.retrieveDeliveryAddressesRx()
            .bodyOrError(true)
            .firstOrError()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = { store.send(OnDeliveryAddressesRetrieved(it)) },
                onError = { sendViewEvent(ShowAlertable(alertables.fromThrowable(it))); rebuildViewState() }
            ).also { subscription.add(it) }
        // Rebuilding now lets Request show isAddressLoading while the load runs.
        rebuildViewState()
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing the composite cancels any request still in flight, so its callbacks no longer
        // reach the store or the view.
        subscription.dispose()
    }

    fun showMoreRequested() {
        sendViewEvent(ShowMoreInfo(config.addressVerificationLearnMoreUrl))
    }

    fun requestCode() {
        // Not stored in a field, so no view state reflects this request; the user sees only the
        // success message or an alert.
        subscription += wrapper.myFenreVelApi.requestAddressVerificationCodeRx()
            .bodyOrError(true)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = {
                    sendViewEvent(
                        ShowMessage(message = { it.getString(R.string.address_verification_request_success) })
                    )
                },
                onError = { sendViewEvent(ShowAlertable(alertables.fromThrowable(it))) }
            )
    }

    fun checkAVState() {
        // A summary marked verified, as a successful submission sets it, skips the address load; a
        // null summary takes the else branch.
        if (sessionManager.summary?.isAddressVerified() == true) {
            setVisibilityModifier(VisibilityFilter.SHOW_VERIFIED)
        } else {
            getDeliveryAddress()
        }
    }

    /**
     * Only Request reads the address list and config text; Verified carries no data.
     */
    private fun onStateChanged(state: AddressVerificationState) = when (state.visibilityFilter) {
        VisibilityFilter.SHOW_SUBMIT -> Submit(
            isSubmitting = isActive(submitCodeDisposable)
        )
        VisibilityFilter.SHOW_REQUEST -> Request(
            isAddressLoading = isActive(deliveryAddressDisposable),
            callToActions = callToActions(config),
            message = Message(
                body = config.addressVerificationDescription,
                link = config.addressVerificationLearnMoreUrl
            ),
            address = state.addresses.firstOrNull()?.let {
                // Only the first address is shown; address1 "12 Main St" with a null address2
                // gives "12 Main St " with a trailing space.
                Address(it.name, "${it.address1} ${it.address2 ?: ""}", it.suburb, it.city, it.postcode)
            }
        )
        VisibilityFilter.SHOW_VERIFIED -> Verified
    }

    /**
     * True while a subscription exists and is not yet disposed; null means that request was never
     * started.
     */
    private fun isActive(disposable: Disposable?) = disposable != null && !disposable.isDisposed

    // Only the actions enabled in the config are offered, enter-code first.
    private fun callToActions(config: AddressVerificationSubConfig): List<CallToAction> = sequence {
        // With both flags off, the list is empty and Request offers no actions.
        if (config.addressVerificationEnterCodeEnabled) yield(CallToAction.ENTER_CODE)
        if (config.addressVerificationRequestVerificationEnabled) yield(CallToAction.REQUEST)
    }.toList()

    init {
        // Runs after delegate is initialised, so every later rebuildViewState maps through
        // onStateChanged.
        setStateMapper(::onStateChanged)
    }
}
