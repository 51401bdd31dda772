/*
 * Drives a screen where the user places, edits, deletes and replies to feedback on one purchase or
 * trade item, keeping the server's PurchaseFeedback in memory and turning its flags into calls on
 * PlaceFeedbackView. The expected order is setDetails, then bindView, then onViewReady, which
 * either fetches feedback or re-renders state restored from a Bundle. Every API call uses the same
 * Rx chain, which ends when onDestroy emits ON_DESTROY. A successful post, update, reply or delete
 * goes through onFeedbackChanged, which fetches again so the screen is rebuilt from fresh server
 * data.
 */
package nz.co.fenrevel.fenrevel.fragment.feedback

import android.os.Bundle

import com.newrelic.agent.android.instrumentation.Instrumented
import com.trello.rxlifecycle3.LifecycleProvider
import com.trello.rxlifecycle3.LifecycleTransformer
import com.trello.rxlifecycle3.RxLifecycle

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.mvp.MVPPresenter
import nz.co.fenrevel.common.mvp.MVPView
import nz.co.fenrevel.presenter.util.StringUtil
import nz.co.fenrevel.fenrevel.analytics.Event
import nz.co.fenrevel.fenrevel.fragment.feedback.PlaceFeedbackPresenter.PresenterLifecycleEvent.ON_BIND
import nz.co.fenrevel.fenrevel.fragment.feedback.PlaceFeedbackPresenter.PresenterLifecycleEvent.ON_DESTROY
import nz.co.fenrevel.fenrevel.fragment.feedback.PlaceFeedbackPresenter.PresenterLifecycleEvent.ON_UNBIND
import nz.co.fenrevel.fenrevel.util.RxUtil.APICallSubscriber2
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.FeedbackItem
import nz.co.fenrevel.wrapper.model.PurchaseFeedback
import nz.co.fenrevel.wrapper.model.request.FeedbackReplyRequest
import nz.co.fenrevel.wrapper.model.request.FeedbackRequest
import nz.co.fenrevel.wrapper.model.request.FeedbackUpdateRequest
import nz.co.fenrevel.wrapper.model.response.FeedbackResponse
import nz.co.fenrevel.wrapper.rx.WrapperComposer

import retrofit2.Response

/**
 * Acts as its own RxLifecycle provider, so network subscriptions are tied to the presenter's
 * lifetime rather than to the view's bind and unbind cycle.
 */
