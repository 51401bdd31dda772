/*
 * Loads pages of the member's pay-now ledger for a bound MVP view and forwards taps on ledger
 * items to listing navigation. The presenter is its own RxLifecycle provider: bind, unbind and
 * destroy push events into a BehaviorSubject, and each ledger request is bound to ON_DESTROY so it
 * stops once the presenter is destroyed. A request first waits for the API instance from the
 * wrapper, then runs on the io scheduler and delivers on the main thread. Results go both to the
 * optional paging callback and to the view, which may be absent, hence the null-safe view calls.
 */
package nz.co.fenrevel.presenter.account

import com.trello.rxlifecycle3.LifecycleProvider
import com.trello.rxlifecycle3.LifecycleTransformer
import com.trello.rxlifecycle3.RxLifecycle
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiConsumer
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import nz.co.fenrevel.common.adapter.EndlessRecyclerParcelableAdapter
import nz.co.fenrevel.common.mvp.MVPPresenter
import nz.co.fenrevel.common.mvp.MVPView
import nz.co.fenrevel.presenter.util.StringUtil
import nz.co.fenrevel.fenrevel.util.RxUtil
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.CollectionContainer
import nz.co.fenrevel.wrapper.model.response.PayNowLedgerItem
import nz.co.fenrevel.wrapper.rx.WrapperComposer
import retrofit2.Response

class PayNowLedgerPresenter(
    private val fenreVelWrapper: FenreVelWrapper
) : MVPPresenter<PayNowLedgerPresenter.View>(),
    LifecycleProvider<PayNowLedgerPresenter.PresenterLifecycleEvent> {

    /**
     * Emitting ON_DESTROY ends every request bound through bindUntilEvent(ON_DESTROY).
     */
    override fun onDestroy() {
        lifecycleSubject.onNext(PresenterLifecycleEvent.ON_DESTROY)
    }

    override fun bindView(view: View) {
        super.bindView(view)
        lifecycleSubject.onNext(PresenterLifecycleEvent.ON_BIND)
    }

    override fun unbindView(view: View) {
        super.unbindView(view)
        lifecycleSubject.onNext(PresenterLifecycleEvent.ON_UNBIND)
    }

    /**
     * A BehaviorSubject replays its latest event to new subscribers, so a request started after
     * ON_DESTROY would see that event at once and end without a result.
     */
    private val lifecycleSubject = BehaviorSubject.create<PresenterLifecycleEvent>()

    override fun <T> bindUntilEvent(event: PresenterLifecycleEvent): LifecycleTransformer<T> {
        return RxLifecycle.bindUntilEvent(this.lifecycleSubject, event)
    }

    /**
     * hide() exposes events read-only so callers cannot push into the subject.
     */
    override fun lifecycle(): Observable<PresenterLifecycleEvent> = lifecycleSubject.hide()

    override fun <T> bindToLifecycle(): LifecycleTransformer<T> = RxLifecycle.bind(lifecycleSubject)

    /**
     * A null page is passed through to the API unchanged; onCompletion may be null when no paging
     * adapter is waiting.
     */
    fun loadLedger(
        page: Int?,
        onCompletion: EndlessRecyclerParcelableAdapter.OnCompletion<List<PayNowLedgerItem>>?
    ) {
        // The request is built inside this subscription, so nothing is sent until the wrapper
        // emits an API instance, and again for each further instance it emits.
        fenreVelWrapper.myFenreVelApiRx.subscribe { myFenreVelApi ->
            val observable: Observable<*> =
                myFenreVelApi.retrievePayNowLedgerRx("All", page = page)
                    .compose(WrapperComposer())
                    .compose(bindUntilEvent<Response<CollectionContainer<PayNowLedgerItem>>>(PresenterLifecycleEvent.ON_DESTROY))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            // The first callback handles success, the second failures, receiving both the response
            // and the error, either of which the view handler must accept.
            val onSubscribe = RxUtil.APICallSubscriber2(
                Consumer { response: Response<CollectionContainer<PayNowLedgerItem>?> ->
                    if (onCompletion != null) {
                        // A null body reaches the adapter as a null item list rather than an empty
                        // one.
                        onCompletion.success(response.body()?.items)
                    }
                    view?.hideLoadingIndicator()
                    // The empty state appears only when the body reports totalCount 0; a null body
                    // or null count compares unequal to 0 and shows nothing extra.
                    if (response.body()?.totalCount == 0) {
                        view?.showEmptyState()
                    }
                },
                BiConsumer { response: Response<CollectionContainer<PayNowLedgerItem>?>, error: Throwable? ->
                    if (onCompletion != null) {
                        onCompletion.failure(error)
                    }
                    // The adapter is told first so paging can reset, then the view shows the error
                    // and hides the spinner.
                    onPageLoadError(response, error)
                }
            )
            // The observable was typed with a star projection, so this cast restores the response
            // type the subscriber expects.
            @Suppress("UNCHECKED_CAST")
            (observable as Observable<Response<CollectionContainer<PayNowLedgerItem>?>>).subscribe(onSubscribe)
        }
    }

    private fun onPageLoadError(
        response: Response<CollectionContainer<PayNowLedgerItem>?>,
        error: Throwable?
    ) {
        view?.handlePageLoadError(response, error)
        view?.hideLoadingIndicator()
    }

    fun onItemClicked(ledgerItem: PayNowLedgerItem) {
        // Items without a listing id are ignored; otherwise the non-null assertion holds because
        // the emptiness check passed, and purchaseId is passed as it stands.
        if (!StringUtil.emptyString(ledgerItem.listingId)) {
            view?.openListing(ledgerItem.listingId!!, ledgerItem.purchaseId)
        }
    }

    /**
     * Events pushed into lifecycleSubject by bindView, unbindView and onDestroy.
     */
    enum class PresenterLifecycleEvent {
        ON_BIND,
        ON_UNBIND,
        ON_DESTROY
    }

    interface View : MVPView {
        fun hideLoadingIndicator()
        fun handlePageLoadError(
            response: Response<CollectionContainer<PayNowLedgerItem>?>,
            error: Throwable?
        )

        fun showEmptyState()
        fun openListing(listingId: String, purchaseId: String)
    }
}