@Instrumented
class PlaceFeedbackPresenter(private val fenreVelWrapper: FenreVelWrapper,
                             private val analytics: Analytics)
    : MVPPresenter<PlaceFeedbackPresenter.PlaceFeedbackView>(),
        LifecycleProvider<PlaceFeedbackPresenter.PresenterLifecycleEvent> {

    /**
     * A BehaviorSubject replays the latest event to new subscribers, and bindUntilEvent watches it
     * for ON_DESTROY.
     */
    private val lifecycleSubject = BehaviorSubject.create<PresenterLifecycleEvent>()

    /**
     * Set only by setDetails; renderFeedback reads it when placed feedback has a response, and
     * reading it before setDetails throws UninitializedPropertyAccessException.
     */
    private lateinit var otherMemberNickname: String

    /**
     * Null means nothing has been fetched or restored yet, which makes onViewReady start a fetch
     * instead of rendering.
     */
    private var purchaseFeedback: PurchaseFeedback? = null
    /**
     * Toggled by onReceivedResponseButtonClicked and kept across state saves so the reply box
     * reopens after recreation.
     */
    private var isResponseInputVisible = false
    /**
     * Holds only the restored reply text; onSaveState reads the live text from the view instead of
     * this field.
     */
    private var responseInput: String? = null
    /**
     * Assigned only on restore, so it holds a draft that was visible when state was saved.
     */
    private var feedbackInput: FeedbackItem? = null
    /**
     * Mirrors the last showLoading or hideLoading call so onViewReady can show the spinner again
     * if a request is still running when a new view binds.
     */
    private var isLoading = false
    private var purchaseId: String? = null
    private var koruTradeItemId: String? = null
    private var loggedInUserIsSeller = false

    /**
     * A null Bundle leaves every field at its default. purchaseId, koruTradeItemId, the nickname
     * and the seller flag are not restored here and must come from setDetails again.
     */
    override fun onRestoreState(savedState: Bundle?) {
        super.onRestoreState(savedState)
        savedState ?: return
        purchaseFeedback = savedState.getParcelable(EXTRA_PURCHASE_FEEDBACK)
        feedbackInput = savedState.getParcelable(EXTRA_FEEDBACK_INPUT)
        isResponseInputVisible = savedState.getBoolean(EXTRA_RESPONSE_VISIBLE)
        responseInput = savedState.getString(EXTRA_RESPONSE_INPUT)
    }

    /**
     * The draft feedback is saved only while its input is visible, so onViewReady shows it again
     * only in that case. If no view is bound, a null reply string is stored.
     */
    override fun onSaveState(outState: Bundle) {
        super.onSaveState(outState)
        outState.putParcelable(EXTRA_PURCHASE_FEEDBACK, purchaseFeedback)
        outState.putBoolean(EXTRA_RESPONSE_VISIBLE, isResponseInputVisible)
        outState.putString(EXTRA_RESPONSE_INPUT, view?.responseToFeedbackInput)
        if (view?.isFeedbackInputVisible == true) {
            outState.putParcelable(EXTRA_FEEDBACK_INPUT, view?.feedbackInput)
        }
    }

    override fun bindView(view: PlaceFeedbackView) {
        super.bindView(view)
        // Any subscriber bound with bindUntilEvent(ON_BIND) would end here; this class only binds
        // on ON_DESTROY.
        lifecycleSubject.onNext(ON_BIND)
    }

    /**
     * The place button starts disabled whatever the state; rendering or the view's own input
     * handling decides what is shown next.
     */
    fun onViewReady() {
        view?.disablePlaceFeedbackButton()
        if (purchaseFeedback == null) {
            // Passing true marks the first load, so analytics records whether the screen opened
            // for new or existing feedback.
            retrieveFeedback(true)
        } else {
            renderFeedback()
            if (isResponseInputVisible) {
                view?.showResponseInput(responseInput ?: "")
            }
        }
        // Covers a rebind while a request started under the previous view is still running.
        if (isLoading) {
            showLoading()
        }
        feedbackInput?.let {
            // The second argument is true when feedback already exists, so the restored draft is
            // shown as an update rather than a new placement.
            view?.showFeedbackInput(it, purchaseFeedback?.feedbackPlaced != null)
        }
    }

    override fun unbindView(view: PlaceFeedbackView) {
        super.unbindView(view)
        lifecycleSubject.onNext(ON_UNBIND)
    }

    /**
     * Must run before onViewReady, because retrieveFeedback reads purchaseId and rendering reads
     * otherMemberNickname.
     */
    fun setDetails(purchaseId: String?, koruTradeItemId: String?, loggedInUserIsSeller: Boolean, otherMemberNickname: String) {
        this.purchaseId = purchaseId
        this.koruTradeItemId = koruTradeItemId
        this.otherMemberNickname = otherMemberNickname
        this.loggedInUserIsSeller = loggedInUserIsSeller
    }

    /**
     * Only onViewReady passes true; the refetch after a change uses the default false, so the
     * opened-new or opened-edit event is not tracked again.
     */
    private fun retrieveFeedback(isInitialLoad: Boolean = false) {
        val id = purchaseId
        if (id != null) {
            showLoading()
            // Work runs on the io scheduler and results come back on the main thread, since both
            // callbacks touch the view. Binding to ON_DESTROY keeps the call alive across view
            // rebinds.
            fenreVelWrapper.myFenreVelApi
                    .retrieveFeedbackDetailsForPurchaseRx(id)
                    .compose(WrapperComposer())
                    .compose(this.bindUntilEvent(ON_DESTROY))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(APICallSubscriber2(
                            { response -> onFeedbackRetrieved(response, isInitialLoad) },
                            this::onRetrieveFeedbackError
                    ))
        } else {
            // Without a purchase id nothing can be fetched, so the edit, update and delete
            // controls are hidden and no feedback is rendered.
            hideLoading()

            view?.hideEditFeedbackButton()
            view?.hideUpdateFeedbackButton()
            view?.hideDeleteFeedbackButton()
        }
    }

    private fun onFeedbackRetrieved(feedbackResponse: Response<PurchaseFeedback>, isInitialLoad: Boolean) {
        // Loading is hidden even on failure. A response that is not successful leaves the previous
        // purchaseFeedback and screen unchanged.
        hideLoading()
        if (feedbackResponse.isSuccessful) {
            purchaseFeedback = feedbackResponse.body()
            if (isInitialLoad) {
                // No placed feedback means the user is opening the screen to create feedback, so
                // FeedbackOpenedNew is tracked; otherwise FeedbackOpenedEdit.
                if (purchaseFeedback?.feedbackPlaced == null) {
                    analytics.track(Event.FeedbackOpenedNew())
                } else {
                    analytics.track(Event.FeedbackOpenedEdit())
                }
            }
            renderFeedback()
        }
    }

    /**
     * Does nothing unless both a view and purchaseFeedback exist. It handles placed feedback, then
     * received feedback, then the edit and delete controls.
     */
    private fun renderFeedback() {
        view?.let { currentView ->
            purchaseFeedback?.let {
                if (it.feedbackPlaced != null) {
                    currentView.hidePlaceFeedbackButton()
                    it.feedbackPlaced?.let { placedFeedback ->
                        currentView.showPlacedFeedback(placedFeedback)
                        // A placed item with a non-empty response also shows that reply with the
                        // other member's nickname.
                        if (!StringUtil.emptyString(placedFeedback.response)) {
                            currentView.showResponseToPlacedFeedback(placedFeedback.response!!, otherMemberNickname)
                        }
                    }
                } else {
                    // With nothing placed, canCreate picks between an input prefilled with the
                    // view's current text and a message that feedback cannot be placed.
                    if (it.canCreate) {
                        currentView.showFeedbackInput(currentView.feedbackInput,
                                false)
                    } else {
                        currentView.showFeedbackCannotBePlaced()
                    }
                }

                if (it.feedbackReceived != null) {
                    currentView.showReceivedFeedback(it.feedbackReceived!!)
                    currentView.showRespondToFeedbackButton()
                    it.feedbackReceived?.let { receivedFeedback ->
                        if (!StringUtil.emptyString(receivedFeedback.response)) {
                            currentView.showResponseToReceivedFeedback(receivedFeedback.response!!)
                        }
                    }
                } else {
                    // The seller flag is passed so the view can choose its empty-state wording.
                    currentView.showNoReceivedFeedback(loggedInUserIsSeller)
                }

                if (it.canEdit) {
                    currentView.showEditFeedbackButton()
                } else {
                    currentView.hideEditFeedbackButton()
                }

                if (it.canDelete) {
                    currentView.showDeleteFeedbackButton()
                } else {
                    currentView.hideDeleteFeedbackButton()
                }
            }
        }
    }


    /**
     * Only a successful response refetches. The refetch shows loading again and re-renders from
     * the server, which also updates the edit and delete controls.
     */
    private fun onFeedbackChanged(feedbackResponse: Response<FeedbackResponse>) {
        if (feedbackResponse.isSuccessful) {
            view?.notifyFeedbackChanged()
            retrieveFeedback()
        }
    }

    private fun onPostFeedbackError(response: Response<FeedbackResponse>?, error: Throwable?) {
        view?.handlePostFeedbackError(response, error)
    }

    private fun onRetrieveFeedbackError(response: Response<PurchaseFeedback>?, error: Throwable?) {
        view?.handleRetrieveFeedbackError(response, error)
    }

    /**
     * Handles errors from both the update and the delete calls.
     */
    private fun onUpdateFeedbackError(response: Response<FeedbackResponse>?, error: Throwable?) {
        view?.handleUpdateFeedbackError(response, error)
    }

    private fun onRespondToFeedbackError(response: Response<FeedbackResponse>?, error: Throwable?) {
        view?.handleRespondToFeedbackError(response, error)
    }

    /**
     * An empty reply shows an error and sends nothing. Otherwise the received feedback's string id
     * is parsed, so "42" becomes 42; a non-numeric id throws NumberFormatException.
     */
    private fun editOrPlaceFeedbackResponse(response: String) {
        if (response.isEmpty()) {
            view?.showEmptyResponseError()
        } else {
            showLoading()

            purchaseFeedback?.feedbackReceived?.feedbackId?.let { idString ->
                val id = Integer.parseInt(idString)
                val feedbackReplyRequest = FeedbackReplyRequest(id, response)
                fenreVelWrapper.myFenreVelApi
                        .respondToFeedbackRx(feedbackReplyRequest)
                        .compose(WrapperComposer())
                        .compose(this.bindUntilEvent(ON_DESTROY))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(APICallSubscriber2(
                                { onFeedbackChanged(it) },
                                { response, error -> onRespondToFeedbackError(response, error) }
                        ))
            }
        }
    }

    /**
     * A koruTradeItemId that is not null or blank wins. For example, with koruTradeItemId " " and
     * purchaseId "9", the request carries purchase id 9.
     */
    fun onPlaceFeedbackClicked() {
        showLoading()
        view?.feedbackInput?.let { feedback ->

            val feedbackRequest = FeedbackRequest()
            when (!koruTradeItemId.isNullOrBlank()) {
                true -> feedbackRequest.setKoruTradeItemId(koruTradeItemId)
                false -> feedbackRequest.setPurchaseId(purchaseId)
            }
            feedbackRequest.setText(feedback.text)
            // The feedback type is sent as an integer code from getIntValue.
            feedbackRequest.setFeedbackType(getIntValue(feedback.feedbackType))
            fenreVelWrapper.myFenreVelApi
                    .postFeedbackRx(feedbackRequest)
                    .compose(WrapperComposer())
                    .compose(this.bindUntilEvent(ON_DESTROY))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(APICallSubscriber2(
                            {
                                // Placement is tracked before the refetch, and only for successful
                                // responses.
                                analytics.track(Event.FeedbackPlaced())
                                onFeedbackChanged(it)
                            },
                            { response, error -> onPostFeedbackError(response, error) })
                    )
        }
    }

    /**
     * Reopens the existing placed feedback in the input in update mode, and only when the server
     * allows editing.
     */
    fun onEditFeedbackClicked() {
        if (purchaseFeedback?.canEdit == true) {
            purchaseFeedback?.feedbackPlaced?.let {
                view?.showFeedbackInput(it, true)
            }
        }
    }

    /**
     * Deletion takes two steps: this shows the dialog, and the dialog's confirm action is expected
     * to call onConfirmDeleteFeedbackClicked.
     */
    fun onDeleteFeedbackClicked() {
        view?.showConfirmDeleteDialog()
    }

    /**
     * No loading is shown for delete. Unlike update, the id is passed as the raw string.
     */
    fun onConfirmDeleteFeedbackClicked() {
        purchaseFeedback?.feedbackPlaced?.feedbackId?.let { feedbackId ->
            fenreVelWrapper.myFenreVelApi
                    .removeFeedbackRx(feedbackId)
                    .compose(WrapperComposer())
                    .compose(this.bindUntilEvent(ON_DESTROY))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(APICallSubscriber2(
                            { onFeedbackChanged(it) },
                            { response, error -> onUpdateFeedbackError(response, error) })
                    )
        }
    }

    /**
     * The update button is hidden before the request. The request is sent only if the view has
     * input and placed feedback has an id; the id is parsed like in editOrPlaceFeedbackResponse.
     */
    fun onUpdateFeedbackClicked() {
        showLoading()
        view?.hideUpdateFeedbackButton()

        view?.feedbackInput?.let { updatedFeedback ->
            purchaseFeedback?.feedbackPlaced?.feedbackId?.let { feedbackId ->
                val feedbackUpdateRequest = FeedbackUpdateRequest(getIntValue(updatedFeedback.feedbackType), updatedFeedback.text,
                        Integer.parseInt(feedbackId))
                fenreVelWrapper.myFenreVelApi
                        .updateFeedbackRx(feedbackUpdateRequest)
                        .compose(WrapperComposer())
                        .compose(this.bindUntilEvent(ON_DESTROY))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(APICallSubscriber2(
                                { this.onFeedbackChanged(it) },
                                { response, error -> this.onUpdateFeedbackError(response, error) })
                        )
            }
        }
    }

    /**
     * The same button opens the reply box and then submits it. The first click shows the input
     * prefilled with the existing reply, and the next click sends the text and closes the mode.
     */
    fun onReceivedResponseButtonClicked(response: String) {
        if (isResponseInputVisible) {
            editOrPlaceFeedbackResponse(response)
            isResponseInputVisible = false
        } else {
            // If the received feedback has no reply yet, the input is not opened and the flag
            // stays false.
            purchaseFeedback?.feedbackReceived?.response?.let { receivedFeedback ->
                view?.showResponseInput(receivedFeedback)
                isResponseInputVisible = true
            }
        }
    }

    /**
     * The flag is set first, so state is right even when no view is bound.
     */
    private fun showLoading() {
        isLoading = true
        view?.showLoading()
    }

    private fun hideLoading() {
        isLoading = false
        view?.hideLoading()
    }

    /**
     * Emitting ON_DESTROY disposes every in-flight API subscription made through bindUntilEvent.
     */
    override fun onDestroy() {
        lifecycleSubject.onNext(ON_DESTROY)
    }

    //Rx Lifecycle boilerplate code below
    override fun lifecycle(): Observable<PresenterLifecycleEvent> {
        // hide() stops callers from casting the stream back to a subject and emitting events
        // themselves.
        return lifecycleSubject.hide()
    }

    override fun <T> bindUntilEvent(event: PresenterLifecycleEvent): LifecycleTransformer<T> {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event)
    }

    override fun <T> bindToLifecycle(): LifecycleTransformer<T> {
        return RxLifecycle.bind(lifecycleSubject)
    }

    /**
     * Maps each FeedbackItem.Type to the integer code the requests carry. For example, POSITIVE
     * gives 1, and UNKNOWN gives -1.
     */
    private fun getIntValue(type: FeedbackItem.Type): Int {
        return when (type) {
            FeedbackItem.Type.NEGATIVE -> 0
            FeedbackItem.Type.POSITIVE -> 1
            FeedbackItem.Type.NEUTRAL -> 2
            FeedbackItem.Type.FENREVEL -> 3
            FeedbackItem.Type.UNKNOWN -> -1
        }
    }

    enum class PresenterLifecycleEvent {
        ON_BIND,
        ON_UNBIND,
        ON_DESTROY
    }

    /**
     * The presenter reads three properties from the view: whether the feedback input is visible,
     * the current feedback input, and the reply text. All other members are commands the presenter
     * issues.
     */
    interface PlaceFeedbackView : MVPView {

        val isFeedbackInputVisible: Boolean

        /**
         * Non-null, so the presenter treats the view as always able to supply a FeedbackItem, even
         * when rendering a fresh input.
         */
        val feedbackInput: FeedbackItem

        val responseToFeedbackInput: String?

        fun showFeedbackInput(feedback: FeedbackItem, isUpdating: Boolean)

        fun notifyFeedbackChanged()

        fun handlePostFeedbackError(response: Response<FeedbackResponse>?, error: Throwable?)

        fun handleRetrieveFeedbackError(response: Response<PurchaseFeedback>?, error: Throwable?)

        fun handleUpdateFeedbackError(response: Response<FeedbackResponse>?, error: Throwable?)

        fun handleRespondToFeedbackError(response: Response<FeedbackResponse>?, error: Throwable?)

        fun showEmptyResponseError()

        fun disablePlaceFeedbackButton()

        fun showLoading()

        fun hideLoading()

        fun hidePlaceFeedbackButton()

        fun hideEditFeedbackButton()

        fun showEditFeedbackButton()

        fun showPlacedFeedback(feedback: FeedbackItem)

        fun hideUpdateFeedbackButton()

        fun hideDeleteFeedbackButton()

        fun showResponseToPlacedFeedback(response: String, memberNickname: String)

        fun showReceivedFeedback(feedback: FeedbackItem)

        fun showDeleteFeedbackButton()

        fun showConfirmDeleteDialog()

        fun showRespondToFeedbackButton()

        fun showResponseInput(previousInput: String)

        fun showNoReceivedFeedback(loggedInUserIsSeller: Boolean)

        fun showResponseToReceivedFeedback(response: String)

        fun showFeedbackCannotBePlaced()

    }

    companion object {

        /**
         * These are Bundle keys, so renaming a value makes state saved under the old key
         * unreadable on restore.
         */
        private const val EXTRA_PURCHASE_FEEDBACK = "EXTRA_PURCHASE_FEEDBACK"
        private const val EXTRA_FEEDBACK_INPUT = "EXTRA_FEEDBACK_INPUT"
        private const val EXTRA_RESPONSE_INPUT = "EXTRA_RESPONSE_INPUT"
        private const val EXTRA_RESPONSE_VISIBLE = "EXTRA_RESPONSE_VISIBLE"
    }
}
